package com.zenvitec.billiscore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log

/**
 * Logs an approximate SQL text at debug level, then runs query() with the same arguments. The
 * logged text is never executed.
 */
fun SQLiteDatabase.queryWithLogging(table: String, columns: Array<String>,
                                    selection: String?, selectionArgs: Array<String>?,
                                    groupBy: String? = null, having: String? = null,
                                    orderBy: String? = null, limit: String? = null): Cursor {
    val sql = StringBuilder()
    sql.append("SELECT " + TextUtils.join(", ", columns) + " FROM " + table).append('\n')
    if (selection != null) {
        sql.append(" WHERE " + selection).append('\n')
    }
    if (groupBy != null) {
        sql.append(" GROUP BY " + groupBy).append('\n')
    }
    if (having != null) {
        sql.append(" HAVING " + having).append('\n')
    }
    if (orderBy != null) {
        sql.append(" ORDER BY " + orderBy).append('\n')
    }
    if (limit != null) {
        sql.append(" LIMIT " + limit).append('\n')
    }
    // Arguments are listed after the statement, not substituted into its '?' placeholders.
    if (selectionArgs != null) {
        sql.append(" selectionArgs = " + TextUtils.join(", ", selectionArgs)).append('\n')
    }
    Log.d("SQL", sql.toString())
    return query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
}
