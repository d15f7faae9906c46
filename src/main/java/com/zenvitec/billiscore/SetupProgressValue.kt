/*
 * Publishes readSize unchanged as the setup's current progress value.
 */
package com.zenvitec.billiscore

internal fun Setup.setProgressValue(readSize: Int) {
    setupViewModel.progressValue.value = readSize
}
