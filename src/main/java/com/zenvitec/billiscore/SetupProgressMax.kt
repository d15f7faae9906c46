/*
 * Sets the progress maximum to one more than F.cint of info's third entry.
 */
package com.zenvitec.billiscore

internal fun Setup.setProgressMax(info: Array<String>) {
    setupViewModel.progressMax.value = F.cint(info[2]) + 1
}
