/*
 * Room DAO for GoodWill rows: reads every row and inherits BaseDao's insert, delete and update.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.GoodWill

@Dao
interface GoodWillDao : BaseDao<GoodWill> {
    @Query("SELECT * FROM GoodWill")
    fun getAll(): List<GoodWill>
}
