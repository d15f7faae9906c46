/*
 * Bundles the four arguments of one billiard board display request.
 */
package com.zenvitec.billiscore.viewmodel

data class BilliardBoardShowParam (
    val howMany:Int,
    val isDouble:Boolean?,
    val gameType:Int,
    val sequent:Int=0
)
