/*
 * Deletes BillGame rows by key. createQuery supplies a one-parameter DELETE, and bind fills that
 * parameter with the entity's GameID, or with NULL when GameID is null, which matches no row.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.zenvitec.billiscore.entities.BillGame

@Suppress("ktlint:standard:no-unused-imports", "ktlint:standard:no-empty-first-line-in-class-body")
internal class BillGameDeleteAdapter : EntityDeleteOrUpdateAdapter<BillGame>() {
    protected override fun createQuery(): String = "DELETE FROM `BillGame` WHERE `GameID` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: BillGame,
    ) {
        val tmpGameId: Int? = entity.gameId
        if (tmpGameId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, tmpGameId.toLong())
        }
    }
}
