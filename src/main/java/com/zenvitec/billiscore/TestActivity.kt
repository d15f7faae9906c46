/*
 * Drives a camera connection through HCNetSDK: onCreate calls Db.init and initializes the SDK, and
 * one button drops any existing session before logging in again with the address, port and
 * credentials held in Common. Session state lives in three integer handles, iLogID, iPlayID and
 * iPlaybackID, where -1 means none and a non-negative value is a live SDK handle, while
 * bSaveRealData marks an active recording. logOff undoes things in reverse order: recording, then
 * preview, then login. Each handle goes back to -1 only when its SDK stop call succeeds.
 */
package com.zenvitec.billiscore

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityTestBinding
import com.hikvision.netsdk.ExceptionCallBack
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO

class TestActivity : AppCompatActivity() {
    private var bSaveRealData = false
    private lateinit var binding: ActivityTestBinding

    private var iStartChan = 0
    private var oNetDvrDeviceInfoV30: NET_DVR_DEVICEINFO_V30? = null

    private var iLogID = -1

    private var iPlayID = -1

    private var iPlaybackID = -1


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Db.init(this)

        // SDK initialize
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e(HikCamera.TAG, "HCNetSDK init is failed!")
        }

        // Calling logOff first means each press normally starts from no session, so the early
        // return in logIn does not reuse the old handle unless the logout itself failed.
        binding.btnTogg.setOnClickListener {
            logOff()

            if (logIn()){

                Log.d("TAGTAG", "로그인함")
            }


        }

    }

    private fun logIn(): Boolean {
        // Any non-negative iLogID counts as already logged in; for example, iLogID 0 returns true
        // without contacting the device.
        if(iLogID >= 0) return true
        try {

            iLogID = loginDevice()
            Log.d("TAGTAG", "HikeCamera $iLogID 로 로그인됨")
            // loginDevice returns -1 on every failure, so storing it in iLogID keeps the
            // logged-out state.
            if (iLogID < 0) {
                LogUtil.e(HikCamera.TAG, "This device login failed!")
                return false
            }

            val oExceptionCbf = getExceptiongCbf()
            if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oExceptionCbf)) {
                LogUtil.e(HikCamera.TAG, "NET_DVR_SetExceptionCallBack is failed!")
                return false
            }
            return true
        } catch (err: Exception) {
            LogUtil.e(HikCamera.TAG, "error: $err")
        }
        return false
    }

    private fun stopRecord(isgetduration: Boolean) {
        if (!HCNetSDK.getInstance().NET_DVR_StopSaveRealData(iPlayID)) {
            LogUtil.e(
                HikCamera.TAG, "NET_DVR_StopSaveRealData failed! error: " +
                        HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
        }

        // The flag is cleared even when the stop call failed, so logOff will not try to stop
        // recording again.
        bSaveRealData = false
    }

    private fun logOff(){
        Log.d("TAGTAG", "HikeCamera logOff 시도")

        if (bSaveRealData)
            stopRecord(true)

        if (iPlayID >= 0)
            stopSinglePreview()

        // Recording and preview are stopped above even when there is no login handle to log out.
        if (iLogID < 0)
            return

        if (!HCNetSDK.getInstance()
                .NET_DVR_Logout_V30(iLogID)
        ) { //Log out the device that has logged in
            LogUtil.e(HikCamera.TAG, " NET_DVR_Logout is failed!")
            return
        }

        // Reached only when logout succeeded; on failure iLogID keeps its handle and the next
        // logIn returns true with it.
        iLogID = -1
    }

    private fun getExceptiongCbf(): ExceptionCallBack {
        return ExceptionCallBack { lExceptionType, iUserID, iHandle ->
        }
    }

    private fun loginDevice(): Int {
        return  loginNormalDevice()
    }


    private fun loginNormalDevice(): Int {
        // Login the device
        oNetDvrDeviceInfoV30 = NET_DVR_DEVICEINFO_V30()
        if (oNetDvrDeviceInfoV30 == null) {
            LogUtil.e(HikCamera.TAG, "HKNetDvrDeviceInfoV30 new is failed!")
            return -1
        }

        val strIP = Common.cameraIP
        val nPort = Common.cameraPort
        val strUser =Common.cameraUser
        val strPsd = Common.cameraPass
        val iLogID =
            HCNetSDK.getInstance().NET_DVR_Login_V30(
                strIP,
                nPort,
                strUser,
                strPsd,
                oNetDvrDeviceInfoV30
            )
        if (iLogID < 0) {
            LogUtil.e(
                HikCamera.TAG,
                "NET_DVR_Login is failed!Err : " +
                        HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            return -1
        }

        // Analog channels are preferred, then IP channels. For example, byChanNum 0, byIPChanNum 8
        // and byStartDChan 33 give iStartChan 33. If both counts are zero, iStartChan keeps its
        // previous value, which starts at 0.
        if (oNetDvrDeviceInfoV30!!.byChanNum > 0) {
            iStartChan = oNetDvrDeviceInfoV30!!.byStartChan.toInt()
        } else if (oNetDvrDeviceInfoV30!!.byIPChanNum > 0) {
            iStartChan = (oNetDvrDeviceInfoV30!!.byStartDChan).toInt()
        }
        return iLogID
    }

    private fun startSinglePreview(): Boolean {
        // Live preview is refused while a playback handle is open.
        if (iPlaybackID >= 0) {
            LogUtil.i(HikCamera.TAG, "Please stop palyback first")
            return false
        }

        val oNetDvrPreviewInfo = NET_DVR_PREVIEWINFO()
        oNetDvrPreviewInfo.lChannel = iStartChan

        oNetDvrPreviewInfo.dwStreamType = 0
        oNetDvrPreviewInfo.bBlocked = 1


        oNetDvrPreviewInfo.byPreviewMode = 0

        // The returned handle is kept in iPlayID for stopSinglePreview and logOff; a negative
        // value means the play call failed.
        iPlayID =
            HCNetSDK.getInstance().NET_DVR_RealPlay_V40(
                iLogID, oNetDvrPreviewInfo,
                null
            )
        if (iPlayID < 0) {
            LogUtil.e(
                HikCamera.TAG,
                "NET_DVR_RealPlay is failed!Err : " +
                        HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            return false
        }
        return true
    }

    private fun stopSinglePreview() {
        if (iPlayID < 0) {
            LogUtil.e(HikCamera.TAG, "m_iPlayID < 0")
            return
        }

        if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(iPlayID)) {
            LogUtil.e(
                HikCamera.TAG, "NET_DVR_StopRealPlay is failed!Err : " +
                        HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            return
        }
        // Reset only on success, so a failed stop leaves iPlayID set and the next logOff tries
        // again.
        iPlayID = -1
    }

    /**
     * Any SQL failure is logged with its stack trace and swallowed, so callers cannot tell whether
     * TableNo was updated.
     */
    fun someQuery(wdb: SQLiteDatabase){
        try {
            wdb.execSQL("UPDATE Options SET Data = '1' WHERE Name = 'TableNo'")
        } catch (e: Exception){
            Log.e("TAGTAG", e.message ?: e.toString(), e)
        }

    }
}
