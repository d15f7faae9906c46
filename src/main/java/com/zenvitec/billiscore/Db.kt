/*
 * Keeps one SQLite helper in a process-wide object and runs raw SQL strings through it, turning
 * results into a string, an int, a boolean, a string list or a BillGameDTO. init must run before
 * any other call, since every method reads the lateinit helper and fetches its readable or
 * writable database again on each call. Reads go through rawQuery with the cursor closed by use,
 * writes go through execSQL in query, and SQLiteException is caught and logged so callers get a
 * fallback value instead. The customer save and the Options helpers build their SQL text by
 * formatting, doubling single quotes in most string values first.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import com.zenvitec.billiscore.dto.BillGameDTO
import kotlin.io.use

object Db {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, as for any unset
     * lateinit property.
     */
    private lateinit var dbHelper: DbHelper

    val helper:DbHelper
        get() = dbHelper

    val database:SQLiteDatabase
        get() = dbHelper.writableDatabase

    fun init(context: Context) { dbHelper = DbHelper(context) }

    /**
     * If func throws SQLiteException, setTransactionSuccessful is skipped, so endTransaction in
     * finally rolls back everything func wrote; the outer catch covers failures of
     * beginTransaction or endTransaction themselves.
     */
    fun transactionAction(func: (it: SQLiteDatabase) -> Unit) {
        try {
            dbHelper.writableDatabase.beginTransaction()
            try {
                func(dbHelper.writableDatabase)
                dbHelper.writableDatabase.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                LogUtil.e(TAG, e.message!!)
            } finally {
                dbHelper.writableDatabase.endTransaction()
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
    }

    fun select(query:String, func: (it: Cursor) -> Unit) {
        try {
            Log.d("TAGTAG", query)
            Log.d("TAGTAG", "db hashCode = ${dbHelper.readableDatabase.hashCode()}")
            // use closes the cursor as soon as func returns, so func must read everything it needs
            // inside the lambda and must not keep the cursor.
            dbHelper.readableDatabase.rawQuery(query, null).use (func)
        } catch (e: SQLiteException) { LogUtil.e(TAG, e.message!!) }
    }

    /**
     * Reads only the first row, taking every column as text; the query must select at least six
     * columns in DTO order, with the third and fourth holding numeric text for toInt.
     */
    fun getBillGameDTO(query:String): BillGameDTO? {
        val arry = arrayListOf<String>()

        try {
            dbHelper.readableDatabase.rawQuery(query, null).use { c ->
                if (c.moveToNext()) {
                    val count = c.columnCount
                    for (i in 0 until count) {
                        arry.add(c.getString(i))
                    }
                }
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
        // The list stays empty when the query returns no row or fails, and both cases give null.
        if (arry.isEmpty()) return null
        return BillGameDTO(
            arry[0],arry[1],arry[2].toInt(),arry[3].toInt(),arry[4],arry[5]
        )
    }

    fun close() {
        try {
            dbHelper.writableDatabase.close()
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
    }

    /**
     * Returns the first column of the first row as text, for example "5" from SELECT Data when
     * Data holds 5; no row or an error gives "".
     */
    fun value(query:String?):String {
        try {
            dbHelper.readableDatabase.rawQuery(query!!, null).use { c ->
                if (c.moveToNext()) {
                    return c.getString(0)
                }
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
        return ""
    }

    /**
     * No row or an error gives 0, so a stored 0 and a missing row look the same to the caller.
     */
    fun valueInt(query:String?):Int {
        try {
            dbHelper.readableDatabase.rawQuery(query!!, null).use { c ->
                if (c.moveToNext()) {
                    return c.getInt(0)
                }
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
        return 0
    }

    /**
     * True as soon as one row exists, whatever its column values are, even NULL.
     */
    fun isValue(query:String?):Boolean {
        try {
            dbHelper.readableDatabase.rawQuery(query!!, null).use { c ->
                if (c.moveToNext()) {
                    return true
                }
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
        }
        return false
    }

    /**
     * On no row or on an error the list holds the single text "null" rather than being empty, so
     * callers must test for that text instead of isEmpty.
     */
    fun valueArray(query:String?):ArrayList<String> {
        val arry = arrayListOf<String>()

        try {
            dbHelper.readableDatabase.rawQuery(query!!, null).use { c ->
                if (c.moveToNext()) {
                    val count = c.columnCount
                    for (i in 0 until count) {
                        arry.add(c.getString(i))
                    }
                } else {
                    arry.add("null")
                }
            }
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, e.message!!)
            arry.add("null")
        }
        return arry
    }

    /**
     * Returns false only when execSQL throws SQLiteException; the statement is logged on success,
     * and on failure together with the error message.
     */
    fun query(query:String):Boolean {
        try {
            dbHelper.writableDatabase.execSQL(query)
            LogUtil.i(TAG, query)
        } catch (e: SQLiteException) {
            LogUtil.e(TAG, "$query ? ${e.message}")
            return false
        }
        return true
    }

    // Doubles single quotes so the value stays inside a quoted SQL literal
    private fun escapeSql(value: String?): String? = value?.replace("'", "''")

    /**
     * nameInit, nickInit and backPhone are recomputed from custName, nickName and phone before
     * either statement is built, so they are always written from the current values; any qry other
     * than INSERT or UPDATE, such as QT.DELETE, returns without touching the database.
     */
    @JvmStatic
    fun saveCustomer(qry:Int, p: F.PlayerInfo, isChampionshipPlayer: Boolean = false) {
        p.nameInit = F.hanInitial(p.custName!!)
        p.nickInit = F.hanInitial(p.nickName!!)
        p.backPhone = F.rightstring(p.phone!!, 4)


        val query = when (qry) { // ↓ @ # 는 변수이름에 맞춰서 replace 된다. replace difineName & 변수 명을 맞추면 된다.
            // Championship players are inserted with Vip 0 whatever p.vip holds; Adjust and
            // Create_Date both come from the current time in two formats.
            QT.INSERT ->  // INSERT part
                """INSERT INTO Customer
(Cust_No, Cust_Name, Name_Initial, Nick_Name, Nick_Initial, Password, Phone, Back_Phone, Handi3Ball, Vip, Combine_No, Solo, Area, Club, Adjust, Create_Date) VALUES
(%d,      '%s',      '%s',         '%s',      '%s',         '%s',     '%s',  '%s',       %d,         %d,  %d,         %d,   '%s', '%s', '%s',   '%s')"""
                .format(
                    p.custNo,         escapeSql(p.custName),       escapeSql(p.nameInit),
                    escapeSql(p.nickName),       escapeSql(p.nickInit),       escapeSql(p.password),       escapeSql(p.phone),         escapeSql(p.backPhone),
                    p.handi3Ball,     if (isChampionshipPlayer) 0 else p.vip,        p.combine,        p.solo,         escapeSql(p.area),
                    escapeSql(p.club),           F.dateFormat("yyyyMMddHHmmss"), F.dateFormat("yyyy-MM-dd HH:mm:ss")
                )

            // The @ and # markers are replaced before format runs, so a name holding @ or # is not
            // touched; with combine 3 the Vip line becomes "Vip = %d , Combine_No = " plus the
            // F.cstr text, while combine 0 leaves Combine_No unchanged.
            QT.UPDATE ->  // UPDATE part
                ("UPDATE Customer\n" +  // UPDATE part
                        "SET  Cust_Name    = '%s'\n" +
                        "     ,Name_Initial = '%s'\n" +
                        "     ,Nick_Name    = '%s'\n" +
                        "     ,Nick_Initial = '%s'\n" +
                        "     ,Password     = '%s'\n" +
                        "     ,Phone        = '%s'\n" +
                        "     ,Back_Phone   = '%s'\n" +
                        "     ,Handi3Ball   =  %d\n" +
                        "     ,Vip          =  %d @\n" +
                        "     ,Solo         =  %d #\n" +
                        "     ,Area         = '%s'\n" +
                        "     ,Club         = '%s'\n" +
                        "     ,Adjust       = '%s'\n" +
                        "WHERE Cust_No     = " + p.custNo) // UPDATE part end
                    .let {
                        if (p.combine > 0)
                            it.replace(
                                "@",
                                ", Combine_No = ${F.cstr(p.combine)}"
                            ) //변수 치환
                        else
                            it.replace("@", "")
                    } //변수+ 조건이 모두 포함된 문장 변수를 치환하고 조건이 있으면 추가.
                    .let {
                        // Unlike Combine_No, Deleted is always written: a positive value is kept
                        // and zero or less resets it to 0.
                        if (p.deleted > 0) it.replace(
                            "#",
                            ", Deleted = ${F.cstr(p.deleted)}"
                        ) // 변수 치환
                        else it.replace(
                            "#",
                            ", Deleted = 0"
                        )
                    } //변수 + 조건이 모두 포함된 문장 변수를 치환하고 조건이 있으면 추가.
                    .format(
                        escapeSql(p.custName),       escapeSql(p.nameInit),       escapeSql(p.nickName),       escapeSql(p.nickInit),       escapeSql(p.password),       escapeSql(p.phone),         escapeSql(p.backPhone),
                        p.handi3Ball,     p.vip,            p.solo,         escapeSql(p.area),
                        escapeSql(p.club),           F.dateFormat("yyyyMMddHHmmss")
                    )

            else -> return
        }

        // The boolean from query is dropped, so a failed save is only logged.
        query(query)
    }

    /**
     * DELETE is declared but saveCustomer has no branch for it.
     */
    object QT {  // 쿼리 타입
        const val DELETE = -1
        const val INSERT = 0
        const val UPDATE = 1
    }

    fun setOptions(name:String?, data:Boolean) { setOptions(name, if (data)"1" else "0") }
    fun setOptions(name:String?, data:Int) { setOptions(name, data.toString()) }
    /**
     * Upsert in two steps: the existence check decides between UPDATE and INSERT, and both
     * statements run outside any transaction; name goes into the SQL as given while data has its
     * quotes doubled.
     */
    fun setOptions(name:String?, data:String) {
        if(isValue("SELECT Data FROM Options WHERE Name = '$name'"))
            query("UPDATE Options SET Data = '${escapeSql(data)}' WHERE Name = '$name'")
        else
            query("INSERT INTO Options (Name, Data) VALUES ('$name', '${escapeSql(data)}')")
    }

    /**
     * A missing option reads as 0 through valueInt.
     */
    fun getOptionInt(name:String?) = valueInt("SELECT Data FROM Options WHERE Name = '$name'")
    fun getOption(name:String?) = value("SELECT Data FROM Options WHERE Name = '$name'")
    /**
     * Any nonzero stored number counts as true; a missing option gives false.
     */
    fun getOptionBoolean(name:String?):Boolean {
        return valueInt("SELECT Data FROM Options WHERE Name = '$name'") != 0
    }
    /**
     * def is returned when the option is missing or holds only whitespace, for example Data "  "
     * trims to "" and gives def; otherwise nonzero means true.
     */
    fun getOptionBoolean(name:String?, def:Boolean, rdb:SQLiteDatabase? = null):Boolean {
        return if(getOption(name).trim() == "") def
        else valueInt("SELECT Data FROM Options WHERE Name = '$name'") != 0
    }



    /**
     * Tag used for every LogUtil message from this object.
     */
    const val TAG = "db"
}

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the named column is not in the
 * result.
 */
fun Cursor.getIntByFieldName(field: String?): Int {
    return this.getInt(this.getColumnIndexOrThrow(field))
}

/**
 * A NULL column value comes back as "" instead of null.
 */
fun Cursor.getStringOrEmptyByFieldName(field: String?): String {
    return this.getString(this.getColumnIndexOrThrow(field)) ?: ""
}

fun Cursor.getDoubleByFieldName(field: String?): Double {
    return this.getDouble(this.getColumnIndexOrThrow(field))
}

// The same helpers in the two-argument form that the request and socket files call
@JvmName("getIntByFieldNameOf") fun getIntByFieldName(c: Cursor, field: String?): Int = c.getIntByFieldName(field)
/**
 * The JvmName annotations give these top-level functions different JVM names, since each would
 * otherwise compile to the same static signature as its Cursor extension above and clash.
 */
@JvmName("getStringOrEmptyByFieldNameOf") fun getStringOrEmptyByFieldName(c: Cursor, field: String?): String = c.getStringOrEmptyByFieldName(field)
@JvmName("getDoubleByFieldNameOf") fun getDoubleByFieldName(c: Cursor, field: String?): Double = c.getDoubleByFieldName(field)
