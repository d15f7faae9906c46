/*
 * Passes RePlay's window and its wrapper view to F.hideStatusBar, as a suspending extension.
 */
package com.zenvitec.billiscore

suspend fun RePlay.clipLoadedHideStatusBar() {

    F.hideStatusBar(window, _binding.wrapper)
}
