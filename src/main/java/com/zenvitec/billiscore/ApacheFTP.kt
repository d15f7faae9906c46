/*
 * Wraps one Apache Commons Net FTPClient in a session of blocking calls. connect logs in and
 * switches to passive mode, the directory and file calls then act on that logged-in session, and
 * disconnect ends it. The server-side working directory is shared state, so changeDirctory and
 * uploadFile change how later relative paths resolve. Each method catches its own exceptions and
 * reports failure as false or null instead of throwing.
 */
package com.zenvitec.billiscore

import com.zenvitec.billiscore.util.Logger
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Collections
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFileFilter
import org.apache.commons.net.ftp.FTPReply

class ApacheFTP {
    /**
     * Stays null if construction in init throws. Every method dereferences it with !!, so the
     * resulting exception is caught by that method's own handler and becomes false or null.
     */
    var ftpClient: FTPClient? = null

    init {
        try {
            val client = FTPClient()
            // The control encoding is set before connect so that file and directory names with
            // non-ASCII characters are sent as UTF-8.
            client.controlEncoding = "UTF-8"
            ftpClient = client
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't new apacheFTP()")
        }
    }

    fun connect(host: String?, username: String?, password: String?, port: Int): Boolean {
        var b = false
        try {
            ftpClient!!.connect(host, port)
            var reply: Int
            reply = ftpClient!!.replyCode
            // Logs in only on a 2xx greeting. Any other reply leaves the connection open and
            // returns false.
            if (FTPReply.isPositiveCompletion(reply)) {
                b = ftpClient!!.login(username, password)
                // Passive mode is set whatever the login result, so data connections are opened
                // from this side.
                ftpClient!!.enterLocalPassiveMode()
            }
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't connect to host " + ex.message)
            Logger.ftpLogger.appendLog("Couldn't connect to host " + ex.message)
        }
        return b
    }

    fun disconnect(): Boolean {
        var b = false
        try {
            try {
                ftpClient!!.logout()
            } finally {
                ftpClient!!.disconnect()
            }
            b = true
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Failed to disconnect with server")
        }
        return b
    }

    val directory: String?
        get() {
            var directory: String? = null
            try {
                directory = ftpClient!!.printWorkingDirectory()
            } catch (ex: Exception) {
                LogUtil.d(TAG, "Couldn't get current directory")
            }
            return directory
        }

    fun changeDirctory(directory: String?) {
        try {
            // The boolean reply is discarded, so a refused change silently leaves the old
            // directory in place.
            ftpClient!!.changeWorkingDirectory(directory)
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't change the directory")
        }
    }

    fun getFileList(directory: String?): Array<String?>? {
        var filelist: Array<String?>? = null
        try {
            var i = 0
            val ftpFiles = ftpClient!!.listFiles(directory)
            filelist = arrayOfNulls(ftpFiles.size)
            for (file in ftpFiles) {
                val fname = file.name
                if (file.isFile) {
                    // The size column is file.size / 2048 with integer division, so 5000 bytes
                    // gives 2. Anything that is not a plain file, not only a directory, takes the
                    // else branch.
                    filelist[i] = "(File)\t" + fname + "\t" + (file.size / 2048)
                } else {
                    filelist[i] = "(Directory)\t" + fname + "\t0"
                }
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return filelist
    }

    fun getFilterList(directory: String?, findFile: String?): Array<String?>? {
        var filelist: Array<String?>? = null
        try {
            var i = 0
            // Only plain files whose name contains findFile
            val ffFilter = FTPFileFilter { file -> file.isFile && file.name.contains(findFile!!) }
            // A null findFile throws inside the filter while listing, and the catch turns that
            // into a null result.
            val ftpFiles = ftpClient!!.listFiles(directory, ffFilter)
            filelist = arrayOfNulls(ftpFiles.size)
            for (file in ftpFiles) {
                val fname = file.name
                filelist[i] = fname
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Names are sorted descending by String order, so log1, log3, log2 becomes log3, log2,
        // log1.
        filelist?.let { Arrays.sort(it, Collections.reverseOrder()) }
        return filelist
    }

    fun createDirectory(directory: String?): Boolean {
        var b = false
        try {
            b = ftpClient!!.makeDirectory(directory)
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't make the directory")
        }
        return b
    }

    fun deleteDirectory(directory: String?): Boolean {
        var b = false
        try {
            b = ftpClient!!.removeDirectory(directory)
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't remove directory")
        }
        return b
    }

    fun deleteFile(file: String?): Boolean {
        var b = false
        try {
            b = ftpClient!!.deleteFile(file)
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't remove the file")
        }
        return b
    }

    fun renameFile(from: String?, to: String?): Boolean {
        var b = false
        try {
            b = ftpClient!!.rename(from, to)
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Couldn't rename file")
        }
        return b
    }

    fun downloadFile(srcFilePath: String?, desFilePath: String?): Boolean {
        var b = false
        try {
            // Binary type stops line-ending conversion of the downloaded bytes. FileOutputStream
            // creates or truncates the local file before the transfer starts.
            ftpClient!!.setFileType(FTP.BINARY_FILE_TYPE)
            ftpClient!!.setFileTransferMode(FTP.STREAM_TRANSFER_MODE)
            FileOutputStream(desFilePath).use { fos ->
                b = ftpClient!!.retrieveFile(srcFilePath, fos)
            }
        } catch (ex: Exception) {
            LogUtil.d(TAG, "Download failed")
        }
        return b
    }

    fun downloadFileProgress(srcFilePath: String?, desFilePath: String?): Boolean {
        try {
            ftpClient!!.setFileType(FTP.BINARY_FILE_TYPE)
            ftpClient!!.setFileTransferMode(FTP.STREAM_TRANSFER_MODE)
            // Copies the data stream in 2048-byte chunks. The stream is closed through use before
            // completePendingCommand, which Commons Net needs in order to read the server's final
            // transfer reply.
            ftpClient!!.retrieveFileStream(srcFilePath).use { `is` ->
                FileOutputStream(desFilePath).use { fos ->
                    val bytesArray = ByteArray(2048)
                    var bytesRead: Int
                    while (`is`.read(bytesArray).also { bytesRead = it } != -1) {
                        fos.write(bytesArray, 0, bytesRead)
                    }
                }
            }
            // True only when the server confirms the transfer completed.
            return ftpClient!!.completePendingCommand()
        } catch (e: Exception) {
            LogUtil.d(TAG, "Download failed")
            return false
        }
    }

    fun uploadFile(srcFilePath: String?, desFileName: String?, desDirectory: String?): Boolean {
        var status = false
        try {
            ftpClient!!.setFileType(FTP.BINARY_FILE_TYPE)
            ftpClient!!.setFileTransferMode(FTP.STREAM_TRANSFER_MODE)
            FileInputStream(srcFilePath).use { srcFileStream ->
                if (desDirectory == null || ftpClient!!.changeWorkingDirectory(desDirectory)) {
                    status = ftpClient!!.storeFile(desFileName, srcFileStream)
                }
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "Couldn't upload the file")
        }
        return status
    }

    companion object {
        private const val TAG = "apacheFTP"
    }
}
