/*
 * Room DAO for BillGame rows: reads every row and inherits BaseDao's insert, delete and update.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.BillGame

@Dao
interface BillGameDao : BaseDao<BillGame> {
    @Query("SELECT * FROM BillGame")
    fun getAll(): List<BillGame>
}
