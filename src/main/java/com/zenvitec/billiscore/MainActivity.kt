/*
 * Runs the landscape home screen of the scoring app. At creation it reads stored options into
 * Common and SocketUtil and binds every menu button to one click handler that opens the board,
 * record, setup and other screens. Application view model LiveData drives visibility, message
 * boxes, board launches and close requests. Four result launchers registered in onCreate bring
 * answers back from child screens and may reopen the board, records or finish this screen. Timers,
 * a 10-second polling flow and background FTP threads handle restarts, licence checks,
 * championship match loading, clip upload, backups and logs, and gameID, players and matchLoadType
 * are staged for the next board launch and cleared after it.
 */
package com.zenvitec.billiscore

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenvitec.billiscore.databinding.ActivityMainBinding
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.viewmodel.ChampionshipPlayer
import com.zenvitec.billiscore.viewmodel.MatchLoadData
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.json.JSONObject

/**
 * Implements View.OnClickListener so every button shares onClick, and IMainActivity, which
 * requires webinfo and rootHeight.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, IMainActivity {

    /**
     * Inflated at the start of onCreate; reading it earlier throws because the property is
     * lateinit.
     */
    private lateinit var _binding: ActivityMainBinding

    /**
     * Cleared and refilled by matchLoad with one pair of query parameters per championship player
     * plus a type parameter, so after a successful load it holds only the latest match.
     */
    override var webinfo = StringBuilder()

    // Emits a tick periodically while collected
    private val timerFlow: Flow<Int> = flow {
        // Each collector gets its own counter starting at 0, because a cold flow reruns this block
        // for every collect call.
        var tick = 0
        // The loop never ends on its own; it stops only when the collecting coroutine is
        // cancelled, which the cancellable delay observes.
        while (true) {
            // The first tick arrives 10 seconds after collection starts, then every 10 seconds:
            // values 1, 2, 3 at 10 s, 20 s and 30 s.
            delay(10_000L)
            emit(++tick)
        }
    }

    /**
     * Handles the board's result: an extra MatchRecord equal to 1 makes the home screen open match
     * records at once.
     */
    private lateinit var reqBilliardBoardLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles the match record result, which can ask for a new or continued game on the board.
     */
    private lateinit var reqMatchRecordLauncher: ActivityResultLauncher<Intent>

    private lateinit var reqSetupLauncher: ActivityResultLauncher<Intent>

    private lateinit var reqSupportLauncher: ActivityResultLauncher<Intent>

    /**
     * Staged for the next gameBoardShow call, which copies it into the intent and resets it to 0.
     */
    private var gameID = 0

    /**
     * Nullable because it is filled from getStringExtra, which can return null; gameBoardShow
     * resets it to an empty string.
     */
    private var players: String? = ""

    /**
     * Set from the championship data in matchLoad and cleared by gameBoardShow after being passed
     * to the board.
     */
    private var matchLoadType = ""

    /**
     * Recreated in every onResume and cancelled in onPause, so match polling only runs while this
     * screen is in the foreground.
     */
    private var timerScope: CoroutineScope? = null

    /**
     * Filled from the display field of the loaded championship match.
     */
    private var champDispName: String? = null

    /**
     * Set in onRestart when the restart timer is armed; while true, onClick ignores every button.
     */
    private var isDelayed = false

    private var lastFreeSize = 0L

    /**
     * Counts runs of the stability task; on the third run the task ends whether or not a local
     * address was found.
     */
    private var stabilityCount = 0

    /**
     * Each java.util.Timer owns one background thread; both timers are cancelled in onDestroy so
     * their threads stop.
     */
    private var ttStability: TimerTask? = null
    private val timerStability = Timer()
    /**
     * The restart task; a button click or a board launch cancels it, which postpones the restart.
     */
    private var createDelayKeyTask: TimerTask? = null
    private val delayTimer = Timer()

    /**
     * IO-bound scope for matchLoad network calls, cancelled in onDestroy so pending loads do not
     * touch a destroyed screen.
     */
    private val matchLoadScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Runs on the main looper because the restart messages are sent from the delay timer's
     * background thread.
     */
    @SuppressLint("HandlerLeak")
    val delayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Cancels the repeating task first so the 3-second timer sends no second message while
            // the restart is underway.
            createDelayKeyTask!!.cancel()
            // A restart flag of 1 is moved to 2 and stored through Db.setOptions before
            // restarting; onCreate turns 2 back into 1.
            if (Common.iRestart == 1) {
                Common.iRestart = 2
                Db.setOptions("Restart", Common.iRestart)
            }
            programReStart()
        }
    }
	
    companion object {

        val TAG: String = MainActivity::class.java.simpleName.trim()

        /**
         * Expects cinfo in the order game ID, play date, table number, sequence, clip folder path;
         * any shorter list throws before the thread starts.
         */
        fun clipUploadFTP(cinfo: ArrayList<*>) {
            val clipSplitName = cinfo[4].toString().split("/".toRegex()).toTypedArray()
            // Takes the last path segment and appends a suffix: a folder path ending in "abc"
            // gives the clip name "abc_M.mp4", read from inside that same folder.
            val clipName = clipSplitName[clipSplitName.size - 1] + "_M.mp4"
            val clipDir = cinfo[4].toString()
            // The upload runs on its own thread so the caller returns at once; every failure
            // inside is only printed.
            val clipUpRun = Thread {
                val HOST = "203.0.113.10"
                val CDIR = "/public_html/video"
                val u = ApacheFTP()
                // When the connection fails nothing else happens, no upload, no notification and
                // no disconnect.
                if (u.connect(HOST, "ftpuser", "FTP_PASSWORD", 21)) {
                    try {
                        u.changeDirctory(CDIR)
                        // The result of createDirectory is ignored, so a folder that already
                        // exists for the shop does not stop the upload.
                        u.createDirectory(Common.shopID)
                        u.changeDirctory(Common.shopID)
                        val ftp = u.ftpClient
                        if (ftp != null) {
                            // Binary mode keeps the video bytes unchanged; ASCII mode could
                            // rewrite line endings inside the file.
                            ftp.setFileType(FTP.BINARY_FILE_TYPE)
                            ftp.setFileTransferMode(FTP.STREAM_TRANSFER_MODE)
                            val localFile = File("$clipDir/$clipName")
                            // Copies in 4096-byte chunks; a null stream from storeFileStream
                            // becomes an IOException caught by the outer handler.
                            FileInputStream(localFile).use { fis ->
                                (ftp.storeFileStream(clipName) ?: throw IOException("storeFileStream failed: ${ftp.replyString}")).use { os ->
                                    val buffer = ByteArray(4096)
                                    var bytesRead = fis.read(buffer)
                                    while (bytesRead != -1) {
                                        os.write(buffer, 0, bytesRead)
                                        bytesRead = fis.read(buffer)
                                    }
                                }
                            }
                            // completePendingCommand reads the server's final reply once the
                            // output stream is closed; only a confirmed transfer leads to the web
                            // notification.
                            if (ftp.completePendingCommand()) {
                                try {
                                    // trimMargin removes the leading margins and
                                    // removeNewLineCharacter joins the lines, turning the block
                                    // into one URL.
                                    val bilibiliInfo = """
                                        |https://www.scoreboard.example/BilliPoint/clipUpload.php
                                        |?shop_id=${Common.shopID}
                                        |&play_date=${cinfo[1]}
                                        |&table_num=${cinfo[2]}
                                        |&sequent=${cinfo[3]}
                                        |&clipName=$clipName
                                    """.trimMargin()
                                    val ret = F.webRequest(bilibiliInfo.removeNewLineCharacter())
                                    // The game row's Upload column rises by 100 only when the
                                    // server response contains UPLOAD; any other answer leaves the
                                    // row alone.
                                    if (ret.contains("UPLOAD")) {
                                        val update = """
                                            |UPDATE BilliGame
                                            |SET Upload = Upload + 100
                                            |WHERE GameID = ${cinfo[0]}
                                        """.trimMargin()
                                        Db.query(update)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Disconnects in finally so the session closes after both success and
                        // failure of the transfer.
                        u.disconnect()
                    }
                }
            }
            clipUpRun.priority = Thread.MIN_PRIORITY
            clipUpRun.start()
        }
    }

    /**
     * Read live from the root view, so it is 0 until the first layout pass has run.
     */
    override val rootHeight get() = _binding.root.height

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        // Starts the EndCatch service before the content is set so it runs for the whole life of
        // the screen.
        startService(Intent(this, EndCatch::class.java))
        setContentView(_binding.root)

        // Swallow back presses
        onBackPressedDispatcher.addCallback(this) {}

        reqBilliardBoardLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data: Intent? = result.data
                if (data != null && data.getIntExtra("MatchRecord", 0) == 1) {
                    onClick(_binding.References)
                }
            }
        }

        reqMatchRecordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data = result.data
                if (data != null) {
                    // Setting stages the returned game ID and players and opens the board with
                    // howMany 0 and the returned game type, defaulting to 2.
                    if (data.getStringExtra("ResultReturn") == "Setting") {
                        val gameType = data.getIntExtra("GameType", 2)
                        gameID = data.getIntExtra("GameID", 0)
                        players = data.getStringExtra("Players")
                        gameBoardShow(0, false, gameType)
                    }
                    // Continue rebuilds the host game status from the stored date and sequence,
                    // with a fixed elapsed time of one hour, then opens a two-player board.
                    if (data.getStringExtra("ResultReturn") == "Continue") {
                        val gameType = data.getIntExtra("GameType", 2)
                        gameID = data.getIntExtra("GameID", 0)

                        val gameDate = Db.value("SELECT Play_Date FROM BilliGame WHERE GameID = $gameID")
                        val gameSeq = Db.value("SELECT Sequent FROM BilliGame WHERE GameID = $gameID")
                        val gameBeginTime = "01:00:00"
                        // Tab-separated fields: a leading plus sign, play date, sequence and
                        // elapsed time.
                        Common.hostGameStatus = "+\t${gameDate}\t${gameSeq}\t${gameBeginTime}"
                        // Set before opening the board so internetModeContinueUnCompletedGame does
                        // not open a second board for the same game.
                        Common.isBBVcoercion = true
                        LogUtil.e(this,"ResultReturn = Continue : " + Common.hostGameStatus)
                        gameBoardShow(2, false, gameType)
                    }
                }
            }
        }

        reqSetupLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data: Intent? = result.data
                // Setup can close the home screen by returning isFinish true; any other result is
                // ignored.
                if (data != null && data.getBooleanExtra("isFinish", false)) {
                    finish()
                }
            }
        }

        // The support screen's result is ignored; the launcher only exists to start it.
        reqSupportLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> }

        // All observers are bound to this activity's lifecycle, so they stop delivering when it is
        // destroyed.
        BilliScoreApplication.application.applicationViewModel.let { vm ->
            vm.programClose.observe(this) { if (it) programClose() }
            vm.kbfLinkVisible.observe(this) { _binding.kbfLink.visibility = F.getBooleanToVisibility(it) }
            vm.gameMasterLinkVisible.observe(this) { _binding.gameMasterLink.visibility = F.getBooleanToVisibility(it) }
            vm.gameLoaderVisible.observe(this) { _binding.gameLoader.visibility = F.getBooleanToVisibility(it) }
            // A one-item array is shown as the message only; with two items the first is the title
            // and the second the message; other sizes are ignored.
            vm.showMessageBox.observe(this) { event ->
                event.getContentIfNotHandled()?.let { msg ->
                    if (msg.size == 1) showMessageBox(msg[0])
                    else if (msg.size == 2) showMessageBox(msg[1], msg[0])
                }
            }
            vm.billiardBoardShow.observe(this) { event ->
                event.getContentIfNotHandled()?.let { data ->
                    gameBoardShow(data.howMany, data.isDouble, data.gameType, data.sequent)
                }
            }
            vm.displaySocketColor.observe(this) { event ->
                event.getContentIfNotHandled()?.let { socketColor() }
            }
            vm.disconnectWarning.observe(this) { event ->
                event.getContentIfNotHandled()?.let { disconnectWarning() }
            }
            vm.tableNo.observe(this) { _binding.tvTableNo.text = F.cstr(it) }
            // Posting defers the read until after layout; reading the height directly here would
            // give 0.
            _binding.root.post { vm.rootHeight = _binding.root.height }
        }

        // The order matters: dbCheck seeds default options before optionCheck reads them, and
        // logCatSave reads Common.isDebug, which optionCheck sets.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        permssion()
        dbCheck()
        optionCheck()
        logCatSave()

        if (Common.iRestart == 2) {
            Common.iRestart = 1
            Db.setOptions("Restart", Common.iRestart)
        }
		
        _binding.MatchPlay.setOnClickListener(this)
        _binding.ThreePlay.setOnClickListener(this)
        _binding.FourPlay.setOnClickListener(this)
        _binding.DoublePlay.setOnClickListener(this)
        _binding.Helps.setOnClickListener(this)
        _binding.RecordReplay.setOnClickListener(this)
        _binding.References.setOnClickListener(this)
        _binding.Members.setOnClickListener(this)
        _binding.Setting.setOnClickListener(this)
        _binding.kbfLink.setOnClickListener(this)
        _binding.gameMasterLink.setOnClickListener(this)
        _binding.gameLoader.setOnClickListener(this)
        _binding.handiRull.setOnClickListener(this)

        // Pushes the values loaded by optionCheck into the LiveData observed above, which then
        // applies them to the views.
        BilliScoreApplication.application.applicationViewModel.let { vm ->
            vm.kbfLinkVisible.value = Common.isKBFnoShow
            vm.gameMasterLinkVisible.value = Common.isGameMaster
            vm.gameLoaderVisible.value = Common.isChampion
            // Stores this activity in Common so other code can reach the home screen.
            Common.actMainActivity = this
            vm.tableNo.value = Common.tableNo
        }

        // Host mode opens the server socket; client mode starts a monitor with value 30 and sends
        // "!2" to the server; with networking off neither runs.
        if (SocketUtil.isHost) {
            SocketUtil.startServerSocket()
        } else if (SocketUtil.isClient) {
            SocketUtil.socketMonitor(30)
            SocketUtil.sendToServer(10, "!2")
        }
        // Paints the connection indicator once at start; later changes come from the
        // displaySocketColor event.
        socketColor()

        _binding.tvRelease.text = "Release\n${BilliScoreApplication.application.applicationViewModel.release}"

        val dm = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        // Saves the screen density values in Common for use outside this screen.
        Common.densityDpi = dm.densityDpi
        Common.density = dm.density

        BilliScoreApplication.application.applicationViewModel.setTouchSound()

        // Starts the stability timer, whose first run is 5 seconds away.
        setStability()

        // The licence check runs 5 seconds later on the main thread, not during onCreate.
        certify()

        // Runs last, after options and network mode are loaded, because it depends on
        // Common.networkMode.
        internetModeContinueUnCompletedGame()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the scope stops the timerFlow collection started in onResume.
        timerScope?.cancel()
        Log.d("TAGTAG", "MainActivity onPause Flow 수집 중단")
    }

    /**
     * Only in internet mode, finds the most recently started game and, if it is not complete,
     * resumes it on the board.
     */
    private fun internetModeContinueUnCompletedGame() {
        if(Common.networkMode == NetworkModeType.INTERNET)
            // Ordering by Begin_Time descending with LIMIT 0, 1 returns only the newest game, or
            // no row on an empty table.
            Db.select("SELECT * FROM BilliGame ORDER BY Begin_Time DESC LIMIT 0, 1") {
                if (it.moveToNext()) {
                    val complete = it.getIntByFieldName("Complete")
                    if (complete == 0) {
                        val gameDate = it.getStringOrEmptyByFieldName("Play_Date")
                        val gameSeq = it.getStringOrEmptyByFieldName("Sequent")
                        val beginTime = it.getStringOrEmptyByFieldName("Begin_Time")
                            
                        val beginCal = Calendar.getInstance()
                        val nowCal = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val date = dateFormat.parse(beginTime)
                        beginCal.time = date
                        // Elapsed seconds since the game began; a start at 10:00:00 with now
                        // 11:05:07 gives 3907.
                        val diff = (nowCal.time.time - beginCal.time.time) / 1000
                        // 3907 seconds splits into hour 1, minute 65 % 60 = 5 and second 7,
                        // formatted as 01:05:07; hours are not capped, so 30 hours prints as 30.
                        val hour = (diff / 3600).toInt()
                        val minute = ((diff / 60) % 60).toInt()
                        val seconds = (diff % 60).toInt()
                        val spanTime = String.format("%02d:%02d:%02d", hour, minute, seconds)
                        // Same tab-separated shape as the Continue case, with the real elapsed
                        // time and one more trailing field.
                        Common.hostGameStatus = "+\t${gameDate}\t${gameSeq}\t${spanTime}\t`81"
                        // An open board is told to re-read the status; otherwise a board is
                        // opened, but only once while isBBVcoercion stays true.
                        if(Common.actBilliardBoard != null) {
                            Common.actBilliardBoard!!.hostGameMonitor()
                        } else {
                            if(!Common.isBBVcoercion) {
                                Common.isBBVcoercion = true
                                // Looks up the game type of the unfinished game, using 0 when the
                                // column is null.
                                val gameType = Db.valueInt("SELECT ifnull(Game_Type, 0) FROM BilliGame WHERE Play_Date = '${gameDate}' AND Sequent = ${gameSeq}")
                                gameBoardShow(2, false, gameType)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Prunes the log folder, then, in debug mode only, starts logcat writing to a new file there.
     */
    private fun logCatSave() {
        val logFilePath = StorageManager.logPath
        val logFileDirectory = File(logFilePath)
        logFileDirectory.apply {
            if(!exists()) {
                // A missing log folder stops the method with a message asking for a restart, so
                // nothing is pruned or recorded.
                MessageBoxFragment.show(supportFragmentManager, "종료 후 재시작\n\n해주세요.")
                return
            }
        }

        val logFileList = logFileDirectory.list()
        // Logs from the last three days are kept
        val logDate = arrayOfNulls<String>(3)
        for (i in logDate.indices) {
            // Builds three date strings with day offsets 0, -1 and -2 in yyyyMMdd form.
            logDate[i] = F.dateFormat("yyyyMMdd", 0, -i)
        }

        logFileList?.apply {
            for (i in indices) {
                for (strDate in logDate) {
                    // Matches only at the start of the name, so a file named logcat followed by
                    // one of the three dates is kept.
                    if (this[i].indexOf("logcat$strDate") == 0) {
                        // Blanking the entry in the array marks it as kept; every entry still
                        // named afterwards is deleted.
                        this[i] = ""
                        break
                    }
                }
                // Any other entry is deleted, including files that do not start with logcat at
                // all.
                if (this[i] != "") {
                    val delName = "$logFilePath/${this[i]}"
                    val delTF = File(delName)
                    try {
                        delTF.delete()
                        LogUtil.v(this@MainActivity, "LogcatSave ********************************* delete ")
                        LogUtil.v(this@MainActivity, "LogcatSave ********************************* " + this[i])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (!Common.isDebug) return

        if (isExternalStorageWritable()) {
            val fileName = "logcat${F.dateFormat("yyyyMMdd-HHmmss")}.log"
            val externalFilesDir = File(StorageManager.logPath)
            val outputFile = File(externalFilesDir, fileName)
            Log.i("Logcat-----", outputFile.absolutePath)
            try {
                // Clears the logcat buffer first so the new file starts with this session's
                // output.
                Runtime.getRuntime().exec("logcat -c")
                // logcat rotates the file at 1024 kilobytes and keeps up to 50 rotated files.
                Runtime.getRuntime().exec("logcat -f $outputFile -r 1024 -n 50")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    override fun onStart() {
        super.onStart()
        F.remainAvailable()
    }

    override fun onRestart() {
        super.onRestart()

        // Acts only when returning from a game; the flag is cleared so later returns do nothing
        // until another game sets it.
        if (!Common.onGame) return
        Common.onGame = false

        // With restarts enabled, the first restart message comes 3 seconds later, then every 3
        // seconds until delayHandler cancels the task.
        if (Common.iRestart != 0) {
            isDelayed = true
            createDelayKeyTask = delayTimeRun()
            delayTimer.schedule(createDelayKeyTask, 3000, 3000)
        }
    }

    /**
     * Every finger lift is reported to the view model before the event is dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP)
            BilliScoreApplication.application.applicationViewModel.touch()
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        // While a restart is pending, every button is ignored.
        if (isDelayed) return
        // A click during restart mode cancels the pending restart task, so user activity delays
        // the restart.
        if (Common.iRestart > 0) {
            try {
                if (F.isObject(createDelayKeyTask)) createDelayKeyTask!!.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        when (v.id) {
            // howMany selects the board layout: 2, 3 or 4 players, 2 with isDouble for doubles,
            // and 6 for help.
            R.id.Match_Play -> gameBoardShow(2, false, 0)
            R.id.Three_Play -> gameBoardShow(3, false, 0)
            R.id.Four_Play -> gameBoardShow(4, false, 0)
            R.id.Double_Play -> gameBoardShow(2, true, 0)
            R.id.Helps -> gameBoardShow(6, false, 0)
            R.id.RecordReplay -> {
                try {
                    WaitingFragment.show(supportFragmentManager)
                } catch (e: Exception) {
                    LogUtil.w(this, "R.id.RecordReplay ${e.message}")
                }
                val intent = Intent(applicationContext, RePlay::class.java).putExtra("PLAYBACK", "")
                startActivity(intent)
            }
            R.id.References -> {
                try {
                    WaitingFragment.show(supportFragmentManager)
                } catch (e: Exception) {
                    LogUtil.w(this, "R.id.References ${e.message}")
                }
                reqMatchRecordLauncher.launch(Intent(applicationContext, MatchRecord::class.java))
            }
            R.id.Members -> {
                val intent = Intent(applicationContext, MemberShip::class.java).putExtra("CALL_PLAYER", 0)
                startActivity(intent)
            }
            R.id.Setting -> reqSetupLauncher.launch(Intent(applicationContext, Setup::class.java))
            R.id.kbf_link -> {
                // When the external app is installed, it is launched in a new task and this app
                // closes; otherwise Setup opens with a KBF extra.
                if (getPackageList("com.division.cuesco")) {
                    val intent = packageManager.getLaunchIntentForPackage("com.division.cuesco")
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        programClose()
                    }
                } else {
                    val intent = Intent(applicationContext, Setup::class.java).putExtra("KBF", "install")
                    startActivity(intent)
                }
            }
            R.id.gameMaster_link -> {
                if (getPackageList("com.obmsystem.apps.zenvitec_championship")) {
                    val intent = packageManager.getLaunchIntentForPackage("com.obmsystem.apps.zenvitec_championship")
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        programClose()
                    }
                } else {
                    val intent = Intent(applicationContext, Setup::class.java).putExtra("KBF", "gameMaster")
                    startActivity(intent)
                }
            }
            // Passes true so a failed load reports its code to the user.
            R.id.game_Loader -> matchLoad(true)
            R.id.handiRull -> {
                val handi = Intent(applicationContext, HandiRull::class.java)
                startActivity(handi)
            }
        }
    }

    /**
     * Sends the task to the back, removes it, then kills the process, so nothing after this call
     * runs.
     */
    private fun programClose() {
        moveTaskToBack(true)
        finishAndRemoveTask()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Starts a fresh MainActivity before exitProcess ends the current process; the start request
     * is sent before the exit.
     */
    fun programReStart() {
        moveTaskToBack(true)
        finishAndRemoveTask()
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        exitProcess(0)
    }

    /**
     * Returns true if any launcher activity's package name starts with the given text, so a prefix
     * match is enough.
     */
    private fun getPackageList(packageName: String): Boolean {
        var isExist = false
        val pkgMgr = packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val mApps: List<ResolveInfo> = pkgMgr.queryIntentActivities(mainIntent, 0)
        try {
            var i = 0
            while (i < mApps.size) {
                val packageNm = mApps[i].activityInfo.packageName
                if (packageNm.startsWith(packageName)) {
                    isExist = true
                    break
                }
                i++
            }
        } catch (_: Exception) {
        }
        return isExist
    }

    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.root)
        // A fresh scope each time, because the one from the last onResume was cancelled in
        // onPause.
        timerScope = CoroutineScope(Job() + Dispatchers.Default)
        timerScope?.launch {
            // Checked once per resume; if either flag is off the coroutine ends at once and
            // nothing polls.
            if (Common.isChampion && Common.autoMatchLoad) {
                // Each tick calls matchLoad with false, so polling failures stay silent and only a
                // ready match opens the board.
                timerFlow.collect { matchLoad(false) }
            }
        }
        Log.d("TAGTAG", "MainActivity onResume timerFlow 수신시작")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAGTAG", "MainActivity.onDestroy")
        // Cancels both timers so their threads stop, cancels pending match loads, stops the socket
        // and closes Db.
        timerStability.cancel()
        delayTimer.cancel()
        matchLoadScope.cancel()
        SocketUtil.stopSocket()
        SocketUtil.socketMonitor(0)
        Db.close()
    }

    /**
     * Opens the board and passes the staged game ID, players and match load type, then clears
     * them.
     */
    private fun gameBoardShow(howMany: Int, isDouble: Boolean?, gameType: Int, sequent: Int = 0) {
        try {
            // Launching a board cancels any pending restart task.
            if (F.isObject(createDelayKeyTask)) createDelayKeyTask!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            WaitingFragment.show(supportFragmentManager)
        } catch (e: Exception) {
            LogUtil.e(this, "gameBoardShow ${e.message}")
        }
        val intent = Intent(applicationContext, BilliardBoard::class.java)
            .putExtra("howMany", howMany)
            .putExtra("isDouble", isDouble)
            .putExtra("gameType", gameType)
            .putExtra("GameID", gameID)
            .putExtra("Players", players)
            .putExtra("matchLoadType", matchLoadType)
            .putExtra("Sequent", sequent)
        // The values are copied into the intent before the reset below, so clearing them does not
        // affect this launch.
        reqBilliardBoardLauncher.launch(intent)
        // Clearing prevents a later board launch from reusing the previous game ID, players or
        // match type.
        gameID = 0
        players = ""
        matchLoadType = ""
    }

    private fun dbCheck() {
        // All seeding runs inside one Db.transactionAction call.
        Db.transactionAction {
            // An empty Customer table means a fresh database: three default customers and every
            // default option are written.
            if (Db.valueInt("SELECT count(Cust_No) FROM Customer") == 0) {
                val insertSQL =
                    "INSERT INTO Customer (" + "Cust_Name" + ") " + "VALUES ('%s')"
                Db.query(String.format(insertSQL, "일반고객"))
                Db.query(String.format(insertSQL, "손님1"))
                Db.query(String.format(insertSQL, "손님2"))
                Db.setOptions("TableNo", 1)
                Db.setOptions("MatchTurnSound", true)
                Db.setOptions("GoodTurnSound", false)
                Db.setOptions("TouchSound", false)
                Db.setOptions("ActionSound", true)
                Db.setOptions("InningStay", 1)
                Db.setOptions("ClipUpload", 0)
                Db.setOptions("STREAM_MUSIC", 7)
                Db.setOptions("Media_Volume", 50)
                Db.setOptions("PauseTime", 0)
                Db.setOptions("Network", false)
                Db.setOptions("Client", true)
                Db.setOptions("Host", false)
                Db.setOptions("NetworkIP", "192.168.0.1")
                Db.setOptions("NetworkPort", "17000")
                Db.setOptions("largeMode", true)
                Db.setOptions("abacusMode", false)
                Db.setOptions("pocketMode", false)
                Db.setOptions("Simple", false)
                Db.setOptions("Cushion", 1)
                Db.setOptions("Empty", 1)
                Db.setOptions("cameraKind", 0)
                Db.setOptions("cameraIP", "192.168.0.1")
                Db.setOptions("cameraPort", 8000)
                Db.setOptions("cameraUser", "admin")
                Db.setOptions("cameraPass", "CAMERA_PASSWORD")
                Db.setOptions("cameraCapacity", "10G")
                Db.setOptions("cameraInterval", 0)
                Db.setOptions("StorageName", "Local")
                Db.setOptions("cameraAllway", false)
                Db.setOptions("ContinueLimit", false)
                Db.setOptions("tsSize0", 450)
                Db.setOptions("tsSize1", 400)
                Db.setOptions("tsSize2", 300)
            } else {
                // On an existing database the three tsSize options are back-filled when tsSize0
                // reads 0.
                if (Db.getOptionInt("tsSize0") == 0) {
                    Db.setOptions("tsSize0", 450)
                    Db.setOptions("tsSize1", 400)
                    Db.setOptions("tsSize2", 300)
                }
            }
            // Runs on both paths, adding scoreAdd only when no row for it exists, so a stored
            // false is never overwritten.
            if (!Db.isValue("SELECT Data FROM Options WHERE Name = 'scoreAdd'")) {
                Db.setOptions("scoreAdd", true)
            }
        }
    }

    /**
     * Does nothing when storage writing is granted; otherwise shows a toast and, unless a
     * rationale is due, requests it with request code 1000.
     */
    private fun permssion() {
        val permssionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permssionCheck == PackageManager.PERMISSION_GRANTED) {
        } else {
            Toast.makeText(this, "권한 승인이 필요합니다", Toast.LENGTH_LONG).show()
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "저장공간 사용을 위해 권한이 필요합니다.", Toast.LENGTH_LONG).show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000)
                Toast.makeText(this, "저장공간 사용을 위해 권한이 필요합니다.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Copies stored options into Common and SocketUtil; every later screen reads these globals
     * rather than the stored options.
     */
    private fun optionCheck() {
        Common.tableNo = Db.getOptionInt("TableNo")
        Common.matchTurnSound = Db.getOptionBoolean("MatchTurnSound")
        Common.goodTurnSound = Db.getOptionBoolean("GoodTurnSound")
        Common.touchSound = Db.getOptionBoolean("TouchSound")
        Common.actionSound = Db.getOptionBoolean("ActionSound")
        Common.inningStay = Db.getOptionInt("InningStay")


        // Clip upload is forced off here whatever value is stored.
        Common.clipUpload = 0
        Common.pauseTime = Db.getOptionInt("PauseTime")
        Common.isPerGame = Db.getOptionBoolean("PerGame")
        Common.isVoiceB = Db.getOptionBoolean("VoiceB")

        Common.stream_music = Db.getOptionInt("STREAM_MUSIC")
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Applies the stored music volume to the device stream at every start.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Common.stream_music, 0)

        Common.media_volume = Db.getOptionInt("Media_Volume")
        Common.slow_motion = Db.getOptionInt("Slow_Motion")

        Common.isCombine = Db.getOptionBoolean("Combine")
        Common.shopID = Db.getOption("shopID")
        Common.shopPass = Db.getOption("shopPass")
        Common.shopArea = Db.getOption("shopArea")


        Common.intervalSoundAlert = Db.getOptionBoolean("IntervalSoundAlert")


        SocketUtil.isNetwork = Db.getOptionBoolean("Network")
        // With networking on, the device is a client and never a host; with networking off both
        // roles are false.
        SocketUtil.isClient = true
        SocketUtil.isHost = false
        SocketUtil.networkIP = Db.getOption("NetworkIP")
        SocketUtil.networkPort = Db.getOptionInt("NetworkPort")
        if (!SocketUtil.isNetwork) {
            SocketUtil.isClient = false
            SocketUtil.isHost = false
        }

        // An empty networkMode option derives the mode: networking on gives POS, Combine on gives
        // INTERNET, otherwise NO.
        if (Db.getOption("networkMode") == "") {
            if (SocketUtil.isNetwork) {
                Common.networkMode = NetworkModeType.POS
            } else if (Common.isCombine) {
                Common.networkMode = NetworkModeType.INTERNET
            } else {
                Common.networkMode = NetworkModeType.NO
            }
        } else {
            // A stored mode is converted from its integer; the not-null assertion throws if the
            // number has no matching mode.
            Common.networkMode = NetworkModeType.valueOf(Db.getOptionInt("networkMode"))!!
        }

        Common.isLargeMode = Db.getOptionBoolean("largeMode")
        Common.isAbacusMode = Db.getOptionBoolean("abacusMode")
        Common.isLowMemory = Db.getOptionBoolean("lowMemory")

        Common.iRestart = Db.getOptionInt("Restart")
        Common.iRestart = 0

        Common.isPocketMode = Db.getOptionBoolean("pocketMode")
        Common.isTurnOverMove = false
        Common.isDebug = Db.getOptionBoolean("debug")
        Common.isKBFnoShow = Db.getOptionBoolean("KBFnoShow")
        Common.isGameMaster = Db.getOptionBoolean("gameMaster")

        Common.isChampion = Db.getOptionBoolean("champion")

        Common.isLimitMng = Db.getOptionBoolean("limitMng")
        Common.isAutoEnd = Db.getOptionBoolean("autoEnd", true)

        Common.cameraName = Db.getOption("cameraName")
        Common.cameraKind = Db.getOptionInt("cameraKind")
        Common.cameraIP = Db.getOption("cameraIP")
        Common.cameraPort = Db.getOptionInt("cameraPort")
        Common.cameraUser = Db.getOption("cameraUser")
        Common.cameraPass = Db.getOption("cameraPass")
        Common.StorageName = Db.getOption("StorageName")
        Common.StorageSpace = Db.getOption("storageSpace")
        Common.cameraInterval = Db.getOption("cameraInterval")
        Common.cameraStepTime = Db.getOptionInt("cameraStepTime")
        Common.cameraCapacity = Db.getOption("cameraCapacity")
        Common.cameraPass = Db.getOption("cameraPass")
        Common.isCameraAllway = Db.getOptionBoolean("cameraAllway")
        Common.clipFtpIP = Db.getOption("clipFtpIP").ifEmpty { "203.0.113.10" }

        Common.limitInning = Db.getOptionInt("limitInning")
        Common.isContinueLimit = Db.getOptionBoolean("ContinueLimit")
        Common.isMinuteStep = Db.getOptionBoolean("minuteStep")
        Common.isNextShow = Db.getOptionBoolean("nextShow")
        Common.isScoreAdd = Db.getOptionBoolean("scoreAdd")
        Common.isAlwayCushion = Db.getOptionBoolean("alwayCushion")
        Common.isClipBoard = Db.getOptionBoolean("clipBoard")
        Common.isOpposer = Db.getOptionBoolean("opposer")
        Common.nameNick = Db.getOptionInt("nameNick")

        Common.autoMatchLoad = Db.getOptionBoolean("autoMatchLoad")

        Common.useClickInterval = Db.getOptionBoolean("useClickInterval")
        Common.useLimitTime = Db.getOptionBoolean("useLimitTime")
        Common.defaultLimitTime = Db.getOptionInt("defaultLimitTime")
        Common.useInterval = Db.getOptionBoolean("useInterval")
        Common.defaultInterval = Db.getOptionInt("defaultInterval")
    }

    private fun socketColor() {
        _binding.socketColor.apply {
            // The indicator shows only while connected; gray marks a client and gold any other
            // role.
            visibility = if (SocketUtil.isConnect) View.VISIBLE else View.INVISIBLE
            if (SocketUtil.isClient) {
                setBackgroundResource(R.color.colorDarkgray)
            } else {
                setBackgroundResource(R.color.colorGold)
            }
        }
    }

    /**
     * Opens the support screen in its socket-disconnect mode.
     */
    private fun disconnectWarning() {
        val intent = Intent(applicationContext, Support::class.java)
            .putExtra("MODE", "SocketCut")
            .putExtra("VALUE", "SocketCut")
        reqSupportLauncher.launch(intent)
    }

    private fun certify() {
        Handler(Looper.getMainLooper()).postDelayed({
            checkRunCertify()
        }, 5000)
    }

    private fun checkRunCertify() {
        // A stored value of 0 means no licence yet, so a 30-day trial expiration, today's
        // effective date and a checksum are stored.
        var intCertify = Db.getOptionInt("Certify")
        if (intCertify == 0) {
            val expiration = F.dateFormat("yyyy-MM-dd", 0, 30)
            Db.setOptions("Expiration", expiration)
            Db.setOptions("Effective", F.toDay())

            var c = 0
            expiration.toCharArray().forEach {
                c += it.code
            }
            // The % binds before +, so only the certify value is reduced: a character sum of 500
            // with a certify value of 123456 gives 500 + 3456 = 3956.
            intCertify = c + F.cint(F.certify(this)) % 10000
            Db.setOptions("Certify", intCertify)
        }

        try {
            val sdformat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
            val expiration = Db.getOption("Expiration")
            val date_today = sdformat.parse(F.toDay())
            val date_effective = sdformat.parse(Db.getOption("Effective"))
            val date_expiration = sdformat.parse(expiration)
            
            date_effective?.let { effective ->
                date_today?.let { today ->
                    if (effective.time > today.time) {
                        failCertify(-100)
                        return
                    } else {
                        // Moves the effective date forward to today so the next start can detect a
                        // clock set back.
                        Db.setOptions("Effective", F.toDay())
                    }
                }
            }

            var c = 0
            expiration.toCharArray().forEach {
                c += it.code
            }
            // Recomputes the checksum from the stored expiration; if either value was altered the
            // two will not match.
            val certify = c + F.cint(F.certify(this)) % 10000

            if (intCertify != certify) {
                failCertify(-200)
            } else {
                val diff = date_expiration.time - date_today.time
                // Integer division drops partial days: 36 hours left gives 1.
                val diffDay = diff / (86400 * 1000)
                // A past expiration gives -300; 0 to 30 days left reports the day count; more than
                // 30 days leaves certifyStatus unchanged.
                if (diffDay < 0) {
                    failCertify(-300)
                } else if (diffDay <= 30) {
                    failCertify(diffDay.toInt())
                }
            }

        } catch (e: ParseException) {
            LogUtil.v(this, e.message!!)
            // An unreadable stored date gives -400.
            failCertify(-400)
            e.printStackTrace()
        }
    }

    /**
     * Stores the code, which matchLoad reads: only a status of 0 lets a loaded match open the
     * board.
     */
    private fun failCertify(failNo: Int) {
        Common.certifyStatus = failNo

        // The clock-rollback code -100 is recorded without any message.
        if (failNo == -100) return

        val failName = BilliScoreApplication.application.applicationViewModel.failCertify()
        showMessageBox(failName[0], failName[1])
    }

    /**
     * Runs at 5, 10 and 15 seconds at most: it ends once a local address is present or on the
     * third run, calling F.userCheck first.
     */
    private fun createStabilityTask() = object : TimerTask() {
        override fun run() {
            stabilityCount++
            if (F.localIpAddress != "" || stabilityCount >= 3) {
                F.userCheck()
                ttStability!!.cancel()
            }
        }
    }

    private fun setStability() {
        try {
            // Any previous task is cancelled before a new one is scheduled, so only one runs.
            if (ttStability != null) {
                ttStability!!.cancel()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // A new task object is needed because a TimerTask can be scheduled only once; reusing a
        // cancelled one throws IllegalStateException.
        ttStability = createStabilityTask()
        // First run 5 seconds after scheduling, then every 5 seconds.
        timerStability.schedule(ttStability, 5000, 5000)
    }

    /**
     * Returns a new task on each call, since onRestart may arm the restart timer more than once.
     */
    private fun delayTimeRun(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, so it only posts a message and leaves the restart
                // itself to the main thread.
                val msg = delayHandler.obtainMessage()
                delayHandler.sendMessage(msg)
            }
        }
    }

    fun hideStatusBar() {
        // Hides the status and navigation bars; the sticky immersive flag lets a swipe show them
        // briefly before they hide again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun vlcLoad() {
        val intent = Intent(this, VlcTest::class.java)
        startActivity(intent)
    }

    /**
     * Fetches the ready championship match for this shop and table, stores it in the view model
     * and opens the board when one is found.
     */
    internal fun matchLoad(userClick: Boolean) {
        if (SocketUtil.isClient) {
            // A client also tells the server that a championship load is under way.
            SocketUtil.sendToServer(10, "championthip")
        }
        val applicationVm = (application as BilliScoreApplication).applicationViewModel
        matchLoadScope.launch {
            // Result codes: 1 ready, 2 no match, 3 no shop ID, 4 not connected, 9 request or parse
            // error, 10 match found with a licence problem.
            var notifyType = 0
            if (Common.shopID.trim() == "") {
                notifyType = 3
            } else if (Common.networkMode == NetworkModeType.INTERNET && !Common.isCombineConnect) {
                notifyType = 4
            } else if (Common.networkMode == NetworkModeType.POS && !SocketUtil.isConnect) {
                notifyType = 4
            } else {
                try {
                    LogUtil.v(TAG, "shopID:${Common.shopID} / tableNo:${Common.tableNo}")
                    val matchInfo =
                        "http://championship.example/backend/championship_api.php?type=getReadyMatch2&user_id=${Common.shopID}&table_num=${Common.tableNo}"
                    val ret = F.webRequest(matchInfo)
                    Log.d("TAGTAG", ret)
                    when (ret) {
                        "[]" -> notifyType = 2
                        else -> {
                            val ja = JSONObject(ret)
                            webinfo.setLength(0)

                            with(applicationVm) {
                                setMatchLoadData(MatchLoadData(
                                    championshipId = ja.getString("championthipId"),
                                    championshipTitle = ja.getString("championthipTitle"),
                                    championthipType = ja.getString("type"),
                                    team1Handi = ja.getString("team1Handi"),
                                    team2Handi = ja.getString("team2Handi"),
                                    matchTitle = ja.getString("matchTitle"),
                                    coordinate = ja.getString("coordinate"),
                                    champShopId = ja.getString("shop_id"),
                                    reservationId = ja.getString("reservation_id"),
                                    displayName = ja.getString("display"),
                                    matchLoadType = ja.getString("type"),
                                    championshipPlayerList = ArrayList<ChampionshipPlayer>().apply {
                                        // Reads exactly eight players; a missing key for any of
                                        // them throws JSONException, caught below as code 9.
                                        for (i in 1..8) {
                                            add(
                                                ChampionshipPlayer(
                                                    combineNo = ja.getString("player$i"),
                                                    name = ja.getString("player${i}Name"),
                                                    handi = ja.getString("player${i}Handi"),
                                                    club = ja.getString("player${i}Club")
                                                )
                                            )
                                        }
                                    }
                                ))
                            }
                            applicationVm.getMatchLoadData()?.run {
                                this@MainActivity.matchLoadType = this.matchLoadType
                                champDispName = ja.getString("display")
                                for (i in this.championshipPlayerList.indices) {
                                    val combineCode = this.championshipPlayerList[i].combineNo
                                    val combineHandi = this.championshipPlayerList[i].handi
                                    // One pair per player: a player with code A1 and handicap 20
                                    // in slot 1 adds "&p1c=A1&p1h=20".
                                    webinfo.append("&p").append(i + 1).append("c=").append(combineCode)
                                        .append("&p").append(i + 1).append("h=").append(combineHandi)
                                }
                                webinfo.append("&type=").append(this.championthipType)
                            }
                            // A ready match opens the board only with a certify status of 0; any
                            // other status gives code 10.
                            notifyType = if (Common.certifyStatus == 0) 1
                            else 10

                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.v(TAG, "대진표 오류:" + e.message)
                    notifyType = 9
                }
            }
            // Switches to the main thread because gameBoardShow and message boxes touch the UI.
            withContext(Dispatchers.Main) {
                // Open the board when a match is ready; report other results only on a user click
                if (notifyType == 1) {
                    gameBoardShow(2, false, 0)
                } else if (userClick) {
                    showMessageBox("Match load failed ($notifyType)")
                }
            }
        }
    }

    /**
     * Copies the database into the backup folder and uploads it on a background thread; an empty
     * shop ID skips everything.
     */
    private fun backUP() {
        if (Common.shopID == "") return
        try {
            val sf = applicationContext.getDatabasePath("BilliScore.db").path
            val tfName =
                "${Common.shopID}-${Common.tableNo}-${F.dateFormat("yyyyMMddHH")} BilliScore.db"
            val tf = "${StorageManager.backupPath}/$tfName"

            // The local copy is made on the calling thread before the upload thread starts.
            F.copyFile(File(sf), File(tf))

            val backUpRun = Thread {
                val HOST = "ftp.scoreboard.example"
                val CDIR = "/home/ftpuser/public_html/BilliScore/Android/Backup"
                val u = ApacheFTP()
                if (u.connect(HOST, "ftpuser", "FTP_PASSWORD", 21)) {
                    try {
                        u.changeDirctory(CDIR)
                        when (u.uploadFile(tf, tfName, CDIR)) {
                            true -> LogUtil.v(TAG, "to Server Backup OK")
                            false -> LogUtil.v(TAG, "to Server Backup Fail")
                        }
                        val tList = u.getFilterList(CDIR, "${Common.shopID}-${Common.tableNo}-")
                        // Deletes every entry from index 3 onward, keeping the first three in the
                        // order getFilterList returns them.
                        for (i in 3 until tList!!.size) {
                            u.deleteFile(tList[i])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.v(TAG, "to Server Backup Fail")
                    }
                }
                // Disconnects after both a failed and a successful connection.
                u.disconnect()
            }
            backUpRun.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads every logcat file, prefixed with shop and table, then deletes the local copies only
     * if all uploads succeeded.
     */
    private fun debugUP() {
        if (Common.shopID == "") return

        val backUpRun = Thread {

            val logPath = StorageManager.logPath
            val logDir = File(logPath)
            val logList = logDir.list()
            var allsend = true

            val HOST = "ftp.scoreboard.example"
            val CDIR = "/home/ftpuser/public_html/BilliScore/Android/Log"
            val u = ApacheFTP()
            val ftpState = u.connect(HOST, "ftpuser", "FTP_PASSWORD", 21)
            if (ftpState) {
                try {
                    u.changeDirctory(CDIR)
                    logList?.let {
                        it.forEach { log ->
                            if (log.indexOf("logcat") == 0) {
                                val orgFName = "$logPath/$log"
                                val ftpName = "${Common.shopID}_${Common.tableNo}_$log"

                                // One failed upload clears allsend, which keeps every local log
                                // file.
                                if (!u.uploadFile(orgFName, ftpName, CDIR)) allsend = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    allsend = false
                }
            }

            u.disconnect()

            // Local deletion needs both a connection and full success; otherwise all files stay
            // for a later attempt.
            if (ftpState && allsend) {
                logList?.let {
                    it.forEach { log ->
                        if (log.indexOf("logcat") != 0) return@forEach
                        val orgFName = "$logPath/$log"
                        val delTF = File(orgFName)
                        try {
                            delTF.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        backUpRun.start()
    }

    /**
     * Connects on a background thread and scans a server folder listing for an entry marked
     * data_clear.
     */
    private fun cheakContinue() {
        val cheakRun = Thread {
            val HOST = "ftp.scoreboard.example"
            val CDIR = "/home/ftpuser/public_html/BilliScore/Android/Upgrade/1580000"
            val u = ApacheFTP()
            val ftpState = u.connect(HOST, "ftpuser", "FTP_PASSWORD", 21)
            if (ftpState) {
                try {
                    u.changeDirctory(CDIR)
                    val tList = u.getFileList(CDIR)

                    tList?.let {
                        it.forEach { name ->
                            val listName = name!!.split("\t".toRegex()).toTypedArray()
                            if (listName[1] == "data_clear") {
                                val random = Random()
                                LogUtil.e(
                                    TAG,
                                    "data_clear data_clear data_clear data_clear data_clear "
                                )
                                while (true) {
                                    val n = random.nextInt(10) + 1
                                    LogUtil.e(TAG, "random : [$n]")
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        cheakRun.start()
    }

    /**
     * Shows only a message; called from other classes as well.
     */
    internal fun showMessageBox(msg: String) {
        MessageBoxFragment.show(supportFragmentManager, msg)
    }

    /**
     * The fragment takes the message before the title, so the arguments are passed in reverse
     * order.
     */
    private fun showMessageBox(title: String, msg: String) {
        MessageBoxFragment.show(supportFragmentManager, msg, title)
    }
}
