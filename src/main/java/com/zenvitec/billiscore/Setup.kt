/*
 * Runs the settings screen: a seven-page ViewPager2 with tabs, whose pages call back into this
 * activity through ISetup for edits, switches and upgrades. Most edits are gated by
 * setupViewModel.isLock. While it is locked, a handler opens KeyboardNumber in pass_lock mode, and
 * the single reqKeyboardNumberLauncher callback dispatches on the returned MODE to update the view
 * model, the shared Common and SocketUtil fields, and Db options. Upgrades run on an IO coroutine
 * scope. It lists a server directory over FTP, then either acts on a marker file name or downloads
 * an APK and hands it to the package installer, switching to the main dispatcher for UI work.
 * onDestroy cancels that scope and clears Common.actSetup.
 */
package com.zenvitec.billiscore

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.zenvitec.billiscore.databinding.ActivitySetupBinding
import com.zenvitec.billiscore.util.CameraVisibleMessage
import com.zenvitec.billiscore.util.Messenger
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

class Setup : AppCompatActivity(), ISetup {

    companion object{
        /**
         * Log tag passed to LogUtil throughout the upgrade path.
         */
        val TAG: String = Setup::class.java.simpleName.trim()
    }
    private lateinit var binding: ActivitySetupBinding
    /**
     * Written by upgradDownload before it launches the coroutine, which reads it for the remote
     * path and, at the end, to decide whether a "cuesco_div" run closes the screen.
     */
    private var downloadFolder: String? = null
    /**
     * Once a .ver file matching the current release has been seen, this stays true for the life of
     * the activity. A later upgrade run on the same screen then no longer counts as up to date and
     * goes on to download.
     */
    private var isAlreadyCheck = false
    /**
     * Set just before the download phase and cleared after the install attempt; upgradDownload
     * refuses to start while it is true.
     */
    private var isUpgradeRuning = false
    /**
     * IO-bound scope for the upgrade coroutine; onDestroy cancels it together with any running
     * job.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private val pageAdapter = ViewPageAdapter(this)
    lateinit private var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>
    lateinit private var reqCertifyLauncher: ActivityResultLauncher<Intent>
    lateinit internal var setupViewModel : SetupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupBinding.inflate(layoutInflater)

        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this){
            // consume back presses so the back button does nothing
        }

        setupViewModel = resolveViewModel(
            SetupViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope()
        )
        binding.viewPager.adapter = pageAdapter
        // The limit of 7 with seven pages keeps every page alive, so switching tabs does not
        // recreate the page fragments.
        binding.viewPager.offscreenPageLimit = 7

        // Global handle to the live settings activity; onDestroy sets it back to null.
        Common.actSetup = this

        // Single result handler for every KeyboardNumber launch. Any result code other than
        // Common.RES_CODE_SUCCESS, or a missing data intent, is ignored.
        reqKeyboardNumberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if(it.resultCode != Common.RES_CODE_SUCCESS){
                return@registerForActivityResult
            }
            val resultIntent = it.data ?: return@registerForActivityResult
            // MODE and VALUE are forced non-null, so KeyboardNumber must return both or this
            // callback throws. PASS may be null.
            val mode = resultIntent.getStringExtra("MODE")!!
            val value = resultIntent.getStringExtra("VALUE")!!
            val param1 = resultIntent.getStringExtra("PASS")

            when(mode){
                "tableNo"-> {
                    // Only table numbers 1 to 99 are accepted. For example, "0" or "120" falls
                    // through and leaves every stored value unchanged.
                    if(F.cint(value) in 1..99){
                        setupViewModel.tableNo.value = value
                        Common.tableNo = F.cint(value)
                        Db.setOptions("TableNo", Common.tableNo)
                        BilliScoreApplication.application.applicationViewModel.tableNo.value = Common.tableNo
                        setupViewModel.socketReConnect()
                    }
                }
                "pass_lock" -> {
                    // The typed PASS text must equal Common.password. On a match the lock flag
                    // clears and the lock icon switches to the unlocked image; on a mismatch
                    // nothing changes.
                    if(param1 == Common.password){
                        setupViewModel.isLock.value = false;
                        findViewById<ImageButton>(R.id.ibtnLock).setImageResource(R.drawable.option_unlock)
                    }
                }
                "NetworkPort" -> {
                    setupViewModel.networkPort.value = value
                    // The view model keeps the port as text, while SocketUtil and Db receive the
                    // F.cint conversion.
                    SocketUtil.networkPort = F.cint(value)
                    Db.setOptions("NetworkPort", SocketUtil.networkPort)
                    setupViewModel.socketReConnect()
                }
                "NetworkIP" -> {
                    setupViewModel.networkIp.value = value
                    SocketUtil.networkIP = value
                    Db.setOptions("NetworkIP", SocketUtil.networkIP)
                    setupViewModel.socketReConnect()
                }
                "CameraIP" -> {
                    setupViewModel.cameraIp.value = value
                    Common.cameraIP = value
                    Db.setOptions("cameraIP", Common.cameraIP)
                }
                "CameraPort" -> {
                    setupViewModel.cameraPort.value = F.cint(value)
                    Common.cameraPort = F.cint(value)
                    Db.setOptions("cameraPort", Common.cameraPort)
                }
                "pass_debug","pass_clipupload" -> {
                    // Both password modes pass the typed PASS text (possibly null) to
                    // debugDownload, where it becomes the remote upgrade folder name.
                    debugDownload(param1)
                }
                "pauseTime" -> {
                    setupViewModel.pauseTime.value = F.cint(value)
                    Common.pauseTime = F.cint(value)
                    Db.setOptions("PauseTime", Common.pauseTime)
                }
            }
        }

        // Seven labels indexed by page position; the mediator reads tabNameList[pos], so the
        // adapter must not expose more than seven pages.
        val tabNameList = listOf<String>("테이블", "소리", "회원", "연동", "카메라", "옵션", "장치")
        TabLayoutMediator(binding.tabLayout, binding.viewPager){tabLayout, pos ->
            tabLayout.text = tabNameList[pos]
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("TAGTAG","position $position selected")
                // Broadcasts camera visibility as false only on page 4 and true on every other
                // page.
                Messenger.create().send(CameraVisibleMessage(position != 4))
                when(position){
                    2 -> {
                        // Reset to false first, so the upload control shows only on page 2, in
                        // INTERNET mode, and when customer 1 has Upload = 0.
                        setupViewModel.upploadVisible.value = false
                        if(Common.networkMode == NetworkModeType.INTERNET && Db.valueInt("SELECT Upload FROM Customer WHERE Cust_No = 1") == 0){
                            setupViewModel.upploadVisible.value = true
                        }
                    }
                    4 -> {
                        Log.d("TAGTAG","position = 4")
                    }
                }
            }
        })

        setupViewModel.event.observe(this){
            // getContentIfNotHandled lets each UNLOCK event open the password prompt once, even if
            // the observer is re-delivered the same event.
            if(it.getContentIfNotHandled()?.type == EventType.UNLOCK)
                unLock()
        }

        setupViewModel.isNetwork.observe(this){ isNetwork ->
            binding.tvNetwork.text = if(isNetwork) "Yes" else "No"
        }

        // A fresh connection is attempted only when no reconnect is pending and no socket is
        // connected. Otherwise a connected client sends message 28 with "?" to the server.
        if(!setupViewModel.isReConnect && !SocketUtil.isConnect){
            setupViewModel.socketReConnect()
        }
        else if(SocketUtil.isClient){
            SocketUtil.sendToServer(28, "?")
        }
        setupViewModel.pauseTime(Common.pauseTime)
        // Certify info is refreshed whatever result code the Certify screen returns.
        reqCertifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            setupViewModel.setCertifyInfo()
        }

        binding.ibtnLock.setOnClickListener {
            lockOnClick()
        }
        binding.ibtnHome.setOnClickListener {
            homeOnClick()
        }
        binding.ibtnClose.setOnClickListener {
            closeOnClick()
        }

        setupViewModel.networkInfo()
        setupViewModel.setCertifyInfo()
        setupViewModel.clipUploadView(Common.clipUpload)

        // While locked, the switch is forced back to Common.isCombine and the shop fields are
        // restored. Setting isChecked re-fires this listener with check equal to Common.isCombine,
        // so the check != Common.isCombine guard keeps that second pass from opening another
        // password prompt.
        binding.switchCombine.setOnCheckedChangeListener{_, check ->
            if(setupViewModel.isLock.value!!){
                setupViewModel.shopId.value = Common.shopID
                setupViewModel.shopPass.value = Common.shopPass
                binding.switchCombine.isChecked = Common.isCombine
                if(check != Common.isCombine)
                    unLock()

                return@setOnCheckedChangeListener
            }

            Common.isCombine = check
            Db.setOptions("Combine", Common.isCombine)
            // Enabling copies the shop ID and password from the view model into Common and Db
            // before userCheck runs. Disabling drops the combine connection flag and refreshes its
            // display.
            if(Common.isCombine){
                Common.shopID = setupViewModel.shopId.value!!
                Common.shopPass = setupViewModel.shopPass.value!!
                Db.setOptions("shopID", Common.shopID)
                Db.setOptions("shopPass", Common.shopPass)
                setupViewModel.userCheck()
            }else{
                Common.isCombineConnect = false
                dispCombineConnect()
            }
            setupViewModel.isCombine.value = Common.isCombine
        }
        dispCombineConnect()

        binding.switchNetwork.setOnCheckedChangeListener{_, check ->
            if(setupViewModel.isLock.value!!){
                binding.switchNetwork.isChecked = SocketUtil.isNetwork
                if(setupViewModel.isLock.value!!)
                    unLock()

                return@setOnCheckedChangeListener
            }

            // Acts only on a real change. It stores the flag, stops the socket, sets the client
            // role to match the switch with host off, and forces a reconnect through the view
            // model.
            if(SocketUtil.isNetwork != check){
                SocketUtil.isNetwork = check
                Db.setOptions("Network", SocketUtil.isNetwork)
                SocketUtil.stopSocket()
                if(SocketUtil.isNetwork){
                    SocketUtil.isClient = true
                    SocketUtil.isHost = false
                }else{
                    SocketUtil.isClient = false
                    SocketUtil.isHost = false
                }
                setupViewModel.isReConnect = true
                setupViewModel.socketReConnect()

                if(SocketUtil.isHost)
                    serverCustomer()
            }
            setupViewModel.networkInfo()
        }

        // The launching intent's KBF extra can jump to page 6 and start an upgrade from a fixed
        // folder: "install" uses cuesco_div and "gameMaster" uses championship. Any exception is
        // only printed.
        val kbf = intent.getStringExtra("KBF")
        try{
            if(!TextUtils.isEmpty(kbf)){
                if(kbf == "install"){
                    changeTab(6)
                    upgradDownload("cuesco_div")
                }
                if(kbf == "gameMaster"){
                    changeTab(6)
                    upgradDownload("championship")
                }

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun socketColor(){
        setupViewModel.socketColor()
    }

    override fun changeTab(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }

    /**
     * Every ACTION_DOWN reports a touch to the application view model before normal dispatch
     * continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN){
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev);
    }

    override fun onResume() {
        super.onResume()
        // Hides the status bar again on every resume.
        F.hideStatusBar(window, binding.wrapper)
    }

    /**
     * The global reference is cleared first. Cancel, cache clearing and gc run inside a try whose
     * exceptions are swallowed, so super.onDestroy is always reached.
     */
    override fun onDestroy() {
        Common.actSetup = null
        try{
            scope.cancel()
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()

        }catch (_: Exception)
        {

        }

        super.onDestroy()
    }

    private fun lockOnClick(){
        if(setupViewModel.isLock.value!!)
            unLock()
    }

    /**
     * Opens the numeric pad in pass_lock mode with an empty PASS; the result callback compares
     * what was typed against Common.password.
     */
    override fun unLock() {
        reqKeyboardNumberLauncher.launch(
            Intent(this, KeyboardNumber::class.java)
                .putExtra("TITLE","비밀번호(잠금해제)")
                .putExtra("MODE","pass_lock")
                .putExtra("VALUE","")
                .putExtra("PASS","")
        )
    }

    private fun homeOnClick(){}

    private fun closeOnClick(){ finish() }

    override fun tableNoOnClick() {
        if(setupViewModel.isLock.value!!)
        {
            unLock()
        }else{
            // Opens the numeric pad prefilled with the current table number. The result is
            // range-checked in the launcher callback.
            reqKeyboardNumberLauncher.launch(
                Intent(this, KeyboardNumber::class.java)
                    .putExtra("TITLE", "테이블 번호")
                    .putExtra("MODE", "tableNo")
                    .putExtra("VALUE", setupViewModel.tableNo.value!!)
            )
        }

    }

    override fun programOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }
        // Sets the programClose flag on the application view model; the close itself is left to
        // that flag's observers.
        BilliScoreApplication.application.applicationViewModel.programClose.value = true
    }

    override fun reebootOnClick() {
        if(setupViewModel.isLock.value!!) {
            unLock()
            return
        }
        // Sends the task back, removes it, requests MainActivity and then kills the current
        // process.
        moveTaskToBack(true)
        finishAndRemoveTask()
        val meself = Intent(this@Setup, MainActivity::class.java)
        this@Setup.startActivity(meself)
        Process.killProcess(Process.myPid())
    }

    /**
     * Mirrors the Common combine flags into the view model's LiveData so the page reflects them.
     */
    override fun dispCombineConnect() {
        setupViewModel.isCombine.value = Common.isCombine
        setupViewModel.isCombineConnect.value = Common.isCombineConnect
    }

    override fun networkIPOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }

        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "Network IP")
            .putExtra("MODE", "NetworkIP")
            .putExtra("VALUE", setupViewModel.networkIp.value!!))
    }

    override fun networkPortOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }

        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "Network Port")
            .putExtra("MODE", "NetworkPort")
            .putExtra("VALUE", setupViewModel.networkPort.value!!))
    }

    /**
     * Runs on a new thread and renumbers customers above 900000 into the range after the highest
     * number below 800000, rewriting references in BilliGame (Player1, Player2, Looser) and
     * Goodwill. For example, with a maximum of 57 below 800000, customer 900001 becomes 58 and
     * 900002 becomes 59.
     */
    private fun serverCustomer() =  Thread {
        var mincustNo = Db.valueInt("SELECT min(Cust_No) From Customer WHERE Cust_No > 900000")
        var maxcustNo = 0
        var max9 = false
        if(mincustNo > 0){
            maxcustNo = Db.valueInt("SELECT max(Cust_No) From Customer WHERE Cust_No < 800000")
            max9 = true
        }

        // Re-queries the minimum each pass, so the loop ends once no customer above 900000 is
        // left.
        while(mincustNo > 0){
            maxcustNo += 1
            Db.query("UPDATE Customer  SET Cust_No = $maxcustNo WHERE Cust_No = $mincustNo")
            Db.query("UPDATE BilliGame SET Player1 = $maxcustNo WHERE Player1 = $mincustNo")
            Db.query("UPDATE BilliGame SET Player2 = $maxcustNo WHERE Player2 = $mincustNo")
            Db.query("UPDATE BilliGame SET Looser  = $maxcustNo WHERE Looser  = $mincustNo")
            Db.query("UPDATE Goodwill  SET Cust_No = $maxcustNo WHERE Cust_No = $mincustNo")
            mincustNo = Db.valueInt("SELECT min(Cust_No) From Customer WHERE Cust_No > 900000")
        }
        // When any row moved, the Customer AUTOINCREMENT counter is set to the last assigned
        // number so new rows continue after it. Solo flags are then cleared in every case.
        if(max9)
            Db.query("UPDATE sqlite_sequence SET seq = $maxcustNo WHERE name = 'Customer'")
        Db.query("UPDATE Customer SET Solo = 0 WHERE Solo = 1")
    }.start()

    override fun cameraIPOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }

        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "Camera IP")
            .putExtra("MODE", "CameraIP")
            .putExtra("VALUE", setupViewModel.cameraIp.value!!))
    }

    override fun cameraPortOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }
        // The integer port is converted back to text with F.cstr, because KeyboardNumber takes a
        // string VALUE.
        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "Camera Port")
            .putExtra("MODE", "CameraPort")
            .putExtra("VALUE", F.cstr(setupViewModel.cameraPort.value!!)))
    }

    override fun pauseTimeOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }
        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "중지시간(분단위)")
            .putExtra("MODE", "pauseTime")
            .putExtra("VALUE", F.cstr(Common.pauseTime))
        )
    }

    /**
     * Cycles Common.clipUpload. From 0 it goes 1, then immediately 2, and prompts for the upload
     * password; from 2 it goes to 3 and wraps to 0; from 1 it becomes 2 with no prompt. Clicks
     * therefore store only 0 or 2, and 1 is set by clipAllUpload.
     */
    override fun clipUploadOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }
        Common.clipUpload += 1
        if(Common.clipUpload == 1){
            Common.clipUpload += 1
            reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
                .putExtra("TITLE", "전체영상 올리기")
                .putExtra("MODE", "pass_clipupload")
                .putExtra("VALUE", "")
                .putExtra("PASS","")
            )
        }
        if(Common.clipUpload > 2){
            Common.clipUpload = 0
        }
        setupViewModel.clipUploadView(Common.clipUpload)
        Db.setOptions("ClipUpload", Common.clipUpload)
    }

    /**
     * Reached from the clipUpload marker on the upgrade server. It stores mode 1 and closes the
     * screen.
     */
    private fun clipAllUpload(){
        Common.clipUpload = 1
        Db.setOptions("ClipUpload", Common.clipUpload)
        finish()
    }

    /**
     * Not gated by the lock. The typed password is passed on as the upgrade folder name.
     */
    override fun debugOnClick() {
        reqKeyboardNumberLauncher.launch(Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "비밀번호")
            .putExtra("MODE", "pass_debug")
            .putExtra("VALUE","")
            .putExtra("PASS","")
        )
    }

    private fun debugDownload(directory: String?){
        upgradDownload(directory)
    }

    fun upgradeOnClick(){
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }
        // The normal upgrade reads from the Standard folder.
        upgradDownload("Standard")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            1000 -> {
                // For request 1000, an empty result array counts as not granted.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(this, "승인이 허가되어 있습니다.", Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(this, "아직 승인받지 않았습니다.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Refuses while a download is already running or when no network is active. Otherwise it
     * stores the folder and does the whole FTP listing, download and install launch on the IO
     * scope.
     */
    override fun upgradDownload(directory: String?)  {
        if(isUpgradeRuning){
            MessageBoxFragment.show(this.supportFragmentManager, "업그레이드를\n\n진행중 입니다.")
            return
        }

        if(!isNetworkAvaila()){
            MessageBoxFragment.show(this.supportFragmentManager, "인터넷 오류")
            return
        }

        downloadFolder = directory
        scope.launch {
            val S = "================================================"
            var isAlready = false
            val HOST = "ftp.upgrade-server.example"
            val USER = "ftpuser"
            val PASS = "FTP_PASSWORD_PLACEHOLDER"
            val CDIR = "/home/ftpuser/public_html/BilliScore/Android/Upgrade/$downloadFolder"
            val PORT = 21

            var apk = ""
            var apkInfo = arrayOf<String>()
            var downSuccess = false

            val ftp = ApacheFTP()
            val isConnect = ftp.connect(HOST, USER, PASS, PORT)
            // On a failed connect the version state goes to -1 on the main thread and nothing else
            // runs.
            if(!isConnect){
                withContext(Dispatchers.Main){
                    setVersionStateMinus1()
                    Toast.makeText(application, "인터넷이 연결되지 않아야 합니다.", Toast.LENGTH_LONG).show()
                }
                return@launch
            }
            try {
                ftp.changeDirctory(CDIR)
                val ret = ftp.directory
                LogUtil.v(TAG, ret!!)
                val files = ftp.getFileList(CDIR)
                if(files != null){
                    for(f in files){
                        LogUtil.v(TAG, f!!)
                        // Each listing entry is split on tabs, with index 1 used as the file name.
                        // An entry without a tab throws here; the outer catch disconnects and ends
                        // the run with no message.
                        val ss = f.split("\t".toRegex()).toTypedArray()
                        // A .ver file whose name contains the running release marks the installed
                        // build as current, but only the first time in this activity.
                        if(ss[1].contains(".ver")){
                            if(ss[1].contains(setupViewModel.release) && !isAlreadyCheck) {
                                isAlready = true
                                isAlreadyCheck = true
                            }
                        }

                        // indexOf > 0 means a name that begins with ".apk" is ignored. If several
                        // APKs are listed, the last one wins, and its whole split row is kept for
                        // the progress maximum.
                        if(ss[1].indexOf(".apk") > 0){
                            apk = ss[1]
                            apkInfo = ss
                            withContext(Dispatchers.Main){
                                // The toast is chosen by the length of the row's first column:
                                // more than one character selects the first message.
                                if(ss[0].length > 1){
                                    Toast.makeText(application, "정품 인증되어 있습니다.\n인증번호 : ${ss[1]}\n업그레이드 해도 변경되지 않습니다.", Toast.LENGTH_LONG).show()
                                }else{
                                    Toast.makeText(application, "정품 인증되어 있지 않습니다.\n업그레이드 후 인증 번호를 확인해 주시기 바랍니다.", Toast.LENGTH_LONG).show()
                                }
                            }
                        }

                        // The marker names certification, data_clear, clipUpload and lowMemory
                        // each disconnect, run their action and end the run, even if an APK
                        // appeared earlier in the listing. lowMemory toggles and stores
                        // Common.isLowMemory.
                        if(ss[1] == "certification"){
                            ftp.disconnect()
                            certification()
                            return@launch
                        }

                        if(ss[1] == "data_clear"){
                            ftp.disconnect()
                            dataClear()
                            return@launch
                        }

                        if(ss[1] == "clipUpload"){
                            ftp.disconnect()
                            clipAllUpload()
                            return@launch
                        }
                        if(ss[1] == "lowMemory"){
                            Common.isLowMemory = !Common.isLowMemory
                            Db.setOptions("lowMemory", Common.isLowMemory)
                            ftp.disconnect()
                            finish()
                            return@launch
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                LogUtil.e(TAG, e.toString())
                ftp.disconnect()
                return@launch
            }
            // A missing APK is reported (state -2) before the up-to-date check (state 0), so with
            // no APK the up-to-date message never shows.
            if(apk == ""){
                ftp.disconnect()
                withContext(Dispatchers.Main) {
                    setVersionStateMinus2()
                    MessageBoxFragment.show(supportFragmentManager, "업그레이드 파일이 없습니다.")
                }
                return@launch
            }
            if(isAlready){
                ftp.disconnect()
                withContext(Dispatchers.Main) {
                    setVersionStateZero()
                    MessageBoxFragment.show(supportFragmentManager, "최신 버전 입니다.")
                }
                return@launch
            }

            // From here every path reaches the reset near the end. A leftover local file with the
            // same name is deleted so the download does not mix with stale bytes.
            isUpgradeRuning = true
            val srcFilePath ="$CDIR/$apk"
            val desFilePath = StorageManager.downPath +"/$apk"
            val existsFile = File(desFilePath)
            if(existsFile.exists())
                existsFile.delete() // remove a leftover file before downloading

            // Progress UI is prepared on the main thread before the transfer starts.
            withContext(Dispatchers.Main){
                setVersionStatePlus1()
                setProgressMax(apkInfo)
                MessageBoxFragment.show(supportFragmentManager, "다운로드_시작")
            }

            try {
                ftp.ftpClient?.let { client ->
                    client.setFileType(FTP.BINARY_FILE_TYPE)
                    client.setFileTransferMode(FTP.STREAM_TRANSFER_MODE)
                    client.retrieveFileStream(srcFilePath).use {
                        FileOutputStream(desFilePath).use { os ->
                            var n: Int
                            val b = ByteArray(2048)
                            // Progress counts read calls, not bytes. For example, a 10,000-byte
                            // file read in full 2048-byte chunks ticks 5 times (4 × 2048 + 1808).
                            var progress = 0
                            n = it.read(b)
                            while (n != -1){
                                os.write(b,0,n)
                                progress++

                                withContext(Dispatchers.Main){
                                    setProgressValue(progress)
                                }
                                n = it.read(b)
                            }
                            os.flush()
                            // Set only after the whole stream has been written and flushed; any
                            // exception leaves it false and leads to the -4 state.
                            downSuccess = true
                            LogUtil.v(TAG,"download OK")
                        }
                    }
                }
            }catch (e: java.lang.Exception){
                LogUtil.d(TAG, "Download failed")
                LogUtil.d(TAG, e.toString())
                LogUtil.d(TAG, S)
            }
            // The connection is closed whether or not the transfer succeeded.
            ftp.disconnect()

            if(downSuccess){
                val uri : Uri
                val webLinkIntent : Intent
                val apkFile = File(desFilePath)
                // From Android N a content URI from the "<package>.fileprovider" FileProvider with
                // a read grant is required; older releases take a plain file URI.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    val packagename = applicationContext.packageName
                    uri = FileProvider.getUriForFile(applicationContext, "$packagename.fileprovider", apkFile)
                    webLinkIntent = Intent(Intent.ACTION_VIEW)
                    webLinkIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                    webLinkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if(Common.isAndroid11OrAbove)
                        webLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }else{
                    uri = Uri.fromFile(apkFile)
                    webLinkIntent = Intent(Intent.ACTION_VIEW)
                    webLinkIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                }
                try{
                    // On Android 11 or later the installer starts from the application context
                    // with NEW_TASK. Earlier releases send it through an immutable PendingIntent.
                    if(Common.isAndroid11OrAbove)
                        applicationContext.startActivity(webLinkIntent)
                    else
                        PendingIntent.getActivity(applicationContext, 0, webLinkIntent, PendingIntent.FLAG_IMMUTABLE).send()
                    // The screen closes once the installer has been launched; a launch failure
                    // instead sets state -3 and shows a restart message.
                    finish()

                }catch (e: Exception){
                    e.printStackTrace()
                    LogUtil.d(TAG, e.toString())
                    LogUtil.d(TAG, S)

                    withContext(Dispatchers.Main){
                        setVersionStateMinus3()
                        Toast.makeText(application, "업데이트 파일을 실행중에 오류가 있습니다.\n다시 시작해 주시기 바랍니다.", Toast.LENGTH_LONG).show()
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    setVersionStateMinus4()
                    Toast.makeText(application, "다운로드중에 오류가 있습니다.\n다운로드를 다시 할 수 있습니다.", Toast.LENGTH_LONG).show()
                }
            }

            // The running flag is cleared. A cuesco_div run, the KBF install path, also closes the
            // screen.
            isUpgradeRuning = false
            if(downloadFolder == "cuesco_div")
                finish()
        }


    }

    override fun certifyOnClick() {
        // Not gated by the lock; the Certify result always refreshes the certify info through
        // reqCertifyLauncher.
        val intentCertify = Intent(this, Certify::class.java)
        reqCertifyLauncher.launch(intentCertify)
    }

    override fun isAutoRun(mode: String): Boolean {
        val flilPath = StorageManager.manualRunPath
        var retOk = false
        if(mode == "make"){
            try{
                BufferedWriter(FileWriter(flilPath, true)).apply{
                    this.append("manualRun")
                    this.close()
                }
            }catch (e: IOException){
                e.printStackTrace()
            }
            val manual = File(flilPath)
            if(!manual.exists())
                retOk = true
        }else if(mode == "delete"){
            val manual = File(flilPath)
            manual.delete()
            if(!manual.exists())
                retOk = true
        }else{
            val manual = File(flilPath)
            if(!manual.exists())
                retOk = true
        }
        return retOk
    }

    private fun isNetworkAvaila(): Boolean
    {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    private fun certification(){
        // The expiration string from F.dateFormat and today's date are both stored as options.
        var strExpiration = F.dateFormat("yyyy-MM-dd",120, 0)
        Db.setOptions("Expiration", strExpiration)
        Db.setOptions("Effective", F.toDay())
        var intExpiration = 0
        // The certify value is F.cint(keyCode) % 10000 plus the sum of the expiration string's
        // character codes. For example, a key of 123456 contributes 3456 before that sum is added.
        for(c in strExpiration.toCharArray())
            intExpiration += c.code

        val keyCode = F.certify(this)
        val checkCode = F.cint(keyCode) % 10000
        val keyCodeAfter = checkCode + intExpiration
        Db.setOptions("Certify" , keyCodeAfter)
        Common.certifyStatus = 0
        finish()
    }

    /**
     * Keeps customers 1 to 3 and clears games, match details and goodwill. It resets the
     * AUTOINCREMENT counters so the next Customer id is 4 and the next BilliGame id is 1, empties
     * the shop credentials and every Adjust_ option, then closes the screen.
     */
    private fun dataClear(){
        Db.query("DELETE FROM Customer WHERE Cust_No > 3; ")
        Db.query("DELETE FROM BilliGame; " )
        Db.query("DELETE FROM MatchDetail; " )
        Db.query("DELETE FROM Goodwill; " )
        Db.query("UPDATE sqlite_sequence SET seq = 3 WHERE name = 'Customer';  " )
        Db.query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'BilliGame'; " )
        Db.query("UPDATE Options SET Data = '' WHERE Name IN ('shopID','shopPass'); " )
        Db.query("UPDATE Options SET Data = '' WHERE Name LIKE 'Adjust_%';          " )
        finish()
    }

    /**
     * Unchecks both switches, then after one second on the main looper re-checks the one matching
     * Common.networkMode. That re-check fires the switch listener and its reconnect logic.
     */
    override fun networkTry() {
        binding.switchNetwork.isChecked = false
        binding.switchCombine.isChecked = false
        Handler(Looper.getMainLooper()).postDelayed({
            when(Common.networkMode){
                NetworkModeType.POS -> binding.switchNetwork.isChecked = true
                NetworkModeType.INTERNET -> binding.switchCombine.isChecked = true
                else -> {}
            }

        }, 1000)
    }

    override fun fsHide() {
        finish()
    }

    private fun scoreAddOnClick() {
        if(setupViewModel.isLock.value!!){
            unLock()
            return
        }

        // Toggles the score-add option, stores it and refreshes the view model's display.
        Common.isScoreAdd = !Common.isScoreAdd
        Db.setOptions("scoreAdd", Common.isScoreAdd)
        setupViewModel.setScoreAdd()
    }
}
