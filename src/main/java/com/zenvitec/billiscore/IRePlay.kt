/*
 * Declares a mutable stayTime value and addClip, which takes a full clip name.
 */
package com.zenvitec.billiscore

interface IRePlay {

    var stayTime: Int

    fun addClip(fullClipName: String)

}
