/*
 * One listing entry; file builds a new File from path on every read.
 */
package com.zenvitec.billiscore

import java.io.File

data class FileItem(
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val size: Long
) {
    val file: File get() = File(path)
    val isFile: Boolean get() = !isDirectory
}
