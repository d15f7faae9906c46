/*
 * Names the three column value kinds: text, integer and real.
 */
package com.zenvitec.billiscore

enum class ColumnType {
    TEXT,
    INT,
    REAL,
}
