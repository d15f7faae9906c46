package com.zenvitec.billiscore

internal fun Setup.setVersionStateMinus1() {
    // The setters in this package write versionState codes from -4 to 1.
    setupViewModel.versionState.value = -1
}
