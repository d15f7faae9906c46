package com.zenvitec.billiscore

internal fun Setup.setVersionStateMinus2() {
    // Writes -2, replacing any earlier versionState code.
    setupViewModel.versionState.value = -2
}
