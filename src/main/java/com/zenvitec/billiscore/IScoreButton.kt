/*
 * Declares only a read-only fragment, which gives callers the implementer's Fragment.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IScoreButton {

    val fragment: Fragment


}
