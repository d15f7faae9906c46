/*
 * Uploads a replay clip and its optional subtitle file over FTP into a per-shop folder, showing
 * chunk-by-chunk progress on the upload bar. After a confirmed transfer it calls a web endpoint
 * and, if the endpoint replies with "UPLOAD", adds 100 to the game's Upload column. The upload bar
 * is reset and the message box is closed whether or not the upload succeeds.
 */
package com.zenvitec.billiscore

import android.util.Log
import com.zenvitec.billiscore.dto.BillGameDTO
import com.zenvitec.billiscore.util.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP

suspend fun RePlay.clipUploadFtp(
    srtName: String,
    clipDir: String,
    fureName: String,
    clipName: String,
    billGameDTO: BillGameDTO
) {
    val ftpHost = Common.clipFtpIP
    val ftpUsername = "FTP_USERNAME"
    val ftpPassword = "FTP_PASSWORD"
    val ftpPort = 21
    val ftpWorkingDirectory = "/public_html/video"
    val ftp = ApacheFTP()

//ftp로 전송하기
    Logger.ftpLogger.appendLog("Ftp를 열어본다.")
    // If the connection fails, nothing is uploaded and no progress state is sent; only the message
    // box is closed.
    if (!ftp.connect(ftpHost, ftpUsername, ftpPassword, ftpPort)) {
        Logger.ftpLogger.appendLog("Ftp를 열수 없다.")
        BilliScoreApplication.application.requireMessageBoxClose()
        return
    }
    try {
        // Creates the shop folder under the working directory and enters it, so the clip's
        // relative name lands there.
        ftp.changeDirctory(ftpWorkingDirectory)
        ftp.createDirectory(Common.shopID)
        ftp.changeDirctory(Common.shopID)

        withContext(Dispatchers.Main) {
            // 업로드 초기화
            uploadProgress(1)
        }

        // An empty subtitle name means there is no subtitle, so only the clip is sent.
        if (srtName != "") {
            ftp.uploadFile(
                "$clipDir/$srtName", "${fureName}_M.srt", ftpWorkingDirectory +
                        "/${Common.shopID}"
            )
        }

        // If ftpClient is null, the clip step is skipped without error, but the finally block
        // still runs.
        ftp.ftpClient?.apply {
            setFileType(FTP.BINARY_FILE_TYPE)
            setFileTransferMode(FTP.STREAM_TRANSFER_MODE)

            val localFile = File("$clipDir/$clipName")
            Logger.ftpLogger.appendLog("$localFile 업로드 시작")
            FileInputStream(localFile).use { inputStream ->
                (storeFileStream(clipName) ?: throw IOException("storeFileStream failed: $replyString")).use { outputStream ->
                    _binding.pbUpload.max = (localFile.length() / 4096).toInt()
                    _binding.pbUpload.progress = 0
                    val buffer = ByteArray(4096)
                    var bytesRead = inputStream.read(buffer)
                    var uploadCount = 0
                    while (bytesRead != -1) {

                        outputStream.write(buffer, 0, bytesRead)
                        ++uploadCount

                        _binding.pbUpload.progress = uploadCount
                        bytesRead = inputStream.read(buffer)
                    }
                }
            }

            Logger.ftpLogger.appendLog("$localFile 업로드 종료")
            // The stream from storeFileStream must be closed first, which the use block does; this
            // call then reads the server's final reply to confirm the transfer.
            if (completePendingCommand()) {
                // Upload completed successfully
                try {
                    val url =
                        """https://clips.example/BilliPoint/clipUpload.php
                            |?shop_id=${Common.shopID}
                            |&play_date=${billGameDTO.playDate}
                            |&table_num=${billGameDTO.tableNo}
                            |&sequent=${billGameDTO.sequent}
                            |&clipName=$clipName""".trimMargin()
                            .removeNewLineCharacter()

                    val result = F.webRequest(url)
                    Logger.ftpLogger.appendLog("$localFile 업로드 결과 = $result")
                    // The Upload column is raised only when the endpoint's reply contains
                    // "UPLOAD"; any other reply leaves the row unchanged.
                    if (result.contains("UPLOAD")) {
                        LogUtil.e(RePlay.TAG, "webRequest : $result")
                        val sql =
                            """UPDATE BilliGame
                               |SET Upload = Upload + 100
                               |WHERE GameID =  ${billGameDTO.gameID}""".trimMargin()
                        Db.query(sql)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        e.message?.let { Log.e(RePlay.TAG, it) }
    }
    finally {
        // State 2 is sent on the main thread after success or any exception, and then the
        // connection is closed.
        withContext(Dispatchers.Main) {
            // 컨버팅 및 업로드 종료
            uploadProgress(2)
        }

        ftp.disconnect()
    }
    BilliScoreApplication.application.requireMessageBoxClose()
}
