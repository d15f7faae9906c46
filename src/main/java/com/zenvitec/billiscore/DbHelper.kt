/*
 * Creates, configures and upgrades the app's SQLite file through Android's SQLiteOpenHelper, and
 * holds each table's name, column names and CREATE statement in nested objects. On open the helper
 * calls onConfigure, then onCreate for a file with no stored version or onUpgrade for one with a
 * lower stored version. onUpgrade brings older files up to date with repeatable steps: CREATE
 * TABLE IF NOT EXISTS for whole tables, and createColumnIfNotExist for single columns. That method
 * pairs columnExistCheckSql, which tests for a column, with createColumnSql, which builds the
 * ALTER TABLE statement. A SQLiteDatabase extension at the end logs a readable form of a query
 * before running it through the normal query call.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns
import android.text.TextUtils
import android.util.Log

/**
 * SQLiteOpenHelper opens the file on the first getReadableDatabase or getWritableDatabase call. It
 * runs onCreate, onUpgrade or onDowngrade inside one transaction and stores DATABASE_VERSION only
 * after that callback returns, so a callback that throws leaves the stored version unchanged.
 */
class DbHelper(context: Context): SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        /**
         * Kept in the file's user_version. If this number is raised, the next open calls onUpgrade
         * with the old value. A file whose stored number is higher than this one goes to
         * onDowngrade.
         */
        private const val DATABASE_VERSION = 12
        private const val DATABASE_NAME = "BilliScore.db"
    }

    /**
     * Runs only for a file whose stored version is 0, that is, a new file. The helper sets the
     * version after this method returns, so the logged db.version reads 0 here. None of the eight
     * CREATE statements declares a foreign key, so their order does not matter.
     */
    override fun onCreate(db: SQLiteDatabase) {
        Log.d("DBTAGTAG", "DbHelper Create version = " + db.version)
        db.execSQL(CustomerTable.CREATE_QUERY)
        db.execSQL(BillGameTable.CREATE_QUERY)
        db.execSQL(MatchDetailTable.CREATE_QUERY)
        db.execSQL(GoodWillTable.CREATE_QUERY)
        db.execSQL(OptionsTable.CREATE_QUERY)
        db.execSQL(TemporaryTable.CREATE_QUERY)
        db.execSQL(SurvivalScoreTable.CREATE_QUERY)
        db.execSQL(MatchGameTable.CREATE_QUERY)
    }

    /**
     * Runs on every open, before onCreate or onUpgrade. Here it only logs. The parameter is
     * nullable in this signature, so the safe call prints "null" when db is null.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        Log.d("DBTAGTAG", "DbHelper onConfigure version = " + db?.version)
    }

    /**
     * The block runs on every upgrade, not just once.
     * Every step must therefore be repeatable: tables use CREATE TABLE IF NOT EXISTS and columns
     * go through createColumnIfNotExist.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.d("DBTAGTAG", "onUpgrade ${oldVersion}->${newVersion}")
        // This applies to every database at version 1 or later. It adds the columns and the three
        // tables that those files may lack.
        if (oldVersion >= 1) {
            // The helper calls onUpgrade only when the stored version is nonzero and lower than
            // DATABASE_VERSION, so this block runs on every upgrade path. Each step checks before
            // it changes anything, so a file that already has a column or table is left as it is.
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_TABLE_NO, ColumnType.INT, "0")
            createColumnIfNotExist(db, GoodWillTable.TABLE_NAME, GoodWillTable.COLUMN_RANK, ColumnType.INT, "0")
            // These three tables are created from their full current CREATE statements. A file
            // that lacks one gets every column in a single step and needs no ALTER for it.
            db.execSQL(TemporaryTable.CREATE_QUERY)
            db.execSQL(SurvivalScoreTable.CREATE_QUERY)
            db.execSQL(MatchGameTable.CREATE_QUERY)
            // Each call runs the LIKE check first. For example, if the stored BilliGame statement
            // already mentions IsHide, the check returns one row and nothing is executed.
            // Otherwise the column is added with DEFAULT 0, and existing rows read 0 for it.
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_IS_HIDE, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_CLIP_NAME, ColumnType.TEXT, "")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_UPLOAD, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_LIMIT_INNING, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_OPT1, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_OPT2, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_OPT3, ColumnType.INT, "0")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_ETC1, ColumnType.TEXT, "")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_ETC2, ColumnType.TEXT, "")
            createColumnIfNotExist(db, BillGameTable.TABLE_NAME, BillGameTable.COLUMN_ETC3, ColumnType.TEXT, "")
            // The TEXT default is quoted by createColumnSql, which gives the same default as the
            // Club column in CustomerTable.CREATE_QUERY.
            createColumnIfNotExist(db, CustomerTable.TABLE_NAME, CustomerTable.COLUMN_CLUB, ColumnType.TEXT, "")
        }
    }

    /**
     * Runs findSql and executes createSql only when findSql returns no row. use closes the cursor
     * even if execSQL throws.
     */
    private fun createColumnIfNotExist(findSql: String, createSql: String, db: SQLiteDatabase) {
        db.rawQuery(findSql, null).use {cursor -> if (!cursor.moveToNext()) db.execSQL(createSql)}
    }

    /**
     * For example, (BilliGame, Table_No, INT, "0") runs the sqlite_master check. When no row comes
     * back, it executes "ALTER TABLE BilliGame ADD COLUMN Table_No INTEGER DEFAULT 0;". The cursor
     * is closed by use in both cases.
     */
    private fun createColumnIfNotExist(db: SQLiteDatabase, tableName: String, columnName: String, columnType: ColumnType, defaultValue: String?) {
        db.rawQuery(columnExistCheckSql(tableName, columnName), null).use{ cursor -> if (!cursor.moveToNext()) db.execSQL(createColumnSql(tableName, columnName, columnType, defaultValue)) }
    }

    // Looks for the column name inside the table's CREATE statement stored in sqlite_master
    protected fun columnExistCheckSql(tableName: String, columnName: String): String {
        // SQLite rewrites the stored CREATE text when ADD COLUMN succeeds, so a second run finds
        // the new column and skips it. LIKE matches a substring and ignores ASCII case. The column
        // therefore counts as present if its name appears anywhere in the statement text. If the
        // table itself is absent, no row comes back and the ALTER that follows throws.
        return "SELECT name FROM sqlite_master WHERE name = '" + tableName + "' AND sql LIKE '%" + columnName + "%'"
    }

    protected fun createColumnSql(
        tableName: String,
        columnName: String,
        columnType: ColumnType,
        defaultValue: String?
        ): String {
        // Maps each ColumnType to the SQLite type keyword used in the ALTER statement. INT becomes
        // INTEGER, so the new column gets integer affinity.
        var type = when(columnType) {
            ColumnType.TEXT -> "TEXT"
            ColumnType.INT -> "INTEGER"
            ColumnType.REAL -> "REAL"
        }
        // A null default leaves out the DEFAULT clause, so rows that already exist read NULL in
        // the new column. A non-null default also becomes the value those rows read.
        return if (defaultValue != null) {
            // Only TEXT defaults are wrapped in single quotes. For example, "x" becomes 'x', while
            // INT or REAL defaults such as "0" go into the statement unquoted.
            val dValue = if (columnType == ColumnType.TEXT) "'" + defaultValue + "'" else defaultValue
            "ALTER TABLE $tableName ADD COLUMN $columnName $type DEFAULT $dValue;"
        } else {
            "ALTER TABLE $tableName ADD COLUMN $columnName $type;"
        }
    }

    /**
     * The base SQLiteOpenHelper implementation throws an SQLiteException. Opening a file whose
     * stored version is above DATABASE_VERSION therefore fails here, and the helper's transaction
     * rolls back.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        super.onDowngrade(db, oldVersion, newVersion)
        Log.d("DBTAGTAG", "onDownGrade $oldVersion to $newVersion")
    }

    /**
     * Each table object implements BaseColumns, so it also inherits the _ID and _COUNT name
     * constants. The CREATE statements below declare their own key columns instead of _id.
     */
    object CustomerTable: BaseColumns  {
        const val TABLE_NAME = "Customer"
        const val COLUMN_CUST_NO = "Cust_No"
        const val COLUMN_CUST_NAME = "Cust_Name"
        const val COLUMN_NICK_NAME = "Nick_Name"
        const val COLUMN_NAME_INITIAL = "Name_Initial"
        const val COLUMN_NICK_INITIAL = "Nick_Initial"
        const val COLUMN_PASSWORD = "Password"
        const val COLUMN_PHONE = "Phone"
        const val COLUMN_BACK_PHONE = "Back_Phone"
        const val COLUMN_HANDI3_Ball = "Handi3Ball"
        const val COLUMN_HANDI4_Ball = "Handi4Ball"
        const val COLUMN_AVR = "Avr"
        const val COLUMN_HIGHRUN = "HighRun"
        const val COLUMN_DELETED = "Deleted"
        const val COLUMN_VIP = "Vip"
        const val COLUMN_COMBINE_NO = "Combine_No"
        const val COLUMN_CREATE_ME = "Create_Me"
        const val COLUMN_UPLOAD = "Upload"
        const val COLUMN_SOLO = "Solo"
        const val COLUMN_AREA = "Area"
        const val COLUMN_MEMOS = "Memos"
        const val COLUMN_CLUB = "Club"
        const val COLUMN_ADJUST = "Adjust"
        const val COLUMN_CREATE_DATE = "Create_Date"
        /**
         * Cust_No is an AUTOINCREMENT key, so SQLite tracks it in sqlite_sequence and does not
         * reuse a number after the row holding it is deleted. Create_Me is the only column here
         * whose default is 1; the other INTEGER columns default to 0. The Club column is also
         * added to older files by onUpgrade.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_CUST_NO      INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_CUST_NAME    TEXT    DEFAULT '', " +
                    "$COLUMN_NICK_NAME    TEXT    DEFAULT '', " +
                    "$COLUMN_NAME_INITIAL TEXT    DEFAULT '', " +
                    "$COLUMN_NICK_INITIAL TEXT    DEFAULT '', " +
                    "$COLUMN_PASSWORD     TEXT    DEFAULT '', " +
                    "$COLUMN_PHONE        TEXT    DEFAULT '', " +
                    "$COLUMN_BACK_PHONE   TEXT    DEFAULT '', " +
                    "$COLUMN_HANDI3_Ball INTEGER DEFAULT 0, " +
                    "$COLUMN_HANDI4_Ball INTEGER DEFAULT 0, " +
                    "$COLUMN_AVR          REAL    DEFAULT 0, " +
                    "$COLUMN_HIGHRUN      INTEGER DEFAULT 0, " +
                    "$COLUMN_DELETED      INTEGER DEFAULT 0, " +
                    "$COLUMN_VIP          INTEGER DEFAULT 0, " +
                    "$COLUMN_COMBINE_NO   INTEGER DEFAULT 0, " +
                    "$COLUMN_CREATE_ME    INTEGER DEFAULT 1, " +
                    "$COLUMN_UPLOAD       INTEGER DEFAULT 0, " +
                    "$COLUMN_SOLO         INTEGER DEFAULT 0, " +
                    "$COLUMN_AREA         TEXT    DEFAULT '', " +
                    "$COLUMN_MEMOS        TEXT    DEFAULT '', " +
                    "$COLUMN_CLUB         TEXT    DEFAULT '', " +
                    "$COLUMN_ADJUST       TEXT    DEFAULT '', " +
                    "$COLUMN_CREATE_DATE  TEXT    DEFAULT '')"
    }

    object GoodWillTable: BaseColumns {
        const val TABLE_NAME = "Goodwill"
        const val COLUMN_ID = "id"
        const val COLUMN_GAME_ID = "GameID"
        const val COLUMN_ST = "St"
        const val COLUMN_RANK = "Rank"
        const val COLUMN_CUST_NO = "Cust_No"
        const val COLUMN_CUST_NAME = "Cust_Name"
        const val COLUMN_HANDI = "Handi"
        const val COLUMN_SCORE = "Score"
        const val COLUMN_CUSHION_CNT = "Cushion_Cnt"
        const val COLUMN_CUSHION_HIT = "Cushion_Hit"
        const val COLUMN_EMPTY_CNT = "Empty_Cnt"
        const val COLUMN_EMPTY_HIT = "Empty_Hit"
        /**
         * None of these columns has a default, so any column left out of an insert reads NULL.
         * Rank is the exception on upgraded files: onUpgrade adds it with DEFAULT 0 where it was
         * missing, while a file built by onCreate has Rank with no default.
         */
        const val CREATE_QUERY = "CREATE TABLE IF NOT EXISTS " +
                "$TABLE_NAME (" +
                "$COLUMN_ID                 INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_GAME_ID            INTEGER, " +
                "$COLUMN_ST                 INTEGER, " +
                "$COLUMN_RANK               INTEGER, " +
                "$COLUMN_CUST_NO            INTEGER, " +
                "$COLUMN_CUST_NAME          TEXT, " +
                "$COLUMN_HANDI              INTEGER, " +
                "$COLUMN_SCORE              INTEGER, " +
                "$COLUMN_CUSHION_CNT        INTEGER, " +
                "$COLUMN_CUSHION_HIT        INTEGER, " +
                "$COLUMN_EMPTY_CNT          INTEGER, " +
                "$COLUMN_EMPTY_HIT          INTEGER)"
    }

    /**
     * This is the table that onUpgrade extends most. Every column it adds here uses the same type
     * and default as this CREATE_QUERY, so upgraded files and new files end up alike.
     */
    object BillGameTable: BaseColumns {
        const val TABLE_NAME = "BilliGame"
        const val COLUMN_GAME_ID = "GameID"
        const val COLUMN_PLAY_DATE = "Play_Date"
        const val COLUMN_TABLE_NO = "Table_No"
        const val COLUMN_SEQUENT = "Sequent"
        const val COLUMN_COMPLETE = "Complete"
        const val COLUMN_CREATE_TIME = "Create_Time"
        const val COLUMN_BEGIN_TIME = "Begin_Time"
        const val COLUMN_STOP_TIME = "Stop_Time"
        const val COLUMN_SPAN_TIME = "Span_Time"
        const val COLUMN_GAME_TYPE = "Game_Type"
        const val COLUMN_MATCH_GAME_ID = "MatchGameID"

        const val COLUMN_PLAYER1 = "Player1"
        const val COLUMN_PLAYER1_HANDI = "Player1Handi"
        const val COLUMN_PLAYER1_HR = "Player1HR"
        const val COLUMN_PLAYER1_AVR = "Player1Avr"
        const val COLUMN_PLAYER1_SCORE = "Player1Score"
        const val COLUMN_PLAYER1_BLANK = "Player1Blank"
        const val COLUMN_PLAYER1_INNING = "Player1Inning"

        const val COLUMN_PLAYER2 = "Player2"
        const val COLUMN_PLAYER2_HANDI = "Player2Handi"
        const val COLUMN_PLAYER2_HR = "Player2HR"
        const val COLUMN_PLAYER2_AVR = "Player2Avr"
        const val COLUMN_PLAYER2_SCORE = "Player2Score"
        const val COLUMN_PLAYER2_BLANK = "Player2Blank"
        const val COLUMN_PLAYER2_INNING = "Player2Inning"

        const val COLUMN_LOOSER = "Looser"

        const val COLUMN_OFFICIAL = "Official"
        const val COLUMN_INNING = "Inning"
        const val COLUMN_IS_HIDE = "IsHide"
        const val COLUMN_CLIP_NAME = "ClipName"
        const val COLUMN_UPLOAD = "Upload"
        const val COLUMN_LIMIT_INNING = "LimitInning"
        const val COLUMN_OPT1 = "Opt1"
        const val COLUMN_OPT2 = "Opt2"
        const val COLUMN_OPT3 = "Opt3"
        const val COLUMN_ETC1 = "Etc1"
        const val COLUMN_ETC2 = "Etc2"
        const val COLUMN_ETC3 = "Etc3"
        const val COLUMN_NOTES = "Notes"
        /**
         * GameID is an AUTOINCREMENT key, so each new row gets a number above any ever used in
         * this table. Any column added to this list also needs a matching createColumnIfNotExist
         * call in onUpgrade if older files are to gain it.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_GAME_ID        INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_PLAY_DATE      TEXT    DEFAULT '', " +
                    "$COLUMN_TABLE_NO       INTEGER DEFAULT 0, " +
                    "$COLUMN_SEQUENT        INTEGER DEFAULT 0, " +
                    "$COLUMN_COMPLETE       INTEGER DEFAULT 0, " +
                    "$COLUMN_CREATE_TIME    TEXT    DEFAULT '', " +
                    "$COLUMN_BEGIN_TIME     TEXT    DEFAULT '', " +
                    "$COLUMN_STOP_TIME      TEXT    DEFAULT '', " +
                    "$COLUMN_SPAN_TIME      TEXT    DEFAULT '', " +
                    "$COLUMN_GAME_TYPE      INTEGER DEFAULT 0, " +
                    "$COLUMN_MATCH_GAME_ID  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1        INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_HANDI  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_HR     INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_AVR    REAL    DEFAULT 0, " +
                    "$COLUMN_PLAYER1_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_BLANK  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_INNING INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2        INTEGER DEFAULT 0, "+
                    "$COLUMN_PLAYER2_HANDI  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_HR     INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_AVR    REAL    DEFAULT 0, " +
                    "$COLUMN_PLAYER2_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_BLANK  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_INNING INTEGER DEFAULT 0, " +
                    "$COLUMN_LOOSER         INTEGER DEFAULT 0, " +
                    "$COLUMN_OFFICIAL       INTEGER DEFAULT 0, " +
                    "$COLUMN_INNING         INTEGER DEFAULT 0, " +
                    "$COLUMN_IS_HIDE        INTEGER DEFAULT 0, " +
                    "$COLUMN_CLIP_NAME      TEXT    DEFAULT '', " +
                    "$COLUMN_UPLOAD         INTEGER DEFAULT 0, " +
                    "$COLUMN_LIMIT_INNING   INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT1           INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT2           INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT3           INTEGER DEFAULT 0, " +
                    "$COLUMN_ETC1           TEXT    DEFAULT '', " +
                    "$COLUMN_ETC2           TEXT    DEFAULT '', " +
                    "$COLUMN_ETC3           TEXT    DEFAULT '', " +
                    "$COLUMN_NOTES          TEXT    DEFAULT '')"
    }

    /**
     * Its columns match BillGameTable one for one by name, and in type and default except Etc1 to Etc3. A change
     * to one column list needs the same change here if the two are to stay alike.
     */
    object MatchGameTable: BaseColumns {
        const val TABLE_NAME = "MatchGame"
        const val COLUMN_GAME_ID = "GameID"
        const val COLUMN_PLAY_DATE = "Play_Date"
        const val COLUMN_TABLE_NO = "Table_No"
        const val COLUMN_SEQUENT = "Sequent"
        const val COLUMN_COMPLETE = "Complete"
        const val COLUMN_CREATE_TIME = "Create_Time"
        const val COLUMN_BEGIN_TIME = "Begin_Time"
        const val COLUMN_STOP_TIME = "Stop_Time"
        const val COLUMN_SPAN_TIME = "Span_Time"
        const val COLUMN_GAME_TYPE = "Game_Type"
        const val COLUMN_MATCH_GAME_ID = "MatchGameID"

        const val COLUMN_PLAYER1 = "Player1"
        const val COLUMN_PLAYER1_HANDI = "Player1Handi"
        const val COLUMN_PLAYER1_HR = "Player1HR"
        const val COLUMN_PLAYER1_AVR = "Player1Avr"
        const val COLUMN_PLAYER1_SCORE = "Player1Score"
        const val COLUMN_PLAYER1_BLANK = "Player1Blank"
        const val COLUMN_PLAYER1_INNING = "Player1Inning"

        const val COLUMN_PLAYER2 = "Player2"
        const val COLUMN_PLAYER2_HANDI = "Player2Handi"
        const val COLUMN_PLAYER2_HR = "Player2HR"
        const val COLUMN_PLAYER2_AVR = "Player2Avr"
        const val COLUMN_PLAYER2_SCORE = "Player2Score"
        const val COLUMN_PLAYER2_BLANK = "Player2Blank"
        const val COLUMN_PLAYER2_INNING = "Player2Inning"

        const val COLUMN_LOOSER = "Looser"

        const val COLUMN_OFFICIAL = "Official"
        const val COLUMN_INNING = "Inning"
        const val COLUMN_IS_HIDE = "IsHide"
        const val COLUMN_CLIP_NAME = "ClipName"
        const val COLUMN_UPLOAD = "Upload"
        const val COLUMN_LIMIT_INNING = "LimitInning"
        const val COLUMN_OPT1 = "Opt1"
        const val COLUMN_OPT2 = "Opt2"
        const val COLUMN_OPT3 = "Opt3"
        const val COLUMN_ETC1 = "Etc1"
        const val COLUMN_ETC2 = "Etc2"
        const val COLUMN_ETC3 = "Etc3"
        const val COLUMN_NOTES = "Notes"
        /**
         * onUpgrade creates this table with IF NOT EXISTS but never adds columns to it. An
         * existing MatchGame table keeps the columns it was created with, even if this statement
         * gains new ones.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_GAME_ID        INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_PLAY_DATE      TEXT    DEFAULT '', " +
                    "$COLUMN_TABLE_NO       INTEGER DEFAULT 0, " +
                    "$COLUMN_SEQUENT        INTEGER DEFAULT 0, " +
                    "$COLUMN_COMPLETE       INTEGER DEFAULT 0, " +
                    "$COLUMN_CREATE_TIME    TEXT    DEFAULT '', " +
                    "$COLUMN_BEGIN_TIME     TEXT    DEFAULT '', " +
                    "$COLUMN_STOP_TIME      TEXT    DEFAULT '', " +
                    "$COLUMN_SPAN_TIME      TEXT    DEFAULT '', " +
                    "$COLUMN_GAME_TYPE      INTEGER DEFAULT 0, " +
                    "$COLUMN_MATCH_GAME_ID  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1        INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_HANDI  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_HR     INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_AVR    REAL    DEFAULT 0, " +
                    "$COLUMN_PLAYER1_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_BLANK  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER1_INNING INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2        INTEGER DEFAULT 0, "+
                    "$COLUMN_PLAYER2_HANDI  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_HR     INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_AVR    REAL    DEFAULT 0, " +
                    "$COLUMN_PLAYER2_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_BLANK  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_INNING INTEGER DEFAULT 0, " +
                    "$COLUMN_LOOSER         INTEGER DEFAULT 0, " +
                    "$COLUMN_OFFICIAL       INTEGER DEFAULT 0, " +
                    "$COLUMN_INNING         INTEGER DEFAULT 0, " +
                    "$COLUMN_IS_HIDE        INTEGER DEFAULT 0, " +
                    "$COLUMN_CLIP_NAME      TEXT    DEFAULT '', " +
                    "$COLUMN_UPLOAD         INTEGER DEFAULT 0, " +
                    "$COLUMN_LIMIT_INNING   INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT1           INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT2           INTEGER DEFAULT 0, " +
                    "$COLUMN_OPT3           INTEGER DEFAULT 0, " +
                    "$COLUMN_ETC1           INTEGER DEFAULT 0, " +
                    "$COLUMN_ETC2           INTEGER DEFAULT 0, " +
                    "$COLUMN_ETC3           INTEGER DEFAULT 0, " +
                    "$COLUMN_NOTES          TEXT    DEFAULT '')"
    }

    /**
     * Stores per-step scores for up to eight players as separate columns, Player1Score to
     * Player8Score. Each row is identified by the four-column key declared at the end of
     * CREATE_QUERY.
     */
    object SurvivalScoreTable: BaseColumns {
        const val TABLE_NAME = "SurvivalScore"
        const val COLUMN_GAME_ID = "GameID"
        const val COLUMN_INNING = "Inning"
        const val COLUMN_ST = "St"
        const val COLUMN_SEQ = "Seq"
        const val COLUMN_PLAYER1_SCORE = "Player1Score"
        const val COLUMN_PLAYER2_SCORE = "Player2Score"
        const val COLUMN_PLAYER3_SCORE = "Player3Score"
        const val COLUMN_PLAYER4_SCORE = "Player4Score"
        const val COLUMN_PLAYER5_SCORE = "Player5Score"
        const val COLUMN_PLAYER6_SCORE = "Player6Score"
        const val COLUMN_PLAYER7_SCORE = "Player7Score"
        const val COLUMN_PLAYER8_SCORE = "Player8Score"
        const val COLUMN_CANCELED = "Canceled"
        /**
         * The composite primary key allows one row per combination of GameID, Inning, St and Seq.
         * A second insert with the same four values violates the key unless the caller's conflict
         * handling replaces or ignores the row. The key columns have no defaults.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_GAME_ID        INTEGER, " +
                    "$COLUMN_INNING         INTEGER, " +
                    "$COLUMN_ST             INTEGER, " +
                    "$COLUMN_SEQ            INTEGER, " +
                    "$COLUMN_PLAYER1_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER2_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER3_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER4_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER5_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER6_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER7_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_PLAYER8_SCORE  INTEGER DEFAULT 0, " +
                    "$COLUMN_CANCELED       INTEGER DEFAULT 0, " +
                    "PRIMARY  KEY($COLUMN_GAME_ID, $COLUMN_INNING, $COLUMN_ST, $COLUMN_SEQ))"
    }

    /**
     * Holds one row per game and inning, with a score column for each of two players.
     */
    object MatchDetailTable: BaseColumns {
        const val TABLE_NAME = "MatchDetail"
        const val COLUMN_GAME_ID = "GameID"
        const val COLUMN_INNING = "Inning"
        const val COLUMN_PLAYER1_SCORE = "Player1Score"
        const val COLUMN_PLAYER2_SCORE = "Player2Score"
        /**
         * The primary key on (GameID, Inning) rejects a second row for the same game and inning
         * under the default conflict handling.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_GAME_ID        INTEGER, " +
                    "$COLUMN_INNING         INTEGER, " +
                    "$COLUMN_PLAYER1_SCORE  INTEGER, " +
                    "$COLUMN_PLAYER2_SCORE  INTEGER, " +
                    "PRIMARY  KEY($COLUMN_GAME_ID, $COLUMN_INNING))"
    }

    /**
     * A table of generic slots: an int, real and str group of numbered columns plus Temp. It
     * declares no primary key, so rows are told apart only by SQLite's hidden rowid.
     */
    object TemporaryTable: BaseColumns {
        const val TABLE_NAME = "Temporary"
        const val COLUMN_TEMP = "Temp"

        const val COLUMN_INT0 = "int0"
        const val COLUMN_INT1 = "int1"
        const val COLUMN_INT2 = "int2"
        const val COLUMN_INT3 = "int3"
        const val COLUMN_INT4 = "int4"
        const val COLUMN_INT5 = "int5"
        const val COLUMN_INT6 = "int6"
        const val COLUMN_INT7 = "int7"
        const val COLUMN_INT8 = "int8"
        const val COLUMN_INT9 = "int9"
        const val COLUMN_INT10 = "int10"
        const val COLUMN_INT11 = "int11"
        const val COLUMN_INT12 = "int12"
        const val COLUMN_INT13 = "int13"
        const val COLUMN_INT14 = "int14"
        const val COLUMN_REAL0 = "real0"
        const val COLUMN_REAL1 = "real1"
        const val COLUMN_REAL2 = "real2"
        const val COLUMN_REAL3 = "real3"
        const val COLUMN_REAL4 = "real4"
        const val COLUMN_STR0 = "str0"
        const val COLUMN_STR1 = "str1"
        const val COLUMN_STR2 = "str2"
        const val COLUMN_STR3 = "str3"
        const val COLUMN_STR4 = "str4"
        const val COLUMN_STR5 = "str5"
        const val COLUMN_STR6 = "str6"
        const val COLUMN_STR7 = "str7"
        const val COLUMN_STR8 = "str8"
        const val COLUMN_STR9 = "str9"
        const val COLUMN_STR10 = "str10"
        const val COLUMN_STR11 = "str11"
        const val COLUMN_STR12 = "str12"
        const val COLUMN_STR13 = "str13"
        const val COLUMN_STR14 = "str14"

        /**
         * real0 to real4 are declared INTEGER here. Under SQLite type affinity, 2.0 written to one
         * of them is stored as the integer 2, while 2.5 stays a real value.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_TEMP   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT0   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT1   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT2   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT3   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT4   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT5   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT6   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT7   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT8   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT9   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT10   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT11   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT12   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT13   INTEGER DEFAULT 0, " +
                    "$COLUMN_INT14   INTEGER DEFAULT 0, " +
                    "$COLUMN_REAL0   INTEGER DEFAULT 0, " +
                    "$COLUMN_REAL1   INTEGER DEFAULT 0, " +
                    "$COLUMN_REAL2   INTEGER DEFAULT 0, " +
                    "$COLUMN_REAL3   INTEGER DEFAULT 0, " +
                    "$COLUMN_REAL4   INTEGER DEFAULT 0, " +
                    "$COLUMN_STR0    TEXT    DEFAULT '', " +
                    "$COLUMN_STR1    TEXT    DEFAULT '', " +
                    "$COLUMN_STR2    TEXT    DEFAULT '', " +
                    "$COLUMN_STR3    TEXT    DEFAULT '', " +
                    "$COLUMN_STR4    TEXT    DEFAULT '', " +
                    "$COLUMN_STR5    TEXT    DEFAULT '', " +
                    "$COLUMN_STR6    TEXT    DEFAULT '', " +
                    "$COLUMN_STR7    TEXT    DEFAULT '', " +
                    "$COLUMN_STR8    TEXT    DEFAULT '', " +
                    "$COLUMN_STR9    TEXT    DEFAULT '', " +
                    "$COLUMN_STR10   TEXT    DEFAULT '', " +
                    "$COLUMN_STR11   TEXT    DEFAULT '', " +
                    "$COLUMN_STR12   TEXT    DEFAULT '', " +
                    "$COLUMN_STR13   TEXT    DEFAULT '', " +
                    "$COLUMN_STR14   TEXT    DEFAULT '')"
    }

    /**
     * A name-to-text store: each Name maps to one Data string.
     */
    object OptionsTable: BaseColumns {
        const val TABLE_NAME = "Options"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "Name"
        const val COLUMN_DATA = "Data"

        /**
         * Name is UNIQUE, so there is at most one row per name. Inserting an existing name fails
         * unless the caller's conflict handling replaces it. Multiple NULL names are still
         * allowed, since UNIQUE does not compare NULLs as equal.
         */
        const val CREATE_QUERY =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_ID    INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_NAME  TEXT UNIQUE, " +
                    "$COLUMN_DATA  TEXT)"
    }

}

/**
 * Builds a readable SQL text only for the log, then runs the same arguments through
 * SQLiteDatabase.query. The result always comes from query, not from the logged text.
 */
fun SQLiteDatabase.queryWithLogging(table: String, columns: Array<String>,
                                    selection: String?, selectionArgs: Array<String>?,
                                    groupBy: String? = null, having: String? = null,
                                    orderBy: String? = null, limit: String? = null): Cursor {
    val sql = StringBuilder()
    // TextUtils.join puts ", " between column names. For example, columns [Name, Data] on table
    // Options give the line "SELECT Name, Data FROM Options".
    sql.append("SELECT " + TextUtils.join(", ", columns) + " FROM " + table).append('\n')
    if (selection != null) {
        // Each clause is appended only when its argument is non-null and goes on its own line,
        // matching the clauses query adds for the same non-null arguments.
        sql.append(" WHERE " + selection).append('\n')
    }
    if (groupBy != null) {
        sql.append(" GROUP BY " + groupBy).append('\n')
    }
    if (having != null) {
        sql.append(" HAVING " + having).append('\n')
    }
    if (orderBy != null) {
        sql.append(" ORDER BY " + orderBy).append('\n')
    }
    if (limit != null) {
        // limit is a string and is copied as given, so "10" or an offset form such as "5,10"
        // appears unchanged in the log.
        sql.append(" LIMIT " + limit).append('\n')
    }
    if (selectionArgs != null) {
        // The ? placeholders in selection are not filled in. The arguments are appended as a
        // separate line instead. For example, selection "Name = ?" with args [x] logs " WHERE Name
        // = ?" followed by " selectionArgs = x".
        sql.append(" selectionArgs = " + TextUtils.join(", ", selectionArgs)).append('\n')
    }
    Log.d("SQL", sql.toString())
    // The cursor comes from SQLiteDatabase.query, and closing it is left to the caller.
    return query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
}
