/*
 * Creates ten timestamp-named directories under StorageManager.recordPath and asks F.createFile to
 * write a file into each, reporting every attempt with a Toast. Exceptions are caught per
 * iteration and shown as their message, so one failure does not stop the loop; a closing Toast
 * follows all ten attempts.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.widget.Toast
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFilesTask(
    private val context: Context
) {
    suspend fun run() {
        for (i in 0 until 10) {
            try {
                val date = Date()
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                )

                // The name has one-second resolution, so iterations that run within the same
                // second reuse one directory and the same file name.
                val dir = File(
                    StorageManager.recordPath,
                    sdf.format(date) + "_game"
                )

                if (!dir.exists()) dir.mkdirs()

                val filePath = dir.absolutePath
                val fileName = "dummy_100mb.bin"
                F.createFile(filePath, fileName)
                // Toasts need the main thread, so each one is posted via Dispatchers.Main while
                // the file work stays on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "$i 번째 파일 저장 완료",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                "파일 생성 완료",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
