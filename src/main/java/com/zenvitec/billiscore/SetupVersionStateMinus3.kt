package com.zenvitec.billiscore

internal fun Setup.setVersionStateMinus3() {
    // Writes -3, replacing any earlier versionState code.
    setupViewModel.versionState.value = -3
}
