package com.zenvitec.billiscore.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * A Data Access Object (DAO) interface for managing database operations.
 */
interface BaseDao<T> {
    /**
     * @Insert
     * Inserts one or more items into the database, replacing existing rows on conflict.
     *
     * @param obj The entity or entities to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    /**
     * @Delete
     * Deletes one or more items from the database.
     *
     * @param obj The entity or entities to delete.
     */
    @Delete
    fun delete(vararg obj: T)

    /**
     * @Update
     * Updates one or more items in the database.
     *
     * @param obj The entity or entities to update.
     */
    @Update
    fun update(vararg obj: T)

}
