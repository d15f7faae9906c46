/*
 * Holds process-wide app state in one singleton: option flags, camera and shop settings,
 * references to the screens currently in use, and the per-player score records in matchInfoList.
 * Callers read and write these fields directly, so a value set in one place is seen everywhere
 * until something resets it. The helpers at the end change matchInfoList in place: changePlayer
 * and movePlayer copy record fields between slots, clearGame wipes player identity and then
 * scores, and matchInfoListDeepCopy saves a snapshot in cloneMatchInfoList.
 */
package com.zenvitec.billiscore

import android.os.Build
import com.zenvitec.billiscore.data.BilliardBoardData

/**
 * As a Kotlin object, it is created once on first use, and its fields keep their values for the
 * life of the process.
 */
object Common {
  const val logTag = "BilliLog"
  var actionSound = false
  var autoMatchLoad = false
  var isTurnOverMove = false
  var shopCoid = ""
  var pauseTime = 0
  var shopDate = ""
  var shopArea = ""
  var isPerGame = true
  /**
   * True when SDK_INT is at least R (API 30, Android 11). It is recomputed on each read.
   */
  val isAndroid11OrAbove: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true else false
  var isLargeMode = true
  var isAbacusMode = false
  var iRestart = 0
  var isScoreAdd = true
  var gameTimeSecond = 0L
  var clipUpload = 0
  /** The clip-upload FTP server (Options clipFtpIP). */
  var clipFtpIP = "203.0.113.10"
  var isNextShow = false
  var isCameraAllway = false
  var cameraPort = 0
  var cameraKind = 0
  var cameraName = ""
  var cameraIP = ""
  var cameraUser = ""
  var StorageName = ""
  var cameraInterval = ""
  var cameraStepTime = 0
  var StorageSpace = ""
  var certifyStatus = 0
  var cameraPass = ""
  var cameraCapacity = ""
  var isLowMemory = false
  var density = 0f
  var densityDpi = 0
  var isGameMaster = false //기록원 여부
  var isOpposer = false //대진 조작 여부
  var isClipBoard = false //화면 캡처 여부
  var isKBFnoShow = false //점수 삭제 안함 옵션
  var isPocketMode = false //pocket server 상태 여부
  /**
   * Built once along with the object. Because it is a val, the reference never changes, but the
   * board's contents can.
   */
  val boardData = BilliardBoardData()
  var limitInningOver = false
  var actInning: Inning? = null
  var actSetup: ISetup? = null
  var actRePlay: IRePlay? = null
  var actMemberShip: IMemberShip? = null
  /**
   * Because it is lateinit, reading it before it is assigned throws
   * UninitializedPropertyAccessException, so it must be set before any other code uses it.
   */
  lateinit var actMainActivity: IMainActivity
  var actGameResult: IGameResult? = null
  var actMatchRecord: IMatchRecord? = null
  var actGamePause: IGamePause? = null
  var actPlayerMember: IPlayerMember? = null
  var actBilliardBoard: IBilliardBoard? = null
  var actMemberDownload: IMemberDownload? = null
  var hostGameStatus = ""
  var leagueStatus = ""
  var gamePauseResult = ""
  var memberShipItemHeight = 0

  object Gs {
    const val NormalProgress = 0
    const val NormalFinish = 1
    const val CushionProgress = 2
    const val CushionFinish = 3
    const val ifCushion = -1
  }

  var tempRank = 0
  const val clickInterval = 500

  var password: String = "4578"
  const val RES_CODE_SUCCESS = 100
  const val RES_CODE_FAIL = 900
  var isLimitMng = false
  var isBBVcoercion = false
  var isSurvivalRun = false
  var isChampion = false
  var matchTurnSound = true
  var goodTurnSound = false
  var touchSound = false
  var isCombine = false
  var isDouble = false
  var tableNo = 1
  var networkMode: NetworkModeType = NetworkModeType.NO
  var isCombineConnect = false
  var howManyPlayer = 0 // 설정된 게임 플레이어 수

  var isAutoEnd = false

  var intervalSoundAlert = false

  var isContinueLimit = false
  var isVoiceB = false
  var isAlwayCushion = false
  var limitInning = 0//(제한 이닝 설정값)
  var slow_motion = 0
  var nowDeleteCust = 0

  var nameNick = 0

  var limitTimeMinute = 0//(제한 분 설정값)

  var defaultLimitTime = 0//(기본 제한 시간)

  var useInterval = false//(휴식 사용 여부)

  var useLimitTime = false//(제한 시간 사용 여부)

  var useClickInterval = false//(연속 터치 사용 여부)

  var isMinuteStep = false

  var onGame = false//게임시작 상태

  var isDebug = false // Debug 용

  var isBeforStart = false
  var defaultInterval = 0//(기본 휴식 시간)

  var inningStay = 1

  var stream_music = 7

  var media_volume = 50

  /**
   * Nine records in slots 0 to 8, each built with its own index. The list can't be resized, but
   * the helpers below change each record's fields in place.
   */
  val matchInfoList: List<MatchResultInfo> = (0..8).map { MatchResultInfo(it) }
  /**
   * Empty until matchInfoListDeepCopy fills it.
   */
  var cloneMatchInfoList: List<MatchResultInfo> = mutableListOf()

  var shopID = ""
  var shopPass = ""

  enum class OrderType {
    WHITE, YELLOW, HANDI_CLOSE, PLAYER_CLEAR, SCORE_CLEAR, INNING_RUN, INNING_END,
    CHAIR_CHANGE, COLOR_CHANGE, RANK_ADJUST, PLAYER_SET, CUSHION_CHECK, SIMPLE, GAME_MOVE, WINNER_COUNT,
    SCOTCH_CHANGE, FOCUS_INTERVAL, INTERVAL_RUN, INTERVAL_STOP, INNING_RUN_NOT_CHANGE_SCORE
  }

  /**
   * Players 1 to 4 map straight to slots 1 to 4. changePlayer uses slot 0 as scratch space.
   */
  val player1MatchResultInfo: MatchResultInfo
    get() = matchInfoList[1]

  val player2MatchResultInfo: MatchResultInfo
    get() = matchInfoList[2]

  val player3MatchResultInfo: MatchResultInfo
    get() = matchInfoList[3]

  val player4MatchResultInfo: MatchResultInfo
    get() = matchInfoList[4]

  /**
   * For example, tableNo 3 gives "03" and 12 gives "12". padStart never truncates, so 123 stays
   * "123".
   */
  val paddedTableNo: String
    get() = this.tableNo.toString().padStart(2, '0')

  /**
   * Replaces the snapshot with a new list built from each record's copy(), so later field
   * reassignments on matchInfoList records don't show in the clone.
   */
  fun matchInfoListDeepCopy() {
    cloneMatchInfoList = matchInfoList.map { it.copy() }
  }

  // Swaps players 1 and 2, using slot 0 as temporary storage
  fun changePlayer() {
    // Trace: at i=0 slot 1 is copied into 0, at i=1 slot 2 into 1, and at i=2 slot 0 (the old slot
    // 1) into 2. Afterwards slot 0 still holds the old player 1's values. The loop order matters,
    // because any other order overwrites a record before it is saved. Fields not listed here, such
    // as cushionAdjust, stay in their slots.
    var fri: Int = 0
    for (i in 0..2) {
      when (i) {
        0 -> fri = 1
        1 -> fri = 2
        2 -> fri = 0
      }
      matchInfoList[i].combineNo = matchInfoList[fri].combineNo
      matchInfoList[i].custNo = matchInfoList[fri].custNo
      matchInfoList[i].custName = matchInfoList[fri].custName
      matchInfoList[i].handiScore = matchInfoList[fri].handiScore
      matchInfoList[i].inningScore = matchInfoList[fri].inningScore
      matchInfoList[i].highScore = matchInfoList[fri].highScore
      matchInfoList[i].gameScore = matchInfoList[fri].gameScore
      matchInfoList[i].extScore = matchInfoList[fri].extScore
      matchInfoList[i].setScore = matchInfoList[fri].setScore
      matchInfoList[i].rank = matchInfoList[fri].rank
      matchInfoList[i].cushionCnt = matchInfoList[fri].cushionCnt
      matchInfoList[i].emptyCnt = matchInfoList[fri].emptyCnt
      matchInfoList[i].cushionHit = matchInfoList[fri].cushionHit
      matchInfoList[i].emptyHit = matchInfoList[fri].emptyHit
      matchInfoList[i].choiceCnt = matchInfoList[fri].choiceCnt
      matchInfoList[i].confirmCnt = matchInfoList[fri].confirmCnt
    }
  }

  /**
   * Copies the same sixteen fields as changePlayer from slot iform into slot ito and leaves iform
   * unchanged, so that player appears in both slots until the source is cleared. Indices outside 0
   * to 8 throw IndexOutOfBoundsException.
   */
  fun movePlayer(ito: Int, iform: Int) {
    matchInfoList[ito].combineNo = matchInfoList[iform].combineNo
    matchInfoList[ito].custNo = matchInfoList[iform].custNo
    matchInfoList[ito].custName = matchInfoList[iform].custName
    matchInfoList[ito].handiScore = matchInfoList[iform].handiScore
    matchInfoList[ito].inningScore = matchInfoList[iform].inningScore
    matchInfoList[ito].highScore = matchInfoList[iform].highScore
    matchInfoList[ito].gameScore = matchInfoList[iform].gameScore
    matchInfoList[ito].extScore = matchInfoList[iform].extScore
    matchInfoList[ito].setScore = matchInfoList[iform].setScore
    matchInfoList[ito].rank = matchInfoList[iform].rank
    matchInfoList[ito].cushionCnt = matchInfoList[iform].cushionCnt
    matchInfoList[ito].emptyCnt = matchInfoList[iform].emptyCnt
    matchInfoList[ito].cushionHit = matchInfoList[iform].cushionHit
    matchInfoList[ito].emptyHit = matchInfoList[iform].emptyHit
    matchInfoList[ito].choiceCnt = matchInfoList[iform].choiceCnt
    matchInfoList[ito].confirmCnt = matchInfoList[iform].confirmCnt
  }

  /**
   * Resets identity, handicap, rank, set score and cushionAdjust in all nine slots, then calls
   * clearScore(false) for the per-game values.
   */
  fun clearGame() {

    for (info in matchInfoList) {
      info.combineNo = 0
      info.custNo = 0
      info.custName = ""
      info.handiScore = 0
      info.rank = 0
      info.setScore = 0
      info.cushionAdjust = 0
    }

    clearScore(false)
  }

  fun clearScore(isSurvival: Boolean?) {
    for (info in matchInfoList) {
      // isSurvival!! throws NullPointerException on null, so callers must pass true or false even
      // though the parameter type is nullable.
      info.clean(isSurvival!!)
    }
  }
}
