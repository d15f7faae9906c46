/*
 * Holds one immutable result row per player; only id may be null, and every other field is
 * required.
 */
package com.zenvitec.billiscore.entities

data class GoodWill(
    val id: Int?,
    val gameID: Int,
    val st: Int,
    val rank: Int,
    val custNo: Int,
    val custName: String,
    val handi: Int,
    val score: Int,
    val cushionCnt: Int,
    val emptyCnt: Int,
    val emptyHit: Int
)
