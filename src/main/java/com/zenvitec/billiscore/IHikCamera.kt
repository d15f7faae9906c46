/*
 * Declares camera control for an implementer that supplies a Fragment: log in and log off,
 * preview, and starting, pausing, continuing and ending a recording. Four of the calls return a
 * Boolean.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IHikCamera {

    var clipDir: String?

    var iPlayID: Int

    var iLogID: Int

    var isExistRecord: Boolean

    //-------------------------Interface----------------------//
    val fragment: Fragment

    /**
     * display defaults to true, so calling preview() with no argument passes true.
     */
    fun preview(display: Boolean = true): Boolean

    fun continueRecord()

    fun endRecord()

    fun gameRecord(): Boolean

    fun logIn(): Boolean

    fun logOff()

    fun pauseRecord(): Boolean
}
