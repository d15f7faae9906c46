/*
 * Immutable value holding an id, a name and data, any of which may be null.
 */
package com.zenvitec.billiscore.entities

data class Options(
    val id: Int?,
    val name: String?,
    val data: String?
)
