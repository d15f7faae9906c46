/*
 * Holds one membership row; the short constructors leave name and phone blank, handicap zero and
 * the icon hidden.
 */
package com.zenvitec.billiscore

import android.view.View

class MemberShipItem(
    var custNo: Int,
    var name: String,
    var phone: String,
    var handi: Int,
    var combineNo: Int,
    var bcolor: Int,
    var visi: Int
) {
    constructor(custNo: Int, combineNo: Int, bcolor: Int) : this(custNo, "", "", 0, combineNo, bcolor, View.INVISIBLE)
    constructor(custNo: Int, bcolor: Int) : this(custNo, "", "", 0, 0, bcolor, View.INVISIBLE)
}
