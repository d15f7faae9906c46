/*
 * Stores, updates, deletes and lists MatchGame rows in a table named MatchGame through a
 * RoomDatabase, as the implementation of MatchGameDao. The constructor builds three statement
 * adapters once. Each adapter pairs a fixed SQL string with a bind routine that copies entity
 * properties into numbered placeholders. insert, delete and update pass their varargs to these
 * adapters inside one writable transaction obtained from performBlocking. getAll goes the other
 * way: it runs SELECT * on a read-only connection, finds each column by name and rebuilds one
 * MatchGame per row. All 39 properties are nullable, so a null property is written as SQL NULL and
 * read back as null.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zenvitec.billiscore.entities.MatchGame

import kotlin.reflect.KClass

/**
 * Implements MatchGameDao against the RoomDatabase given to the constructor; the suppressions
 * silence unchecked-cast and deprecation warnings for the whole class body.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MatchGameDao_Impl(
  __db: RoomDatabase,
) : MatchGameDao {
  /**
   * Database that every operation runs against through performBlocking. The constructor parameter
   * of the same name is not declared as a property, so init has to copy it here explicitly.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter whose SQL and bind routine are fixed at construction and reused by every insert
   * call, binding and executing once per entity.
   */
  private val __insertAdapterOfMatchGame: EntityInsertAdapter<MatchGame>

  /**
   * Delete adapter that binds only the key, so the other properties of a passed entity play no
   * part in which row is removed.
   */
  private val __deleteAdapterOfMatchGame: EntityDeleteOrUpdateAdapter<MatchGame>

  /**
   * Update adapter that binds all 39 columns plus the key a second time for its WHERE clause.
   */
  private val __updateAdapterOfMatchGame: EntityDeleteOrUpdateAdapter<MatchGame>
  /**
   * All four fields are vals without initializers, so each must be assigned exactly once in this
   * block before any DAO method can run. None of the adapters references __db; they only carry SQL
   * text and bind code.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMatchGame = object : EntityInsertAdapter<MatchGame>() {
      // OR REPLACE means a clash with an existing row on a PRIMARY KEY or UNIQUE constraint makes
      // SQLite delete the old row and write this one instead of failing. Inserting a game whose
      // key already exists therefore overwrites every stored column. The 39 column names here must
      // stay in the same order as the bind positions below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MatchGame` (`GameID`,`Play_Date`,`Table_No`,`Sequent`,`Complete`,`Create_Time`,`Begin_Time`,`Stop_Time`,`Span_Time`,`Game_Type`,`MatchGameID`,`Player1`,`Player1Handi`,`Player1HR`,`Player1Avr`,`Player1Score`,`Player1Blank`,`Player1Inning`,`Player2`,`Player2Handi`,`Player2HR`,`Player2Avr`,`Player2Score`,`Player2Blank`,`Player2Inning`,`Looser`,`Official`,`Inning`,`IsHide`,`ClipName`,`Upload`,`LimitInning`,`Opt1`,`Opt2`,`Opt3`,`Etc1`,`Etc2`,`Etc3`,`Notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 39 placeholders in column order, counting from 1: position n belongs to the nth
      // column named in createQuery, so Play_Date, second in the list, is bound at 2. Each
      // property is read once into a local so that the null check and the bind see the same value.
      // Null becomes bindNull, Int is widened for bindLong (25 binds as 25L), String goes through
      // bindText and Double through bindDouble.
      protected override fun bind(statement: SQLiteStatement, entity: MatchGame) {
        // GameID goes first. A null key is passed to SQLite as NULL rather than left out, so what
        // the row ends up with depends on how the table defines that column.
        val _tmpGameId: Int? = entity.gameId
        if (_tmpGameId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpGameId.toLong())
        }
        // Play_Date and the four columns ending in _Time are String properties sent through
        // bindText, so their contents are stored exactly as given with no parsing or conversion.
        val _tmpPlayDate: String? = entity.playDate
        if (_tmpPlayDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPlayDate)
        }
        val _tmpTableNo: Int? = entity.tableNo
        if (_tmpTableNo == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTableNo.toLong())
        }
        val _tmpSequent: Int? = entity.sequent
        if (_tmpSequent == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSequent.toLong())
        }
        val _tmpComplete: Int? = entity.complete
        if (_tmpComplete == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpComplete.toLong())
        }
        val _tmpCreateTime: String? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCreateTime)
        }
        val _tmpBeginTime: String? = entity.beginTime
        if (_tmpBeginTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBeginTime)
        }
        val _tmpStopTime: String? = entity.stopTime
        if (_tmpStopTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpStopTime)
        }
        val _tmpSpanTime: String? = entity.spanTime
        if (_tmpSpanTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSpanTime)
        }
        val _tmpGameType: Int? = entity.gameType
        if (_tmpGameType == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpGameType.toLong())
        }
        val _tmpMatchGameId: Int? = entity.matchGameId
        if (_tmpMatchGameId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMatchGameId.toLong())
        }
        val _tmpPlayer1: Int? = entity.player1
        if (_tmpPlayer1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPlayer1.toLong())
        }
        val _tmpPlayer1Handi: Int? = entity.player1Handi
        if (_tmpPlayer1Handi == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpPlayer1Handi.toLong())
        }
        val _tmpPlayer1HR: Int? = entity.player1HR
        if (_tmpPlayer1HR == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpPlayer1HR.toLong())
        }
        // Player1Avr is the first of the two Double properties; bindDouble keeps it as a
        // floating-point value, so 0.875 is stored as 0.875 rather than cut to an integer.
        val _tmpPlayer1Avr: Double? = entity.player1Avr
        if (_tmpPlayer1Avr == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpPlayer1Avr)
        }
        val _tmpPlayer1Score: Int? = entity.player1Score
        if (_tmpPlayer1Score == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpPlayer1Score.toLong())
        }
        val _tmpPlayer1Blank: Int? = entity.player1Blank
        if (_tmpPlayer1Blank == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPlayer1Blank.toLong())
        }
        val _tmpPlayer1Inning: Int? = entity.player1Inning
        if (_tmpPlayer1Inning == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpPlayer1Inning.toLong())
        }
        val _tmpPlayer2: Int? = entity.player2
        if (_tmpPlayer2 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpPlayer2.toLong())
        }
        val _tmpPlayer2Handi: Int? = entity.player2Handi
        if (_tmpPlayer2Handi == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpPlayer2Handi.toLong())
        }
        val _tmpPlayer2HR: Int? = entity.player2HR
        if (_tmpPlayer2HR == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpPlayer2HR.toLong())
        }
        val _tmpPlayer2Avr: Double? = entity.player2Avr
        if (_tmpPlayer2Avr == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpPlayer2Avr)
        }
        val _tmpPlayer2Score: Int? = entity.player2Score
        if (_tmpPlayer2Score == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpPlayer2Score.toLong())
        }
        val _tmpPlayer2Blank: Int? = entity.player2Blank
        if (_tmpPlayer2Blank == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpPlayer2Blank.toLong())
        }
        val _tmpPlayer2Inning: Int? = entity.player2Inning
        if (_tmpPlayer2Inning == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpPlayer2Inning.toLong())
        }
        val _tmpLooser: Int? = entity.looser
        if (_tmpLooser == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpLooser.toLong())
        }
        val _tmpOfficial: Int? = entity.official
        if (_tmpOfficial == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpOfficial.toLong())
        }
        val _tmpInning: Int? = entity.inning
        if (_tmpInning == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpInning.toLong())
        }
        // IsHide is an Int property, not a Boolean, so it is stored as whatever integer it holds
        // rather than being limited to 0 and 1.
        val _tmpIsHide: Int? = entity.isHide
        if (_tmpIsHide == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsHide.toLong())
        }
        // ClipName is the only String among columns 26 to 39; every other column in that run is an
        // Int bound through bindLong.
        val _tmpClipName: String? = entity.clipName
        if (_tmpClipName == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpClipName)
        }
        val _tmpUpload: Int? = entity.upload
        if (_tmpUpload == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpUpload.toLong())
        }
        val _tmpLimitInning: Int? = entity.limitInning
        if (_tmpLimitInning == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpLimitInning.toLong())
        }
        val _tmpOpt1: Int? = entity.opt1
        if (_tmpOpt1 == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpOpt1.toLong())
        }
        val _tmpOpt2: Int? = entity.opt2
        if (_tmpOpt2 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpOpt2.toLong())
        }
        val _tmpOpt3: Int? = entity.opt3
        if (_tmpOpt3 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmpOpt3.toLong())
        }
        val _tmpEtc1: Int? = entity.etc1
        if (_tmpEtc1 == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpEtc1.toLong())
        }
        val _tmpEtc2: Int? = entity.etc2
        if (_tmpEtc2 == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpEtc2.toLong())
        }
        val _tmpEtc3: Int? = entity.etc3
        if (_tmpEtc3 == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _tmpEtc3.toLong())
        }
        // Notes is an Int property here, so it is bound with bindLong like the numeric columns
        // rather than as text.
        val _tmpNotes: Int? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpNotes.toLong())
        }
      }
    }
    // Built after the insert adapter but independent of it; the order of assignment inside init
    // does not matter, since no adapter uses another.
    this.__deleteAdapterOfMatchGame = object : EntityDeleteOrUpdateAdapter<MatchGame>() {
      // Matches rows only by GameID. Two entities with the same gameId in one call target the same
      // row, so the second finds nothing left to delete.
      protected override fun createQuery(): String = "DELETE FROM `MatchGame` WHERE `GameID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MatchGame) {
        // The only parameter is the key. A null gameId binds NULL, and because GameID = NULL is
        // never true in SQL, such an entity deletes nothing and raises no error.
        val _tmpGameId: Int? = entity.gameId
        if (_tmpGameId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpGameId.toLong())
        }
      }
    }
    this.__updateAdapterOfMatchGame = object : EntityDeleteOrUpdateAdapter<MatchGame>() {
      // OR ABORT means a constraint violation stops this statement, undoes its own changes and
      // surfaces as an exception; because the DAO methods run inside a transaction, the
      // surrounding transaction is then rolled back as well. The SET list names all 39 columns in
      // the insert order, followed by a 40th placeholder for the WHERE key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `MatchGame` SET `GameID` = ?,`Play_Date` = ?,`Table_No` = ?,`Sequent` = ?,`Complete` = ?,`Create_Time` = ?,`Begin_Time` = ?,`Stop_Time` = ?,`Span_Time` = ?,`Game_Type` = ?,`MatchGameID` = ?,`Player1` = ?,`Player1Handi` = ?,`Player1HR` = ?,`Player1Avr` = ?,`Player1Score` = ?,`Player1Blank` = ?,`Player1Inning` = ?,`Player2` = ?,`Player2Handi` = ?,`Player2HR` = ?,`Player2Avr` = ?,`Player2Score` = ?,`Player2Blank` = ?,`Player2Inning` = ?,`Looser` = ?,`Official` = ?,`Inning` = ?,`IsHide` = ?,`ClipName` = ?,`Upload` = ?,`LimitInning` = ?,`Opt1` = ?,`Opt2` = ?,`Opt3` = ?,`Etc1` = ?,`Etc2` = ?,`Etc3` = ?,`Notes` = ? WHERE `GameID` = ?"

      // Positions 1 to 39 follow exactly the same order and null handling as the insert bind
      // above. A column added to one list has to be added at the same position in the other list
      // and in both SQL strings.
      protected override fun bind(statement: SQLiteStatement, entity: MatchGame) {
        // GameID is bound here for SET and again at position 40 for WHERE, both from the same
        // property. The key is therefore overwritten with its own value: this statement can change
        // every other column of a game but cannot move it to a new key.
        val _tmpGameId: Int? = entity.gameId
        if (_tmpGameId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpGameId.toLong())
        }
        val _tmpPlayDate: String? = entity.playDate
        if (_tmpPlayDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPlayDate)
        }
        val _tmpTableNo: Int? = entity.tableNo
        if (_tmpTableNo == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTableNo.toLong())
        }
        val _tmpSequent: Int? = entity.sequent
        if (_tmpSequent == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSequent.toLong())
        }
        val _tmpComplete: Int? = entity.complete
        if (_tmpComplete == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpComplete.toLong())
        }
        val _tmpCreateTime: String? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCreateTime)
        }
        val _tmpBeginTime: String? = entity.beginTime
        if (_tmpBeginTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBeginTime)
        }
        val _tmpStopTime: String? = entity.stopTime
        if (_tmpStopTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpStopTime)
        }
        val _tmpSpanTime: String? = entity.spanTime
        if (_tmpSpanTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSpanTime)
        }
        val _tmpGameType: Int? = entity.gameType
        if (_tmpGameType == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpGameType.toLong())
        }
        val _tmpMatchGameId: Int? = entity.matchGameId
        if (_tmpMatchGameId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMatchGameId.toLong())
        }
        val _tmpPlayer1: Int? = entity.player1
        if (_tmpPlayer1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPlayer1.toLong())
        }
        val _tmpPlayer1Handi: Int? = entity.player1Handi
        if (_tmpPlayer1Handi == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpPlayer1Handi.toLong())
        }
        val _tmpPlayer1HR: Int? = entity.player1HR
        if (_tmpPlayer1HR == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpPlayer1HR.toLong())
        }
        val _tmpPlayer1Avr: Double? = entity.player1Avr
        if (_tmpPlayer1Avr == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpPlayer1Avr)
        }
        val _tmpPlayer1Score: Int? = entity.player1Score
        if (_tmpPlayer1Score == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpPlayer1Score.toLong())
        }
        val _tmpPlayer1Blank: Int? = entity.player1Blank
        if (_tmpPlayer1Blank == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPlayer1Blank.toLong())
        }
        val _tmpPlayer1Inning: Int? = entity.player1Inning
        if (_tmpPlayer1Inning == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpPlayer1Inning.toLong())
        }
        val _tmpPlayer2: Int? = entity.player2
        if (_tmpPlayer2 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpPlayer2.toLong())
        }
        val _tmpPlayer2Handi: Int? = entity.player2Handi
        if (_tmpPlayer2Handi == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpPlayer2Handi.toLong())
        }
        val _tmpPlayer2HR: Int? = entity.player2HR
        if (_tmpPlayer2HR == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpPlayer2HR.toLong())
        }
        val _tmpPlayer2Avr: Double? = entity.player2Avr
        if (_tmpPlayer2Avr == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpPlayer2Avr)
        }
        val _tmpPlayer2Score: Int? = entity.player2Score
        if (_tmpPlayer2Score == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpPlayer2Score.toLong())
        }
        val _tmpPlayer2Blank: Int? = entity.player2Blank
        if (_tmpPlayer2Blank == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpPlayer2Blank.toLong())
        }
        val _tmpPlayer2Inning: Int? = entity.player2Inning
        if (_tmpPlayer2Inning == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpPlayer2Inning.toLong())
        }
        val _tmpLooser: Int? = entity.looser
        if (_tmpLooser == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpLooser.toLong())
        }
        val _tmpOfficial: Int? = entity.official
        if (_tmpOfficial == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpOfficial.toLong())
        }
        val _tmpInning: Int? = entity.inning
        if (_tmpInning == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpInning.toLong())
        }
        val _tmpIsHide: Int? = entity.isHide
        if (_tmpIsHide == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsHide.toLong())
        }
        val _tmpClipName: String? = entity.clipName
        if (_tmpClipName == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpClipName)
        }
        val _tmpUpload: Int? = entity.upload
        if (_tmpUpload == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpUpload.toLong())
        }
        val _tmpLimitInning: Int? = entity.limitInning
        if (_tmpLimitInning == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpLimitInning.toLong())
        }
        val _tmpOpt1: Int? = entity.opt1
        if (_tmpOpt1 == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpOpt1.toLong())
        }
        val _tmpOpt2: Int? = entity.opt2
        if (_tmpOpt2 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpOpt2.toLong())
        }
        val _tmpOpt3: Int? = entity.opt3
        if (_tmpOpt3 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmpOpt3.toLong())
        }
        val _tmpEtc1: Int? = entity.etc1
        if (_tmpEtc1 == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpEtc1.toLong())
        }
        val _tmpEtc2: Int? = entity.etc2
        if (_tmpEtc2 == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpEtc2.toLong())
        }
        val _tmpEtc3: Int? = entity.etc3
        if (_tmpEtc3 == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _tmpEtc3.toLong())
        }
        val _tmpNotes: Int? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpNotes.toLong())
        }
        // Second read of gameId, for the WHERE clause. With gameId 7 only the row whose GameID is
        // 7 is rewritten. With a null gameId the clause becomes GameID = NULL, matches no row, and
        // the update changes nothing.
        val _tmpGameId_1: Int? = entity.gameId
        if (_tmpGameId_1 == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpGameId_1.toLong())
        }
      }
    }
  }

  /**
   * Opens a writable connection with a transaction (read-only false, transaction true), and the
   * insert adapter binds and executes once per entity in argument order. All entities share one
   * transaction, so an exception on any of them rolls back the ones already written. With no
   * arguments, nothing is executed. An existing key is not an error here because the statement
   * replaces the old row.
   */
  public override fun insert(vararg obj: MatchGame): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMatchGame.insert(_connection, obj)
  }

  /**
   * Removes each given entity's row by GameID inside one writable transaction. handleMultiple runs
   * the delete for every element, and entities with no matching row pass without error. Any count
   * of removed rows is not returned, since this method returns Unit.
   */
  public override fun delete(vararg obj: MatchGame): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfMatchGame.handleMultiple(_connection, obj)
  }

  /**
   * Rewrites each given entity's row, matched on GameID, inside one writable transaction. An
   * entity whose key has no row is ignored, so this never creates rows. A constraint failure
   * aborts, and the transaction also undoes updates already applied for earlier entities in the
   * same call.
   */
  public override fun `update`(vararg obj: MatchGame): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfMatchGame.handleMultiple(_connection, obj)
  }

  /**
   * Returns every MatchGame row as a new list. The query has no ORDER BY, so the order is whatever
   * SQLite yields. An empty table gives an empty list, never null.
   */
  public override fun getAll(): List<MatchGame> {
    // SELECT * returns columns in table order, which is why each one is looked up by name below
    // instead of at a fixed position.
    val _sql: String = "SELECT * FROM MatchGame"
    // Read-only and outside a transaction (true, false). The call blocks the calling thread until
    // the whole list has been built.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement whether the loop finishes normally or a
      // column lookup or read throws.
      try {
        // Column indexes are resolved once, before the first step, not per row.
        // getColumnIndexOrThrow throws when a named column is missing from the result, so a table
        // lacking any of the 39 columns fails the whole call before any row is read.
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
        // Filled in row order; a row is added only after all 39 of its fields have been read.
        val _result: MutableList<MatchGame> = mutableListOf()
        // step() moves to the next row and returns false once no rows remain, so for a three-row
        // table the body runs exactly three times and for an empty table not at all.
        while (_stmt.step()) {
          val _item: MatchGame
          // Each field is checked with isNull first because reading a NULL column as an integer
          // yields 0, which would make a missing value look like a real zero.
          val _tmpGameId: Int?
          if (_stmt.isNull(_columnIndexOfGameId)) {
            _tmpGameId = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
            // bits. A stored 5 reads as 5, but a stored 4294967301 would also read as 5.
            _tmpGameId = _stmt.getLong(_columnIndexOfGameId).toInt()
          }
          val _tmpPlayDate: String?
          if (_stmt.isNull(_columnIndexOfPlayDate)) {
            _tmpPlayDate = null
          } else {
            // getText returns the stored text unchanged, matching bindText on the write side.
            _tmpPlayDate = _stmt.getText(_columnIndexOfPlayDate)
          }
          val _tmpTableNo: Int?
          if (_stmt.isNull(_columnIndexOfTableNo)) {
            _tmpTableNo = null
          } else {
            _tmpTableNo = _stmt.getLong(_columnIndexOfTableNo).toInt()
          }
          val _tmpSequent: Int?
          if (_stmt.isNull(_columnIndexOfSequent)) {
            _tmpSequent = null
          } else {
            _tmpSequent = _stmt.getLong(_columnIndexOfSequent).toInt()
          }
          val _tmpComplete: Int?
          if (_stmt.isNull(_columnIndexOfComplete)) {
            _tmpComplete = null
          } else {
            _tmpComplete = _stmt.getLong(_columnIndexOfComplete).toInt()
          }
          val _tmpCreateTime: String?
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null
          } else {
            _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
          }
          val _tmpBeginTime: String?
          if (_stmt.isNull(_columnIndexOfBeginTime)) {
            _tmpBeginTime = null
          } else {
            _tmpBeginTime = _stmt.getText(_columnIndexOfBeginTime)
          }
          val _tmpStopTime: String?
          if (_stmt.isNull(_columnIndexOfStopTime)) {
            _tmpStopTime = null
          } else {
            _tmpStopTime = _stmt.getText(_columnIndexOfStopTime)
          }
          val _tmpSpanTime: String?
          if (_stmt.isNull(_columnIndexOfSpanTime)) {
            _tmpSpanTime = null
          } else {
            _tmpSpanTime = _stmt.getText(_columnIndexOfSpanTime)
          }
          val _tmpGameType: Int?
          if (_stmt.isNull(_columnIndexOfGameType)) {
            _tmpGameType = null
          } else {
            _tmpGameType = _stmt.getLong(_columnIndexOfGameType).toInt()
          }
          val _tmpMatchGameId: Int?
          if (_stmt.isNull(_columnIndexOfMatchGameId)) {
            _tmpMatchGameId = null
          } else {
            _tmpMatchGameId = _stmt.getLong(_columnIndexOfMatchGameId).toInt()
          }
          val _tmpPlayer1: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1)) {
            _tmpPlayer1 = null
          } else {
            _tmpPlayer1 = _stmt.getLong(_columnIndexOfPlayer1).toInt()
          }
          val _tmpPlayer1Handi: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1Handi)) {
            _tmpPlayer1Handi = null
          } else {
            _tmpPlayer1Handi = _stmt.getLong(_columnIndexOfPlayer1Handi).toInt()
          }
          val _tmpPlayer1HR: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1HR)) {
            _tmpPlayer1HR = null
          } else {
            _tmpPlayer1HR = _stmt.getLong(_columnIndexOfPlayer1HR).toInt()
          }
          // Player1Avr and Player2Avr are the only columns read with getDouble, matching the
          // bindDouble calls in both write adapters.
          val _tmpPlayer1Avr: Double?
          if (_stmt.isNull(_columnIndexOfPlayer1Avr)) {
            _tmpPlayer1Avr = null
          } else {
            _tmpPlayer1Avr = _stmt.getDouble(_columnIndexOfPlayer1Avr)
          }
          val _tmpPlayer1Score: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1Score)) {
            _tmpPlayer1Score = null
          } else {
            _tmpPlayer1Score = _stmt.getLong(_columnIndexOfPlayer1Score).toInt()
          }
          val _tmpPlayer1Blank: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1Blank)) {
            _tmpPlayer1Blank = null
          } else {
            _tmpPlayer1Blank = _stmt.getLong(_columnIndexOfPlayer1Blank).toInt()
          }
          val _tmpPlayer1Inning: Int?
          if (_stmt.isNull(_columnIndexOfPlayer1Inning)) {
            _tmpPlayer1Inning = null
          } else {
            _tmpPlayer1Inning = _stmt.getLong(_columnIndexOfPlayer1Inning).toInt()
          }
          val _tmpPlayer2: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2)) {
            _tmpPlayer2 = null
          } else {
            _tmpPlayer2 = _stmt.getLong(_columnIndexOfPlayer2).toInt()
          }
          val _tmpPlayer2Handi: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2Handi)) {
            _tmpPlayer2Handi = null
          } else {
            _tmpPlayer2Handi = _stmt.getLong(_columnIndexOfPlayer2Handi).toInt()
          }
          val _tmpPlayer2HR: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2HR)) {
            _tmpPlayer2HR = null
          } else {
            _tmpPlayer2HR = _stmt.getLong(_columnIndexOfPlayer2HR).toInt()
          }
          val _tmpPlayer2Avr: Double?
          if (_stmt.isNull(_columnIndexOfPlayer2Avr)) {
            _tmpPlayer2Avr = null
          } else {
            _tmpPlayer2Avr = _stmt.getDouble(_columnIndexOfPlayer2Avr)
          }
          val _tmpPlayer2Score: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2Score)) {
            _tmpPlayer2Score = null
          } else {
            _tmpPlayer2Score = _stmt.getLong(_columnIndexOfPlayer2Score).toInt()
          }
          val _tmpPlayer2Blank: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2Blank)) {
            _tmpPlayer2Blank = null
          } else {
            _tmpPlayer2Blank = _stmt.getLong(_columnIndexOfPlayer2Blank).toInt()
          }
          val _tmpPlayer2Inning: Int?
          if (_stmt.isNull(_columnIndexOfPlayer2Inning)) {
            _tmpPlayer2Inning = null
          } else {
            _tmpPlayer2Inning = _stmt.getLong(_columnIndexOfPlayer2Inning).toInt()
          }
          val _tmpLooser: Int?
          if (_stmt.isNull(_columnIndexOfLooser)) {
            _tmpLooser = null
          } else {
            _tmpLooser = _stmt.getLong(_columnIndexOfLooser).toInt()
          }
          val _tmpOfficial: Int?
          if (_stmt.isNull(_columnIndexOfOfficial)) {
            _tmpOfficial = null
          } else {
            _tmpOfficial = _stmt.getLong(_columnIndexOfOfficial).toInt()
          }
          val _tmpInning: Int?
          if (_stmt.isNull(_columnIndexOfInning)) {
            _tmpInning = null
          } else {
            _tmpInning = _stmt.getLong(_columnIndexOfInning).toInt()
          }
          val _tmpIsHide: Int?
          if (_stmt.isNull(_columnIndexOfIsHide)) {
            _tmpIsHide = null
          } else {
            _tmpIsHide = _stmt.getLong(_columnIndexOfIsHide).toInt()
          }
          val _tmpClipName: String?
          if (_stmt.isNull(_columnIndexOfClipName)) {
            _tmpClipName = null
          } else {
            _tmpClipName = _stmt.getText(_columnIndexOfClipName)
          }
          val _tmpUpload: Int?
          if (_stmt.isNull(_columnIndexOfUpload)) {
            _tmpUpload = null
          } else {
            _tmpUpload = _stmt.getLong(_columnIndexOfUpload).toInt()
          }
          val _tmpLimitInning: Int?
          if (_stmt.isNull(_columnIndexOfLimitInning)) {
            _tmpLimitInning = null
          } else {
            _tmpLimitInning = _stmt.getLong(_columnIndexOfLimitInning).toInt()
          }
          val _tmpOpt1: Int?
          if (_stmt.isNull(_columnIndexOfOpt1)) {
            _tmpOpt1 = null
          } else {
            _tmpOpt1 = _stmt.getLong(_columnIndexOfOpt1).toInt()
          }
          val _tmpOpt2: Int?
          if (_stmt.isNull(_columnIndexOfOpt2)) {
            _tmpOpt2 = null
          } else {
            _tmpOpt2 = _stmt.getLong(_columnIndexOfOpt2).toInt()
          }
          val _tmpOpt3: Int?
          if (_stmt.isNull(_columnIndexOfOpt3)) {
            _tmpOpt3 = null
          } else {
            _tmpOpt3 = _stmt.getLong(_columnIndexOfOpt3).toInt()
          }
          val _tmpEtc1: Int?
          if (_stmt.isNull(_columnIndexOfEtc1)) {
            _tmpEtc1 = null
          } else {
            _tmpEtc1 = _stmt.getLong(_columnIndexOfEtc1).toInt()
          }
          val _tmpEtc2: Int?
          if (_stmt.isNull(_columnIndexOfEtc2)) {
            _tmpEtc2 = null
          } else {
            _tmpEtc2 = _stmt.getLong(_columnIndexOfEtc2).toInt()
          }
          val _tmpEtc3: Int?
          if (_stmt.isNull(_columnIndexOfEtc3)) {
            _tmpEtc3 = null
          } else {
            _tmpEtc3 = _stmt.getLong(_columnIndexOfEtc3).toInt()
          }
          val _tmpNotes: Int?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getLong(_columnIndexOfNotes).toInt()
          }
          // Arguments are passed by position, so their order must match the MatchGame
          // constructor's parameter order. Swapping two Int fields, such as Player1Score and
          // Player2Score, would still compile and would quietly exchange their values.
          _item = MatchGame(_tmpGameId,_tmpPlayDate,_tmpTableNo,_tmpSequent,_tmpComplete,_tmpCreateTime,_tmpBeginTime,_tmpStopTime,_tmpSpanTime,_tmpGameType,_tmpMatchGameId,_tmpPlayer1,_tmpPlayer1Handi,_tmpPlayer1HR,_tmpPlayer1Avr,_tmpPlayer1Score,_tmpPlayer1Blank,_tmpPlayer1Inning,_tmpPlayer2,_tmpPlayer2Handi,_tmpPlayer2HR,_tmpPlayer2Avr,_tmpPlayer2Score,_tmpPlayer2Blank,_tmpPlayer2Inning,_tmpLooser,_tmpOfficial,_tmpInning,_tmpIsHide,_tmpClipName,_tmpUpload,_tmpLimitInning,_tmpOpt1,_tmpOpt2,_tmpOpt3,_tmpEtc1,_tmpEtc2,_tmpEtc3,_tmpNotes)
          // Each row becomes a separate MatchGame object; two rows with identical data still give
          // two list entries.
          _result.add(_item)
        }
        // Last expression of the lambda, so the filled list becomes performBlocking's return value
        // and therefore getAll's result.
        _result
      } finally {
        // Releases the statement after the list has been produced as the lambda's value, or before
        // any exception from the loop propagates.
        _stmt.close()
      }
    }
  }

  /**
   * Static member that other code can query without an instance.
   */
  public companion object {
    /**
     * Returns no converter classes because every MatchGame property is a nullable Int, Double or
     * String that binds and reads directly, so this DAO needs no type conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
