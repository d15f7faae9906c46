/*
 * Room database class that hands out one accessor for each DAO covering options, customers, games,
 * match details, goodwill and survival scores, so callers reach every table through a single
 * database object.
 */
package com.zenvitec.billiscore.db

import androidx.room.RoomDatabase
import com.zenvitec.billiscore.dao.BillGameDao
import com.zenvitec.billiscore.dao.CustomerDao
import com.zenvitec.billiscore.dao.GoodWillDao
import com.zenvitec.billiscore.dao.MatchDetailDao
import com.zenvitec.billiscore.dao.MatchGameDao
import com.zenvitec.billiscore.dao.OptionsDao
import com.zenvitec.billiscore.dao.SurvivalScoreDao

/**
 * Room supplies the concrete implementations of these abstract accessors.
 */
abstract class BilliScoreDatabase : RoomDatabase() {
    abstract fun optionsDao(): OptionsDao
    abstract fun customerDao(): CustomerDao
    abstract fun billGameDao(): BillGameDao
    abstract fun matchGameDao(): MatchGameDao
    abstract fun goodWillDao(): GoodWillDao
    abstract fun matchDetailDao(): MatchDetailDao
    abstract fun survivalScoreDao(): SurvivalScoreDao
}
