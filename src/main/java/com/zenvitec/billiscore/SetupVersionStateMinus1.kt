/*
 * Publishes the LOGIN_ERROR version state through the setup view model.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.viewmodel.SetupViewModel

internal fun Setup.setVersionStateMinus1() {
    setupViewModel.versionState.value = SetupViewModel.LOGIN_ERROR
}
