/*
 * Room DAO for Customer rows: reads every row and inherits BaseDao's insert, delete and update.
 */
package com.zenvitec.billiscore.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenvitec.billiscore.entities.Customer

@Dao
interface CustomerDao : BaseDao<Customer> {
    @Query("SELECT * FROM Customer")
    fun getAll(): List<Customer>
}
