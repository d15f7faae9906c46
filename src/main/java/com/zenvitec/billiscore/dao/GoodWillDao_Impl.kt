/*
 * Implements GoodWillDao by running fixed SQL through three statement adapters built once in init,
 * one each for insert, delete and update, plus a row reader for getAll. Each write method hands
 * its whole vararg array to its adapter inside one blocking write transaction on __db, while
 * getAll runs as a read-only call without a transaction. The insert and update statements share
 * one column order, so bind positions 1 to 11 mean the same field in both; changing a column means
 * editing both SQL strings, both bind methods and the reader together.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zenvitec.billiscore.entities.GoodWill

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class GoodWillDao_Impl(
  __db: RoomDatabase,
) : GoodWillDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGoodWill: EntityInsertAdapter<GoodWill>

  private val __deleteAdapterOfGoodWill: EntityDeleteOrUpdateAdapter<GoodWill>

  private val __updateAdapterOfGoodWill: EntityDeleteOrUpdateAdapter<GoodWill>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row whose key or unique value clashes with an existing row
    // replaces that row instead of failing.
    this.__insertAdapterOfGoodWill = object : EntityInsertAdapter<GoodWill>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `GoodWill` (`id`,`GameID`,`St`,`Rank`,`Cust_No`,`Cust_Name`,`Handi`,`Score`,`Cushion_Cnt`,`Empty_Cnt`,`Empty_Hit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GoodWill) {
        val _tmpId: Int? = entity.id
        // A null id is bound as SQL NULL; every other field is non-null and bound as a long, with
        // custName bound as text.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindLong(2, entity.gameID.toLong())
        statement.bindLong(3, entity.st.toLong())
        statement.bindLong(4, entity.rank.toLong())
        statement.bindLong(5, entity.custNo.toLong())
        statement.bindText(6, entity.custName)
        statement.bindLong(7, entity.handi.toLong())
        statement.bindLong(8, entity.score.toLong())
        statement.bindLong(9, entity.cushionCnt.toLong())
        statement.bindLong(10, entity.emptyCnt.toLong())
        statement.bindLong(11, entity.emptyHit.toLong())
      }
    }
    // Rows are matched by id only; the other fields of the passed entity are ignored, so a stale
    // copy still deletes the row.
    this.__deleteAdapterOfGoodWill = object : EntityDeleteOrUpdateAdapter<GoodWill>() {
      protected override fun createQuery(): String = "DELETE FROM `GoodWill` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoodWill) {
        val _tmpId: Int? = entity.id
        // With a null id the WHERE clause becomes id = NULL, which is never true in SQL, so
        // nothing is deleted and no error is raised.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    // UPDATE OR ABORT aborts this statement on a constraint violation; an entity whose id matches
    // no row changes nothing and raises no error.
    this.__updateAdapterOfGoodWill = object : EntityDeleteOrUpdateAdapter<GoodWill>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `GoodWill` SET `id` = ?,`GameID` = ?,`St` = ?,`Rank` = ?,`Cust_No` = ?,`Cust_Name` = ?,`Handi` = ?,`Score` = ?,`Cushion_Cnt` = ?,`Empty_Cnt` = ?,`Empty_Hit` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoodWill) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindLong(2, entity.gameID.toLong())
        statement.bindLong(3, entity.st.toLong())
        statement.bindLong(4, entity.rank.toLong())
        statement.bindLong(5, entity.custNo.toLong())
        statement.bindText(6, entity.custName)
        statement.bindLong(7, entity.handi.toLong())
        statement.bindLong(8, entity.score.toLong())
        statement.bindLong(9, entity.cushionCnt.toLong())
        statement.bindLong(10, entity.emptyCnt.toLong())
        statement.bindLong(11, entity.emptyHit.toLong())
        // The id is bound again at position 12 for the WHERE clause, and both bindings come from
        // entity.id, so an entity with id 5 binds 5 at position 1 and at position 12. The update
        // rewrites that row in place and never moves it to a new key.
        val _tmpWhereId: Int? = entity.id
        if (_tmpWhereId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpWhereId.toLong())
        }
      }
    }
  }

  /**
   * With read-only set to false and transaction set to true, all entities in one call are written
   * in one transaction, so a failure on a later entity also undoes the earlier ones.
   */
  public override fun insert(vararg `obj`: GoodWill): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfGoodWill.insert(_connection, obj)
  }

  /**
   * handleMultiple binds and runs the delete once per entity; this method returns Unit, so callers
   * cannot tell how many rows matched.
   */
  public override fun delete(vararg `obj`: GoodWill): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfGoodWill.handleMultiple(_connection, obj)
  }

  public override fun update(vararg `obj`: GoodWill): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfGoodWill.handleMultiple(_connection, obj)
  }

  /**
   * Reads the whole table with a read-only, non-transactional blocking call; an empty table yields
   * an empty list.
   */
  public override fun getAll(): List<GoodWill> {
    val _sql: String = "SELECT * FROM GoodWill"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up once before the loop, and a missing column throws here,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGameID: Int = getColumnIndexOrThrow(_stmt, "GameID")
        val _columnIndexOfSt: Int = getColumnIndexOrThrow(_stmt, "St")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "Rank")
        val _columnIndexOfCustNo: Int = getColumnIndexOrThrow(_stmt, "Cust_No")
        val _columnIndexOfCustName: Int = getColumnIndexOrThrow(_stmt, "Cust_Name")
        val _columnIndexOfHandi: Int = getColumnIndexOrThrow(_stmt, "Handi")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "Score")
        val _columnIndexOfCushionCnt: Int = getColumnIndexOrThrow(_stmt, "Cushion_Cnt")
        val _columnIndexOfEmptyCnt: Int = getColumnIndexOrThrow(_stmt, "Empty_Cnt")
        val _columnIndexOfEmptyHit: Int = getColumnIndexOrThrow(_stmt, "Empty_Hit")
        val _result: MutableList<GoodWill> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodWill
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // Values are read as Long and narrowed with toInt(), which keeps only the low 32 bits,
            // so a stored 4294967297 comes back as 1.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpGameID: Int
          _tmpGameID = _stmt.getLong(_columnIndexOfGameID).toInt()
          val _tmpSt: Int
          _tmpSt = _stmt.getLong(_columnIndexOfSt).toInt()
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          val _tmpCustNo: Int
          _tmpCustNo = _stmt.getLong(_columnIndexOfCustNo).toInt()
          val _tmpCustName: String
          _tmpCustName = _stmt.getText(_columnIndexOfCustName)
          val _tmpHandi: Int
          _tmpHandi = _stmt.getLong(_columnIndexOfHandi).toInt()
          val _tmpScore: Int
          _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          val _tmpCushionCnt: Int
          _tmpCushionCnt = _stmt.getLong(_columnIndexOfCushionCnt).toInt()
          val _tmpEmptyCnt: Int
          _tmpEmptyCnt = _stmt.getLong(_columnIndexOfEmptyCnt).toInt()
          val _tmpEmptyHit: Int
          _tmpEmptyHit = _stmt.getLong(_columnIndexOfEmptyHit).toInt()
          // Arguments follow GoodWill's constructor order by position, so reordering that class's
          // Int parameters would silently swap fields.
          _item =
              GoodWill(_tmpId,_tmpGameID,_tmpSt,_tmpRank,_tmpCustNo,_tmpCustName,_tmpHandi,_tmpScore,_tmpCushionCnt,_tmpEmptyCnt,_tmpEmptyHit)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every mapped field is an Int or a String and needs no type
   * converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
