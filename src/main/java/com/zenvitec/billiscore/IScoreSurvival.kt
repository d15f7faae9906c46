/*
 * Declares the Fragment, setters for play level, level visibility and sum score, a setScore call,
 * and getters that each return a nullable result.
 */
package com.zenvitec.billiscore

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

interface IScoreSurvival {
    val fragment: Fragment

    fun getNumberTagBackground(): Drawable?

    fun setPlayLevel(level: String?)

    fun visiPlayLevel(visi: Int)

    fun setSumScore(sss: String?)

    fun setScore()

    fun getPlayLevel(): CharSequence?

    fun getPlayName(): CharSequence?

    fun getSumScore(): CharSequence?

    fun getPlayScore(): CharSequence?

    fun getSumHR(): CharSequence?
}
