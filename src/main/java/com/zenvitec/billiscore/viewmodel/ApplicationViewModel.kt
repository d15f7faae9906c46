/*
 * Holds app-wide UI state for the billiard scoring screens as LiveData flags and one-shot events
 * that the UI observes, and plays spoken announcements, touch clicks and toasts through the
 * application context. Voice playback turns a comma-separated list of clip names into raw resource
 * ids and starts the first clip with MediaPlayer. When there is more than one clip, a Timer chains
 * the rest, each scheduled after the current clip's duration plus 100 ms. The voice fields are
 * shared by say, the timer tasks and onCleared under the view model's monitor. setTouchSound must
 * run before touch so the SoundPool and its clip id exist.
 */
package com.zenvitec.billiscore.viewmodel

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.billiscore.BilliScoreApplication
import com.zenvitec.billiscore.Common
import com.zenvitec.billiscore.Event
import com.zenvitec.billiscore.F
import com.zenvitec.billiscore.LogUtil
import com.zenvitec.billiscore.MainActivity
import com.zenvitec.billiscore.NonParameterEvent
import com.zenvitec.billiscore.R
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApplicationViewModel(application: Application) : AndroidViewModel(application) {

    val release = "260824"
    /**
     * Backing field for gameClosing, whose setter logs every change before storing it.
     */
    private var _gameClosing: Boolean = false
    // 앱(프로그램) 닫기
    val programClose = MutableLiveData(false)
    // 게임마스터 링크 표출
    val gameMasterLinkVisible = MutableLiveData(false)
    // 키비에프 링크 표출
    val kbfLinkVisible = MutableLiveData(false)
    // 게임로더 링크 표출
    val gameLoaderVisible = MutableLiveData(false)
    // 테이블번호
    val tableNo = MutableLiveData(Common.tableNo)

    // 게임 종료 상태
    var gameClosing: Boolean
        get() = _gameClosing
        set(value) {
            Log.d("TAGTAG", "gameClosing 변경 value = $value")
            _gameClosing = value
        }

    /**
     * One element means content only; two mean content then title, as built by
     * sendShowMessageBoxEvent.
     */
    private val _showMessageBox = MutableLiveData<Event<List<String>>>()
    val showMessageBox: LiveData<Event<List<String>>> get() = _showMessageBox

    private val _billiardBoardShow = MutableLiveData<Event<BilliardBoardShowParam>>() // 볼대 표시
    val billiardBoardShow: LiveData<Event<BilliardBoardShowParam>> get() = _billiardBoardShow

    private val _displaySocketColor = MutableLiveData<NonParameterEvent>() // 연결 램프 표시
    val displaySocketColor: LiveData<NonParameterEvent> get() = _displaySocketColor

    private val _disconnectWarning = MutableLiveData<NonParameterEvent>() // 게임마스터 접속 끊김 경고창 표시
    val disconnectWarning: LiveData<NonParameterEvent> get() = _disconnectWarning

    private var matchLoadData: MatchLoadData? = null
    fun getMatchLoadData() : MatchLoadData? {
        return matchLoadData
    }
    fun setMatchLoadData(matchLoadData: MatchLoadData?) {
        this.matchLoadData = matchLoadData
    }

    var rootHeight = 0

    /**
     * Assigns LiveData.value directly, so it must be called on the main thread; ("Done") with no
     * title yields a one-element list, with a title ("Done", title).
     */
    fun sendShowMessageBoxEvent(content:String, title:String?=null) {
        if(title==null)
            _showMessageBox.value = Event(listOf(content))
        else
            _showMessageBox.value = Event(listOf(content, title))
    }

    fun sendBilliardBoardShowEvent(howMany: Int, isDouble: Boolean?, gameType:Int, sequent:Int=0) {
        _billiardBoardShow.value = Event(BilliardBoardShowParam(howMany, isDouble, gameType, sequent))
    }

    fun sendDisconnectWarningEvent() {
        _disconnectWarning.value = NonParameterEvent.create()
    }

    fun sendDisplaySocketColorEvent() {
        _displaySocketColor.value = NonParameterEvent.create()
    }

    /**
     * 인증 실패시 화면 표출 문구
     * @return Array<String> [0]화면에 보여줄 타이틀 [1]문구
     */
    fun failCertify(): Array<String> {
        // A non-error status is shown as a day count, e.g. certifyStatus 5 gives "인증 만기 5일전" under
        // the default title.
        var failTit = "인증안내" // 메시지박스 타이틀
        var failMsg = String.format("인증 만기 %s일전", Common.certifyStatus) // 메시지박스 문구
        // Only the four codes -100, -200, -300 and -400 replace both title and message; any other
        // value keeps the day-count wording.
        if (Common.certifyStatus == -100) {
            failTit = "인증오류"
            failMsg = "시스템 일자 변경됨";
        }
        if (Common.certifyStatus == -200) {
            failTit = "인증오류"
            failMsg = "만기일 변경됨";
        }
        if (Common.certifyStatus == -300) {
            failTit = "인증오류"
            failMsg = "인증 만기일 초과";
        }
        if (Common.certifyStatus == -400) {
            failTit = "인증오류"
            failMsg = "인증정보 변경됨";
        }
        return arrayOf(failTit, failMsg)
    }

    /**
     * 타구 음성처리
     */
    fun actionSay(tts: String) {
        if(Common.actionSound) {
            // media_volume is a percentage, e.g. 80 becomes 0.8f for both channels.
            say(tts, Common.media_volume/100f)
        }
    }

    /**
     * 음성 재생 -> 순차 동작 처리를 해야한다. media player
     */
    private var mpVoice: MediaPlayer?=null
    /**
     * Resource ids of the current announcement's clips, and the index of the clip now playing.
     */
    private var voiceList: List<Int>?=null
    private var voiceCnt: Int = 0
    /**
     * Identifies the live chain; timer tasks compare themselves against it to detect a replaced
     * announcement.
     */
    private var voiceTimer: Timer?=null
    private var isVoice:Boolean = false
    /**
     * Synchronized on the view model so it cannot interleave with a running timer task or
     * onCleared.
     */
    @Synchronized
    fun say(tts: String, volume:Float = Common.media_volume/100f) {
        if(isVoice) {
            return
        }
        isVoice = true
        voiceCnt = 0
        var ttsList = tts.split(",")
        F.debugLog(ttsList.toString())
        // Stops the previous chain and releases its player so a new announcement does not overlap
        // the old one.
        voiceTimer?.cancel()
        voiceTimer = null
        try {
            mpVoice?.release()
        } catch (e: Exception) {
        }
        mpVoice = null
        // With isVoiceB, "ready,go" looks up @raw/b_ready and @raw/b_go; getIdentifier returns 0
        // for unknown names, which the filter below drops.
        val lst = ttsList.map {
            val resId = getApplication<BilliScoreApplication>().resources.getIdentifier(
                if(Common.isVoiceB) "@raw/b_$it" else "@raw/$it",
                "raw",
                getApplication<BilliScoreApplication>().packageName)
            resId
        }
        voiceList = lst.filter { it > 0 }
        if(voiceList!!.isNotEmpty()) {
            try {
                val sound = voiceList!![0]
                val player = MediaPlayer.create(getApplication<BilliScoreApplication>().applicationContext, sound)
                // Releases the finished player after a 2 s delay on an IO coroutine and clears
                // isVoice.
                player.setOnCompletionListener { mp ->
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        delay(2000)
                        mp.release()
                    }
                    isVoice = false
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                player.setOnErrorListener { mp, what, extra ->
                    mp.release()
                    Log.d("TAGTAG", "소리재생 에러 what=$what, extra=$extra")
                    true
                }
                player.setVolume(volume, volume)
                player.start()
                mpVoice = player
            } catch (e: Exception) {
                e.printStackTrace()
                isVoice = false
            }
        }
        // 재생목록이 2개 이상인 경우
        if(voiceList!!.size>1) {
            voiceTimer = Timer()
            nextSay(volume)
        }
        isVoice = false
    }

    /**
     * Schedules one task that releases the current player, plays voiceList[++voiceCnt] and
     * reschedules itself while clips remain. With 3 clips it plays index 1, reschedules, plays
     * index 2, then cancels the timer. It needs voiceTimer and mpVoice to be non-null.
     */
    fun nextSay(volume: Float) {
        val timer = voiceTimer!!
        timer.schedule(object: TimerTask(){
            override fun run() {
                synchronized(this@ApplicationViewModel) {
                    // A task from a chain that say or onCleared replaced exits without playing.
                    if(timer !== voiceTimer) return
                    try {
                        mpVoice?.release()
                        val player = MediaPlayer.create(getApplication<BilliScoreApplication>().applicationContext, voiceList!![++voiceCnt])
                        player.setVolume(volume, volume)
                        player.start()
                        mpVoice = player
                    } catch (e: Exception) {

                    }
                    if(voiceList!!.size>voiceCnt+1) {
                        nextSay(volume)
                    } else {
                        timer.cancel()
                    }
                }
            }
        }, mpVoice!!.duration+100L)
    }

    /**
    대체된청소를위한함수
     */
    fun clearApplicationCache(dir: File?) {
        // A null argument means the app cache directory; subdirectories are recursed so their
        // files are deleted, while the directories themselves stay.
        var directory = dir
        if (directory == null) directory = getApplication<BilliScoreApplication>().cacheDir
        if (directory == null) {
            LogUtil.e(MainActivity.TAG, "clearApplicationCache : " + "null")
            return
        }
        val children = directory.listFiles()
        if(children!=null) {
            // Any exception ends the loop silently, leaving the remaining files in place.
            try {
                for (i in children.indices) {
                    if (children[i].isDirectory) {
                        clearApplicationCache(children[i])
                    } else {
                        val isDeleted = children[i].delete()
                        if (!isDeleted) {
                            F.debugLog("파일 삭제 실패")
                        }
                        LogUtil.e(MainActivity.TAG, "clearApplicationCache : " + i)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 터치 사운드
     */
    private var spTouchSound: SoundPool?=null
    private var soundId: Int = 0
    /**
     * Builds a pool allowing up to 8 simultaneous clicks and loads the click clip asynchronously.
     * It is skipped when touch sound is off or memory is low.
     */
    fun setTouchSound() {
        if(!Common.touchSound) return
        if(Common.isLowMemory) return
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        spTouchSound = SoundPool.Builder()
            .setAudioAttributes(attributes)
            .setMaxStreams(8)
            .build()
        soundId = spTouchSound!!.load(getApplication<BilliScoreApplication>().applicationContext, R.raw.click, 1)
    }
    fun touch() {
        if(!Common.touchSound) return
        if(Common.isLowMemory) return
        try {
            var vol = Common.media_volume / 100.0f // 볼륨레벨 (MediaPlayer와 음량통합을 위해서 Media볼륨을 따르게 함)
            // Plays at priority 0 with no loop and normal rate; if setTouchSound never ran, the
            // null assertion throws and is only printed.
            spTouchSound!!.play(soundId, vol, vol, 0, 0, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toast
     */
    fun toast(toastMessage: String, context: Context?=null) {
        toast(toastMessage, Toast.LENGTH_LONG, context)
    }
    /**
     * Falls back to the application context when no context is given.
     */
    fun toast(toastMessage: String, length:Int, context: Context?=null) {
        Toast.makeText(context?:getApplication<BilliScoreApplication>().applicationContext, toastMessage, length).show()
    }

    override fun onCleared() {
        super.onCleared()
        // Takes the same lock as say and the timer tasks, so no queued task can start a clip after
        // the player is released here.
        synchronized(this) {
            voiceTimer?.cancel()
            voiceTimer = null
            mpVoice?.release()
            mpVoice = null
        }
    }
}
