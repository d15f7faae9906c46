/*
 * Stores and reads Options rows, each with an id, a Name and a Data value, through Room on a
 * RoomDatabase. The constructor builds three statement adapters once. insert, delete and update
 * pass their vararg entities to those adapters inside one blocking write transaction per call.
 * getAll and findByName instead prepare a SELECT on a read-only connection, find the columns by
 * name and build one Options per row. A null entity field becomes SQL NULL, and a NULL cell
 * becomes a null field.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zenvitec.billiscore.entities.Options
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class OptionsDao_Impl(
  __db: RoomDatabase,
) : OptionsDao {
  /**
   * Every method borrows a connection from this database through performBlocking; the adapters
   * only receive that connection as an argument.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfOptions: EntityInsertAdapter<Options>

  private val __deleteAdapterOfOptions: EntityDeleteOrUpdateAdapter<Options>

  private val __updateAdapterOfOptions: EntityDeleteOrUpdateAdapter<Options>
  init {
    this.__db = __db
    // OR REPLACE makes an insert that conflicts with an existing row overwrite that row instead of
    // failing.
    this.__insertAdapterOfOptions = object : EntityInsertAdapter<Options>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Options` (`id`,`Name`,`Data`) VALUES (?,?,?)"

      // Binds id, Name and Data to placeholders 1 to 3. A null field binds NULL rather than being
      // skipped, so the placeholder numbers never shift.
      protected override fun bind(statement: SQLiteStatement, entity: Options) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpData)
        }
      }
    }
    this.__deleteAdapterOfOptions = object : EntityDeleteOrUpdateAdapter<Options>() {
      protected override fun createQuery(): String = "DELETE FROM `Options` WHERE `id` = ?"

      // A null id binds NULL, and `id` = NULL is never true in SQL, so deleting such an entity
      // removes no row.
      protected override fun bind(statement: SQLiteStatement, entity: Options) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    this.__updateAdapterOfOptions = object : EntityDeleteOrUpdateAdapter<Options>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Options` SET `id` = ?,`Name` = ?,`Data` = ? WHERE `id` = ?"

      // Placeholders 1 to 3 carry the new values and 4 carries the WHERE key, all read from the
      // same entity. The id column is therefore rewritten with its current value, and an entity
      // whose id is null or absent from the table updates nothing.
      protected override fun bind(statement: SQLiteStatement, entity: Options) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpData)
        }
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpId_1.toLong())
        }
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, transaction true). If one of several entities
   * fails, the rows already written in this call are rolled back.
   */
  public override fun insert(vararg obj: Options) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOptions.insert(_connection, obj)
    }
  }

  public override fun delete(vararg obj: Options) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfOptions.handleMultiple(_connection, obj)
    }
  }

  /**
   * A constraint violation aborts the statement with an exception, which rolls back this whole
   * call.
   */
  public override fun update(vararg obj: Options) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfOptions.handleMultiple(_connection, obj)
    }
  }

  public override fun getAll(): List<Options> {
    val _sql: String = "SELECT * FROM Options"
    // Runs read-only and outside a transaction, and returns an empty list when the table has no
    // rows.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are found by name rather than assumed from SELECT *. A missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "Name")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "Data")
        val _result: MutableList<Options> = mutableListOf()
        while (_stmt.step()) {
          val _item: Options
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // The cell is read as a 64-bit value and narrowed by toInt, which keeps only the low
            // 32 bits: 4294967297 comes back as 1.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpData: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData)
          }
          _item = Options(_tmpId,_tmpName,_tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the prepared statement even when a lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose Name equals the argument, duplicates included, or an empty list when
   * none match. Since name is non-null, rows with a NULL Name never match.
   */
  public override fun findByName(name: String): List<Options> {
    val _sql: String = "SELECT * FROM Options WHERE Name = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "Name")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "Data")
        val _result: MutableList<Options> = mutableListOf()
        while (_stmt.step()) {
          val _item: Options
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpData: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData)
          }
          _item = Options(_tmpId,_tmpName,_tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
