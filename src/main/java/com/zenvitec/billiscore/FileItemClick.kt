/*
 * Click handler for one list entry, usable as a plain () -> Unit callback: directories become the
 * current directory, and files show a Toast with their name and formatted size.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.io.File

class FileItemClick(
    private val item: FileItem,
    private val context: Context,
    private val currentDir: MutableState<File>
) : () -> Unit {
    override fun invoke() {
        if (item.isDirectory) {
            // Assigning the MutableState makes Compose readers of currentDir recompose with the
            // new directory.
            currentDir.value = File(item.path)
        } else {
            Toast.makeText(
                context,
                "파일: ${item.name} (${FileExplorerUtils.formatSize(item.size)})",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
