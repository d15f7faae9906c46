package com.zenvitec.billiscore

import android.database.Cursor

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
 */
fun Cursor.getIntByFieldName(field: String?): Int {
    return this.getInt(this.getColumnIndexOrThrow(field))
}

fun Cursor.getStringOrEmptyByFieldName(field: String?): String {
    // SQL NULL becomes an empty string.
    return this.getString(this.getColumnIndexOrThrow(field)) ?: ""
}

fun Cursor.getDoubleByFieldName(field: String?): Double {
    return this.getDouble(this.getColumnIndexOrThrow(field))
}
