package com.zenvitec.billiscore

internal fun Setup.setVersionStateZero() {
    // Writes 0, the one non-signed code among these versionState setters.
    setupViewModel.versionState.value = 0
}
