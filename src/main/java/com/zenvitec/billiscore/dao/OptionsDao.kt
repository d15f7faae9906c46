/*
 * Room DAO for Options rows: reads all rows or those whose name equals the argument, possibly none
 * or several.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.Options

@Dao
interface OptionsDao : BaseDao<Options> {
    @Query("SELECT * FROM Options")
    fun getAll(): List<Options>

    @Query("SELECT * FROM Options Where name = :name " )
    fun findByName(name : String): List<Options>

}
