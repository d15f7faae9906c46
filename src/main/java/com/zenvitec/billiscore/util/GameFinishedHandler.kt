/*
 * Ends a game and writes the SubRip subtitle track for a recorded clip, using the shared state in
 * Common.boardData and the per-player results in Common.cloneMatchInfoList. Each call to
 * writeSubtitle closes the previous cue with its end time and text, then opens a numbered cue and
 * builds the text that the next call writes. gameFinished records whether the game was running and
 * clears the running flags. For a running game it sets srtLine to 0 so writeSubtitle only closes
 * the last cue, then starts the clip upload, renaming the camera clip directory if the clip name
 * changed.
 */
package com.zenvitec.billiscore.util

import android.util.Log
import com.zenvitec.billiscore.BilliardBoard
import com.zenvitec.billiscore.ClipUpload
import com.zenvitec.billiscore.Common
import com.zenvitec.billiscore.F
import com.zenvitec.billiscore.IScoreGoodwill
import com.zenvitec.billiscore.LogUtil
import com.zenvitec.billiscore.MatchResultInfo
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameFinishedHandler {
    companion object {
        private fun getPlayer1MatchResultInfo(): MatchResultInfo {
            // Player slots are read from indices 1 to 4; index 0 is never read here.
            return Common.cloneMatchInfoList[1]
        }

        private fun getPlayer2MatchResultInfo(): MatchResultInfo {
            return Common.cloneMatchInfoList[2]
        }

        private fun getPlayer3MatchResultInfo(): MatchResultInfo {
            return Common.cloneMatchInfoList[3]
        }

        private fun getPlayer4MatchResultInfo(): MatchResultInfo {
            return Common.cloneMatchInfoList[4]
        }

        /**
         * srtLine carries the cue state between calls: 1 opens the first cue, values above 1 close
         * one cue and open the next, and 0 closes the last cue and sets -1. Trace: srtLine 1
         * writes "1" and "T,777 --> " and becomes 2; the next call writes "T,111", the text and a
         * blank line, then "2" and "T,777 --> ".
         */
        fun writeSubtitle() {
            if (!Common.boardData.isCamera) {
                return
            }

            if (Common.boardData.clipDir.isEmpty()) {
                return
            }
            // srtLine 0 passes even when isRunning is false, which gameFinished relies on because
            // it clears isRunning before calling here. A negative srtLine is always rejected.
            if (Common.boardData.srtLine != 0 && (!Common.boardData.isRunning || Common.boardData.srtLine < 0)) {
                return
            }


            // Falls back to clipName2 so the .srt name is not built from an empty clipName.
            if (Common.boardData.clipName.isEmpty()) Common.boardData.clipName = Common.boardData.clipName2

            val file = File(Common.boardData.clipDir)

            var srt_filename = "/${Common.boardData.clipName}.srt"

            // Both cue timestamps use gameTime + 1. The ",111" end and ",777" start fractions keep
            // a cue's end from matching the next cue's start.
            val srt_time = DateUtil.gametimeHMS(Common.boardData.gameTime + 1)

            try {
                // Append mode keeps each call writing to the same file. The start time is written
                // without a line break so that the next call's end time completes the "start -->
                // end" line.
                BufferedWriter(FileWriter(file.toString() + srt_filename, true)).use { writer ->
                    if (Common.boardData.srtLine != 1) {
                        writer.append(srt_time).append(",111")
                        writer.newLine()
                        writer.append(Common.boardData.srtText.toString())
                        writer.newLine()
                        writer.newLine()
                        if (Common.boardData.srtLine == 0) {
                            Common.boardData.srtLine = -1
                            // Because use is inline, this return leaves writeSubtitle itself, so
                            // no new cue text is built and srtLine is not incremented.
                            return
                        }
                    }
                    writer.append(F.cstr(Common.boardData.srtLine))
                    writer.newLine()
                    writer.append(srt_time).append(",777 --> ")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }


            // The text built below is not written now; the next call writes it as the body of the
            // cue just opened.
            if (Common.boardData.isMatch) {
                // A player whose isWhite is false is wrapped in a yellow font tag. The second side
                // is mirrored, with score before name, so the names sit at the outer edges.
                val start = if (Common.boardData.scoreMatchPlayerList.first().isWhite) "" else "<font color=yellow>"
                val end = if (Common.boardData.scoreMatchPlayerList.first().isWhite) "" else "</font>"
                val start1 = if (Common.boardData.scoreMatchPlayerList.last().isWhite) "" else "<font color=yellow>"
                val end1 = if (Common.boardData.scoreMatchPlayerList.last().isWhite) "" else "</font>"

                Common.boardData.srtText.setLength(0)
                Common.boardData.srtText.append(start)
                    .append(getPlayer1MatchResultInfo().custName)
                    .append("　HR : ").append(getPlayer1MatchResultInfo().highScore)
                    .append("　Score : ").append(getPlayer1MatchResultInfo().gameScore)
                    .append(end).append("　vs　").append(start1)
                    .append(getPlayer2MatchResultInfo().gameScore)
                    .append(" : Score　HR : ")
                    .append(getPlayer2MatchResultInfo().highScore)
                    .append("　").append(getPlayer2MatchResultInfo().custName)
                    .append(end1)
            } else if (Common.boardData.isDouble) {
                // Doubles sets slots 1 and 3 against slots 2 and 4, and each side is coloured by
                // the isWhite of the first two goodwill players.
                val start = if (Common.boardData.scoreGoodwillPlayerList[0].isWhite) "" else "<font color=yellow>"
                val end = if (Common.boardData.scoreGoodwillPlayerList[0].isWhite) "" else "</font>"
                val start1 = if (Common.boardData.scoreGoodwillPlayerList[1].isWhite) "" else "<font color=yellow>"
                val end1 = if (Common.boardData.scoreGoodwillPlayerList[1].isWhite) "" else "</font>"

                Common.boardData.srtText.setLength(0)
                Common.boardData.srtText.append(start)
                    .append(getPlayer1MatchResultInfo().custName)
                    .append(" + ").append(getPlayer3MatchResultInfo().custName)
                    .append(" : ").append(getPlayer1MatchResultInfo().gameScore)
                    .append(end).append("　vs　").append(start1)
                    .append(getPlayer2MatchResultInfo().gameScore)
                    .append(" : ").append(getPlayer2MatchResultInfo().custName)
                    .append(" + ").append(getPlayer4MatchResultInfo().custName)
                    .append(end1)
            } else {
                Common.boardData.srtText.setLength(0)
                // For three players the loop writes slots 1 and 2, each followed by " vs ", and
                // the next line adds slot 3 without a separator. With howManyPlayer 1 only slot 1
                // is written.
                for (i in 1 until Common.boardData.howManyPlayer) {
                    Common.boardData.srtText.append(Common.cloneMatchInfoList[i].custName).append(":").append(Common.cloneMatchInfoList[i].gameScore).append("　vs　")
                }
                Common.boardData.srtText.append(Common.cloneMatchInfoList[Common.boardData.howManyPlayer].custName).append(":").append(Common.cloneMatchInfoList[Common.boardData.howManyPlayer].gameScore)
            }



            ++Common.boardData.srtLine
        }

        fun gameFinished() {
            Logger.getSocketLogger().appendLog("GameFinishedHandler 호출")
            // Read before isRunning is cleared below, so the subtitle and upload steps run only
            // for a game that was running.
            val isUp: Boolean = Common.boardData.isRunning

            Log.d("TAGTAG", "GameFinishedHandler.gameFinished 호출로 인한 gameTimer 중지")

            Logger.getRecordLogger().appendLog("gameFinished isUp = $isUp")
            Common.boardData.isGameTimeRun = false
            Common.boardData.isRunning = false
            Common.boardData.isPause = false
            Common.boardData.isCushionCall = false
            Common.boardData.tryPause = 0


            if (Common.boardData.isCamera) {
                if (isUp) {
                    Common.boardData.srtLine = 0
                    writeSubtitle()
                    var clipGameInfo = ""
                    Log.d(
                        "TAGTAG",
                        "isMatch =  ${Common.boardData.isMatch}, Player1 = ${getPlayer1MatchResultInfo().custNo}, Player2 = ${getPlayer2MatchResultInfo().custNo}"
                    )
                    // Game info is attached only for a match whose two customer numbers sum above
                    // zero; otherwise the upload gets an empty string.
                    if (Common.boardData.isMatch
                        && (getPlayer1MatchResultInfo().custNo + getPlayer2MatchResultInfo().custNo > 0) ) {
                        Log.d("TAGTAG", "clipGameInfo가 있어야 된다.")
                        clipGameInfo =
                            listOf(Common.boardData.gameID, Common.shopID, Common.tableNo, Common.boardData.gameDate, Common.boardData.gameSeq).joinToString(separator = ",")

                    } else {
                        Log.d("TAGTAG", "clipGameInfo가 ''이다." )
                    }


                    Log.d("TAGTAG", "clipName =  ${Common.boardData.clipName}, getClipName = ${Common.boardData.clipName2}")
                    // When the names differ, the upload is given a path built from recordPath,
                    // clipTime and clipName2, and the camera clip directory is renamed to that
                    // path 5000 ms later on the main thread.
                    if (Common.boardData.clipName != Common.boardData.clipName2) {
                        Logger.getRecordLogger().appendLog("clipName = ${Common.boardData.clipName}, getClipName() = ${Common.boardData.clipName2} 이 다르다.")
                        Common.boardData.clipName = Common.boardData.clipName2
                        val newName = StorageManager.recordPath + "/" + Common.boardData.clipTime + Common.boardData.clipName
                        ClipUpload.clipUpStart(newName, Common.boardData.gameID, clipGameInfo)

                        // The delayed block reads hikCameraClipDir from this captured reference.
                        val boardData = Common.boardData
                        CoroutineScope(Dispatchers.Default).launch(Dispatchers.Default) {
                            delay(5000)
                            withContext(Dispatchers.Main) {
                                try {
                                    // A null hikCameraClipDir makes !! throw here, and the catch
                                    // below handles it; a false result from renameTo is only
                                    // logged.
                                    val asisDir: File = File(boardData.hikCameraClipDir!!)
                                    val tobeDir: File = File(newName)

                                    if (!asisDir.renameTo(tobeDir)) {
                                        LogUtil.v(BilliardBoard.TAG, "renameTo Fail")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace(); // 입출력 오류 처리
                                }
                            }
                        }
                    } else {
                        // This !! is outside any try, so a null hikCameraClipDir throws out of
                        // gameFinished.
                        ClipUpload.clipUpStart(Common.boardData.hikCameraClipDir!!, Common.boardData.gameID, clipGameInfo)
                    }
                }
            }
        }
    }
}
