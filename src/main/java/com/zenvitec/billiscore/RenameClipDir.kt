/*
 * Renames the clip directory to the new name; a failed rename is logged, and any exception,
 * including a null path, is printed.
 */
package com.zenvitec.billiscore

import java.io.File

fun BilliardBoard.renameClipDir() {

    try {
        var asisDir = File(hikCameraClipDir!!)
        var tobeDir = File(newNameClipDir!!)
        if (!asisDir.renameTo(tobeDir)) {
            LogUtil.v(BilliardBoard.TAG, "renameTo Fail")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
