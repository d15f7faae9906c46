/*
 * Publishes the IS_NEW_VERSION version state through the setup view model.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.viewmodel.SetupViewModel

internal fun Setup.setVersionStateZero() {
    setupViewModel.versionState.value = SetupViewModel.IS_NEW_VERSION
}
