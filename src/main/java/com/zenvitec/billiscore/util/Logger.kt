/*
 * Appends timestamped lines to one text file per log type per day under StorageManager.myLogPath.
 * The companion creates each of the four loggers on first request and returns that same instance
 * afterwards. appendLog and appendEmptyLine first create the day's file if it is missing, then
 * open it in append mode for a single write.
 */
package com.zenvitec.billiscore.util

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * type is the file name prefix, such as "match_log", and tells the four instances apart.
 */
class Logger private constructor(private val type: String) {
    companion object {
        private val PATH = StorageManager.myLogPath
        private var _matchLogger: Logger? = null
        private var _ftpLogger: Logger? = null
        private var _recordLogger: Logger? = null
        private var _socketLogger: Logger? = null

        private const val MATCH_LOG_TYPE = "match_log"
        private const val FTP_LOG_TYPE = "ftp_log"
        private const val RECORD_LOG_TYPE = "record_log"
        private const val SOCKET_LOG_TYPE = "socket_log"


        val matchLogger: Logger @JvmName("matchLogger") get() = getMatchLogger()
        val ftpLogger: Logger @JvmName("ftpLogger") get() = getFtpLogger()
        val socketLogger: Logger @JvmName("socketLogger") get() = getSocketLogger()

        /**
         * The !! cannot fail, because the field is set just above whenever it was null.
         */
        fun getMatchLogger(): Logger {
            if (_matchLogger == null) {
                _matchLogger = Logger(MATCH_LOG_TYPE)
            }

            return _matchLogger!!
        }

        fun getFtpLogger(): Logger {
            if (_ftpLogger == null) {
                _ftpLogger = Logger(FTP_LOG_TYPE)
            }

            return _ftpLogger!!
        }

        fun getRecordLogger(): Logger {
            if (_recordLogger == null) {
                _recordLogger = Logger(RECORD_LOG_TYPE)
            }

            return _recordLogger!!
        }

        fun getSocketLogger(): Logger {
            if (_socketLogger == null) {
                _socketLogger = Logger(SOCKET_LOG_TYPE)
            }

            return _socketLogger!!
        }
    }

    /**
     * appendLog writes only while this is true; appendEmptyLine does not check it.
     */
    private var enable = false

    private fun getNow(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val now = Date()

        return formatter.format(now)
    }

    private fun getFile(): File {
        // The file is named type_yyyy-MM-dd.txt from the default time zone and locale, so a new
        // file starts each day.
        return File(PATH, "${type}_${getNow()}.txt")
    }

    private fun createFileIfNotExist() {
        val file = getFile()

        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun appendLog(content: String) {
        if (enable) {
            try {
                createFileIfNotExist()

                val now = Date()
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val time = formatter.format(now)
                // Each entry is a single "time<TAB>content" line, and use closes the writer after
                // the flush.
                var fw = FileWriter(getFile(), true)

                fw.use { writer ->
                    writer.write("${time}\t${content}\n")
                    writer.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun appendEmptyLine() {
        try {
            createFileIfNotExist()
            val fw = FileWriter(getFile(), true)

            fw.use { writer ->
                writer.write(String.format("\n"))
                writer.flush()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
