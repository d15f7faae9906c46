/*
 * Links recorded clip folders to BilliGame rows and moves each row's Upload value through a
 * numeric progression. makeGameInfoIfNotExist finds record folders that lack gameInfo.txt but
 * match a finished official game, and passes each one to clipUpStart. clipUpStart links the folder
 * to the row and writes the info file on a background coroutine. clipUpStart2 does the same and
 * then, for rows at 1 or 11, joins the folder's MP4 segments with FFmpeg through clipMerge2. On
 * success, clipMerge3 prunes the segments and the callback runs on the main thread. updateUpload
 * is the shared step that rewrites Upload and logs the value read back.
 */
package com.zenvitec.billiscore

import android.database.DatabaseUtils
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.zenvitec.billiscore.util.Logger
import com.zenvitec.billiscore.util.StorageManager
import com.welvolia.library.ItempApi
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClipUpload {
    const val TAG = "ClipUpload"

    @JvmStatic
    fun makeGameInfoIfNotExist() {
        // ClipPath 의 폴더를 모두 가져오되 GameInfo.txt 가 없는 폴더만 불러오기
        val clipPath = StorageManager.recordPath
        // A missing or unreadable record path gives a null listing, so nothing is done.
        val clipPathList = File(clipPath).list() ?: return

        val clipFolderList = clipPathList.asSequence().map {
            File("$clipPath/$it")
        }.filter {
            it.isDirectory
        }.filter {
            // A folder whose listing is null yields null here, which is not equal to false, so it
            // is dropped just like folders that already hold gameInfo.txt.
            it.list()?.contains("gameInfo.txt") == false
        }.filter {
            val clipFileChk =
                """SELECT COUNT(*) FROM BilliGame
                    |WHERE Complete = 1
                    |AND Game_Type = 2
                    |AND ClipName = '${it.path}'
                    |AND Official = 1
                    |AND Upload = 1
                    |AND (Player1 >0 OR Player2 >0)""".trimMargin()
            Log.d("TAGTAG", clipFileChk)
            // A folder passes only if at least one completed, official, type 2 row with a positive
            // Player1 or Player2 has this path as ClipName; the path is escaped as a SQL string
            // literal for that comparison.
            Db.valueInt(
                "SELECT COUNT(*) FROM BilliGame " +
                        "WHERE Complete = 1 " +
                        "AND Game_Type = 2 " +
                        "AND ClipName = ${DatabaseUtils.sqlEscapeString(it.path)} " +
                        "AND Official = 1 " +
                        "AND (Player1 >0 OR Player2 >0)"
            ) > 0
        }.toList()

        for (x in clipFolderList) {
            Log.d("TAGTAG", x.path)
            // Rows are fetched by the same ClipName, and the break after the first row means a
            // folder shared by several games is linked to only one of them.
            Db.select("SELECT * FROM BilliGame WHERE ClipName = ${DatabaseUtils.sqlEscapeString(x.path)}") {
                while (it.moveToNext()) {
                    val gameID = it.getStringOrEmptyByFieldName("GameID")
                    val gameDate = it.getStringOrEmptyByFieldName("Play_Date")
                    val gameSeq = it.getStringOrEmptyByFieldName("Sequent")
                    // The info line is joined in a fixed order, so gameID 42 gives a line starting
                    // with 42 followed by shop, table, play date and sequence; this is the text
                    // appended to gameInfo.txt.
                    val clipGameInfo = listOf(
                        gameID,
                        Common.shopID,
                        Common.tableNo,
                        gameDate,
                        gameSeq,
                    ).joinToString(",")

                    clipUpStart(x.path, gameID, clipGameInfo)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun clipUpStart(clipDir: String?, gameID: String, clipGameInfo: String) {
        Log.d(
            TAG,
            "clipUpStart clipDir = $clipDir, gameID = $gameID, clipGameInfo = $clipGameInfo"
        )
        // A fresh Job on the IO dispatcher makes this fire and forget: the caller returns before
        // the database write or file append happens, and nothing awaits or cancels the scope.
        var job = Job()
        val scope =
            CoroutineScope(job + Dispatchers.IO)
        Logger.getRecordLogger()
            .appendLog("clipUpStart clipDir = $clipDir, gameID = $gameID, clipGameInfo = $clipGameInfo\n")
        scope.launch {
            // A gameID of "0" skips all work, including the final log line.
            if (gameID != "0") {
                var uploadSta = "1"

                // Upload becomes 11 rather than 1 only when clip upload is enabled and info text
                // exists; MAX keeps a row that is already further along, so 12 stays 12 while 0
                // rises to 1 or 11.
                if (Common.clipUpload == 1 && clipGameInfo != "") {
                    uploadSta = "11"
                }

                Db.query(
                    """UPDATE BilliGame
                        SET ClipName = ${DatabaseUtils.sqlEscapeString(clipDir.toString())}
                            ,Upload   =  MAX(Upload, $uploadSta)
                        WHERE GameID   =  $gameID""".trimMargin()
                )

                if (clipGameInfo != "") {
                    try {
                        // 쓰기모드 켜기
                        withContext(Dispatchers.IO) {
                            // FileWriter opens in append mode, so a repeat call adds the line
                            // after the existing content; an IOException is printed, and the
                            // database update above stays in place.
                            BufferedWriter(FileWriter("$clipDir/gameInfo.txt", true)).use {
                                it.append(clipGameInfo)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                return@launch
            }

            LogUtil.v(TAG, "clipUpStart : ($gameID) [$clipGameInfo] $clipDir")
        }
    }

    @JvmStatic
    fun clipUpStart2(clipDir: String?, gameID: String, clipGameInfo: String, callBack: () -> Unit) {
        Log.d(
            TAG,
            "clipUpStart clipDir = $clipDir, gameID = $gameID, clipGameInfo = $clipGameInfo, ThreadId = ${Thread.currentThread().id}"
        )

        // Runs on the Default dispatcher and switches to IO only around the file write.
        var job = Job()
        val scope =
            CoroutineScope(job + Dispatchers.Default)
        scope.launch {
            if (gameID != "0") {
                var uploadSta = "1"

                if (Common.clipUpload == 1 && clipGameInfo != "") {
                    uploadSta = "11"
                }

                Db.query(
                    """UPDATE BilliGame
                        SET ClipName = ${DatabaseUtils.sqlEscapeString(clipDir.toString())}
                            ,Upload   =  MAX(Upload, $uploadSta)
                        WHERE GameID   =  $gameID""".trimMargin()
                )

                if (clipGameInfo != "") {
                    withContext(Dispatchers.IO) {
                        try {
                            // 쓰기모드 켜기
                            BufferedWriter(FileWriter("$clipDir/gameInfo.txt", true)).use {
                                it.append(clipGameInfo)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                return@launch
            }

            LogUtil.v(TAG, "clipUpStart : ($gameID) [$clipGameInfo] $clipDir")
            // The row is read back only if it is at 1 or 11 with a non-blank ClipName, which is
            // the state the update above produces; with LIMIT 1, the result carries ClipName and
            // then GameID.
            val mergeClipInfo = Db.valueArray(
                """SELECT ClipName, GameID
                    |FROM BilliGame
                    |WHERE Upload IN (1, 11)
                    |AND TRIM(ClipName) != ''
                    |AND GameID = $gameID
                    |ORDER BY GameID DESC
                    |LIMIT 1""".trimMargin()
            )
            // Fewer than two values means no qualifying row, so no merge runs and callBack is
            // never invoked.
            if (mergeClipInfo.size > 1) {
                val clipPath = mergeClipInfo[0]
                val gameIdLocal = mergeClipInfo[1]
                clipMerge2(clipPath, gameIdLocal) {
                    Log.d(TAG, "clipMerge2 성공함")
                    callBack()
                }
            }

        }
    }

    /**
     * A missing folder resets Upload to 0. Otherwise Upload is incremented before any file work,
     * so 1 becomes 2 or 11 becomes 12, and clipMerge3 adds one more on success.
     */
    private fun clipMerge2(clipDir: String, gameID: String, callBack: () -> Unit) {

        var clipPath = File(clipDir)
        if (!clipPath.exists()) {
            updateUpload(gameID, "0")
            return
        }

        // The listing is taken once and sorted by name, which fixes the concat order of the
        // segments; it is not refreshed after the deletions below.
        var clipPathList = clipPath.list()
        clipPathList?.sort()

        updateUpload(gameID, "Upload + 1 ")

        // Removes earlier merged output and the old playlist, so the playlist is rebuilt from
        // scratch instead of being appended to a stale one.
        clipPathList?.asSequence()?.filter {
            it.uppercase(Locale.getDefault()).contains("M.MP4")
                    || it.uppercase(Locale.getDefault()).contains("PLAYLIST.TXT")
        }?.forEach {
            try {
                File("$clipDir/$it").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each remaining segment is appended as a file 'name' line, the form FFmpeg's concat
        // demuxer reads; upper-cased names containing M.MP4 are excluded so merged outputs are not
        // fed back in.
        clipPathList?.asSequence()?.filter {
            it.uppercase(Locale.getDefault()).contains(".MP4")
                    && !it.uppercase(Locale.getDefault()).contains("M.MP4")
        }?.forEach {
            try {
                val playListPath = "$clipDir/playList.txt"
                var bw: BufferedWriter? = null
                try {
                    bw = BufferedWriter(FileWriter(playListPath, true))
                    bw.append("file '").append(it).append("'")
                    bw.newLine()
                } finally {
                    bw?.run {
                        close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val _clipDir = clipDir.split("/")
        // The output name comes from the last path segment, so a clipDir of /rec/game7 gives
        // /rec/game7/game7_M.mp4.
        val outputClip = _clipDir.get(_clipDir.lastIndex)
        // -c copy joins the streams without re-encoding, -y overwrites an existing output, and
        // faststart moves the index to the front of the file.
        val command =
            "-y -f concat -i \"$clipDir/playList.txt\" -c copy -movflags faststart \"$clipDir/${outputClip}_M.mp4\""
        // The callback runs after FFmpeg finishes. On failure, Upload goes back to 0 and callBack
        // is not called; on success, the segments are pruned and callBack is posted to the main
        // thread.
        FFmpegKit.executeAsync(command) { session1: FFmpegSession ->
            BilliScoreApplication.application.requireSupportClose()
            if (ReturnCode.isSuccess(session1.returnCode)) {
                clipMerge3(clipDir, gameID)
                LogUtil.v(TAG, "$command (성공)")
                MainScope().launch {
                    callBack()
                }
            } else {
                updateUpload(gameID, "0")
                LogUtil.v(TAG, "$command (실패:${F.cstr(session1.returnCode.value)})")
            }
        }
    }

    /**
     * Bumps Upload once more, so 2 becomes 3 or 12 becomes 13, then keeps only the merged file,
     * gameInfo.txt and .srt files, deleting the source segments and the playlist.
     */
    private fun clipMerge3(clipDir: String, gameID: String) {
        var clipPath = File(clipDir)
        if (!clipPath.exists()) {
            updateUpload(gameID, "0")
            return
        }

        val clipPathList = clipPath.list()
        clipPathList?.sort()

        updateUpload(gameID, "Upload + 1")

        clipPathList?.asSequence()?.filter {
            !it.uppercase(Locale.getDefault()).contains("M.MP4")
                    && !it.uppercase(Locale.getDefault()).contains("GAMEINFO.TXT")
                    && !it.uppercase(Locale.getDefault()).contains(".SRT")
        }?.forEach {
            try {
                File("$clipDir/$it").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ItempApi.memoryFlashClean(BilliScoreApplication.application.applicationContext)
    }

    /**
     * Sets the row's Upload to 11 directly, whatever its current value.
     */
    fun clipUploadCheck(gameID: String?) {
        updateUpload(gameID, "11")
    }

    /**
     * upload is placed into the SQL as an expression, so callers pass either a literal such as 0
     * or 11 or an expression such as Upload + 1, which is evaluated against the current row.
     */
    private fun updateUpload(gameID: String?, upload: String) {
        Db.query(
            """UPDATE BilliGame
               |SET Upload = $upload
               |WHERE GameID = $gameID""".trimMargin()
        )
        Log.d(
            "TAGTAG", """UPDATE BilliGame
               |SET Upload = $upload
               |WHERE GameID = $gameID""".trimMargin()
        )
        // Reads Upload back after the update so the log shows the stored result.
        Log.d(
            "ClipUpload",
            "Upload 상태 변경 " +
                    Db.value(
                        """SELECT Upload FROM BilliGame
                           |WHERE GameID = $gameID""".trimMargin()
                    )
        )
    }
}
