/*
 * Immutable record of one game's identity, table, sequence number and clip.
 */
package com.zenvitec.billiscore.dto

data class BillGameDTO(
    val gameID: String,
    val playDate: String,
    val tableNo: Int,
    val sequent: Int,
    val clipName: String,
    val upload: String = ""
)
