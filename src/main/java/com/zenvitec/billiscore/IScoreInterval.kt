/*
 * Declares the Fragment and two overloads each of intervalReset and intervalRun, where one
 * overload of each takes a Boolean.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IScoreInterval {

    val fragment: Fragment

    fun intervalReset()

    fun intervalReset(valueSet: Boolean)

    fun intervalRun()

    fun intervalRun(ifRun: Boolean)


}
