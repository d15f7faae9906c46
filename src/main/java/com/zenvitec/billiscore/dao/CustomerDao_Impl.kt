/*
 * Maps Customer objects to and from the Customer table of a Room database. The constructor builds
 * three statement adapters once: an insert-or-replace over all 23 columns, a delete keyed on
 * Cust_No, and an update that rewrites all 23 columns and matches on Cust_No. The write methods
 * pass their varargs to these adapters inside a writable transaction through performBlocking.
 * getAll prepares its own SELECT on a read-only connection, finds each column by name and builds
 * one Customer per row. Every bind and read keeps null as SQL NULL, and parameter positions must
 * follow the column order written in each SQL string.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zenvitec.billiscore.entities.Customer

import kotlin.reflect.KClass

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class CustomerDao_Impl : CustomerDao {
  /**
   * Database handle shared by every method; each call borrows a connection from it through
   * performBlocking rather than holding one open.
   */
  private val __db: RoomDatabase

  /**
   * Built once in the constructor and reused by every insert call, so its statement text and bind
   * order stay fixed for the life of this object.
   */
  private val __insertAdapterOfCustomer: EntityInsertAdapter<Customer>

  /**
   * Reused by delete; it binds only the key, so it needs only custNo from each entity.
   */
  private val __deleteAdapterOfCustomer: EntityDeleteOrUpdateAdapter<Customer>

  /**
   * Reused by update; it binds 24 parameters, which is one more than the insert adapter because of
   * the trailing WHERE key.
   */
  private val __updateAdapterOfCustomer: EntityDeleteOrUpdateAdapter<Customer>
  /**
   * Only the adapters are created here, so no SQL runs until a DAO method is called.
   */
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfCustomer = object : EntityInsertAdapter<Customer>() {
      // INSERT OR REPLACE removes any existing row that clashes on a primary key or unique
      // constraint and writes the new one, so the call does not fail. The 23 placeholders are
      // filled by bind in the listed column order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Customer` (`Cust_No`,`Cust_Name`,`Nick_Name`,`Name_Initial`,`Nick_Initial`,`Password`,`Phone`,`Back_Phone`,`Handi3Ball`,`Handi4Ball`,`Avr`,`HighRun`,`Deleted`,`Vip`,`Combine_No`,`Create_Me`,`Upload`,`Solo`,`Area`,`Memos`,`Club`,`Adjust`,`Create_Date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indices start at 1 and must line up with the column list above. For example,
      // custNo goes to 1, avr to 11 and createDate to 23. Each nullable property is checked first,
      // so null is written as SQL NULL and not as 0 or an empty string.
      protected override fun bind(statement: SQLiteStatement, entity: Customer) {
        val _tmpCustNo: Int? = entity.custNo
        if (_tmpCustNo == null) {
          statement.bindNull(1)
        } else {
          // Int widens to Long with no loss; every Int column below follows the same pattern.
          statement.bindLong(1, _tmpCustNo.toLong())
        }
        val _tmpCustName: String? = entity.custName
        if (_tmpCustName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCustName)
        }
        val _tmpNickName: String? = entity.nickName
        if (_tmpNickName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickName)
        }
        val _tmpNameInitial: String? = entity.nameInitial
        if (_tmpNameInitial == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNameInitial)
        }
        val _tmpNickInitial: String? = entity.nickInitial
        if (_tmpNickInitial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNickInitial)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPassword)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhone)
        }
        val _tmpBackPhone: String? = entity.backPhone
        if (_tmpBackPhone == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackPhone)
        }
        val _tmpHandi3Ball: Int? = entity.handi3Ball
        if (_tmpHandi3Ball == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHandi3Ball.toLong())
        }
        val _tmpHandi4Ball: Int? = entity.handi4Ball
        if (_tmpHandi4Ball == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpHandi4Ball.toLong())
        }
        val _tmpAvr: Double? = entity.avr
        if (_tmpAvr == null) {
          statement.bindNull(11)
        } else {
          // avr is the only column bound as a floating-point value; the rest are integers or text.
          statement.bindDouble(11, _tmpAvr)
        }
        val _tmpHighRun: Int? = entity.highRun
        if (_tmpHighRun == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHighRun.toLong())
        }
        // Deleted is stored as a plain integer. Nothing in this DAO filters on it, so getAll
        // returns rows whatever their Deleted value is.
        val _tmpDeleted: Int? = entity.deleted
        if (_tmpDeleted == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDeleted.toLong())
        }
        val _tmpVip: Int? = entity.vip
        if (_tmpVip == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpVip.toLong())
        }
        val _tmpCombineNo: Int? = entity.combineNo
        if (_tmpCombineNo == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpCombineNo.toLong())
        }
        val _tmpCreateMe: Int? = entity.createMe
        if (_tmpCreateMe == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpCreateMe.toLong())
        }
        val _tmpUpload: Int? = entity.upload
        if (_tmpUpload == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpUpload.toLong())
        }
        val _tmpSolo: Int? = entity.solo
        if (_tmpSolo == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpSolo.toLong())
        }
        val _tmpArea: String? = entity.area
        if (_tmpArea == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpArea)
        }
        val _tmpMemos: String? = entity.memos
        if (_tmpMemos == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMemos)
        }
        val _tmpClub: String? = entity.club
        if (_tmpClub == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpClub)
        }
        val _tmpAdjust: String? = entity.adjust
        if (_tmpAdjust == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpAdjust)
        }
        val _tmpCreateDate: String? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(23)
        } else {
          // createDate is stored as the given text, with no date parsing or formatting on write or
          // read.
          statement.bindText(23, _tmpCreateDate)
        }
      }
    }
    this.__deleteAdapterOfCustomer = object : EntityDeleteOrUpdateAdapter<Customer>() {
      // The key column alone identifies the row, so the entity's other fields play no part in the
      // delete.
      protected override fun createQuery(): String = "DELETE FROM `Customer` WHERE `Cust_No` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Customer) {
        val _tmpCustNo: Int? = entity.custNo
        if (_tmpCustNo == null) {
          // In SQL, Cust_No = NULL is never true, so an entity with a null custNo deletes no row
          // and does not raise an error.
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpCustNo.toLong())
        }
      }
    }
    this.__updateAdapterOfCustomer = object : EntityDeleteOrUpdateAdapter<Customer>() {
      // UPDATE OR ABORT stops at the first constraint violation, undoes that statement's changes
      // and raises an error. Cust_No appears in SET at position 1 and in WHERE at position 24, so
      // the key is written back with the same value it was matched on.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Customer` SET `Cust_No` = ?,`Cust_Name` = ?,`Nick_Name` = ?,`Name_Initial` = ?,`Nick_Initial` = ?,`Password` = ?,`Phone` = ?,`Back_Phone` = ?,`Handi3Ball` = ?,`Handi4Ball` = ?,`Avr` = ?,`HighRun` = ?,`Deleted` = ?,`Vip` = ?,`Combine_No` = ?,`Create_Me` = ?,`Upload` = ?,`Solo` = ?,`Area` = ?,`Memos` = ?,`Club` = ?,`Adjust` = ?,`Create_Date` = ? WHERE `Cust_No` = ?"

      // Positions 1 to 23 bind the same values in the same order as the insert adapter, and
      // position 24 is the WHERE key. If a column is added, this last index must move up by one.
      protected override fun bind(statement: SQLiteStatement, entity: Customer) {
        val _tmpCustNo: Int? = entity.custNo
        if (_tmpCustNo == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpCustNo.toLong())
        }
        val _tmpCustName: String? = entity.custName
        if (_tmpCustName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCustName)
        }
        val _tmpNickName: String? = entity.nickName
        if (_tmpNickName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickName)
        }
        val _tmpNameInitial: String? = entity.nameInitial
        if (_tmpNameInitial == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNameInitial)
        }
        val _tmpNickInitial: String? = entity.nickInitial
        if (_tmpNickInitial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNickInitial)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPassword)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhone)
        }
        val _tmpBackPhone: String? = entity.backPhone
        if (_tmpBackPhone == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackPhone)
        }
        val _tmpHandi3Ball: Int? = entity.handi3Ball
        if (_tmpHandi3Ball == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHandi3Ball.toLong())
        }
        val _tmpHandi4Ball: Int? = entity.handi4Ball
        if (_tmpHandi4Ball == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpHandi4Ball.toLong())
        }
        val _tmpAvr: Double? = entity.avr
        if (_tmpAvr == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpAvr)
        }
        val _tmpHighRun: Int? = entity.highRun
        if (_tmpHighRun == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHighRun.toLong())
        }
        val _tmpDeleted: Int? = entity.deleted
        if (_tmpDeleted == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDeleted.toLong())
        }
        val _tmpVip: Int? = entity.vip
        if (_tmpVip == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpVip.toLong())
        }
        val _tmpCombineNo: Int? = entity.combineNo
        if (_tmpCombineNo == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpCombineNo.toLong())
        }
        val _tmpCreateMe: Int? = entity.createMe
        if (_tmpCreateMe == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpCreateMe.toLong())
        }
        val _tmpUpload: Int? = entity.upload
        if (_tmpUpload == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpUpload.toLong())
        }
        val _tmpSolo: Int? = entity.solo
        if (_tmpSolo == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpSolo.toLong())
        }
        val _tmpArea: String? = entity.area
        if (_tmpArea == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpArea)
        }
        val _tmpMemos: String? = entity.memos
        if (_tmpMemos == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMemos)
        }
        val _tmpClub: String? = entity.club
        if (_tmpClub == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpClub)
        }
        val _tmpAdjust: String? = entity.adjust
        if (_tmpAdjust == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpAdjust)
        }
        val _tmpCreateDate: String? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCreateDate)
        }
        // This is the WHERE parameter. A null here matches no row, so such an entity updates
        // nothing.
        val _tmpCustNo_1: Int? = entity.custNo
        if (_tmpCustNo_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpCustNo_1.toLong())
        }
      }
    }
  }

  /**
   * The false and true arguments give a writable connection inside a transaction. All given
   * customers are written together, and if one insert throws, the earlier inserts from the same
   * call are rolled back. An empty vararg writes nothing.
   */
  public override fun insert(vararg obj: Customer) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCustomer.insert(_connection, obj)
    }
  }

  /**
   * Deletes each entity by its Cust_No in one transaction. The adapter's count of affected rows is
   * not returned, so a customer with no matching row goes unreported.
   */
  public override fun delete(vararg obj: Customer) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfCustomer.handleMultiple(_connection, obj)
    }
  }

  /**
   * Updates each entity in one transaction. If any update aborts on a constraint, the exception
   * propagates and the earlier updates from the same call are rolled back.
   */
  public override fun update(vararg obj: Customer) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfCustomer.handleMultiple(_connection, obj)
    }
  }

  public override fun getAll(): List<Customer> {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    val _sql: String = "SELECT * FROM Customer"
    // The true and false arguments give a read-only connection with no transaction. The block's
    // last expression, the filled list, is what getAll returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so SELECT * may return them in any order. A missing
        // column throws before any row is read, and the finally block still closes the statement.
        val _columnIndexOfCustNo: Int = getColumnIndexOrThrow(_stmt, "Cust_No")
        val _columnIndexOfCustName: Int = getColumnIndexOrThrow(_stmt, "Cust_Name")
        val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "Nick_Name")
        val _columnIndexOfNameInitial: Int = getColumnIndexOrThrow(_stmt, "Name_Initial")
        val _columnIndexOfNickInitial: Int = getColumnIndexOrThrow(_stmt, "Nick_Initial")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "Password")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "Phone")
        val _columnIndexOfBackPhone: Int = getColumnIndexOrThrow(_stmt, "Back_Phone")
        val _columnIndexOfHandi3Ball: Int = getColumnIndexOrThrow(_stmt, "Handi3Ball")
        val _columnIndexOfHandi4Ball: Int = getColumnIndexOrThrow(_stmt, "Handi4Ball")
        val _columnIndexOfAvr: Int = getColumnIndexOrThrow(_stmt, "Avr")
        val _columnIndexOfHighRun: Int = getColumnIndexOrThrow(_stmt, "HighRun")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "Deleted")
        val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "Vip")
        val _columnIndexOfCombineNo: Int = getColumnIndexOrThrow(_stmt, "Combine_No")
        val _columnIndexOfCreateMe: Int = getColumnIndexOrThrow(_stmt, "Create_Me")
        val _columnIndexOfUpload: Int = getColumnIndexOrThrow(_stmt, "Upload")
        val _columnIndexOfSolo: Int = getColumnIndexOrThrow(_stmt, "Solo")
        val _columnIndexOfArea: Int = getColumnIndexOrThrow(_stmt, "Area")
        val _columnIndexOfMemos: Int = getColumnIndexOrThrow(_stmt, "Memos")
        val _columnIndexOfClub: Int = getColumnIndexOrThrow(_stmt, "Club")
        val _columnIndexOfAdjust: Int = getColumnIndexOrThrow(_stmt, "Adjust")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "Create_Date")
        // With no rows in the table this list stays empty, so getAll returns an empty list and
        // never null.
        val _result: MutableList<Customer> = mutableListOf<Customer>()
        // step() moves to the next row and returns false once the last row has been read.
        while (_stmt.step()) {
          val _item: Customer
          val _tmpCustNo: Int?
          if (_stmt.isNull(_columnIndexOfCustNo)) {
            _tmpCustNo = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value outside the Int range changes.
            // For example, 4294967297 reads back as 1. The same holds for every Int column below.
            _tmpCustNo = _stmt.getLong(_columnIndexOfCustNo).toInt()
          }
          val _tmpCustName: String?
          if (_stmt.isNull(_columnIndexOfCustName)) {
            _tmpCustName = null
          } else {
            _tmpCustName = _stmt.getText(_columnIndexOfCustName)
          }
          val _tmpNickName: String?
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName)
          }
          val _tmpNameInitial: String?
          if (_stmt.isNull(_columnIndexOfNameInitial)) {
            _tmpNameInitial = null
          } else {
            _tmpNameInitial = _stmt.getText(_columnIndexOfNameInitial)
          }
          val _tmpNickInitial: String?
          if (_stmt.isNull(_columnIndexOfNickInitial)) {
            _tmpNickInitial = null
          } else {
            _tmpNickInitial = _stmt.getText(_columnIndexOfNickInitial)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpBackPhone: String?
          if (_stmt.isNull(_columnIndexOfBackPhone)) {
            _tmpBackPhone = null
          } else {
            _tmpBackPhone = _stmt.getText(_columnIndexOfBackPhone)
          }
          val _tmpHandi3Ball: Int?
          if (_stmt.isNull(_columnIndexOfHandi3Ball)) {
            _tmpHandi3Ball = null
          } else {
            _tmpHandi3Ball = _stmt.getLong(_columnIndexOfHandi3Ball).toInt()
          }
          val _tmpHandi4Ball: Int?
          if (_stmt.isNull(_columnIndexOfHandi4Ball)) {
            _tmpHandi4Ball = null
          } else {
            _tmpHandi4Ball = _stmt.getLong(_columnIndexOfHandi4Ball).toInt()
          }
          val _tmpAvr: Double?
          if (_stmt.isNull(_columnIndexOfAvr)) {
            _tmpAvr = null
          } else {
            // Avr is read as a Double, the same type it is bound as on write.
            _tmpAvr = _stmt.getDouble(_columnIndexOfAvr)
          }
          val _tmpHighRun: Int?
          if (_stmt.isNull(_columnIndexOfHighRun)) {
            _tmpHighRun = null
          } else {
            _tmpHighRun = _stmt.getLong(_columnIndexOfHighRun).toInt()
          }
          val _tmpDeleted: Int?
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmpDeleted = null
          } else {
            _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
          }
          val _tmpVip: Int?
          if (_stmt.isNull(_columnIndexOfVip)) {
            _tmpVip = null
          } else {
            _tmpVip = _stmt.getLong(_columnIndexOfVip).toInt()
          }
          val _tmpCombineNo: Int?
          if (_stmt.isNull(_columnIndexOfCombineNo)) {
            _tmpCombineNo = null
          } else {
            _tmpCombineNo = _stmt.getLong(_columnIndexOfCombineNo).toInt()
          }
          val _tmpCreateMe: Int?
          if (_stmt.isNull(_columnIndexOfCreateMe)) {
            _tmpCreateMe = null
          } else {
            _tmpCreateMe = _stmt.getLong(_columnIndexOfCreateMe).toInt()
          }
          val _tmpUpload: Int?
          if (_stmt.isNull(_columnIndexOfUpload)) {
            _tmpUpload = null
          } else {
            _tmpUpload = _stmt.getLong(_columnIndexOfUpload).toInt()
          }
          val _tmpSolo: Int?
          if (_stmt.isNull(_columnIndexOfSolo)) {
            _tmpSolo = null
          } else {
            _tmpSolo = _stmt.getLong(_columnIndexOfSolo).toInt()
          }
          val _tmpArea: String?
          if (_stmt.isNull(_columnIndexOfArea)) {
            _tmpArea = null
          } else {
            _tmpArea = _stmt.getText(_columnIndexOfArea)
          }
          val _tmpMemos: String?
          if (_stmt.isNull(_columnIndexOfMemos)) {
            _tmpMemos = null
          } else {
            _tmpMemos = _stmt.getText(_columnIndexOfMemos)
          }
          val _tmpClub: String?
          if (_stmt.isNull(_columnIndexOfClub)) {
            _tmpClub = null
          } else {
            _tmpClub = _stmt.getText(_columnIndexOfClub)
          }
          val _tmpAdjust: String?
          if (_stmt.isNull(_columnIndexOfAdjust)) {
            _tmpAdjust = null
          } else {
            _tmpAdjust = _stmt.getText(_columnIndexOfAdjust)
          }
          val _tmpCreateDate: String?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getText(_columnIndexOfCreateDate)
          }
          // The arguments are positional and must follow the Customer constructor's parameter
          // order. Swapping two arguments of the same type would still compile but put values in
          // the wrong fields.
          _item =
              Customer(_tmpCustNo,_tmpCustName,_tmpNickName,_tmpNameInitial,_tmpNickInitial,_tmpPassword,_tmpPhone,_tmpBackPhone,_tmpHandi3Ball,_tmpHandi4Ball,_tmpAvr,_tmpHighRun,_tmpDeleted,_tmpVip,_tmpCombineNo,_tmpCreateMe,_tmpUpload,_tmpSolo,_tmpArea,_tmpMemos,_tmpClub,_tmpAdjust,_tmpCreateDate)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row read
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports that no type converter classes are needed, because every property binds directly as
     * an integer, a double, text or NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
