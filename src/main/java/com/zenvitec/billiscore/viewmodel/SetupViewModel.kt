/*
 * Holds the setup screen's state as LiveData fields, each seeded once from the global Common and
 * SocketUtil values when the view model is created. Setters such as clipUploadView and pauseTime
 * write both the LiveData and Common, while networkInfo, socketColor, dispCombineConnect,
 * setScoreAdd and setCertifyInfo re-read globals after other code changes them. userCheck calls a
 * web server on its own thread, writes the parsed reply into Common, then posts to the main-looper
 * handler dpCombine so the LiveData refresh happens on the main thread. One-shot UI actions travel
 * through sendEvent and the read-only event.
 */
package com.zenvitec.billiscore.viewmodel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.billiscore.BilliScoreApplication
import com.zenvitec.billiscore.Common
import com.zenvitec.billiscore.Db
import com.zenvitec.billiscore.EventParameter
import com.zenvitec.billiscore.EventType
import com.zenvitec.billiscore.F
import com.zenvitec.billiscore.ParameteredEvent
import com.zenvitec.billiscore.SocketUtil
import com.zenvitec.billiscore.removeNewLineCharacter
import java.net.URLEncoder

/**
 * 설정 데이터 등 전반적인 데이터 제어를 실행한다.
 */
class SetupViewModel : ViewModel() {
    /**
     * Starts true before any observer attaches.
     */
    val isLock = MutableLiveData<Boolean>().apply {
        value = true
    }
    val release: String = BilliScoreApplication.application.applicationViewModel.release
    var isReConnect = false // Socket ReConnect(Reboot 상태)
    var isUpgradeRuning = false // 업그레이드 진행중 상태 표시 변수(중복 실행 및 예외처리 막기 위해)

    companion object {
        const val LOGIN_ERROR = -1
        const val IS_LAST_VERSION = -2
        const val UPGRADE_FAILED = -3
        const val DOWNLOAD_FAILED = -4
        const val IS_NEW_VERSION = 0
        /**
         * SERVER and CLIENT are the values networkInfo stores in networkType, picked by
         * tmpisClient.
         */
        const val SERVER = 1
        const val CLIENT = 2
    }
    var cameraFragmentVisible = false // 카메라 ON/OFF Visible Flag

    /**
     * Seeded only at creation, so it keeps its first value until dispCombineConnect copies the
     * current Common flag in.
     */
    var isCombineConnect = MutableLiveData<Boolean>().apply {
        value = Common.isCombineConnect
    }
    var tmpisClient = MutableLiveData<Boolean>().apply {
        value = true
    }// Server Client 구분 변수

    var networkIp = MutableLiveData<String>().apply {
        value = SocketUtil.networkIP
    }
    var networkPort = MutableLiveData<String>().apply {
        value = F.cstr(SocketUtil.networkPort)
    }
    var shopId = MutableLiveData<String>().apply {
        value = Common.shopID
    }
    var shopPass = MutableLiveData<String>().apply {
        value = Common.shopPass
    }
    var isCombine = MutableLiveData<Boolean>().apply {
        value = Common.isCombine
    }
    var tf = MutableLiveData<String>()
    var tfName = MutableLiveData<String>()
    val tableNo = MutableLiveData<String>().apply {
        value = F.cstr(Common.tableNo)
    }
    val isNetwork = MutableLiveData<Boolean>().apply {
        value = SocketUtil.isNetwork
    }
    var upploadVisible = MutableLiveData<Boolean>().apply {
        value = false
    }
    var isConnect = MutableLiveData<Boolean>().apply {
        value = SocketUtil.isConnect
    }
    var networkType = MutableLiveData<Int>()
    var pauseTime = MutableLiveData<Int>()
    var cameraIp = MutableLiveData<String>().apply {
        value = Common.cameraIP
    }
    var cameraPort = MutableLiveData<Int>().apply {
        value = Common.cameraPort
    }
    /**
     * Null until previewCamera first runs, so observers can tell "not yet evaluated" apart from
     * false.
     */
    var cameraViewVisible = MutableLiveData<Boolean>(null)
    var certifyState = MutableLiveData<Int>().apply {
        value = Common.certifyStatus
    }
    var clipUploadState = MutableLiveData<Int>().apply {
        value = 0
    }
    var progressMax = MutableLiveData<Int>().apply {
        value = 0
    }
    var progressValue = MutableLiveData<Int>().apply {
        value = 0
    }
    var versionState = MutableLiveData<Int>()
    var isScoreAdd = MutableLiveData<Boolean>().apply {
        value = Common.isScoreAdd
    }
    var cameraUser = MutableLiveData<String>().apply {
        value = Common.cameraUser
    }
    var cameraPass = MutableLiveData<String>().apply {
        value = Common.cameraPass
    }
    var defaultLimitTime = MutableLiveData<Int>().apply {
        value = Common.defaultLimitTime
    }
    var defaultInterval = MutableLiveData<Int>().apply {
        value = Common.defaultInterval
    }

    /**
     * Only this class can emit; observers see the read-only event below.
     */
    private val _event = MutableLiveData<ParameteredEvent>()
    val event: LiveData<ParameteredEvent>
        get() = _event
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun sendEvent(type: EventType) {
        _event.value = ParameteredEvent(EventParameter(type))
    }

    /**
     * 소켓 통신을 재연결한다.
     */
    fun socketReConnect() {
        // The old socket is stopped before reconnecting, and socketColor then publishes whatever
        // SocketUtil.isConnect holds once reConnect returns.
        SocketUtil.stopSocket()
        SocketUtil.reConnect()
        socketColor()
    }

    /**
     * Clip 업로드 상태 표시 및 업로드 여부를 설정한다.
     */
    fun clipUploadView(upload: Int) {
        // Kept in two places so the screen and the rest of the app read the same upload setting.
        clipUploadState.value = upload
        Common.clipUpload = upload
    }

    /**
     * Network 정보를 설정한다.
     */
    fun networkInfo() {
        isNetwork.value = SocketUtil.isNetwork
        // The !! throws if tmpisClient was ever set to null; it starts as true.
        networkType.value = if (tmpisClient.value!!) CLIENT else SERVER
        // Client mode with the network on turns combine off and saves that to Db; for example
        // network on, client true, combine true leaves combine false and combine-connect false,
        // with the screen refreshed.
        if ((SocketUtil.isNetwork) && (tmpisClient.value!!) && (Common.isCombine)) {
            Common.isCombine = false
            Common.isCombineConnect = false
            Db.setOptions("Combine", false)
            isCombine.value = Common.isCombine
            dispCombineConnect()
        }
    }

    /**
     * Socket Connect 색상을 표시한다.
     */
    fun socketColor() {
        isConnect.value = SocketUtil.isConnect
        SocketUtil.socketConnectColor(true)
    }

    @SuppressLint("HandlerLeak")
    val dpCombine: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dispCombineConnect()
        }
    }
    fun dispCombineConnect() {
        isCombine.value = Common.isCombine
        isCombineConnect.value = Common.isCombineConnect
    }

    fun setScoreAdd() {
        isScoreAdd.value = Common.isScoreAdd
    }

    /**
     * 카메라 정보를 업데이트한다.
     */
    fun previewCamera() {
        // True only when a camera kind is set and the IP, port, user and password are all filled;
        // any one missing gives false.
        cameraViewVisible.value =
            Common.cameraKind != 0 && Common.cameraIP != "" && Common.cameraPort != 0 && Common.cameraUser != "" && Common.cameraPass != ""
    }

    fun setCertifyInfo() {
        certifyState.value = Common.certifyStatus
    }

    fun pauseTime(pause: Int) {
        pauseTime.value = pause
        Common.pauseTime = pause
    }

    /**
     * 서버에서 매장 정보를 가져온다.
     */
    fun userCheck() {
        // Cleared first so any failure below leaves the combine connection marked as not
        // connected.
        Common.isCombineConnect = false
        // shopId 미설정의 경우 return
        if (Common.shopID == "") {
            // With no shop ID no request is made; the screen only shows the cleared connection
            // flag.
            dispCombineConnect()
            return
        }
        // The blocking web request runs on a new thread, so this block never sets LiveData
        // directly.
        val webthread = object : Thread() {
            override fun run() {
                super.run()
                try {
                    // trimMargin removes each line's leading spaces up to the bar, and
                    // removeNewLineCharacter joins the pieces into one query URL with the encoded
                    // ID and password.
                    val urla = "https://www.pointserver.example/point/user_check.php\n" +
                            "                                   |?user_id=${URLEncoder.encode(Common.shopID, "UTF-8")}\n" +
                            "                                   |&user_pw=${URLEncoder.encode(Common.shopPass, "UTF-8")}\n" +
                            "                                   |&score=Yes"
                    val url = urla.trimMargin().removeNewLineCharacter()

                    val data = F.webRequest(url)
                    // As a regex, " | " matches a single space
                    val aData = data.split(" | ".toRegex())

                    for (items in aData) {
                        // An item without a colon makes cell[1] throw; the catch below ends
                        // parsing, keeping the keys already applied.
                        val cell = items.split(":".toRegex())
                        when (cell[0]) {
                            "ID" -> {}
                            "COID" -> {
                                Common.shopCoid = cell[1]
                                // Seeing a COID key is the only thing that marks the combine
                                // connection as made.
                                Common.isCombineConnect = true
                            }
                            "AREA" -> {
                                // The area is stored and customers with an empty or null Area are
                                // filled only when the server value differs; single quotes are
                                // doubled for the SQL literal.
                                if (Common.shopArea != cell[1]) {
                                    Common.shopArea = cell[1]
                                    Db.setOptions("shopArea", Common.shopArea)
                                    // Update to Empty Area Filed
                                    Db.query("UPDATE Customer SET Area = '" + cell[1].replace("'", "''") + "' WHERE Area is NULL OR Area = ''")
                                }
                            }
                            "DATE" -> {
                                Common.shopDate = cell[1]
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached after success or a caught exception, so the screen is always refreshed
                // on the main thread.
                val msg = dpCombine.obtainMessage()
                dpCombine.sendMessage(msg)
                // Customer combining runs on this background thread, and only after a COID was
                // received.
                if (Common.isCombineConnect) {
                    F.combineCustomer()
                }
            }
        }
        webthread.start()
    }
}
