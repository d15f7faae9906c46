/*
 * Defines the concrete Room database. It creates seven tables on a fresh file, checks that each
 * table's columns match the layout the entities expect, and hands out one data access object per
 * table group. Room drives the schema through the open delegate: createAllTables runs for a new
 * file, onPreMigrate and onPostMigrate bracket migrations, onValidateSchema compares expected and
 * actual layouts, and onOpen starts change tracking. The same seven table names appear in the
 * create, drop, validation, tracker and clear code, so adding or renaming a table means editing
 * each of those places together. Each DAO is built lazily and receives this database in its
 * constructor.
 */
package com.zenvitec.billiscore.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.zenvitec.billiscore.dao.BillGameDao
import com.zenvitec.billiscore.dao.BillGameDao_Impl
import com.zenvitec.billiscore.dao.CustomerDao
import com.zenvitec.billiscore.dao.CustomerDao_Impl
import com.zenvitec.billiscore.dao.GoodWillDao
import com.zenvitec.billiscore.dao.GoodWillDao_Impl
import com.zenvitec.billiscore.dao.MatchDetailDao
import com.zenvitec.billiscore.dao.MatchDetailDao_Impl
import com.zenvitec.billiscore.dao.MatchGameDao
import com.zenvitec.billiscore.dao.MatchGameDao_Impl
import com.zenvitec.billiscore.dao.OptionsDao
import com.zenvitec.billiscore.dao.OptionsDao_Impl
import com.zenvitec.billiscore.dao.SurvivalScoreDao
import com.zenvitec.billiscore.dao.SurvivalScoreDao_Impl

import kotlin.reflect.KClass

/**
 * Extends the abstract database class and supplies its schema hooks and DAO accessors. Each
 * accessor is backed by a Lazy field created once per database object. So for the life of this
 * object every call to the same accessor returns the same DAO instance.
 */
@Suppress(names =  ["CAST_NEVER_SUCCEEDS", "CLASS_OVERRIDES_FINAL", "DEPRECATED_CALLABLE_ADDITION",
    "DEPRECATED_IN_JAVA", "EXPECT_ACTUAL_CLASSIFIERS_ARE_IN_BETA_WARNING",
    "NON_ACTUAL_MEMBER_DECLARATION_AND_INTERFACE",
    "NON_ACTUAL_MEMBER_DECLARATION_WITHOUT_INTERFACE", "NOTHING_TO_INLINE",
    "NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER",
    "PACKAGE_OR_CLASSIFIER_REDECLARATION", "UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION",
    "WRONG_MODIFIER_TARGET"])
public class BilliScoreDatabase_Impl : BilliScoreDatabase() {
  /**
   * The DAO is built on first access rather than at construction. Kotlin's lazy defaults to
   * synchronized mode, so two threads making the first call at once still end up with a single
   * instance. The DAO gets this database as its only constructor argument.
   */
  private val _optionsDao: Lazy<OptionsDao> = lazy {
    OptionsDao_Impl(this)
  }

  private val _billGameDao: Lazy<BillGameDao> = lazy {
    BillGameDao_Impl(this)
  }

  private val _matchGameDao: Lazy<MatchGameDao> = lazy {
    MatchGameDao_Impl(this)
  }

  private val _matchDetailDao: Lazy<MatchDetailDao> = lazy {
    MatchDetailDao_Impl(this)
  }

  private val _survivalScoreDao: Lazy<SurvivalScoreDao> = lazy {
    SurvivalScoreDao_Impl(this)
  }

  private val _goodWillDao: Lazy<GoodWillDao> = lazy {
    GoodWillDao_Impl(this)
  }

  /**
   * Last of the seven lazy holders. Each accessor at the end of the class reads .value from its
   * holder, so a new DAO needs both a holder here and an accessor there.
   */
  private val _customerDao: Lazy<CustomerDao> = lazy {
    CustomerDao_Impl(this)
  }

  /**
   * Builds the delegate that Room uses to create, drop, prepare for migration and verify the
   * schema. The anonymous object captures no state of its own; all of its work goes through the
   * connection passed to each callback.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 11, is the schema version. The first string is the same text that
    // createAllTables writes into room_master_table, so those two literals must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11,
        "747cb1e82e6362d7efc726818ad92247", "929ee6922724ed08a91785d01111e9d2") {
      // Room calls this for a database that has no schema yet. Every statement uses IF NOT EXISTS,
      // so a table that is already present is left as it is rather than making the statement fail,
      // and its layout is not corrected here.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Options keys on a nullable INTEGER id. A single-column primary key declared INTEGER
        // aliases the SQLite rowid, so inserting NULL for id makes SQLite assign the next rowid
        // instead of storing NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` INTEGER, `Name` TEXT, `Data` TEXT, PRIMARY KEY(`id`))")
        // Most BillGame columns get DEFAULT 0 or DEFAULT '', so a row inserted without them still
        // gets a value. Etc1, Etc2, Etc3 and Notes have no default, so they read back as NULL when
        // omitted. GameID is a rowid alias, as in Options.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BillGame` (`GameID` INTEGER, `Play_Date` TEXT DEFAULT '', `Table_No` INTEGER DEFAULT 0, `Sequent` INTEGER DEFAULT 0, `Complete` INTEGER DEFAULT 0, `Create_Time` TEXT DEFAULT '', `Begin_Time` TEXT DEFAULT '', `Stop_Time` TEXT DEFAULT '', `Span_Time` TEXT DEFAULT '', `Game_Type` INTEGER DEFAULT 0, `MatchGameID` INTEGER DEFAULT 0, `Player1` INTEGER DEFAULT 0, `Player1Handi` INTEGER DEFAULT 0, `Player1HR` INTEGER DEFAULT 0, `Player1Avr` REAL DEFAULT 0, `Player1Score` INTEGER DEFAULT 0, `Player1Blank` INTEGER DEFAULT 0, `Player1Inning` INTEGER DEFAULT 0, `Player2` INTEGER DEFAULT 0, `Player2Handi` INTEGER DEFAULT 0, `Player2HR` INTEGER DEFAULT 0, `Player2Avr` REAL DEFAULT 0, `Player2Score` INTEGER DEFAULT 0, `Player2Blank` INTEGER DEFAULT 0, `Player2Inning` INTEGER DEFAULT 0, `Looser` INTEGER DEFAULT 0, `Official` INTEGER DEFAULT 0, `Inning` INTEGER DEFAULT 0, `IsHide` INTEGER DEFAULT 0, `ClipName` TEXT DEFAULT '', `Upload` INTEGER DEFAULT 0, `LimitInning` INTEGER DEFAULT 0, `Opt1` INTEGER DEFAULT 0, `Opt2` INTEGER DEFAULT 0, `Opt3` INTEGER DEFAULT 0, `Etc1` INTEGER, `Etc2` INTEGER, `Etc3` INTEGER, `Notes` INTEGER, PRIMARY KEY(`GameID`))")
        // MatchDetail has a composite key of GameID and Inning, so a game holds at most one row
        // per inning. A second insert with the same pair hits the key constraint unless the insert
        // asks for conflict handling.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MatchDetail` (`GameID` INTEGER NOT NULL, `Inning` INTEGER NOT NULL, `player1Score` INTEGER NOT NULL, `Player2Score` INTEGER NOT NULL, PRIMARY KEY(`GameID`, `Inning`))")
        // SurvivalScore keys on GameID, Inning, St and Seq, in that order. The eight player score
        // columns and Canceled are NOT NULL with DEFAULT 0, so an insert may leave them out but
        // cannot store NULL in them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SurvivalScore` (`GameID` INTEGER NOT NULL, `Inning` INTEGER NOT NULL, `St` INTEGER NOT NULL, `Seq` INTEGER NOT NULL, `Player1Score` INTEGER NOT NULL DEFAULT 0, `Player2Score` INTEGER NOT NULL DEFAULT 0, `Player3Score` INTEGER NOT NULL DEFAULT 0, `Player4Score` INTEGER NOT NULL DEFAULT 0, `Player5Score` INTEGER NOT NULL DEFAULT 0, `Player6Score` INTEGER NOT NULL DEFAULT 0, `Player7Score` INTEGER NOT NULL DEFAULT 0, `Player8Score` INTEGER NOT NULL DEFAULT 0, `Canceled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`GameID`, `Inning`, `St`, `Seq`))")
        // GoodWill uses AUTOINCREMENT on id. SQLite therefore records the highest id ever issued
        // in sqlite_sequence and never reuses an id, even after the rows holding the highest
        // values are deleted. The other ten columns are NOT NULL without defaults, so every insert
        // must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GoodWill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `GameID` INTEGER NOT NULL, `St` INTEGER NOT NULL, `Rank` INTEGER NOT NULL, `Cust_No` INTEGER NOT NULL, `Cust_Name` TEXT NOT NULL, `Handi` INTEGER NOT NULL, `Score` INTEGER NOT NULL, `Cushion_Cnt` INTEGER NOT NULL, `Empty_Cnt` INTEGER NOT NULL, `Empty_Hit` INTEGER NOT NULL)")
        // Customer also uses AUTOINCREMENT, here on Cust_No. Create_Me is the only column in the
        // whole schema whose default is 1 rather than 0 or an empty string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`Cust_No` INTEGER PRIMARY KEY AUTOINCREMENT, `Cust_Name` TEXT DEFAULT '', `Nick_Name` TEXT DEFAULT '', `Name_Initial` TEXT DEFAULT '', `Nick_Initial` TEXT DEFAULT '', `Password` TEXT DEFAULT '', `Phone` TEXT DEFAULT '', `Back_Phone` TEXT DEFAULT '', `Handi3Ball` INTEGER DEFAULT 0, `Handi4Ball` INTEGER DEFAULT 0, `Avr` REAL DEFAULT 0, `HighRun` INTEGER DEFAULT 0, `Deleted` INTEGER DEFAULT 0, `Vip` INTEGER DEFAULT 0, `Combine_No` INTEGER DEFAULT 0, `Create_Me` INTEGER DEFAULT 1, `Upload` INTEGER DEFAULT 0, `Solo` INTEGER DEFAULT 0, `Area` TEXT DEFAULT '', `Memos` TEXT DEFAULT '', `Club` TEXT DEFAULT '', `Adjust` TEXT DEFAULT '', `Create_Date` TEXT DEFAULT '')")
        // MatchGame has the same column list as BillGame, column for column. Each table is checked
        // against its own map in onValidateSchema, so a column edited in either statement must
        // also be edited in that table's map.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MatchGame` (`GameID` INTEGER, `Play_Date` TEXT DEFAULT '', `Table_No` INTEGER DEFAULT 0, `Sequent` INTEGER DEFAULT 0, `Complete` INTEGER DEFAULT 0, `Create_Time` TEXT DEFAULT '', `Begin_Time` TEXT DEFAULT '', `Stop_Time` TEXT DEFAULT '', `Span_Time` TEXT DEFAULT '', `Game_Type` INTEGER DEFAULT 0, `MatchGameID` INTEGER DEFAULT 0, `Player1` INTEGER DEFAULT 0, `Player1Handi` INTEGER DEFAULT 0, `Player1HR` INTEGER DEFAULT 0, `Player1Avr` REAL DEFAULT 0, `Player1Score` INTEGER DEFAULT 0, `Player1Blank` INTEGER DEFAULT 0, `Player1Inning` INTEGER DEFAULT 0, `Player2` INTEGER DEFAULT 0, `Player2Handi` INTEGER DEFAULT 0, `Player2HR` INTEGER DEFAULT 0, `Player2Avr` REAL DEFAULT 0, `Player2Score` INTEGER DEFAULT 0, `Player2Blank` INTEGER DEFAULT 0, `Player2Inning` INTEGER DEFAULT 0, `Looser` INTEGER DEFAULT 0, `Official` INTEGER DEFAULT 0, `Inning` INTEGER DEFAULT 0, `IsHide` INTEGER DEFAULT 0, `ClipName` TEXT DEFAULT '', `Upload` INTEGER DEFAULT 0, `LimitInning` INTEGER DEFAULT 0, `Opt1` INTEGER DEFAULT 0, `Opt2` INTEGER DEFAULT 0, `Opt3` INTEGER DEFAULT 0, `Etc1` INTEGER, `Etc2` INTEGER, `Etc3` INTEGER, `Notes` INTEGER, PRIMARY KEY(`GameID`))")
        // room_master_table holds one row with the schema identity text. Room reads that row when
        // it opens the file to decide whether the stored schema matches this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites any existing row with the same id. Running this again
        // therefore leaves one row that holds the current identity text.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '747cb1e82e6362d7efc726818ad92247')")
      }

      // Drops only the seven entity tables and keeps room_master_table, whose row createAllTables
      // overwrites afterwards. IF EXISTS lets this run on a partly built file without failing.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // The drop order has no effect here, because no table declares a foreign key that could
        // block a drop.
        connection.execSQL("DROP TABLE IF EXISTS `Options`")
        connection.execSQL("DROP TABLE IF EXISTS `BillGame`")
        connection.execSQL("DROP TABLE IF EXISTS `MatchDetail`")
        connection.execSQL("DROP TABLE IF EXISTS `SurvivalScore`")
        connection.execSQL("DROP TABLE IF EXISTS `GoodWill`")
        connection.execSQL("DROP TABLE IF EXISTS `Customer`")
        connection.execSQL("DROP TABLE IF EXISTS `MatchGame`")
      }

      // No extra work after the tables are created, and no seed rows are inserted.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on the opening connection so that observers of the tracked tables
      // learn about writes. This runs on every open, not only the first.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before migrations run, this removes the triggers Room keeps for full-text tables. The
      // shadow table map below is empty, so this schema declares no such tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No post-migration work here. The layout check happens in onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each table's expected layout with the one read from the file, in the fixed order
      // Options, BillGame, MatchDetail, SurvivalScore, GoodWill, Customer, MatchGame. It returns
      // at the first mismatch with a message that shows both layouts, so tables after the failing
      // one are not checked in that call.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Keys are column names. Insertion order has no effect, because TableInfo compares its
        // columns as a map.
        val _columnsOptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column takes the name, declared type, NOT NULL flag, position in the primary key
        // (1-based, 0 when not a key column), default as SQL text and where the expectation came
        // from. Here id is nullable and the first and only key column.
        _columnsOptions.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOptions.put("Name", TableInfo.Column("Name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOptions.put("Data", TableInfo.Column("Data", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets state that Options is expected to have no foreign keys and no indices. Every
        // table below uses the same empty sets.
        val _foreignKeysOptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOptions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOptions: TableInfo = TableInfo("Options", _columnsOptions, _foreignKeysOptions,
            _indicesOptions)
        // read builds the actual TableInfo for the named table from SQLite's metadata on this
        // connection.
        val _existingOptions: TableInfo = read(connection, "Options")
        // A table that is missing from the file reads back with no columns, so it fails this
        // comparison rather than being skipped.
        if (!_infoOptions.equals(_existingOptions)) {
          // The message is the entity line, then " Expected:", the expected TableInfo, then "
          // Found:" and the table read from the file. trimMargin strips each line up to its "|"
          // and drops the blank first line, so the text starts directly with the table name.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Options(com.zenvitec.billiscore.entities.Options).
              | Expected:
              |""".trimMargin() + _infoOptions + """
              | Found:
              |""".trimMargin() + _existingOptions)
        }
        // BillGame's expected columns mirror its create statement: every column is nullable and
        // GameID is the only key column, at position 1.
        val _columnsBillGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBillGame.put("GameID", TableInfo.Column("GameID", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Defaults are written as the SQL text of the DEFAULT clause: the two-character literal ''
        // for TEXT columns and 0 for numeric ones.
        _columnsBillGame.put("Play_Date", TableInfo.Column("Play_Date", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Table_No", TableInfo.Column("Table_No", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Sequent", TableInfo.Column("Sequent", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Complete", TableInfo.Column("Complete", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Create_Time", TableInfo.Column("Create_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Begin_Time", TableInfo.Column("Begin_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Stop_Time", TableInfo.Column("Stop_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Span_Time", TableInfo.Column("Span_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Game_Type", TableInfo.Column("Game_Type", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("MatchGameID", TableInfo.Column("MatchGameID", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1", TableInfo.Column("Player1", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1Handi", TableInfo.Column("Player1Handi", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1HR", TableInfo.Column("Player1HR", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // REAL columns such as Player1Avr still expect the literal 0 as their default, matching
        // REAL DEFAULT 0 in the create statement.
        _columnsBillGame.put("Player1Avr", TableInfo.Column("Player1Avr", "REAL", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1Score", TableInfo.Column("Player1Score", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1Blank", TableInfo.Column("Player1Blank", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player1Inning", TableInfo.Column("Player1Inning", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2", TableInfo.Column("Player2", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2Handi", TableInfo.Column("Player2Handi", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2HR", TableInfo.Column("Player2HR", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2Avr", TableInfo.Column("Player2Avr", "REAL", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2Score", TableInfo.Column("Player2Score", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2Blank", TableInfo.Column("Player2Blank", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Player2Inning", TableInfo.Column("Player2Inning", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Looser", TableInfo.Column("Looser", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Official", TableInfo.Column("Official", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Inning", TableInfo.Column("Inning", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("IsHide", TableInfo.Column("IsHide", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("ClipName", TableInfo.Column("ClipName", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Upload", TableInfo.Column("Upload", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("LimitInning", TableInfo.Column("LimitInning", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Opt1", TableInfo.Column("Opt1", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Opt2", TableInfo.Column("Opt2", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Opt3", TableInfo.Column("Opt3", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // Etc1 to Etc3 and Notes expect a null default, matching the missing DEFAULT clause in the
        // create statement.
        _columnsBillGame.put("Etc1", TableInfo.Column("Etc1", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Etc2", TableInfo.Column("Etc2", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Etc3", TableInfo.Column("Etc3", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillGame.put("Notes", TableInfo.Column("Notes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBillGame: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBillGame: TableInfo = TableInfo("BillGame", _columnsBillGame, _foreignKeysBillGame,
            _indicesBillGame)
        val _existingBillGame: TableInfo = read(connection, "BillGame")
        // Reached only when Options matched, since each failed check returns at once.
        if (!_infoBillGame.equals(_existingBillGame)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BillGame(com.zenvitec.billiscore.entities.BillGame).
              | Expected:
              |""".trimMargin() + _infoBillGame + """
              | Found:
              |""".trimMargin() + _existingBillGame)
        }
        // MatchDetail expects all four columns NOT NULL with no defaults, unlike the game tables
        // above.
        val _columnsMatchDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions 1 for GameID and 2 for Inning follow the order in PRIMARY KEY(GameID,
        // Inning).
        _columnsMatchDetail.put("GameID", TableInfo.Column("GameID", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchDetail.put("Inning", TableInfo.Column("Inning", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchDetail.put("player1Score", TableInfo.Column("player1Score", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchDetail.put("Player2Score", TableInfo.Column("Player2Score", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMatchDetail: TableInfo = TableInfo("MatchDetail", _columnsMatchDetail,
            _foreignKeysMatchDetail, _indicesMatchDetail)
        val _existingMatchDetail: TableInfo = read(connection, "MatchDetail")
        if (!_infoMatchDetail.equals(_existingMatchDetail)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |MatchDetail(com.zenvitec.billiscore.entities.MatchDetail).
              | Expected:
              |""".trimMargin() + _infoMatchDetail + """
              | Found:
              |""".trimMargin() + _existingMatchDetail)
        }
        // SurvivalScore's key columns carry positions 1 to 4, in the order of its PRIMARY KEY
        // clause. Every other column is NOT NULL with the default 0.
        val _columnsSurvivalScore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSurvivalScore.put("GameID", TableInfo.Column("GameID", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Inning", TableInfo.Column("Inning", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("St", TableInfo.Column("St", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Seq", TableInfo.Column("Seq", "INTEGER", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player1Score", TableInfo.Column("Player1Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player2Score", TableInfo.Column("Player2Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player3Score", TableInfo.Column("Player3Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player4Score", TableInfo.Column("Player4Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player5Score", TableInfo.Column("Player5Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player6Score", TableInfo.Column("Player6Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player7Score", TableInfo.Column("Player7Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Player8Score", TableInfo.Column("Player8Score", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurvivalScore.put("Canceled", TableInfo.Column("Canceled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSurvivalScore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSurvivalScore: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSurvivalScore: TableInfo = TableInfo("SurvivalScore", _columnsSurvivalScore,
            _foreignKeysSurvivalScore, _indicesSurvivalScore)
        val _existingSurvivalScore: TableInfo = read(connection, "SurvivalScore")
        // A failure here means Options, BillGame and MatchDetail already matched.
        if (!_infoSurvivalScore.equals(_existingSurvivalScore)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SurvivalScore(com.zenvitec.billiscore.entities.SurvivalScore).
              | Expected:
              |""".trimMargin() + _infoSurvivalScore + """
              | Found:
              |""".trimMargin() + _existingSurvivalScore)
        }
        // GoodWill's id is nullable, at key position 1 and without a default, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT. The remaining ten columns expect NOT NULL with no default.
        val _columnsGoodWill: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGoodWill.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("GameID", TableInfo.Column("GameID", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("St", TableInfo.Column("St", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Rank", TableInfo.Column("Rank", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Cust_No", TableInfo.Column("Cust_No", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Cust_Name", TableInfo.Column("Cust_Name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Handi", TableInfo.Column("Handi", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Score", TableInfo.Column("Score", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Cushion_Cnt", TableInfo.Column("Cushion_Cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Empty_Cnt", TableInfo.Column("Empty_Cnt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodWill.put("Empty_Hit", TableInfo.Column("Empty_Hit", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoodWill: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoodWill: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoodWill: TableInfo = TableInfo("GoodWill", _columnsGoodWill, _foreignKeysGoodWill,
            _indicesGoodWill)
        val _existingGoodWill: TableInfo = read(connection, "GoodWill")
        if (!_infoGoodWill.equals(_existingGoodWill)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GoodWill(com.zenvitec.billiscore.entities.GoodWill).
              | Expected:
              |""".trimMargin() + _infoGoodWill + """
              | Found:
              |""".trimMargin() + _existingGoodWill)
        }
        // Customer expects every column nullable, Cust_No as the sole key column, and defaults of
        // '' or 0, with one exception.
        val _columnsCustomer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomer.put("Cust_No", TableInfo.Column("Cust_No", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Cust_Name", TableInfo.Column("Cust_Name", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Nick_Name", TableInfo.Column("Nick_Name", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Name_Initial", TableInfo.Column("Name_Initial", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Nick_Initial", TableInfo.Column("Nick_Initial", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Password", TableInfo.Column("Password", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Phone", TableInfo.Column("Phone", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Back_Phone", TableInfo.Column("Back_Phone", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Handi3Ball", TableInfo.Column("Handi3Ball", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Handi4Ball", TableInfo.Column("Handi4Ball", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Avr", TableInfo.Column("Avr", "REAL", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("HighRun", TableInfo.Column("HighRun", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Deleted", TableInfo.Column("Deleted", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Vip", TableInfo.Column("Vip", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Combine_No", TableInfo.Column("Combine_No", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // Create_Me expects the default 1, the exception noted above, matching DEFAULT 1 in the
        // create statement.
        _columnsCustomer.put("Create_Me", TableInfo.Column("Create_Me", "INTEGER", false, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Upload", TableInfo.Column("Upload", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Solo", TableInfo.Column("Solo", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Area", TableInfo.Column("Area", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Memos", TableInfo.Column("Memos", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Club", TableInfo.Column("Club", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Adjust", TableInfo.Column("Adjust", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("Create_Date", TableInfo.Column("Create_Date", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomer: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomer: TableInfo = TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer,
            _indicesCustomer)
        val _existingCustomer: TableInfo = read(connection, "Customer")
        // Sixth check. After it only MatchGame remains.
        if (!_infoCustomer.equals(_existingCustomer)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Customer(com.zenvitec.billiscore.entities.Customer).
              | Expected:
              |""".trimMargin() + _infoCustomer + """
              | Found:
              |""".trimMargin() + _existingCustomer)
        }
        // MatchGame's expected map matches BillGame's entry for entry; only the table name given
        // to TableInfo and read differs.
        val _columnsMatchGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatchGame.put("GameID", TableInfo.Column("GameID", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Play_Date", TableInfo.Column("Play_Date", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Table_No", TableInfo.Column("Table_No", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Sequent", TableInfo.Column("Sequent", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Complete", TableInfo.Column("Complete", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Create_Time", TableInfo.Column("Create_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Begin_Time", TableInfo.Column("Begin_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Stop_Time", TableInfo.Column("Stop_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Span_Time", TableInfo.Column("Span_Time", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Game_Type", TableInfo.Column("Game_Type", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("MatchGameID", TableInfo.Column("MatchGameID", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1", TableInfo.Column("Player1", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1Handi", TableInfo.Column("Player1Handi", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1HR", TableInfo.Column("Player1HR", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1Avr", TableInfo.Column("Player1Avr", "REAL", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1Score", TableInfo.Column("Player1Score", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1Blank", TableInfo.Column("Player1Blank", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player1Inning", TableInfo.Column("Player1Inning", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2", TableInfo.Column("Player2", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2Handi", TableInfo.Column("Player2Handi", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2HR", TableInfo.Column("Player2HR", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2Avr", TableInfo.Column("Player2Avr", "REAL", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2Score", TableInfo.Column("Player2Score", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2Blank", TableInfo.Column("Player2Blank", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Player2Inning", TableInfo.Column("Player2Inning", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Looser", TableInfo.Column("Looser", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Official", TableInfo.Column("Official", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Inning", TableInfo.Column("Inning", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("IsHide", TableInfo.Column("IsHide", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("ClipName", TableInfo.Column("ClipName", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Upload", TableInfo.Column("Upload", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("LimitInning", TableInfo.Column("LimitInning", "INTEGER", false, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Opt1", TableInfo.Column("Opt1", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Opt2", TableInfo.Column("Opt2", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Opt3", TableInfo.Column("Opt3", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Etc1", TableInfo.Column("Etc1", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Etc2", TableInfo.Column("Etc2", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Etc3", TableInfo.Column("Etc3", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchGame.put("Notes", TableInfo.Column("Notes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchGame: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMatchGame: TableInfo = TableInfo("MatchGame", _columnsMatchGame,
            _foreignKeysMatchGame, _indicesMatchGame)
        val _existingMatchGame: TableInfo = read(connection, "MatchGame")
        // Last comparison. A mismatch here still fails validation, even though the six tables
        // before it passed.
        if (!_infoMatchGame.equals(_existingMatchGame)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |MatchGame(com.zenvitec.billiscore.entities.MatchGame).
              | Expected:
              |""".trimMargin() + _infoMatchGame + """
              | Found:
              |""".trimMargin() + _existingMatchGame)
        }
        // Success carries no message and is reached only after all seven comparisons pass.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Registers the seven tables for change tracking. The shadow table map is empty because no table
   * is backed by full-text search, and the view map is empty because the schema declares no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names must match the created tables exactly. Observers are told only about tables
    // listed here.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Options", "BillGame",
        "MatchDetail", "SurvivalScore", "GoodWill", "Customer", "MatchGame")
  }

  /**
   * Deletes every row from the seven tables and keeps their schema and room_master_table. The
   * false argument tells performClear that there are no foreign keys to take into account while
   * clearing.
   */
  public override fun clearAllTables() {
    super.performClear(false, "Options", "BillGame", "MatchDetail", "SurvivalScore", "GoodWill",
        "Customer", "MatchGame")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can check
   * that the converters supplied when building the database cover them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    // Seven entries, one per DAO. A DAO missing from this map would not have its converter needs
    // checked.
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(OptionsDao::class, OptionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BillGameDao::class, BillGameDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MatchGameDao::class, MatchGameDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MatchDetailDao::class, MatchDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SurvivalScoreDao::class, SurvivalScoreDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GoodWillDao::class, GoodWillDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CustomerDao::class, CustomerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no automatic migration specs are declared, so the builder is not
   * expected to supply any spec instances.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Ignores the spec map it receives and returns an empty list, so this class adds no automatic
   * migration steps.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the instance held by the Lazy, creating it on the first call; later calls return that
   * same object.
   */
  public override fun optionsDao(): OptionsDao = _optionsDao.value

  public override fun billGameDao(): BillGameDao = _billGameDao.value

  public override fun matchGameDao(): MatchGameDao = _matchGameDao.value

  public override fun matchDetailDao(): MatchDetailDao = _matchDetailDao.value

  public override fun survivalScoreDao(): SurvivalScoreDao = _survivalScoreDao.value

  public override fun goodWillDao(): GoodWillDao = _goodWillDao.value

  /**
   * The last of the seven accessors, which all follow the same lazy pattern.
   */
  public override fun customerDao(): CustomerDao = _customerDao.value
}
