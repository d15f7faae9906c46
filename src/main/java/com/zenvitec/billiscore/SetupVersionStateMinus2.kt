/*
 * Publishes the IS_LAST_VERSION version state through the setup view model.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.viewmodel.SetupViewModel

internal fun Setup.setVersionStateMinus2() {
    setupViewModel.versionState.value = SetupViewModel.IS_LAST_VERSION
}
