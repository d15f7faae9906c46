/*
 * Lists the directory held in currentDir and returns its entries, replacing each directory's size
 * with the total from FileExplorerUtils.directorySize.
 */
package com.zenvitec.billiscore

import androidx.compose.runtime.MutableState
import java.io.File

class FileItemLoader(
    private val currentDir: MutableState<File>
) {
    suspend fun load(): List<FileItem> {
        // currentDir is read only once here, so a change during loading does not affect this
        // result.
        val items = FileExplorerUtils.listDirectory(currentDir.value)
        val dirSizeCache = mutableMapOf<String, Long>()

        items.forEach { item ->
            if (item.isDirectory) {
                dirSizeCache[item.path] = FileExplorerUtils.directorySize(File(item.path))
            }
        }

        return items.map { item ->
            if (!item.isDirectory) return@map item

            // Files pass through unchanged, while directories get a copy carrying the cached
            // total, or 0L if the path has no entry.
            item.copy(size = dirSizeCache[item.path] ?: 0L)
        }
    }
}
