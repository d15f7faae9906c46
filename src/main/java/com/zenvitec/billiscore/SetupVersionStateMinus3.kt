/*
 * Publishes the UPGRADE_FAILED version state through the setup view model.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.viewmodel.SetupViewModel

internal fun Setup.setVersionStateMinus3() {
    setupViewModel.versionState.value = SetupViewModel.UPGRADE_FAILED
}
