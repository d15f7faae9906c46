/*
 * Holds one player's record as mutable fields; PlayerAdapter shows phone, name, handi and area.
 */
package com.zenvitec.billiscore

class PlayerItem(
    var custNo: Int,
    var phone: String,
    var name: String,
    var handi: Int,
    var area: String,
    var combine: Int,
    var vip: Int
)
