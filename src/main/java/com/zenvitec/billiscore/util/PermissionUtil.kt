/*
 * Asks for runtime permissions through the Activity Result API. On API 33 and above it requests
 * media-video and notification permissions, and below that external-storage read and write.
 */
package com.zenvitec.billiscore.util

import android.Manifest
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class PermissionUtil {

    companion object {

        val REQUEST_CODE = 1

        // 권한 요청
        fun requestPermission(activity: ComponentActivity) {

            // Because the launcher is registered here, requestPermission must be called before the
            // activity reaches STARTED, otherwise AndroidX throws; the returned grant map is only
            // logged.
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrantedMap ->
                Log.d("TAGTAG", "권한 요청")
            }.launch(getPermissions())

        }

        // 요청할 퍼미션 수정
        private fun getPermissions(): Array<String>{
            return if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
}
