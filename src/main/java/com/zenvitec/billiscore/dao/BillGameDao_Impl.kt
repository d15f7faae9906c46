/*
 * Implements BillGameDao over a Room database. Writes go through three adapters, each holding one
 * SQL statement and binding a BillGame's fields to it. Reads turn every row of the BillGame table
 * back into BillGame objects. Every method passes its work to performBlocking with the same
 * RoomDatabase, which supplies a connection: insert, delete and update run as writes inside a
 * transaction, while getAll runs read-only without one. One instance of each adapter is created
 * with the DAO and reused on every call. The column names read in getAll and written in the
 * adapters' SQL must name the same table columns for the two directions to agree.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zenvitec.billiscore.entities.BillGame
import kotlin.reflect.KClass

@Suppress("ktlint:standard:no-unused-imports", "ktlint:standard:no-empty-first-line-in-class-body")
class BillGameDao_Impl(
    __db: RoomDatabase,
) : BillGameDao {
    /**
     * Database that every call runs against; it is set once in init and never reassigned.
     */
    private val __db: RoomDatabase

    /**
     * Built once and reused for every insert; the shown adapter class declares no fields of its
     * own, so nothing from one call is kept in it for the next.
     */
    private val __insertAdapterOfBillGame: EntityInsertAdapter<BillGame> =
        BillGameInsertAdapter()

    /**
     * Matches rows by GameID alone, so only that one field of each passed object affects what is
     * deleted.
     */
    private val __deleteAdapterOfBillGame: EntityDeleteOrUpdateAdapter<BillGame> =
        BillGameDeleteAdapter()

    /**
     * Rewrites every column of the row whose GameID equals the object's GameID.
     */
    private val __updateAdapterOfBillGame: EntityDeleteOrUpdateAdapter<BillGame> =
        BillGameUpdateAdapter()

    init {
        // The constructor parameter has the same name as the property, so `this.` is needed to
        // target the property; the bare name on the right is the parameter.
        this.__db = __db
    }

    /**
     * Binds each given game to the INSERT OR REPLACE statement on a writable connection inside a
     * transaction, so an exception rolls back the whole batch rather than leaving part of it
     * written. When a new row conflicts with an existing row on a unique or primary key, SQLite
     * deletes the old row and inserts the new one instead of failing.
     */
    override fun insert(vararg obj: BillGame) =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfBillGame.insert(_connection, obj)
        }

    override fun delete(vararg obj: BillGame) {
        // Each game is matched only by GameID, so an object whose other fields are stale still
        // deletes its row. A game with a null GameID binds NULL, and GameID = NULL is never true
        // in SQL, so that game deletes nothing.
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfBillGame.handleMultiple(_connection, obj)
        }
    }

    override fun update(vararg obj: BillGame) {
        // Rewrites all 39 columns of each row whose GameID equals the game's GameID. A game with
        // no matching row changes nothing and raises no error. A constraint violation aborts the
        // statement, and the exception ends the transaction.
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfBillGame.handleMultiple(_connection, obj)
        }
    }

    override fun getAll(): List<BillGame> {
        // No WHERE or ORDER BY: the query returns every row in whatever order SQLite scans them,
        // and an empty table yields an empty list.
        val _sql: String = "SELECT * FROM BillGame"
        // The arguments (true, false) ask for a read-only connection without a transaction, since
        // this method only reads.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the prepared statement even when a column lookup or a row
            // read throws.
            try {
                // Each index is looked up once by column name before the loop, so reading does not
                // depend on the table's column order; a missing column throws here, before any row
                // is read.
                val _columnIndexOfGameId: Int = getColumnIndexOrThrow(_stmt, "GameID")
                val _columnIndexOfPlayDate: Int = getColumnIndexOrThrow(_stmt, "Play_Date")
                val _columnIndexOfTableNo: Int = getColumnIndexOrThrow(_stmt, "Table_No")
                val _columnIndexOfSequent: Int = getColumnIndexOrThrow(_stmt, "Sequent")
                val _columnIndexOfComplete: Int = getColumnIndexOrThrow(_stmt, "Complete")
                val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "Create_Time")
                val _columnIndexOfBeginTime: Int = getColumnIndexOrThrow(_stmt, "Begin_Time")
                val _columnIndexOfStopTime: Int = getColumnIndexOrThrow(_stmt, "Stop_Time")
                val _columnIndexOfSpanTime: Int = getColumnIndexOrThrow(_stmt, "Span_Time")
                val _columnIndexOfGameType: Int = getColumnIndexOrThrow(_stmt, "Game_Type")
                val _columnIndexOfMatchGameId: Int = getColumnIndexOrThrow(_stmt, "MatchGameID")
                val _columnIndexOfPlayer1: Int = getColumnIndexOrThrow(_stmt, "Player1")
                val _columnIndexOfPlayer1Handi: Int = getColumnIndexOrThrow(_stmt, "Player1Handi")
                val _columnIndexOfPlayer1HR: Int = getColumnIndexOrThrow(_stmt, "Player1HR")
                val _columnIndexOfPlayer1Avr: Int = getColumnIndexOrThrow(_stmt, "Player1Avr")
                val _columnIndexOfPlayer1Score: Int = getColumnIndexOrThrow(_stmt, "Player1Score")
                val _columnIndexOfPlayer1Blank: Int = getColumnIndexOrThrow(_stmt, "Player1Blank")
                val _columnIndexOfPlayer1Inning: Int = getColumnIndexOrThrow(_stmt, "Player1Inning")
                val _columnIndexOfPlayer2: Int = getColumnIndexOrThrow(_stmt, "Player2")
                val _columnIndexOfPlayer2Handi: Int = getColumnIndexOrThrow(_stmt, "Player2Handi")
                val _columnIndexOfPlayer2HR: Int = getColumnIndexOrThrow(_stmt, "Player2HR")
                val _columnIndexOfPlayer2Avr: Int = getColumnIndexOrThrow(_stmt, "Player2Avr")
                val _columnIndexOfPlayer2Score: Int = getColumnIndexOrThrow(_stmt, "Player2Score")
                val _columnIndexOfPlayer2Blank: Int = getColumnIndexOrThrow(_stmt, "Player2Blank")
                val _columnIndexOfPlayer2Inning: Int = getColumnIndexOrThrow(_stmt, "Player2Inning")
                val _columnIndexOfLooser: Int = getColumnIndexOrThrow(_stmt, "Looser")
                val _columnIndexOfOfficial: Int = getColumnIndexOrThrow(_stmt, "Official")
                val _columnIndexOfInning: Int = getColumnIndexOrThrow(_stmt, "Inning")
                val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "IsHide")
                val _columnIndexOfClipName: Int = getColumnIndexOrThrow(_stmt, "ClipName")
                val _columnIndexOfUpload: Int = getColumnIndexOrThrow(_stmt, "Upload")
                val _columnIndexOfLimitInning: Int = getColumnIndexOrThrow(_stmt, "LimitInning")
                val _columnIndexOfOpt1: Int = getColumnIndexOrThrow(_stmt, "Opt1")
                val _columnIndexOfOpt2: Int = getColumnIndexOrThrow(_stmt, "Opt2")
                val _columnIndexOfOpt3: Int = getColumnIndexOrThrow(_stmt, "Opt3")
                val _columnIndexOfEtc1: Int = getColumnIndexOrThrow(_stmt, "Etc1")
                val _columnIndexOfEtc2: Int = getColumnIndexOrThrow(_stmt, "Etc2")
                val _columnIndexOfEtc3: Int = getColumnIndexOrThrow(_stmt, "Etc3")
                val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "Notes")
                val _result: MutableList<BillGame> = mutableListOf()
                // step() moves to the next row and returns false once no rows remain; on an empty
                // table the loop body never runs.
                while (_stmt.step()) {
                    val _item: BillGame
                    // isNull is checked first because SQLite reads a NULL through getLong as 0,
                    // which would turn a missing value into a real 0. Integer columns come back as
                    // Long and are narrowed with toInt(), which keeps only the low 32 bits: a
                    // stored 4294967297 reads as 1.
                    val gameId: Int? =
                    if (_stmt.isNull(_columnIndexOfGameId)) null else
                        _stmt.getLong(_columnIndexOfGameId).toInt()
                    // Text columns are read through getText unchanged; an empty string stays
                    // empty, and only SQL NULL becomes null.
                    val playDate: String? =
                    if (_stmt.isNull(_columnIndexOfPlayDate)) null else
                        _stmt.getText(_columnIndexOfPlayDate)
                    val tableNo: Int? =
                    if (_stmt.isNull(_columnIndexOfTableNo)) null else
                        _stmt.getLong(_columnIndexOfTableNo).toInt()
                    val sequent: Int? =
                    if (_stmt.isNull(_columnIndexOfSequent)) null else
                        _stmt.getLong(_columnIndexOfSequent).toInt()
                    val complete: Int? =
                    if (_stmt.isNull(_columnIndexOfComplete)) null else
                        _stmt.getLong(_columnIndexOfComplete).toInt()
                    val createTime: String? =
                    if (_stmt.isNull(_columnIndexOfCreateTime)) null else
                        _stmt.getText(_columnIndexOfCreateTime)
                    val beginTime: String? =
                    if (_stmt.isNull(_columnIndexOfBeginTime)) null else
                        _stmt.getText(_columnIndexOfBeginTime)
                    val stopTime: String? =
                    if (_stmt.isNull(_columnIndexOfStopTime)) null else
                        _stmt.getText(_columnIndexOfStopTime)
                    val spanTime: String? =
                    if (_stmt.isNull(_columnIndexOfSpanTime)) null else
                        _stmt.getText(_columnIndexOfSpanTime)
                    val gameType: Int? =
                    if (_stmt.isNull(_columnIndexOfGameType)) null else
                        _stmt.getLong(_columnIndexOfGameType).toInt()
                    val matchGameId: Int? =
                    if (_stmt.isNull(_columnIndexOfMatchGameId)) null else
                        _stmt.getLong(_columnIndexOfMatchGameId).toInt()
                    val player1: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1)) null else
                        _stmt.getLong(_columnIndexOfPlayer1).toInt()
                    val player1Handi: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1Handi)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfPlayer1Handi).toInt()
                    }
                    val player1HR: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1HR)) null else
                        _stmt.getLong(_columnIndexOfPlayer1HR).toInt()
                    // Player1Avr and Player2Avr are the two columns read with getDouble, so a
                    // fractional value such as 0.857 comes back intact.
                    val player1Avr: Double? =
                    if (_stmt.isNull(_columnIndexOfPlayer1Avr)) null else
                        _stmt.getDouble(_columnIndexOfPlayer1Avr)
                    val player1Score: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1Score)) null else
                        _stmt.getLong(_columnIndexOfPlayer1Score).toInt()
                    val player1Blank: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1Blank)) null else
                        _stmt.getLong(_columnIndexOfPlayer1Blank).toInt()
                    val player1Inning: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer1Inning)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfPlayer1Inning).toInt()
                    }
                    val player2: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2)) null else
                        _stmt.getLong(_columnIndexOfPlayer2).toInt()
                    val player2Handi: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2Handi)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfPlayer2Handi).toInt()
                    }
                    val player2HR: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2HR)) null else
                        _stmt.getLong(_columnIndexOfPlayer2HR).toInt()
                    val player2Avr: Double? =
                    if (_stmt.isNull(_columnIndexOfPlayer2Avr)) null else
                        _stmt.getDouble(_columnIndexOfPlayer2Avr)
                    val player2Score: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2Score)) null else
                        _stmt.getLong(_columnIndexOfPlayer2Score).toInt()
                    val player2Blank: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2Blank)) null else
                        _stmt.getLong(_columnIndexOfPlayer2Blank).toInt()
                    val player2Inning: Int? =
                    if (_stmt.isNull(_columnIndexOfPlayer2Inning)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfPlayer2Inning).toInt()
                    }
                    val looser: Int? =
                    if (_stmt.isNull(_columnIndexOfLooser)) null else
                        _stmt.getLong(_columnIndexOfLooser).toInt()
                    val official: Int? =
                    if (_stmt.isNull(_columnIndexOfOfficial)) null else
                        _stmt.getLong(_columnIndexOfOfficial).toInt()
                    val inning: Int? =
                    if (_stmt.isNull(_columnIndexOfInning)) null else
                        _stmt.getLong(_columnIndexOfInning).toInt()
                    val isHide: Int? =
                    if (_stmt.isNull(_columnIndexOfIsHide)) null else
                        _stmt.getLong(_columnIndexOfIsHide).toInt()
                    val clipName: String? =
                    if (_stmt.isNull(_columnIndexOfClipName)) null else
                        _stmt.getText(_columnIndexOfClipName)
                    val upload: Int? =
                    if (_stmt.isNull(_columnIndexOfUpload)) null else
                        _stmt.getLong(_columnIndexOfUpload).toInt()
                    val limitInning: Int? =
                    if (_stmt.isNull(_columnIndexOfLimitInning)) null else
                        _stmt.getLong(_columnIndexOfLimitInning).toInt()
                    val opt1: Int? =
                    if (_stmt.isNull(_columnIndexOfOpt1)) null else _stmt.getLong(_columnIndexOfOpt1).toInt()
                    val opt2: Int? =
                    if (_stmt.isNull(_columnIndexOfOpt2)) null else _stmt.getLong(_columnIndexOfOpt2).toInt()
                    val opt3: Int? =
                    if (_stmt.isNull(_columnIndexOfOpt3)) null else _stmt.getLong(_columnIndexOfOpt3).toInt()
                    val etc1: Int? =
                    if (_stmt.isNull(_columnIndexOfEtc1)) null else _stmt.getLong(_columnIndexOfEtc1).toInt()
                    val etc2: Int? =
                    if (_stmt.isNull(_columnIndexOfEtc2)) null else _stmt.getLong(_columnIndexOfEtc2).toInt()
                    val etc3: Int? =
                    if (_stmt.isNull(_columnIndexOfEtc3)) null else _stmt.getLong(_columnIndexOfEtc3).toInt()
                    // Notes is read like the integer columns, as a Long narrowed to Int, matching
                    // the Int? value that the insert and update adapters bind for it.
                    val notes: Int? =
                    if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getLong(_columnIndexOfNotes).toInt()
                    // Arguments are positional, so their order must match BillGame's constructor
                    // parameters. Swapping two fields of the same type would still compile, but it
                    // would put values into the wrong properties.
                    _item =
                        BillGame(
                            gameId,
                            playDate,
                            tableNo,
                            sequent,
                            complete,
                            createTime,
                            beginTime,
                            stopTime,
                            spanTime,
                            gameType,
                            matchGameId,
                            player1,
                            player1Handi,
                            player1HR,
                            player1Avr,
                            player1Score,
                            player1Blank,
                            player1Inning,
                            player2,
                            player2Handi,
                            player2HR,
                            player2Avr,
                            player2Score,
                            player2Blank,
                            player2Inning,
                            looser,
                            official,
                            inning,
                            isHide,
                            clipName,
                            upload,
                            limitInning,
                            opt1,
                            opt2,
                            opt3,
                            etc1,
                            etc2,
                            etc3,
                            notes,
                        )
                    _result.add(_item)
                }
                // The list is the lambda's last expression, so performBlocking returns it as
                // getAll's result.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because every column maps directly to Int, Double or String, so no
         * converter classes are involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
