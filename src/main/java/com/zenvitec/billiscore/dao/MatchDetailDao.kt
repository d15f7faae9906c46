/*
 * Room DAO for MatchDetail rows: reads every row and inherits BaseDao's insert, delete and update.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.MatchDetail

@Dao
interface MatchDetailDao : BaseDao<MatchDetail> {
    @Query("SELECT * FROM MatchDetail")
    fun getAll(): List<MatchDetail>
}
