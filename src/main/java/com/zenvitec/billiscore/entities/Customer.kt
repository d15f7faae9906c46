/*
 * Holds one customer record as an immutable value; every property is nullable, so a record can
 * still be built when any field is missing.
 */
package com.zenvitec.billiscore.entities

/**
 * Generated equals, hashCode and copy compare all twenty-three properties, password included.
 */
data class Customer(
    val custNo: Int?,
    val custName: String?,
    val nickName: String?,
    val nameInitial: String?,
    val nickInitial: String?,
    val password: String?,
    val phone: String?,
    val backPhone: String?,
    val handi3Ball: Int?,
    val handi4Ball: Int?,
    val avr: Double?,
    val highRun: Int?,
    val deleted: Int?,
    val vip: Int?,
    val combineNo: Int?,
    val createMe: Int?,
    val upload: Int?,
    val solo: Int?,
    val area: String?,
    val memos: String?,
    val club: String?,
    val adjust: String?,
    val createDate: String?
)
