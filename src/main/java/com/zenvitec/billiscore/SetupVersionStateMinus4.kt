package com.zenvitec.billiscore

internal fun Setup.setVersionStateMinus4() {
    // Writes -4, the lowest code any of these setters uses.
    setupViewModel.versionState.value = -4
}
