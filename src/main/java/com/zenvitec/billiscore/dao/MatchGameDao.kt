/*
 * Room DAO for MatchGame rows: reads every row and inherits BaseDao's insert, delete and update.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.MatchGame

@Dao
interface MatchGameDao : BaseDao<MatchGame> {
    @Query("SELECT * FROM MatchGame")
    fun getAll(): List<MatchGame>
}
