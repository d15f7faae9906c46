/*
 * Publishes version state 1, a literal rather than a named constant.
 */
package com.zenvitec.billiscore

internal fun Setup.setVersionStatePlus1() {
    setupViewModel.versionState.value = 1
}
