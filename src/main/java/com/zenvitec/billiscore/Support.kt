/*
 * Runs a modal choice dialog whose "MODE" extra picks which one of several option panels is shown.
 * Each tap records the choice in shared state (`value`, or `cushion` and `empty`), and a 200 ms
 * timer then calls finishResult, which writes mode-specific extras back into the launching intent
 * and finishes with Common.RES_CODE_SUCCESS. A coroutine closes the dialog on its own after
 * delaySecond seconds unless isStay has been set. The socket-cut and all-clips-upload paths first
 * collect a four-digit code on a number pad. The interval path can open a number keyboard activity
 * whose result feeds back through the registered launcher.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivitySupportBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own click listener, so every option button routes through onClick and setBG. As an
 * IObserver it can be closed by the application through onNotifyReceived.
 */
class Support : AppCompatActivity(), View.OnClickListener, IObserver {

	private lateinit var _binding: ActivitySupportBinding

	/**
	 * Read from the "MODE" extra with a non-null assertion, so launching without that extra throws
	 * in onCreate; every later branch switches on it.
	 */
	private lateinit var mode: String

	/**
	 * Holds the answer returned as "VALUE": it starts as the incoming extra and is overwritten by
	 * setBG, by the keyboard result or by the password step.
	 */
	private var value: String? = null
	private var recall: String? = null
	/**
	 * Set to true when the number keyboard opens so the auto-close coroutine skips finishResult;
	 * nothing in this class sets it back to false.
	 */
	var isStay : Boolean = false

	/**
	 * Cushion and empty counts; the buttons allow 0, 1 or 2, and both are returned as the
	 * "CUSHION" and "EMPTY" extras.
	 */
	private var cushion: Int = 0
	private var empty: Int = 0
	/**
	 * Both flags are set together only by the close button; in cushion mode onClick schedules
	 * dismissal only once both are true, so picking counts keeps the dialog open.
	 */
	private var cushionClick: Boolean = false
	private var emptyClick: Boolean = false

	/**
	 * Toggle state passed in as "IAUTO"; the interval and survival modes copy their toggle back
	 * into it before returning it.
	 */
	private var isIntervalAuto: Boolean? = null

	/**
	 * Digits typed on the password pad so far; socketCutOnClick resets it to an empty string
	 * before entry starts.
	 */
	private var getPass: String? = null
	private var autoDismiss: Handler? = null
	/**
	 * Once true, onClick ignores further taps so a pending close is not scheduled again.
	 */
	private var dismissSchedule = false

	/**
	 * Seconds before the dialog closes by itself: 30 by default, 3 * 60 = 180 in cushion mode when
	 * a cushion or empty count is already set.
	 */
	private var delaySecond : Int = 30
	private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
	/**
	 * Runs scheduled closes on its own background thread; it is cancelled in onDestroy.
	 */
	private val dismissTimer: Timer = Timer()

	/**
	 * Shared task that onClick and the keyboard result schedule 200 ms after a choice, so the
	 * highlighted button stays visible briefly before finishResult runs.
	 */
	private val ttDismiss: TimerTask = object : TimerTask() {
		override fun run() {
			finishResult()
		}
	}

	private lateinit var reqKeyboardNumberLauncher : ActivityResultLauncher<Intent>
	/**
	 * Inflates the layout, registers the keyboard launcher, attaches the observer, reads the
	 * extras, hides every panel and then shows and wires only the panel for the mode. The
	 * socket-cut and clip-upload branches return early, so those two modes never start the
	 * auto-close coroutine.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		_binding = ActivitySupportBinding.inflate(layoutInflater)
		setContentView(_binding.root)

		F.hideStatusBar(window,_binding.wrapper)

		// Registered during onCreate because activity result launchers must be registered before
		// the activity reaches the started state.
		reqKeyboardNumberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Common.RES_CODE_SUCCESS) {
				val data: Intent? = result.data
				if(data != null) {
					val cMode = data.getStringExtra("MODE")!!
					val cValue = data.getStringExtra("VALUE")!!
					when(cMode) {
						MODE_INTERVAL -> {
							// Accepts only 1 through 99: "45" updates the label and schedules the
							// close, while "0" or "120" leaves the dialog open and unchanged.
							if (1 <= F.cint(cValue) && F.cint(cValue) < 100) {
								value = F.cstr(F.cint(cValue))
								_binding.tvI99.text = value+ "초"
								Db.setOptions("interval", value!!)
								dismissSchedule = true
								dismissTimer.schedule(ttDismiss, 200L)
							}
						}
					}
				}
			}
		}

		(application as BilliScoreApplication).attachObserver(this)

		_binding.tvIin.setOnClickListener {
			intervalOnClick()
		}

		// Each key's tag is appended to the password by passNumOnClick, so the tags carry the
		// digits.
		val numKeys = arrayOf(
			_binding.tvNum0, _binding.tvNum1, _binding.tvNum2, _binding.tvNum2, _binding.tvNum3, _binding.tvNum4, _binding.tvNum5,
			_binding.tvNum6, _binding.tvNum7, _binding.tvNum8, _binding.tvNum9
		)
		// Each key sends its own view, so passNumOnClick can read that view's tag.
		for (key in numKeys) key.setOnClickListener { passNumOnClick(it) }

		// Cutting the link asks for the password first.
		_binding.tvSocketCut.setOnClickListener { socketCutOnClick() }

		// CUSHION and EMPTY default to 0 and IAUTO defaults to true when the caller omits them;
		// RECALL and VALUE may be null.
		val intent = intent
		mode = intent.getStringExtra("MODE")!!
		recall = intent.getStringExtra("RECALL")
		value = intent.getStringExtra("VALUE")
		cushion = intent.getIntExtra("CUSHION", 0)
		empty = intent.getIntExtra("EMPTY", 0)
		isIntervalAuto = intent.getBooleanExtra("IAUTO", true)

		// Every panel starts hidden so that exactly one is revealed by the mode branch below.
		_binding.fouldPanel.visibility = View.INVISIBLE
		_binding.llInterval.visibility = View.INVISIBLE
		_binding.llAskRun.visibility = View.INVISIBLE
		_binding.llCushion.visibility = View.INVISIBLE
		_binding.llTerm.visibility = View.INVISIBLE
		_binding.llSurvival.visibility = View.INVISIBLE
		_binding.llRecord.visibility = View.INVISIBLE
		_binding.llSocket.visibility = View.INVISIBLE
		_binding.llRestTime.visibility = View.INVISIBLE
		_binding.llMix.visibility = View.INVISIBLE

		when(mode) {
			MODE_MIX_MEMBER -> {
				_binding.llMix.visibility = View.VISIBLE
				_binding.tvMixYes.setOnClickListener(this)
				_binding.tvMixNo.setOnClickListener(this)
				_binding.tvMixYes.setBackgroundResource(R.drawable.choice_yes)
			}
			// 쿠션, 공백쿠션
			MODE_CUSHION -> {
				_binding.llCushion.visibility = View.VISIBLE

				// The switch mirrors Common.isAlwayCushion and writes through Db.setOptions only
				// when the checked state really changes.
				_binding.switchAlwayShow.isChecked = Common.isAlwayCushion
				_binding.switchAlwayShow.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
					if (Common.isAlwayCushion != isChecked) {
						Common.isAlwayCushion = isChecked
						Db.setOptions("alwayCushion", isChecked)
					}
				}
				// When the caller passes "score" as VALUE, the switch is shown but cannot be
				// toggled.
				if(value == "score") _binding.switchAlwayShow.isEnabled = false
				_binding.tvNoCushion.setOnClickListener(this)
				_binding.tvCloseCushion.setOnClickListener(this)

				_binding.tvCushion0.setOnClickListener(this)
				_binding.tvCushion1.setOnClickListener(this)
				_binding.tvCushion2.setOnClickListener(this)
				_binding.tvEmpty0.setOnClickListener(this)
				_binding.tvEmpty1.setOnClickListener(this)
				_binding.tvEmpty2.setOnClickListener(this)

				// With both counts at 0 only the none button is highlighted; otherwise the
				// matching count buttons are, and a count outside 0 to 2 highlights nothing in its
				// row.
				if ((cushion == 0) && (empty==0)) {
					_binding.tvNoCushion.setBackgroundResource(R.drawable.choice_yes)
				} else {
					when(cushion) {
						0 -> _binding.tvCushion0.setBackgroundResource(R.drawable.choice_yes)
						1 -> _binding.tvCushion1.setBackgroundResource(R.drawable.choice_yes)
						2 -> _binding.tvCushion2.setBackgroundResource(R.drawable.choice_yes)
					}
					when(empty) {
						0 -> _binding.tvEmpty0.setBackgroundResource(R.drawable.choice_yes)
						1 -> _binding.tvEmpty1.setBackgroundResource(R.drawable.choice_yes)
						2 -> _binding.tvEmpty2.setBackgroundResource(R.drawable.choice_yes)
					}
					delaySecond = 3 * 60  // 쿠션 공백 설정후 3분동안 멈춘다.
				}
			}
			MODE_RUNNING -> {
				_binding.llAskRun.visibility = View.VISIBLE
				_binding.tvRunYes.setOnClickListener(this)
				_binding.tvRunNo.setOnClickListener(this)
			}
			MODE_MATCH_RECORD -> {
				_binding.llRecord.visibility = View.VISIBLE
				_binding.tvMatchDelete.setOnClickListener(this)
				_binding.tvDeleteCancel.setOnClickListener(this)

				_binding.tvDeleteCancel.setBackgroundResource(R.drawable.choice_yes)
				delaySecond = 30
			}
			MODE_REST_TIME -> {
				_binding.llRestTime.visibility = View.VISIBLE
				_binding.tvRestYes.setOnClickListener(this)
				_binding.tvRestNo.setOnClickListener(this)

				// VALUE "1" or "2" picks the prompt and checkbox text; any other value keeps the
				// layout's text.
				if(value == "1") {
					_binding.restMent.text = "전반전을 하시겠습니까?"
					_binding.halfClear.text = "전,후반시간 지우기"
				} else if(value == "2") {
					_binding.restMent.text = "후반전을 하시겠습니까?"
					_binding.halfClear.text = "후반시간 지우기"
				}
				_binding.tvRestYes.setBackgroundResource(R.drawable.choice_yes)
				delaySecond = 30
			}
			MODE_GET_FOUL -> {
				_binding.fouldPanel.visibility = View.VISIBLE
				_binding.tvFoulYes.setOnClickListener(this)
				_binding.tvFoulNo.setOnClickListener(this)

				_binding.tvFoulYes.setBackgroundResource(R.drawable.choice_yes)

				_binding.foulCnt.text = recall + "점 획득"
				delaySecond = 30
			}
			MODE_TERM -> {
				_binding.llTerm.visibility = View.VISIBLE
				_binding.tvTerm1.setOnClickListener(this)
				_binding.tvTerm3.setOnClickListener(this)
				_binding.tvTerm6.setOnClickListener(this)
				_binding.tvTerm9.setOnClickListener(this)
				_binding.tvTerm12.setOnClickListener(this)
				_binding.tvTerm24.setOnClickListener(this)
				// Requires a VALUE extra; only the six listed term values get a highlighted
				// button.
				when(F.cint(value!!)) {
					1 -> _binding.tvTerm1.setBackgroundResource(R.drawable.choice_yes)
					3 -> _binding.tvTerm3.setBackgroundResource(R.drawable.choice_yes)
					6 -> _binding.tvTerm6.setBackgroundResource(R.drawable.choice_yes)
					9 -> _binding.tvTerm9.setBackgroundResource(R.drawable.choice_yes)
					12 -> _binding.tvTerm12.setBackgroundResource(R.drawable.choice_yes)
					24 -> _binding.tvTerm24.setBackgroundResource(R.drawable.choice_yes)
				}
			}
			MODE_INTERVAL -> {
				_binding.llInterval.visibility = View.VISIBLE
				_binding.tvI30.setOnClickListener(this)
				_binding.tvI40.setOnClickListener(this)
				_binding.tvI50.setOnClickListener(this)
				_binding.tvI00.setOnClickListener(this)
				_binding.tvI99.setOnClickListener(this)

				// Any number other than 0, 30, 40 or 50 highlights the custom button; afterwards
				// `value` is replaced by Db.getOption("interval"), so the returned value starts
				// from that option rather than from the extra.
				when(F.cint(value!!)) {
					0 -> _binding.tvI00.setBackgroundResource(R.drawable.choice_yes)
					30 -> _binding.tvI30.setBackgroundResource(R.drawable.choice_yes)
					40 -> _binding.tvI40.setBackgroundResource(R.drawable.choice_yes)
					50 -> _binding.tvI50.setBackgroundResource(R.drawable.choice_yes)
					else -> _binding.tvI99.setBackgroundResource(R.drawable.choice_yes)
				}
				value = Db.getOption("interval")
				_binding.tvI99.text = value + "초"
				_binding.tbIntervalAuto.isChecked = isIntervalAuto!!
			}
			MODE_SOCKET_CUT -> {
				_binding.llSocket.visibility = View.VISIBLE
				_binding.tvSocketStay.setOnClickListener(this)
				_binding.tvSocketStay.setBackgroundResource(R.drawable.choice_yes)

				_binding.glQueCut.visibility = View.VISIBLE
				// Returning here skips the auto-close coroutine, so this dialog waits for a tap or
				// the password.
				return
			}
			MODE_CLIP_UPLOAD -> {
				_binding.llSocket.visibility = View.VISIBLE
				_binding.tvBestUpload.setOnClickListener(this)
				// All clips go up only after the password.
				_binding.tvAllUpload.setOnClickListener { socketCutOnClick() }
				_binding.tvCancelUpload.setOnClickListener(this)

				_binding.glUpload.visibility = View.VISIBLE
				return
			}
			MODE_SURVIVAL, MODE_LIMIT_TIME -> {
				_binding.llSurvival.visibility = View.VISIBLE
				_binding.tvSurTime30.setOnClickListener(this)
				_binding.tvSurTime40.setOnClickListener(this)
				_binding.tvSurTime45.setOnClickListener(this)
				_binding.tvSurTime50.setOnClickListener(this)
				_binding.tvSurTime60.setOnClickListener(this)
				_binding.tvSurTime00.setOnClickListener(this)

				when(F.cint(value!!)) {
					0 -> _binding.tvSurTime00.setBackgroundResource(R.drawable.choice_yes)
					30 -> _binding.tvSurTime30.setBackgroundResource(R.drawable.choice_yes)
					40 -> _binding.tvSurTime40.setBackgroundResource(R.drawable.choice_yes)
					45 -> _binding.tvSurTime45.setBackgroundResource(R.drawable.choice_yes)
					50 -> _binding.tvSurTime50.setBackgroundResource(R.drawable.choice_yes)
					60 -> _binding.tvSurTime60.setBackgroundResource(R.drawable.choice_yes)
				}
				_binding.toggleRestTime.isChecked = isIntervalAuto!!
				// In limit-time mode the rest toggle is hidden and the 45 button is forced
				// visible; survival mode leaves that button as laid out.
				if(mode == MODE_LIMIT_TIME) {
					_binding.toggleRestTime.visibility = View.INVISIBLE
					_binding.tvSurTime45.visibility = View.VISIBLE
				}
			}
		}

		// Close the dialog automatically after the delay
		scope.launch {
			// 30 seconds gives 30000 ms and 180 gives 180000 ms; the wait runs on
			// Dispatchers.Default and the close then switches to the main thread.
			delay(delaySecond*1000L);
			withContext(Dispatchers.Main) {
				if (!isStay) finishResult()
			}
		}
	}

	/**
	 * Reports every ACTION_DOWN to the application view model before normal dispatch, whichever
	 * panel is showing.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		if(ev.action == MotionEvent.ACTION_DOWN) BilliScoreApplication.application.applicationViewModel.touch()
		return super.dispatchTouchEvent(ev)
	}

	/**
	 * setBG first resets the tapped button's group and records the choice, and only then is the
	 * tapped button highlighted, so it ends up as the single highlighted button in its row.
	 * Example: in cushion mode, tapping tvCushion1 sets cushion = 1 and the dialog stays open;
	 * tapping tvCloseCushion sets both flags and schedules the close.
	 */
	override fun onClick(v: View) {
		if(dismissSchedule) return

		setBG(v.id)
		v.setBackgroundResource(R.drawable.choice_yes)

		if(mode == MODE_CUSHION && !(cushionClick && emptyClick)) return else {
			dismissSchedule = true
			dismissTimer.schedule(ttDismiss, 200L)
		}
	}

	/**
	 * Back is not passed to the superclass handler, so it does not close the dialog; other keys
	 * behave normally.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) return false
		return super.onKeyDown(keyCode, event)
	}

	/**
	 * Works in two passes: the first turns every button in the tapped button's group to choice_no,
	 * and the second maps the id to value, cushion or empty. Example: tvTerm6 clears all six term
	 * buttons and sets value to "6". Ids that match no group change nothing.
	 */
	private fun setBG(id: Int) {
		if ((id == R.id.tvI30) || (id == R.id.tvI40) || (id == R.id.tvI50) || (id == R.id.tvI00) || (id == R.id.tvI99)) {
			_binding.tvI30.setBackgroundResource(R.drawable.choice_no)
			_binding.tvI40.setBackgroundResource(R.drawable.choice_no)
			_binding.tvI50.setBackgroundResource(R.drawable.choice_no)
			_binding.tvI00.setBackgroundResource(R.drawable.choice_no)
			_binding.tvI99.setBackgroundResource(R.drawable.choice_no)

		} else if (id == R.id.tvNoCushion) {
			// Choosing none also highlights cushion 0 and empty 0, matching the counts reset to 0
			// in the second pass.
			_binding.tvNoCushion.setBackgroundResource(R.drawable.choice_yes)

			_binding.tvCushion0.setBackgroundResource(R.drawable.choice_yes)
			_binding.tvCushion1.setBackgroundResource(R.drawable.choice_no)
			_binding.tvCushion2.setBackgroundResource(R.drawable.choice_no)

			_binding.tvEmpty0.setBackgroundResource(R.drawable.choice_yes)
			_binding.tvEmpty1.setBackgroundResource(R.drawable.choice_no)
			_binding.tvEmpty2.setBackgroundResource(R.drawable.choice_no)

		} else if ((id == R.id.tvCushion0) || (id == R.id.tvCushion1) || (id == R.id.tvCushion2)) {
			_binding.tvNoCushion.setBackgroundResource(R.drawable.choice_no)

			_binding.tvCushion0.setBackgroundResource(R.drawable.choice_no)
			_binding.tvCushion1.setBackgroundResource(R.drawable.choice_no)
			_binding.tvCushion2.setBackgroundResource(R.drawable.choice_no)

		} else if ((id == R.id.tvEmpty0) || (id == R.id.tvEmpty1) || (id == R.id.tvEmpty2)) {

			_binding.tvNoCushion.setBackgroundResource(R.drawable.choice_no)
			_binding.tvEmpty0.setBackgroundResource(R.drawable.choice_no)
			_binding.tvEmpty1.setBackgroundResource(R.drawable.choice_no)
			_binding.tvEmpty2.setBackgroundResource(R.drawable.choice_no)

		} else if(id == R.id.tvCloseCushion) {
			// The close button changes no counts; it only sets the flags that let onClick schedule
			// the close.
			emptyClick = true
			cushionClick = true
		} else if (id == R.id.tvTerm1 || id == R.id.tvTerm3 || id == R.id.tvTerm6 || id == R.id.tvTerm9 || id == R.id.tvTerm12 || id == R.id.tvTerm24) {
			_binding.tvTerm1.setBackgroundResource(R.drawable.choice_no)
			_binding.tvTerm3.setBackgroundResource(R.drawable.choice_no)
			_binding.tvTerm6.setBackgroundResource(R.drawable.choice_no)
			_binding.tvTerm9.setBackgroundResource(R.drawable.choice_no)
			_binding.tvTerm12.setBackgroundResource(R.drawable.choice_no)
			_binding.tvTerm24.setBackgroundResource(R.drawable.choice_no)

		} else if(id == R.id.tvSurTime30 || id == R.id.tvSurTime40 || id == R.id.tvSurTime45 || id == R.id.tvSurTime50 || id == R.id.tvSurTime60 || id == R.id.tvSurTime00) {
			_binding.tvSurTime30.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSurTime40.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSurTime45.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSurTime50.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSurTime60.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSurTime00.setBackgroundResource(R.drawable.choice_no)
		} else if(id == R.id.tvRestYes || id == R.id.tvRestNo) {
			_binding.tvRestYes.setBackgroundResource(R.drawable.choice_no)
			_binding.tvRestNo.setBackgroundResource(R.drawable.choice_no)
		} else if(id == R.id.tvMixYes || id == R.id.tvMixNo) {
			_binding.tvMixYes.setBackgroundResource(R.drawable.choice_no)
			_binding.tvMixNo.setBackgroundResource(R.drawable.choice_no)
		} else if(id == R.id.tvMatchDelete || id == R.id.tvDeleteCancel) {
			_binding.tvMatchDelete.setBackgroundResource(R.drawable.choice_no)
			_binding.tvDeleteCancel.setBackgroundResource(R.drawable.choice_no)

		} else if ((id == R.id.tvSocketCut) || (id == R.id.tvSocketStay)) {
			_binding.tvSocketCut.setBackgroundResource(R.drawable.choice_no)
			_binding.tvSocketStay.setBackgroundResource(R.drawable.choice_no)

		} else if ((id == R.id.tvBestUpload) || (id == R.id.tvAllUpload) || (id == R.id.tvCancelUpload)) {
			_binding.tvBestUpload.setBackgroundResource(R.drawable.choice_no)
			_binding.tvAllUpload.setBackgroundResource(R.drawable.choice_no)
			_binding.tvCancelUpload.setBackgroundResource(R.drawable.choice_no)

		} else if ((id == R.id.tvFoulYes) || (id == R.id.tvFoulNo)) {
			_binding.tvFoulYes.setBackgroundResource(R.drawable.choice_no)
			_binding.tvFoulNo.setBackgroundResource(R.drawable.choice_no)
		}

		if (id == R.id.tvI30) {
			value = "30";
		} else if (id == R.id.tvI40) {
			value = "40";
		} else if (id == R.id.tvI50) {
			value = "50";
		} else if (id == R.id.tvI00) {
			value = "0";
		} else if (id == R.id.tvI99) {
			// keeps the value entered on the number keyboard
		} else if (id == R.id.tvRunYes) {
			// The running question returns VALUE_RUN or VALUE_NO_RUN.
			value = VALUE_RUN

		} else if (id == R.id.tvRunNo) {
			value = VALUE_NO_RUN

		} else if (id == R.id.tvNoCushion) {
			cushion = 0
			empty = 0

		} else if (id == R.id.tvCushion0) {
			cushion = 0

		} else if (id == R.id.tvCushion1) {
			cushion = 1

		} else if (id == R.id.tvCushion2) {
			cushion = 2

		} else if (id == R.id.tvEmpty0) {
			empty = 0

		} else if (id == R.id.tvEmpty1) {
			empty = 1

		} else if (id == R.id.tvEmpty2) {
			empty = 2

		} else if (id == R.id.tvTerm1) {
			value = "1"

		} else if (id == R.id.tvTerm3) {
			value = "3"

		} else if (id == R.id.tvTerm6) {
			value = "6"

		} else if (id == R.id.tvTerm9) {
			value = "9"

		} else if (id == R.id.tvTerm12) {
			value = "12"

		} else if (id == R.id.tvTerm24) {
			value = "24"

		} else if (id == R.id.tvSurTime30) {
			value = "30"
		} else if (id == R.id.tvSurTime40) {
			value = "40"
		} else if (id == R.id.tvSurTime45) {
			value = "45"
		} else if (id == R.id.tvSurTime50) {
			value = "50"
		} else if (id == R.id.tvSurTime60) {
			value = "60"
		} else if (id == R.id.tvSurTime00) {
			// The survival 00 button returns the two-character string "00", while the interval off
			// button returns "0".
			value = "00"
		} else if(id == R.id.tvRestYes) {
			value = VALUE_REST
		} else if(id == R.id.tvRestNo) {
			// The no answers for rest, mix and foul all return an empty string.
			value = ""
		} else if(id == R.id.tvMixYes) {
			value = VALUE_MIX
		} else if(id == R.id.tvMixNo) {
			value = ""
		} else if(id == R.id.tvMatchDelete) {
			value = VALUE_EXCEPT
		} else if(id == R.id.tvDeleteCancel) {
			value = VALUE_CANCEL
		} else if(id == R.id.tvSocketStay)  {
			value = VALUE_SOCKET_STAY
			// Choosing to stay also resets SocketUtil.disconnectWarningStep to 0.
			SocketUtil.disconnectWarningStep = 0
		} else if( id == R.id.tvBestUpload) {
			value = VALUE_BEST_UPLOAD
		} else if( id == R.id.tvAllUpload) {
			value = VALUE_ALL_UPLOAD
		} else if( id == R.id.tvCancelUpload) {
			value = VALUE_NO_UPLOAD
		} else if (id == R.id.tvFoulYes) {
			value = VALUE_PUT_FOUL

		} else if (id == R.id.tvFoulNo) {
			value = ""
		}
	}

	/**
	 * Reuses the launching intent, so extras that a mode does not overwrite return unchanged;
	 * cushion mode, for example, leaves the original MODE and VALUE in place. It can run on the
	 * timer thread or on the main thread.
	 */
	private fun finishResult() {
		Log.d("ClipUpload", "Support.finishResult")

		val intent = intent
		when (mode) {
			MODE_MIX_MEMBER,
			MODE_RUNNING,
			MODE_MATCH_RECORD,
			MODE_GET_FOUL,
			MODE_SOCKET_CUT -> {
				intent.putExtra("MODE", mode)
				intent.putExtra("VALUE", value)
			}
			MODE_SURVIVAL,
			MODE_LIMIT_TIME -> {
				// Reads the toggle at close time, so its last state is what goes back as "IAUTO".
				isIntervalAuto = _binding.toggleRestTime.isChecked
				intent.putExtra("MODE", mode)
				intent.putExtra("VALUE", value)
				intent.putExtra("IAUTO", isIntervalAuto)
			}
			MODE_CUSHION -> {
				intent.putExtra("CUSHION", cushion)
				intent.putExtra("EMPTY", empty)
			}
			MODE_REST_TIME -> {
				intent.putExtra("MODE", mode)
				intent.putExtra("VALUE", value)
				// In rest-time mode "IAUTO" carries the clear-half checkbox state instead of the
				// interval toggle.
				intent.putExtra("IAUTO", _binding.halfClear.isChecked)
			}
			MODE_TERM -> {
				intent.putExtra("MODE", mode)
				intent.putExtra("RECALL", recall)
				intent.putExtra("VALUE", value)

			}
			MODE_INTERVAL -> {
				isIntervalAuto = _binding.tbIntervalAuto.isChecked
				intent.putExtra("MODE", mode)
				intent.putExtra("VALUE", value)
				intent.putExtra("IAUTO", isIntervalAuto)
			}
			MODE_CLIP_UPLOAD -> {
				// Best upload with a non-blank RECALL hands it to ClipUpload.clipUploadCheck and
				// returns without setResult or finish, so the dialog stays open. RECALL must be
				// present in that case or the assertion throws.
				if(value == VALUE_BEST_UPLOAD) {
					if(recall!!.trim() != "") {
						ClipUpload.clipUploadCheck(recall)
						return
					}
				}
				intent.putExtra("MODE", mode)
				intent.putExtra("VALUE", value);
				intent.putExtra("RECALL", recall);
			}
		}
		// Always reports Common.RES_CODE_SUCCESS; the caller tells choices apart by the extras.
		setResult(Common.RES_CODE_SUCCESS, intent)
		finish()
	}

	/**
	 * Clears any previous entry and swaps the question panels for the password pad.
	 */
	private fun socketCutOnClick() {
		getPass = ""
		_binding.tvPass.text = ""
		_binding.glQueCut.visibility = View.INVISIBLE
		_binding.glUpload.visibility = View.INVISIBLE
		_binding.glQueCutPass.visibility = View.VISIBLE
	}

	/**
	 * Appends the key's tag and shows one mask character per digit through F.fullPad. On the
	 * fourth digit the entry is compared with Common.password. Example: keys 1, 2, 3, 4 give
	 * "1234"; a match in socket-cut mode sets the warning step to -1 and a miss sets it to 0, with
	 * value "SocketCut" either way.
	 */
	private fun passNumOnClick(v: View) {
		getPass += v.tag
		_binding.tvPass.text = F.fullPad("*", getPass!!.length)

		if (getPass!!.length == 4) {
			when(mode) {
				MODE_SOCKET_CUT -> {
					value = "SocketCut"
					if(getPass == Common.password) {
						SocketUtil.disconnectWarningStep = -1
					} else {
						SocketUtil.disconnectWarningStep = 0
					}
				}
				MODE_CLIP_UPLOAD -> {
					// In clip-upload mode a match returns AllUpload and a miss returns NoUpload.
					value = if(getPass == Common.password) VALUE_ALL_UPLOAD else VALUE_NO_UPLOAD
				}
			}
			dismissSchedule = true
			// A new TimerTask is created here because a TimerTask instance can be scheduled only
			// once.
			dismissTimer.schedule(object : TimerTask() { override fun run() { finishResult() } }, 200L)
		}
	}

	/**
	 * Sets isStay before launching, so the auto-close cannot end the dialog while the keyboard is
	 * open; the current value is sent as the keyboard's starting value.
	 */
	private fun intervalOnClick() {
		isStay = true
		val intent = Intent(this, KeyboardNumber::class.java).putExtra("TITLE", "인터벌 시간").putExtra("MODE", "Interval").putExtra("VALUE", value)
		reqKeyboardNumberLauncher.launch(intent)
	}

	/**
	 * Finishes without calling setResult, so the caller receives no result from this path.
	 */
	override fun onNotifyReceived() {
		finish()
	}

	/**
	 * Cancelling the scope and the timer stops a pending auto-close or scheduled finishResult; the
	 * observer is detached here to match the attach in onCreate.
	 */
	override fun onDestroy() {
		super.onDestroy()
		scope.cancel()
		dismissTimer.cancel()
		(application as BilliScoreApplication).dettachObserver(this)
	}

	/**
	 * The MODE strings are the values callers pass in the "MODE" extra; the VALUE strings are the
	 * answers returned in "VALUE".
	 */
	companion object {
		const val MODE_CUSHION = "Cushion"
		const val MODE_INTERVAL = "Interval"
		const val MODE_MATCH_RECORD = "MatchRecord"
		const val MODE_MIX_MEMBER = "MixMember"
		const val MODE_REST_TIME = "restTime"
		const val MODE_RUNNING = "Running"
		const val MODE_SOCKET_CUT = "SocketCut"
		const val MODE_TERM = "Term"
		const val MODE_CLIP_UPLOAD = "clipUpload"
		const val MODE_GET_FOUL = "getFoul"
		const val MODE_SURVIVAL = "Survival"
		const val MODE_LIMIT_TIME = "limitTime"

		const val VALUE_EMPTY = ""
		const val VALUE_SECOND_0 = "0"
		const val VALUE_SECOND_30 = "30"
		const val VALUE_SECOND_40 = "40"
		const val VALUE_SECOND_45 = "45"
		const val VALUE_SECOND_50 = "50"
		const val VALUE_SECOND_60 = "60"
		const val VALUE_SECOND_00 = "00"
		const val VALUE_TERM_1 = "1"
		const val VALUE_TERM_3 = "3"
		const val VALUE_TERM_6 = "6"
		const val VALUE_TERM_9 = "9"
		const val VALUE_TERM_12 = "12"
		const val VALUE_TERM_24 = "24"
		const val VALUE_SOCKET_STAY = "SocketStay"
		const val VALUE_RUN = "Run"
		const val VALUE_NO_RUN = "NoRun"
		const val VALUE_REST = "rest"
		const val VALUE_MIX = "mix"
		const val VALUE_EXCEPT = "Except"
		const val VALUE_CANCEL = "Cancel"
		const val VALUE_BEST_UPLOAD = "BestUpload"
		const val VALUE_ALL_UPLOAD = "AllUpload"
		const val VALUE_NO_UPLOAD = "NoUpload"
		const val VALUE_PUT_FOUL = "putFoul"

	}
}
