/*
 * Persists SurvivalScore rows, each holding eight per-player scores and a Canceled value. Delete
 * and update find a row by the four columns GameID, Inning, St and Seq. The constructor prepares
 * insert, delete and update adapters once, and each write method hands its vararg entities to one
 * of them inside a single blocking write transaction. getAll prepares SELECT *, finds every column
 * by name and builds one SurvivalScore per row. All thirteen fields are non-null Int values stored
 * as 64-bit integers, so NULL is never bound or checked.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zenvitec.billiscore.entities.SurvivalScore
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SurvivalScoreDao_Impl(
  __db: RoomDatabase,
) : SurvivalScoreDao {
  /**
   * The database that lends each method its connection through performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSurvivalScore: EntityInsertAdapter<SurvivalScore>

  private val __deleteAdapterOfSurvivalScore: EntityDeleteOrUpdateAdapter<SurvivalScore>

  private val __updateAdapterOfSurvivalScore: EntityDeleteOrUpdateAdapter<SurvivalScore>
  init {
    this.__db = __db
    this.__insertAdapterOfSurvivalScore = object : EntityInsertAdapter<SurvivalScore>() {
      // OR REPLACE makes re-inserting a score that conflicts with an existing row overwrite that
      // row instead of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SurvivalScore` (`GameID`,`Inning`,`St`,`Seq`,`Player1Score`,`Player2Score`,`Player3Score`,`Player4Score`,`Player5Score`,`Player6Score`,`Player7Score`,`Player8Score`,`Canceled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the thirteen fields to placeholders 1 to 13 in the exact order of the INSERT column
      // list. Reordering either side would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: SurvivalScore) {
        statement.bindLong(1, entity.gameID.toLong())
        statement.bindLong(2, entity.inning.toLong())
        statement.bindLong(3, entity.st.toLong())
        statement.bindLong(4, entity.seq.toLong())
        statement.bindLong(5, entity.player1Score.toLong())
        statement.bindLong(6, entity.player2Score.toLong())
        statement.bindLong(7, entity.player3Score.toLong())
        statement.bindLong(8, entity.player4Score.toLong())
        statement.bindLong(9, entity.player5Score.toLong())
        statement.bindLong(10, entity.player6Score.toLong())
        statement.bindLong(11, entity.player7Score.toLong())
        statement.bindLong(12, entity.player8Score.toLong())
        statement.bindLong(13, entity.canceled.toLong())
      }
    }
    this.__deleteAdapterOfSurvivalScore = object : EntityDeleteOrUpdateAdapter<SurvivalScore>() {
      protected override fun createQuery(): String =
          "DELETE FROM `SurvivalScore` WHERE `GameID` = ? AND `Inning` = ? AND `St` = ? AND `Seq` = ?"

      // Only the four key fields are bound. Two entities that share GameID, Inning, St and Seq
      // therefore delete the same row, whatever their scores.
      protected override fun bind(statement: SQLiteStatement, entity: SurvivalScore) {
        statement.bindLong(1, entity.gameID.toLong())
        statement.bindLong(2, entity.inning.toLong())
        statement.bindLong(3, entity.st.toLong())
        statement.bindLong(4, entity.seq.toLong())
      }
    }
    this.__updateAdapterOfSurvivalScore = object : EntityDeleteOrUpdateAdapter<SurvivalScore>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `SurvivalScore` SET `GameID` = ?,`Inning` = ?,`St` = ?,`Seq` = ?,`Player1Score` = ?,`Player2Score` = ?,`Player3Score` = ?,`Player4Score` = ?,`Player5Score` = ?,`Player6Score` = ?,`Player7Score` = ?,`Player8Score` = ?,`Canceled` = ? WHERE `GameID` = ? AND `Inning` = ? AND `St` = ? AND `Seq` = ?"

      // Placeholders 1 to 13 carry the new values and 14 to 17 the WHERE key, both read from the
      // same entity. For example, GameID 3, Inning 2, St 0, Seq 5 binds 3, 2, 0, 5 at slots 1 to 4
      // and again at 14 to 17. The key columns keep their values, and only the scores and Canceled
      // can change.
      protected override fun bind(statement: SQLiteStatement, entity: SurvivalScore) {
        statement.bindLong(1, entity.gameID.toLong())
        statement.bindLong(2, entity.inning.toLong())
        statement.bindLong(3, entity.st.toLong())
        statement.bindLong(4, entity.seq.toLong())
        statement.bindLong(5, entity.player1Score.toLong())
        statement.bindLong(6, entity.player2Score.toLong())
        statement.bindLong(7, entity.player3Score.toLong())
        statement.bindLong(8, entity.player4Score.toLong())
        statement.bindLong(9, entity.player5Score.toLong())
        statement.bindLong(10, entity.player6Score.toLong())
        statement.bindLong(11, entity.player7Score.toLong())
        statement.bindLong(12, entity.player8Score.toLong())
        statement.bindLong(13, entity.canceled.toLong())
        statement.bindLong(14, entity.gameID.toLong())
        statement.bindLong(15, entity.inning.toLong())
        statement.bindLong(16, entity.st.toLong())
        statement.bindLong(17, entity.seq.toLong())
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, transaction true). If any entity fails, rows
   * written earlier in the same call are rolled back; with no arguments nothing is written.
   */
  public override fun insert(vararg obj: SurvivalScore) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSurvivalScore.insert(_connection, obj)
    }
  }

  /**
   * Each entity runs the DELETE once; an entity whose key matches no row is passed over without
   * error.
   */
  public override fun delete(vararg obj: SurvivalScore) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfSurvivalScore.handleMultiple(_connection, obj)
    }
  }

  /**
   * An entity whose key matches no row changes nothing. A constraint violation aborts the
   * statement, and the exception rolls back the whole call.
   */
  public override fun update(vararg obj: SurvivalScore) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfSurvivalScore.handleMultiple(_connection, obj)
    }
  }

  public override fun getAll(): List<SurvivalScore> {
    val _sql: String = "SELECT * FROM SurvivalScore"
    // Runs read-only and outside a transaction, and returns an empty list when the table has no
    // rows.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are found by name, not by position in SELECT *, and a missing column
        // throws before the loop starts.
        val _columnIndexOfGameID: Int = getColumnIndexOrThrow(_stmt, "GameID")
        val _columnIndexOfInning: Int = getColumnIndexOrThrow(_stmt, "Inning")
        val _columnIndexOfSt: Int = getColumnIndexOrThrow(_stmt, "St")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "Seq")
        val _columnIndexOfPlayer1Score: Int =
            getColumnIndexOrThrow(_stmt, "Player1Score")
        val _columnIndexOfPlayer2Score: Int =
            getColumnIndexOrThrow(_stmt, "Player2Score")
        val _columnIndexOfPlayer3Score: Int =
            getColumnIndexOrThrow(_stmt, "Player3Score")
        val _columnIndexOfPlayer4Score: Int =
            getColumnIndexOrThrow(_stmt, "Player4Score")
        val _columnIndexOfPlayer5Score: Int =
            getColumnIndexOrThrow(_stmt, "Player5Score")
        val _columnIndexOfPlayer6Score: Int =
            getColumnIndexOrThrow(_stmt, "Player6Score")
        val _columnIndexOfPlayer7Score: Int =
            getColumnIndexOrThrow(_stmt, "Player7Score")
        val _columnIndexOfPlayer8Score: Int =
            getColumnIndexOrThrow(_stmt, "Player8Score")
        val _columnIndexOfCanceled: Int =
            getColumnIndexOrThrow(_stmt, "Canceled")
        val _result: MutableList<SurvivalScore> = mutableListOf()
        while (_stmt.step()) {
          val _item: SurvivalScore
          val _tmpGameID: Int
          // SQLite reads a NULL cell as 0 through getLong, and toInt keeps only the low 32 bits,
          // so every non-null Int field always receives a value.
          _tmpGameID = _stmt.getLong(_columnIndexOfGameID).toInt()
          val _tmpInning: Int
          _tmpInning = _stmt.getLong(_columnIndexOfInning).toInt()
          val _tmpSt: Int
          _tmpSt = _stmt.getLong(_columnIndexOfSt).toInt()
          val _tmpSeq: Int
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq).toInt()
          val _tmpPlayer1Score: Int
          _tmpPlayer1Score = _stmt.getLong(_columnIndexOfPlayer1Score).toInt()
          val _tmpPlayer2Score: Int
          _tmpPlayer2Score = _stmt.getLong(_columnIndexOfPlayer2Score).toInt()
          val _tmpPlayer3Score: Int
          _tmpPlayer3Score = _stmt.getLong(_columnIndexOfPlayer3Score).toInt()
          val _tmpPlayer4Score: Int
          _tmpPlayer4Score = _stmt.getLong(_columnIndexOfPlayer4Score).toInt()
          val _tmpPlayer5Score: Int
          _tmpPlayer5Score = _stmt.getLong(_columnIndexOfPlayer5Score).toInt()
          val _tmpPlayer6Score: Int
          _tmpPlayer6Score = _stmt.getLong(_columnIndexOfPlayer6Score).toInt()
          val _tmpPlayer7Score: Int
          _tmpPlayer7Score = _stmt.getLong(_columnIndexOfPlayer7Score).toInt()
          val _tmpPlayer8Score: Int
          _tmpPlayer8Score = _stmt.getLong(_columnIndexOfPlayer8Score).toInt()
          val _tmpCanceled: Int
          _tmpCanceled = _stmt.getLong(_columnIndexOfCanceled).toInt()
          // Arguments are passed by position, so their order must match the parameter order of the
          // SurvivalScore constructor.
          _item =
              SurvivalScore(_tmpGameID,_tmpInning,_tmpSt,_tmpSeq,_tmpPlayer1Score,_tmpPlayer2Score,_tmpPlayer3Score,_tmpPlayer4Score,_tmpPlayer5Score,_tmpPlayer6Score,_tmpPlayer7Score,_tmpPlayer8Score,_tmpCanceled)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the prepared statement even when a column lookup or a row
        // mapping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because all thirteen columns map directly to Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
