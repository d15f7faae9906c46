/*
 * Resolves the app's storage folders: init picks ROOT by Android version, derives LOCAL_ROOT from
 * it and creates the working subfolders. Every path property reads the lateinit LOCAL_ROOT, so
 * init must run before any of them is used.
 */
package com.zenvitec.billiscore.util

import android.content.Context
import android.os.Environment
import com.zenvitec.billiscore.Common
import com.zenvitec.billiscore.F

object StorageManager {
    /*
    기기별 root 경로 설정 (원래대로, sd카드 + usb)
     */

    private val SDCARD_ROOT = "/storage/extsd"
    private val USB_ROOT = "/storage/usbhost1"

    // 현재 설정되어있는 video저장 루트
    val SDCARD = "Sd card"
    val USB = "Usb"
    val LOCAL = "Local"
    lateinit var ROOT : String
    lateinit var LOCAL_ROOT : String
    /**
     * These paths are computed on each read, so they follow LOCAL_ROOT rather than a cached value.
     */
    val recordPath : String get() = "$LOCAL_ROOT/Record"
    val shortViewPath : String get() = "$LOCAL_ROOT/ShortView"
    val logPath :String get() = "$LOCAL_ROOT/Log"
    val myLogPath :String get() = "$LOCAL_ROOT/MyLog"
    val hikLogPath :String get() = "$LOCAL_ROOT/Hik"
    val backupPath : String get() = "$LOCAL_ROOT/Backup"
    /**
     * Unlike most folders here, manualRunPath is not created by init.
     */
    val manualRunPath : String get() = "$LOCAL_ROOT/manualRun"
    // 안드로이드 버전에 따라 다운로드 경로 다름
    val downPath : String get() = if(Common.isAndroid11OrAbove) "$LOCAL_ROOT/Download" else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    fun init(context: Context)
    {
        ROOT = if(Common.isAndroid11OrAbove) {
            // 안드로이드11 이상 -> Android/data/패키지명/files 경로 사용
            context.getExternalFilesDir(null)!!.absolutePath
        } else {
            // 안드로이드10 이하 -> /storage/안드로이드 id 사용
            Environment.getExternalStorageDirectory().absolutePath
        }

        // On Android 11 and above LOCAL_ROOT equals ROOT, so the Download folder made here is the
        // same one downPath returns.
        LOCAL_ROOT = if(Common.isAndroid11OrAbove){
            // file유형만 다운폴더에 저장가능 -> 구분
            F.createDirectoryIfNotExist("$ROOT/Download")
            ROOT
        } else {
            // Below Android 11 all app folders live under BilliScore in shared external storage.
            F.createDirectoryIfNotExist("$ROOT/BilliScore")
            "$ROOT/BilliScore"
        }

        // 폴더들 생성
        F.createDirectoryIfNotExist(recordPath)
        F.createDirectoryIfNotExist(shortViewPath)
        F.createDirectoryIfNotExist(logPath)
        F.createDirectoryIfNotExist(backupPath)
        F.createDirectoryIfNotExist(myLogPath)
        F.createDirectoryIfNotExist(hikLogPath)
    }
}
