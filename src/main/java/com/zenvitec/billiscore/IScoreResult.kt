/*
 * Declares the Fragment and setResult, which takes two Ints followed by seven nullable Strings.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IScoreResult {

    val fragment: Fragment

    fun setResult(igameType: Int, iWinner: Int, sPlayer: String?, sHandi: String?, sScore: String?, sHR: String?, sAVR: String?, sInning: String?, sBlank: String?)
}
