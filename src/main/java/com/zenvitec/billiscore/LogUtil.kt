/*
 * Routes tagged messages to Logcat and, when logSave is set, appends them to a dated log file.
 * Each level has two overloads. The Context overload takes the caller's trimmed simple class name,
 * falling back to an empty name if that throws. The String overload writes to Logcat with the tag
 * BilliLog[name] and passes a level-prefixed line to save. saveDuration writes separately to a
 * file the caller chooses.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.Log
import com.zenvitec.billiscore.util.StorageManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object LogUtil {
    /**
     * Gate for file output: while it is false, save writes nothing and only Logcat receives
     * messages.
     */
    private var logSave: Boolean = false

    @JvmStatic
    fun v(that: Context, msg: String) {
        var className: String = ""
        try {
            className = that.javaClass.simpleName.trim()
        } catch (e: Exception) {
        }
        v(className, msg)
    }

    @JvmStatic
    fun v(class_name: String, msg: String) {
        Log.v("BilliLog[" + class_name + "]", msg)
        // The file line carries the level letter and class name itself, for example
        // v[Main]Started, because the Logcat tag is not written to the file.
        save("v[" + class_name + "]" + msg)
    }

    //--- D
    @JvmStatic
    fun d(that: Context, msg: String) {
        var className: String = ""
        try {
            className = that.javaClass.simpleName.trim()
        } catch (e: Exception) {
        }
        d(className, msg)
    }

    @JvmStatic
    fun d(class_name: String, msg: String) {
        Log.d("BilliLog[" + class_name + "]", msg)
        save("d[" + class_name + "]" + msg)
    }

    //--- E
    @JvmStatic
    fun e(that: Context, msg: String) {
        var className: String = ""
        try {
            className = that.javaClass.simpleName.trim()
        } catch (e: Exception) {
        }
        e(className, msg)
    }

    @JvmStatic
    fun e(class_name: String, msg: String) {
        Log.e("BilliLog[" + class_name + "]", msg)
        save("e[" + class_name + "]" + msg)
    }

    //--- I
    @JvmStatic
    fun i(that: Context, msg: String) {
        var className: String = ""
        try {
            className = that.javaClass.simpleName.trim()
        } catch (e: Exception) {
        }
        i(className, msg)
    }

    @JvmStatic
    fun i(class_name: String, msg: String) {
        Log.i("BilliLog[" + class_name + "]", msg)
        save("i[" + class_name + "]" + msg)
    }

    //--- W
    @JvmStatic
    fun w(that: Context, msg: String) {
        var className: String = ""
        try {
            className = that.javaClass.simpleName.trim()
        } catch (e: Exception) {
        }
        w(className, msg)
    }

    @JvmStatic
    fun w(class_name: String, msg: String) {
        Log.w("BilliLog[" + class_name + "]", msg)
        save("w[" + class_name + "]" + msg)
    }

    //--- SAVE
    @JvmStatic
    fun save(msg: String?) {
        if (!logSave) return
        val logPath = File(StorageManager.logPath)
        // One file per day, named from F.toDay() under StorageManager.logPath; each line starts
        // with a millisecond timestamp and a space.
        val logFile = "/Log_${F.toDay()}.log"
        try {
            // FileWriter opens in append mode so earlier lines are kept, and use closes the writer
            // even if a write throws.
            BufferedWriter(FileWriter(logPath.toString() + logFile, true)).use { output ->
                    // Append new data at the end of the file
                    output.append(F.dateFormat("yyyy-MM-dd HH:mm:ss.SSS"))
                .append(" ")
                output.append(msg)
                output.newLine()
            }
        }
        catch (e: IOException) {
            // I/O failures are printed rather than rethrown to the logging caller.
            e.printStackTrace()
        }
    }

    //--- duration
    @JvmStatic
    fun saveDuration(durationFillFile: String?, clipName: String, duration: Int) {
        try {
            // Only the text after the last slash of clipName is written, so a/b/c.mp4 with 1200
            // becomes the line c.mp4:1200, and a name without a slash is used whole.
            BufferedWriter(FileWriter(durationFillFile, true)).use { output ->
                // Append new data at the end of the file
                output.append(clipName.split(Regex("/")).toTypedArray()[(clipName.split(Regex("/")).toTypedArray().size - 1)]).append(":").append(
                    duration.toString()
                )
                output.newLine()
            }
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
