/*
 * Supplies the UPDATE statement for BillGame and binds an entity to it. The 39 SET placeholders
 * take every field, in the same order the insert adapter uses, and a 40th placeholder in the WHERE
 * clause takes GameID again to select the row. The base adapter prepares the text from createQuery
 * and calls bind for each entity, so the SET list, the WHERE key and the bind indexes must stay
 * aligned. Every column is overwritten, so a field left null in the object writes NULL over the
 * stored value.
 */
package com.zenvitec.billiscore.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.zenvitec.billiscore.entities.BillGame

@Suppress("ktlint:standard:no-unused-imports", "ktlint:standard:no-empty-first-line-in-class-body")
internal class BillGameUpdateAdapter : EntityDeleteOrUpdateAdapter<BillGame>() {
    /**
     * With OR ABORT, a constraint violation stops this statement, undoes its change and passes the
     * error to the caller; SQLite does not undo earlier statements in the same transaction for it.
     * GameID appears in both SET and WHERE with the same bound value, so an existing row keeps its
     * key.
     */
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `BillGame` SET `GameID` = ?,`Play_Date` = ?,`Table_No` = ?,`Sequent` = ?," +
            "`Complete` = ?,`Create_Time` = ?,`Begin_Time` = ?,`Stop_Time` = ?,`Span_Time` = ?," +
            "`Game_Type` = ?,`MatchGameID` = ?,`Player1` = ?,`Player1Handi` = ?,`Player1HR` = ?," +
            "`Player1Avr` = ?,`Player1Score` = ?,`Player1Blank` = ?,`Player1Inning` = ?,`Player2` = ?," +
            "`Player2Handi` = ?,`Player2HR` = ?,`Player2Avr` = ?,`Player2Score` = ?,`Player2Blank` = ?," +
            "`Player2Inning` = ?,`Looser` = ?,`Official` = ?,`Inning` = ?,`IsHide` = ?,`ClipName` = ?," +
            "`Upload` = ?,`LimitInning` = ?,`Opt1` = ?,`Opt2` = ?,`Opt3` = ?,`Etc1` = ?,`Etc2` = ?," +
            "`Etc3` = ?,`Notes` = ? WHERE `GameID` = ?"

    /**
     * Indices 1 to 39 follow the insert adapter's order exactly; index 40 is the only addition.
     */
    protected override fun bind(
        statement: SQLiteStatement,
        entity: BillGame,
    ) {
        val tmpGameId: Int? = entity.gameId
        if (tmpGameId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, tmpGameId.toLong())
        }
        val tmpPlayDate: String? = entity.playDate
        if (tmpPlayDate == null) {
            statement.bindNull(2)
        } else {
            // Text columns are written as given. The update does not compare against the stored
            // row, so unchanged fields are rewritten with their current values.
            statement.bindText(2, tmpPlayDate)
        }
        val tmpTableNo: Int? = entity.tableNo
        if (tmpTableNo == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, tmpTableNo.toLong())
        }
        val tmpSequent: Int? = entity.sequent
        if (tmpSequent == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, tmpSequent.toLong())
        }
        val tmpComplete: Int? = entity.complete
        if (tmpComplete == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, tmpComplete.toLong())
        }
        val tmpCreateTime: String? = entity.createTime
        if (tmpCreateTime == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, tmpCreateTime)
        }
        val tmpBeginTime: String? = entity.beginTime
        if (tmpBeginTime == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, tmpBeginTime)
        }
        val tmpStopTime: String? = entity.stopTime
        if (tmpStopTime == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, tmpStopTime)
        }
        val tmpSpanTime: String? = entity.spanTime
        if (tmpSpanTime == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, tmpSpanTime)
        }
        // Game_Type and MatchGameID, at 10 and 11, sit between the time columns and the Player1
        // group, as in the SET list.
        val tmpGameType: Int? = entity.gameType
        if (tmpGameType == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, tmpGameType.toLong())
        }
        val tmpMatchGameId: Int? = entity.matchGameId
        if (tmpMatchGameId == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, tmpMatchGameId.toLong())
        }
        val tmpPlayer1: Int? = entity.player1
        if (tmpPlayer1 == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, tmpPlayer1.toLong())
        }
        val tmpPlayer1Handi: Int? = entity.player1Handi
        if (tmpPlayer1Handi == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, tmpPlayer1Handi.toLong())
        }
        val tmpPlayer1HR: Int? = entity.player1HR
        if (tmpPlayer1HR == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, tmpPlayer1HR.toLong())
        }
        // bindDouble keeps the fractional part of the average; an integer bind would drop it.
        val tmpPlayer1Avr: Double? = entity.player1Avr
        if (tmpPlayer1Avr == null) {
            statement.bindNull(15)
        } else {
            statement.bindDouble(15, tmpPlayer1Avr)
        }
        val tmpPlayer1Score: Int? = entity.player1Score
        if (tmpPlayer1Score == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, tmpPlayer1Score.toLong())
        }
        val tmpPlayer1Blank: Int? = entity.player1Blank
        if (tmpPlayer1Blank == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, tmpPlayer1Blank.toLong())
        }
        val tmpPlayer1Inning: Int? = entity.player1Inning
        if (tmpPlayer1Inning == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, tmpPlayer1Inning.toLong())
        }
        // Player2's fields at 19 to 25 repeat Player1's seven fields at 12 to 18, in the same
        // order.
        val tmpPlayer2: Int? = entity.player2
        if (tmpPlayer2 == null) {
            statement.bindNull(19)
        } else {
            statement.bindLong(19, tmpPlayer2.toLong())
        }
        val tmpPlayer2Handi: Int? = entity.player2Handi
        if (tmpPlayer2Handi == null) {
            statement.bindNull(20)
        } else {
            statement.bindLong(20, tmpPlayer2Handi.toLong())
        }
        val tmpPlayer2HR: Int? = entity.player2HR
        if (tmpPlayer2HR == null) {
            statement.bindNull(21)
        } else {
            statement.bindLong(21, tmpPlayer2HR.toLong())
        }
        val tmpPlayer2Avr: Double? = entity.player2Avr
        if (tmpPlayer2Avr == null) {
            statement.bindNull(22)
        } else {
            statement.bindDouble(22, tmpPlayer2Avr)
        }
        val tmpPlayer2Score: Int? = entity.player2Score
        if (tmpPlayer2Score == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, tmpPlayer2Score.toLong())
        }
        val tmpPlayer2Blank: Int? = entity.player2Blank
        if (tmpPlayer2Blank == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, tmpPlayer2Blank.toLong())
        }
        val tmpPlayer2Inning: Int? = entity.player2Inning
        if (tmpPlayer2Inning == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, tmpPlayer2Inning.toLong())
        }
        // Looser to LimitInning take 26 to 32, with ClipName at 30 the only text value in that
        // run.
        val tmpLooser: Int? = entity.looser
        if (tmpLooser == null) {
            statement.bindNull(26)
        } else {
            statement.bindLong(26, tmpLooser.toLong())
        }
        val tmpOfficial: Int? = entity.official
        if (tmpOfficial == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, tmpOfficial.toLong())
        }
        val tmpInning: Int? = entity.inning
        if (tmpInning == null) {
            statement.bindNull(28)
        } else {
            statement.bindLong(28, tmpInning.toLong())
        }
        val tmpIsHide: Int? = entity.isHide
        if (tmpIsHide == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, tmpIsHide.toLong())
        }
        val tmpClipName: String? = entity.clipName
        if (tmpClipName == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, tmpClipName)
        }
        val tmpUpload: Int? = entity.upload
        if (tmpUpload == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31, tmpUpload.toLong())
        }
        val tmpLimitInning: Int? = entity.limitInning
        if (tmpLimitInning == null) {
            statement.bindNull(32)
        } else {
            statement.bindLong(32, tmpLimitInning.toLong())
        }
        // The Opt and Etc fields take indices 33 to 38.
        val tmpOpt1: Int? = entity.opt1
        if (tmpOpt1 == null) {
            statement.bindNull(33)
        } else {
            statement.bindLong(33, tmpOpt1.toLong())
        }
        val tmpOpt2: Int? = entity.opt2
        if (tmpOpt2 == null) {
            statement.bindNull(34)
        } else {
            statement.bindLong(34, tmpOpt2.toLong())
        }
        val tmpOpt3: Int? = entity.opt3
        if (tmpOpt3 == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, tmpOpt3.toLong())
        }
        val tmpEtc1: Int? = entity.etc1
        if (tmpEtc1 == null) {
            statement.bindNull(36)
        } else {
            statement.bindLong(36, tmpEtc1.toLong())
        }
        val tmpEtc2: Int? = entity.etc2
        if (tmpEtc2 == null) {
            statement.bindNull(37)
        } else {
            statement.bindLong(37, tmpEtc2.toLong())
        }
        val tmpEtc3: Int? = entity.etc3
        if (tmpEtc3 == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, tmpEtc3.toLong())
        }
        // Notes at 39 closes the SET list; the next bind belongs to the WHERE clause.
        val tmpNotes: Int? = entity.notes
        if (tmpNotes == null) {
            statement.bindNull(39)
        } else {
            statement.bindLong(39, tmpNotes.toLong())
        }
        // GameID is read again for the WHERE placeholder at 40, so the updated row is the one
        // whose key equals the object's own GameID: with gameId 4, the statement ends WHERE GameID
        // = 4. A null gameId binds NULL, and GameID = NULL is never true, so no row is updated.
        val tmpGameId_: Int? = entity.gameId
        if (tmpGameId_ == null) {
            statement.bindNull(40)
        } else {
            statement.bindLong(40, tmpGameId_.toLong())
        }
    }
}
