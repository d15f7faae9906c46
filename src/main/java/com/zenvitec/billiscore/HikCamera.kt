/*
 * Wraps one network camera session inside a fragment: onCreateView initialises the SDK and hooks
 * the surface, logIn opens a device session and picks the start channel, preview opens a live
 * stream on that channel, and the record methods save that stream to mp4 clips under clipDir.
 * Handles start at -1 and change only after a successful SDK call, so each step checks them before
 * acting, and logOff unwinds them in order: recording, preview, then session. Recording is cut
 * into clips by a coroutine timer in recordSecond. Each cut closes the current file, hands it to
 * Common.actRePlay or stores its duration, then opens the next file and rearms the timer. isPause,
 * bSaveRealData and clipCount are shared between that timer and the pause and continue calls. The
 * view model's isPlaybackReady flag, set on the first timer tick, drives the surface background.
 */
package com.zenvitec.billiscore

import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenvitec.billiscore.databinding.FragmentHikCameraBinding
import com.zenvitec.billiscore.hik.CrashUtil
import com.zenvitec.billiscore.hik.HCNetSDKJNAInstance
import com.zenvitec.billiscore.util.CameraVisibleMessage
import com.zenvitec.billiscore.util.Messenger
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import com.hikvision.netsdk.ExceptionCallBack
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.MediaPlayer.PlayM4.Player
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HikCamera : Fragment(), SurfaceHolder.Callback, IHikCamera {

    init {
        Log.d("TAGTAG", "HikCamera 재생성됨")
    }

    /**
     * Folder that every clip path and the _playduration file are built from; it is read at each
     * start and stop, so it must be set before gameRecord.
     */
    override var clipDir: String? = null
    override val fragment: Fragment
        get() = this

    companion object {
        @JvmStatic
        fun newInstance() = HikCamera().apply {
            arguments = Bundle().apply {
                putString("param1", "1")
                putString("param2", "2")
            }
        }

        val TAG: String = HikCamera::class.java.simpleName.trim()
    }

    /**
     * Assigned in onCreateView; the private setter lets other classes read the binding but not
     * replace it.
     */
    internal var _binding by autoCleared<FragmentHikCameraBinding>()
        private set

    // Play port
    private val iPort: Int = -1

    // preview handle
    override var iPlayID = -1

    // socket connection handle
    override var iLogID = -1

    // playback handle
    private var iPlaybackID = -1

    // preview（collocated with m_lPlayID）
    private var iPlayIDShort = -1

    /**
     * Turns true on every successful startRecord and back to false only in endRecord, so it marks
     * that the current game produced at least one clip.
     */
    override var isExistRecord = false
    /**
     * Set by pauseRecord and cleared by gameRecord and continueRecord; the clip timer reads it to
     * close the file without opening a new one.
     */
    var isPause = false

    // real-time image save and stop variable
    private var bSaveRealData = false

    // File storage complete(clip number during recording)
    var clipCount = 0

    // short view
    private var shortViewDir: String? = null

    // current recording file
    var fullClipName: String? = null
    /**
     * Reset to -1 by gameRecord together with clipCount.
     */
    private var shortCount = 0
    /**
     * Set by startRecordShort to the path it was asked to write.
     */
    private var fullClipNameShort: String? = null

    //Device information
    private var oNetDvrDeviceInfoV30: NET_DVR_DEVICEINFO_V30? = null

    /**
     * Scoped to the hosting activity, so the isPlaybackReady value written by the clip timer is
     * shared with anything else using the same activity view model.
     */
    internal val _vm: BilliardBoardViewModel by activityViewModel()

    /**
     * Start channel
     */
    private var iStartChan = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        lifecycleScope.launch {
            // repeatOnLifecycle restarts the collection each time the fragment reaches STARTED and
            // cancels it when the fragment drops below that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                _vm.isPlaybackReady.collect {
                    // True once the first clip timer tick of a game has run.
                    if (it) { //녹화가 됨


                        // In step mode outside survival runs the background is left unchanged;
                        // otherwise the image depends on ifClipBoard.
                        if (Common.cameraStepTime > 0 && !Common.isSurvivalRun) {
                        } else {
                            if (_vm.ifClipBoard)
                                _binding.hikSurfaceView.setBackgroundResource(R.drawable.playbackground600)   //playbackground600
                            else
                                _binding.hikSurfaceView.setBackgroundResource(R.drawable.playbackground400)   //playbackground400

                        }

                    } else { //녹화가 시작하기 전
                        // Resource id 0 removes the background.
                        _binding.hikSurfaceView.setBackgroundResource(0)
                    }
                }
            }
        }

        // CameraVisibleMessage에 따라 카메라 화면 숨김/표시
        Messenger.create().regist(target = this, CameraVisibleMessage::class) {
            // visible set to true makes the surface INVISIBLE and false makes it VISIBLE;
            // INVISIBLE still keeps the surface's layout space.
            if (it.visible)
                _binding.hikSurfaceView.visibility = View.INVISIBLE
            else
                _binding.hikSurfaceView.visibility = View.VISIBLE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHikCameraBinding.inflate(inflater, container, false)

        CrashUtil.create().init(requireContext())

        // SDK initialize
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e(TAG, "HCNetSDK init is failed!")
        }
        // SDK log files are written under StorageManager.hikLogPath.
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, StorageManager.hikLogPath, true)


        // Routes surface creation and destruction on hikSurfaceView to the callback methods of
        // this fragment.
        _binding.hikSurfaceView.holder.addCallback(this)

        return _binding.root
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        _binding.hikSurfaceView.holder.setFormat(PixelFormat.TRANSPARENT)
        LogUtil.i(TAG, "surface is created$iPort")
        // With no play port there is no player window to bind, so nothing more happens.
        if (-1 == iPort)
            return

        val surface = holder.surface
        // setVideoWindow is only called on a valid surface; a failure is logged and not retried.
        if (surface.isValid) {
            if (!Player.getInstance().setVideoWindow(iPort, 0, holder)) {
                LogUtil.e(TAG, "PlayerMember setVideoWindow failed!")
            }
        }

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Unbinds the player window by passing null before the surface goes away, the reverse of
     * surfaceCreated.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtil.i(TAG, "PlayerMember setVideoWindow release!$iPort")
        if (-1 == iPort) {
            return
        }
        val surface = holder.surface
        if (surface.isValid) {
            if (!Player.getInstance().setVideoWindow(iPort, 0, null)) {
                LogUtil.e(TAG, "PlayerMember setVideoWindow failed!")
            }
        }
    }

    override fun logIn(): Boolean {
        var returnval = false
        // An existing session handle returns true without logging in again.
        if (iLogID >= 0)
            return true

        try {
            // loginDevice returns -1 on failure; that value is stored as is, so the next call
            // tries again.
            iLogID = loginDevice()
            Log.d("TAGTAG", "HikeCamera $iLogID 로 로그인됨")
            if (iLogID < 0) {
                LogUtil.e(TAG, "This device login failed!")
                return false
            }

            // exception callback register
            val oExceptionCbf = getExceptiongCbf()
            if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oExceptionCbf)) {
                LogUtil.e(TAG, "NET_DVR_SetExceptionCallBack is failed!")
                return false
            }
            returnval = true
        } catch (err: Exception) {
            LogUtil.e(TAG, "error: $err")
        }
        return returnval
    }

    /**
     * Order matters here: the recording is saved from the preview handle and the preview runs on
     * the session handle, so each is stopped before the handle it depends on.
     */
    override fun logOff() {
        Log.d("TAGTAG", "HikeCamera logOff 시도")

        if (bSaveRealData) {
            stopRecord(true)
        }

        if (iPlayID >= 0) {
            stopSinglePreview()
        }

        if (iLogID < 0) {
            return
        }

        // logout

        if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(iLogID)) {
            LogUtil.e(TAG, " NET_DVR_Logout is failed!")
            // On logout failure iLogID keeps its handle, so a later logIn still treats the session
            // as open.
            return
        }

        // Reset so the next logIn performs a fresh login.
        iLogID = -1
    }

    /**
     * Device Login
     *
     * @return -1 is failed otherwise success
     */
    private fun loginDevice(): Int {
        // Only the normal login mode exists, so this forwards directly.
        return loginNormalDevice()
    }

    /**
     * login in normal mode
     *
     * @return -1 is failed otherwise success
     */
    private fun loginNormalDevice(): Int {
        // A fresh info object that the login call fills with the device's channel layout.
        oNetDvrDeviceInfoV30 = NET_DVR_DEVICEINFO_V30()
        if (null == oNetDvrDeviceInfoV30) {
            LogUtil.e(TAG, "HKNetDvrDeviceInfoV30 new is failed!")
            return -1
        }

        // Connection settings are read from Common at each login, so changed values apply after
        // logOff and a new logIn.
        val strIP = Common.cameraIP
        val nPort = Common.cameraPort
        val strUser = Common.cameraUser
        val strPsd = Common.cameraPass
        val iLogID = HCNetSDK.getInstance()
            .NET_DVR_Login_V30(strIP, nPort, strUser, strPsd, oNetDvrDeviceInfoV30)
        if (iLogID < 0) {
            LogUtil.e(
                TAG,
                "NET_DVR_Login is failed!Err : " + HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            return -1
        }
        // Analog channels take precedence. For example, byChanNum 4 with byStartChan 1 gives
        // channel 1, while byChanNum 0 with byIPChanNum 8 uses byStartDChan. If both counts are 0,
        // iStartChan keeps its previous value.
        if (oNetDvrDeviceInfoV30!!.byChanNum > 0) {
            iStartChan = oNetDvrDeviceInfoV30!!.byStartChan
        } else if (oNetDvrDeviceInfoV30!!.byIPChanNum > 0) {
            iStartChan = oNetDvrDeviceInfoV30!!.byStartDChan
        }
        return iLogID
    }

    private fun getExceptiongCbf(): ExceptionCallBack {
        return ExceptionCallBack { iType, iUserID, iHandle -> }
    }

    /**
     * display false opens the stream without a drawing window, which is still enough for saving
     * clips.
     */
    override fun preview(display: Boolean): Boolean {
        Log.d("REPLAY", "HikCamera preview 시작 display = ${display} ")
        return startSinglePreview(display)
    }


    /**
     * Launch preview
     *
     * @return Launch preview successful
     */
    private fun startSinglePreview(display: Boolean): Boolean {
        // Preview is refused while a playback handle is held.
        if (iPlaybackID >= 0) {
            LogUtil.i(TAG, "Please stop palyback first")
            return false
        }

        val oPreviewInfo = NET_DVR_PREVIEWINFO()
        oPreviewInfo.lChannel = iStartChan
        oPreviewInfo.dwStreamType = 0
        oPreviewInfo.bBlocked = 1

        oPreviewInfo.byPreviewMode = 0

        // A null hHwnd opens the stream without a window; otherwise frames are drawn into
        // hikSurfaceView's holder.
        if (display == false) {
            oPreviewInfo.hHwnd = null
        } else oPreviewInfo.hHwnd = _binding.hikSurfaceView.holder


        // Uses the session handle from logIn, so logIn must succeed before preview.
        iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(iLogID, oPreviewInfo, null)
        if (iPlayID < 0) {
            LogUtil.e(
                TAG,
                "NET_DVR_RealPlay is failed!Err : " + HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            return false
        }

        // In always-on camera mode outside survival runs, a second stream is opened with the same
        // settings and kept in iPlayIDShort for the short-view clips.
        if (Common.isCameraAllway && !Common.isSurvivalRun) {
            iPlayIDShort = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(iLogID, oPreviewInfo, null)
            if (iPlayIDShort < 0) {
                LogUtil.e(
                    TAG,
                    "NET_DVR_RealPlay is failed!Err(Shotr) : " + HCNetSDK.getInstance()
                        .NET_DVR_GetLastError()
                )
                // If the second stream fails, the first one stays open in iPlayID even though
                // false is returned, so logOff still has to stop it.
                return false
            }
            shortViewDir = StorageManager.shortViewPath
        }

        return true
    }

    /**
     * Preview stop and release
     */
    private fun stopSinglePreview() {
        // Guard for callers other than logOff, which already checks iPlayID before calling.
        if (iPlayID < 0) {
            LogUtil.e(TAG, "m_iPlayID < 0")
            return
        }

        if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(iPlayID)) {
            LogUtil.e(
                TAG,
                "NET_DVR_StopRealPlay is failed!Err : " + HCNetSDK.getInstance()
                    .NET_DVR_GetLastError()
            )
            // On failure iPlayID is kept, so a later stop can try again.
            return
        }
        iPlayID = -1

        // The second stream is stopped only under the same flags that opened it.
        if (Common.isCameraAllway && !Common.isSurvivalRun) {
            if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(iPlayIDShort)) {
                LogUtil.e(
                    TAG,
                    "NET_DVR_StopRealPlay is failed!Err(Short) : " + HCNetSDK.getInstance()
                        .NET_DVR_GetLastError()
                )
                return
            }
            iPlayIDShort = -1
        }
    }

    internal fun startRecord(fullFileName: String): Boolean {
        Log.d("TAGTAG", "카메라 녹화됨")
        // Cleared first, so a failed start leaves an empty name rather than the previous clip's
        // path.
        fullClipName = ""
        try {
            // The save goes through the JNA instance, while the error code is read from the
            // regular instance.
            if (!HCNetSDKJNAInstance.getInstance()
                    .NET_DVR_SaveRealData_V30(iPlayID, 2, fullFileName)
            ) {
                LogUtil.e(
                    TAG,
                    "NET_DVR_SaveRealData_V30 failed! error: " + HCNetSDK.getInstance()
                        .NET_DVR_GetLastError()
                )
                return false
            }
        } catch (e: Exception) {
            return false
        }

        // State changes only after the SDK accepts the file; bSaveRealData is set only here and
        // cleared only in stopRecord.
        fullClipName = fullFileName
        bSaveRealData = true
        isExistRecord = true

        return true
    }

    /**
     * recording
     */
    private fun startRecordShort(fullFileName: String): Boolean {
        // Returns true in every branch; the SDK result only affects the log.
        fullClipNameShort = ""

        if (Common.isCameraAllway && !Common.isSurvivalRun) {
            fullClipNameShort = ""
            try {
                if (!HCNetSDKJNAInstance.getInstance()
                        .NET_DVR_SaveRealData_V30(iPlayIDShort, 2, fullFileName)
                ) {
                    LogUtil.e(
                        TAG,
                        "NET_DVR_SaveRealData_V30 failed! error(Short): " + HCNetSDK.getInstance()
                            .NET_DVR_GetLastError()
                    )
                }
            } catch (e: Exception) {
            }

            fullClipNameShort = fullFileName
            return true
        } else {
            return true
        }
    }

    /*
     * stop recording
     */
    internal fun stopRecord(isgetduration: Boolean) {
        Log.d("TAGTAG", "카메라 녹화종료 시도")

        //녹화 멈추기
        if (!HCNetSDK.getInstance().NET_DVR_StopSaveRealData(iPlayID)) {
            LogUtil.e(
                TAG,
                "NET_DVR_StopSaveRealData failed! error: " + HCNetSDK.getInstance()
                    .NET_DVR_GetLastError()
            )
        } else {
            // With isgetduration, the clip's duration is measured in the background scope and
            // appended to _playduration. The timer passes false because it stores or hands off the
            // clip itself.
            if (isgetduration) {
                scope.launch {
                    // If reading the duration throws, 0 is saved instead.
                    val durationDeffer1 = async {
                        try {
                            F.getDuration(fullClipName!!)
                        } catch (e: Exception) {
                            0
                        }
                    }
                    LogUtil.saveDuration(
                        "$clipDir/_playduration",
                        fullClipName!!,
                        durationDeffer1.await()
                    )
                }
            }
        }

        bSaveRealData = false
        // recordSecond(0) only cancels the running timer. When called from inside that timer, it
        // cancels the timer's own job: the remaining non-suspending code still runs, and the job
        // ends at its next delay.
        recordSecond(0)
    }

    /**
     * Not tied to the fragment lifecycle; onDestroy cancels recordJob but not this scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * The single tracked clip timer; recordSecond cancels it before arming a new one.
     */
    private var recordJob: Job? = null

    //stopRecord하고 나서 기다렸다가 다음 녹화 처리를 위해서
    private suspend fun delayedContinueRecord() {
        delay(500)
        try {
            continueRecord()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun gameRecord(): Boolean {
        // -1 tells the first timer tick that a game just started; that tick sets isPlaybackReady
        // and, in step mode, forces the first cut.
        clipCount = -1
        shortCount = -1
        isPause = false

        // Names carry a yyyyMMddHHmmss time stamp, so two clips started within the same second get
        // the same path.
        return if (startRecord("$clipDir/ZenviTec_${F.dateFormat("yyyyMMddHHmmss")}.mp4")) {
            // The first period is always 30 s; later periods follow cameraStepTime when step mode
            // applies.
            recordSecond(30)
            true
        } else false
    }

    /**
     * Returns true when the pause is left to the running timer, and false when nothing was
     * recording or the clip was closed at once.
     */
    override fun pauseRecord(): Boolean {
        Log.d("TAGTAG", "pauseRecord bSaveRealData = ${bSaveRealData}")
        if (bSaveRealData) {
            isPause = true
            LogUtil.v(TAG, "pauseRecord : T")
            // clipCount above 0 means at least one tick has passed, so the clip is closed now with
            // its duration saved. Otherwise isPause alone makes the timer close the file at its
            // next tick without opening another.
            return if (clipCount > 0) {
                Log.d("TAGTAG", "현재 Clip이 녹화완료됨")
                stopRecord(true)
                clipCount = 0
                if (Common.cameraStepTime <= 0) {
                }
                false
            } else { //현재 녹화가 진행중이라 중지하지 않음
                Log.d("TAGTAG", "현재 Clip이 녹화중이라 중지안함")
                if (Common.cameraStepTime <= 0) {
                }
                true
            }
        } else {
            LogUtil.v(TAG, "pauseRecord : F")
            return false
        }

    }

    override fun continueRecord() {
        // A new file is opened only when paused and not saving. If a deferred pause is still
        // pending while the file is open, clearing isPause below withdraws it, so the timer keeps
        // recording.
        if (isPause == false || bSaveRealData == true) {
            LogUtil.v(
                TAG,
                "continueRecord : isPause ${isPause}  m_bSaveRealData ${bSaveRealData}"
            )
        } else {
            // Opens a new file and arms the timer with cameraStepTime in step mode outside
            // survival runs, else 30 s; for example, cameraStepTime 10 gives 10 s periods.
            if (startRecord("$clipDir/ZenviTec_${F.dateFormat("yyyyMMddHHmmss")}.mp4")) {
                if (Common.cameraStepTime > 0 && !Common.isSurvivalRun)
                    recordSecond(Common.cameraStepTime)
                else
                    recordSecond(30)
            }
            LogUtil.v(TAG, "continueRecord : T")
        }
        isPause = false
    }

    /*
     * Completed
     */
    override fun endRecord() {
        // Saves the duration of the open clip, then cancels the timer and clears the background so
        // the next game starts empty.
        if (bSaveRealData)
            stopRecord(true)
        isExistRecord = false
        recordSecond(0)
        _binding.hikSurfaceView.setBackgroundResource(0)
        F.remainAvailable()
    }

    /*
     * Recording time-setting
     */
    internal fun recordSecond(rSecond: Int) {

        // Cancelling first means each call leaves at most one timer tracked in recordJob.
        try {
            recordJob?.cancel()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        if (rSecond > 0) {
            // Zero or less only cancels the timer.
            val period: Long = (rSecond * 1000).toLong()

            // The timer runs on the main dispatcher outside the fragment's lifecycle scope, which
            // is why onDestroy cancels recordJob itself.
            recordJob =
                CoroutineScope(Dispatchers.Main).launch {
                    delay(period)
                    while (true) {
                        // Outside step mode a file is cut every 20 ticks, because clipCount is not
                        // reset on restart.
                        var recordremain = (clipCount % 20)
                        // Only the first tick of a game sees a negative count: it marks playback
                        // ready and, in step mode, forces the first clip to close.
                        if (clipCount < 0) { //시작할때
                            clipCount = 0
                            _vm.isPlaybackReady.value = true  //녹화 되었음을 표시

                            if (Common.cameraStepTime > 0 && !Common.isSurvivalRun) {
                                recordremain = 0
                            }
                        }
                        clipCount++

                        if (Common.cameraStepTime > 0 && !Common.isSurvivalRun && Common.actRePlay != null)
                        {
                            recordremain = 0
                        }

                        // Either a cut or a pending pause closes the file; with a pause the timer
                        // ends there, and continueRecord opens the next file.
                        if ((recordremain == 0) || isPause) {
                            Log.d(
                                "TAGTAG",
                                "recordJob 에 의한 게임 중지 ${recordremain} ${isPause}"
                            )
                            // false skips the background duration save, because the branch below
                            // either hands the clip to actRePlay or saves its duration directly.
                            stopRecord(false) // 녹화 중지
                            if (Common.actRePlay != null) {
                                Common.actRePlay!!.addClip(fullClipName!!)
                            } else {
                                try {
                                    val duration = F.getDuration(fullClipName!!)
                                    LogUtil.saveDuration(
                                        "$clipDir/_playduration", fullClipName!!,
                                        duration
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            if (isPause) return@launch

                            F.remainAvailable()
                            // If the next file cannot be opened, the timer ends and recording
                            // stays stopped.
                            if (!startRecord("$clipDir/ZenviTec_${F.dateFormat("yyyyMMddHHmmss")}.mp4")) return@launch
                            // Rearming replaces recordJob with a fresh timer; the current job,
                            // already cancelled by stopRecord, ends at the delay below.
                            if (Common.cameraStepTime > 0 && !Common.isSurvivalRun)
                                recordSecond(Common.cameraStepTime)
                            else
                                recordSecond(30)
                        }
                        delay(period)

                    }
                }
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by message class, matching the handler registered in onCreate.
        Messenger.create().unregistFromTarget(CameraVisibleMessage::class.java)
        recordJob?.cancel()
        // logOff stops any recording and preview, then closes the session, releasing the SDK
        // handles in dependency order.
        logOff()
        Log.d("TAGTAG", "HikCamera 파괴됨")
    }
}
