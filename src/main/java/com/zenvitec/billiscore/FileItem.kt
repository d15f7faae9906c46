package com.zenvitec.billiscore

/**
 * Data class, so entries with identical name, path, type and size compare equal.
 */
data class FileItem(
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val size: Long
)
