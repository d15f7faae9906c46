/*
 * Implements MatchDetailDao with three statement adapters built in init and a row reader for
 * getAll. Rows are addressed by the pair GameID and Inning, which the delete and update statements
 * use together as their key. Each write call runs as one blocking transaction over all the
 * entities it receives, and reads run as a read-only blocking call.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zenvitec.billiscore.entities.MatchDetail

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MatchDetailDao_Impl(
  __db: RoomDatabase,
) : MatchDetailDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMatchDetail: EntityInsertAdapter<MatchDetail>

  private val __deleteAdapterOfMatchDetail: EntityDeleteOrUpdateAdapter<MatchDetail>

  private val __updateAdapterOfMatchDetail: EntityDeleteOrUpdateAdapter<MatchDetail>
  init {
    this.__db = __db
    // All four fields are plain Ints, so nothing is bound as NULL; a row that clashes with an
    // existing one on a key is replaced rather than rejected.
    this.__insertAdapterOfMatchDetail = object : EntityInsertAdapter<MatchDetail>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MatchDetail` (`GameID`,`Inning`,`player1Score`,`Player2Score`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MatchDetail) {
        statement.bindLong(1, entity.gameId.toLong())
        statement.bindLong(2, entity.inning.toLong())
        statement.bindLong(3, entity.player1Score.toLong())
        statement.bindLong(4, entity.player2Score.toLong())
      }
    }
    // Deletion needs both GameID and Inning to match, so removing a whole game takes one entity
    // per inning.
    this.__deleteAdapterOfMatchDetail = object : EntityDeleteOrUpdateAdapter<MatchDetail>() {
      protected override fun createQuery(): String = "DELETE FROM `MatchDetail` WHERE `GameID` = ? AND `Inning` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MatchDetail) {
        statement.bindLong(1, entity.gameId.toLong())
        statement.bindLong(2, entity.inning.toLong())
      }
    }
    this.__updateAdapterOfMatchDetail = object : EntityDeleteOrUpdateAdapter<MatchDetail>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `MatchDetail` SET `GameID` = ?,`Inning` = ?,`player1Score` = ?,`Player2Score` = ? WHERE `GameID` = ? AND `Inning` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MatchDetail) {
        statement.bindLong(1, entity.gameId.toLong())
        statement.bindLong(2, entity.inning.toLong())
        statement.bindLong(3, entity.player1Score.toLong())
        statement.bindLong(4, entity.player2Score.toLong())
        // The key pair is bound again for the WHERE clause. For gameId 7, inning 3 and scores 10
        // and 12, the bindings are 7, 3, 10, 12, 7, 3, so only the scores of row (7, 3) change.
        statement.bindLong(5, entity.gameId.toLong())
        statement.bindLong(6, entity.inning.toLong())
      }
    }
  }

  /**
   * All entities in one call share a transaction, so a failure on any of them rolls back the whole
   * batch.
   */
  public override fun insert(vararg `obj`: MatchDetail): Unit = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfMatchDetail.insert(_connection, obj)
  }

  public override fun delete(vararg `obj`: MatchDetail): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfMatchDetail.handleMultiple(_connection, obj)
  }

  public override fun update(vararg `obj`: MatchDetail): Unit = performBlocking(__db, false, true)
      { _connection ->
    __updateAdapterOfMatchDetail.handleMultiple(_connection, obj)
  }

  /**
   * Returns every row in whatever order SQLite yields, since the query has no ORDER BY; an empty
   * table gives an empty list.
   */
  public override fun getAll(): List<MatchDetail> {
    val _sql: String = "SELECT * FROM MatchDetail"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfGameId: Int = getColumnIndexOrThrow(_stmt, "GameID")
        val _columnIndexOfInning: Int = getColumnIndexOrThrow(_stmt, "Inning")
        // Names are looked up as written, with a lowercase player1Score beside Player2Score; a
        // name the lookup cannot find throws before any row is read.
        val _columnIndexOfPlayer1Score: Int = getColumnIndexOrThrow(_stmt, "player1Score")
        val _columnIndexOfPlayer2Score: Int = getColumnIndexOrThrow(_stmt, "Player2Score")
        val _result: MutableList<MatchDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchDetail
          val _tmpGameId: Int
          // Each value is read as Long and narrowed with toInt(), which drops the bits above 32.
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId).toInt()
          val _tmpInning: Int
          _tmpInning = _stmt.getLong(_columnIndexOfInning).toInt()
          val _tmpPlayer1Score: Int
          _tmpPlayer1Score = _stmt.getLong(_columnIndexOfPlayer1Score).toInt()
          val _tmpPlayer2Score: Int
          _tmpPlayer2Score = _stmt.getLong(_columnIndexOfPlayer2Score).toInt()
          // Arguments are passed by position in MatchDetail's constructor order, so swapping its
          // Int parameters would silently mix up fields.
          _item =
              MatchDetail(_tmpGameId,_tmpInning,_tmpPlayer1Score,_tmpPlayer2Score)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every field is an Int and needs no converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
