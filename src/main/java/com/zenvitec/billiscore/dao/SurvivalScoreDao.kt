/*
 * Declares Room access to SurvivalScore rows, adding a full-table query to what BaseDao declares.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.SurvivalScore

@Dao
interface SurvivalScoreDao : BaseDao<SurvivalScore> {
    @Query("SELECT * FROM SurvivalScore")
    fun getAll(): List<SurvivalScore>
}
