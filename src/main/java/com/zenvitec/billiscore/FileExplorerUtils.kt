package com.zenvitec.billiscore

import android.content.Context
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import java.util.Locale

/** Listing and sizes for the file explorer screen. */
object FileExplorerUtils {

    /** The app's storage root, where its folders (Record, Log, Backup, ...) lie. */
    fun getAppExternalRoot(context: Context): File =
        File(StorageManager.LOCAL_ROOT.ifEmpty { context.getExternalFilesDir(null)?.path ?: context.filesDir.path })

    /** Folders first, then files, each by name. */
    fun listDirectory(dir: File): List<FileItem> =
        (dir.listFiles() ?: emptyArray())
            .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase(Locale.ROOT) }))
            .map { FileItem(it.name, it.path, it.isDirectory, if (it.isDirectory) 0L else it.length()) }

    fun directorySize(dir: File): Long = dir.walk().filter { it.isFile }.sumOf { it.length() }

    fun formatSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }
}

/** The entries of a folder, folders with their total size. */
suspend fun listItems(dir: File): List<FileItem> = FileItemLoader(androidx.compose.runtime.mutableStateOf(dir)).load()
