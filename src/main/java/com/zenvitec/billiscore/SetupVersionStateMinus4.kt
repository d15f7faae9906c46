/*
 * Publishes the DOWNLOAD_FAILED version state through the setup view model.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.viewmodel.SetupViewModel

internal fun Setup.setVersionStateMinus4() {
    setupViewModel.versionState.value = SetupViewModel.DOWNLOAD_FAILED
}
