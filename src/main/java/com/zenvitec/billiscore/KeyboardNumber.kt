/*
 * Runs a full-screen keypad activity that edits a value passed in the launching intent and returns
 * it as the activity result. onCreate reads the TITLE, MODE, VALUE, PASS and SIZE extras, then
 * shows one of three panels: the general number pad, a two-digit handi pad for the two handi
 * modes, or a grid of area buttons for MODE_AREA. In password modes the general pad keeps
 * inputPass in step with editValue, and in phone mode it reformats the number. Confirm paths write
 * MODE and VALUE (and PASS from the general pad) into the launching intent, set
 * Common.RES_CODE_SUCCESS and finish, while cancel paths finish without a result.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityKeyboardNumberBinding

/**
 * Description: This class implements the window of numeric keyboard.
 * For <VALUE>, it returns the entered text (masked with '*' in password modes).
 * For <PASS>, it returns the entered digits of a password mode.
 */
class KeyboardNumber : AppCompatActivity() {
    /**
     * Callers pass these strings as the MODE extra. Any mode containing "pass", which covers
     * MODE_PASSWORD and every MODE_PASS_* value, switches the general pad to masked entry.
     */
    companion object {
        const val MEMBER_DOWN_PASSWORD = "8520" //for member_down

        // ModeType
        const val MODE_PAUSE_TIME = "pauseTime"
        const val MODE_PHONE = "phone"
        const val MODE_CERTIFY = "certify"
        const val MODE_PASSWORD = "password"
        const val MODE_FONT_SIZE = "FontSize"
        const val MODE_TABLE_NO = "tableNo"
        const val MODE_CAMERA_IP = "CameraIP"
        const val MODE_CAMERA_PORT = "CameraPort"
        const val MODE_NETWORK_IP = "NetworkIP"
        const val MODE_NETWORK_PORT = "NetworkPort"

        const val MODE_HANDI = "handi"
        const val MODE_BASE_HANDI = "base_handi"
        const val MODE_AREA = "area"

        // Password Operations
        const val MODE_PASS_DELETE = "pass_delete"
        const val MODE_PASS_EXCEPT = "pass_except"
        const val MODE_PASS_FONT_SIZE = "pass_fontSize"
        const val MODE_PASS_CLIP_UPLOAD = "pass_clipupload"
        const val MODE_PASS_MEMBER_DOWN = "pass_memberdown"
        const val MODE_PASS_LOCK = "pass_lock"
        const val MODE_PASS_DEBUG = "pass_debug"
        const val MODE_INTERVAL = "interval"
    }

    private lateinit var _binding: ActivityKeyboardNumberBinding

    // parameters received by intent
    private var inputTitle: String? = null //TITLE - String
    /**
     * MODE decides which panel is shown and is echoed back in every result. keyInOnClick
     * dereferences it with !!, so the general pad expects the extra to be present.
     */
    private var inputMode: String? = null //MODE - String
    /**
     * In password modes this holds the real digits, while editValue shows only the mask. It starts
     * from the PASS extra and is appended to, trimmed and cleared together with editValue.
     */
    private var inputPass: String? = null //PASS - String
    private var inputValue: String? = null //VALUE - String
    /**
     * The value 20 means the layout's own text size is kept; any other value is applied in
     * onCreate.
     */
    private var textSize = 20 //SIZE - int (default=20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityKeyboardNumberBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Extras are read from this launching intent, and later the results are written back into
        // the same intent.
        val numberKey = intent

        //receiving parameters from intent
        inputTitle = " " + numberKey.getStringExtra("TITLE")
        inputMode = numberKey.getStringExtra("MODE")
        inputValue = numberKey.getStringExtra("VALUE")
        inputPass = numberKey.getStringExtra("PASS")
        textSize = numberKey.getIntExtra("SIZE", 20)


        // Only one panel is visible. Every mode that is not area or handi, including a null mode,
        // gets the general pad. INVISIBLE keeps the hidden panels' layout space.
        when (inputMode) {
            MODE_AREA -> { //경기명
                _binding.llNumKey.visibility = View.INVISIBLE
                _binding.llHandi.visibility = View.INVISIBLE
                _binding.llArea.visibility = View.VISIBLE
            }
            MODE_HANDI, MODE_BASE_HANDI -> { //핸디
                _binding.llNumKey.visibility = View.INVISIBLE
                _binding.llHandi.visibility = View.VISIBLE
                _binding.llArea.visibility = View.INVISIBLE
            }
            else -> {
                _binding.llNumKey.visibility = View.VISIBLE
                _binding.llHandi.visibility = View.INVISIBLE
                _binding.llArea.visibility = View.INVISIBLE
            }
        }

        //Value input
        _binding.editValue.setText(inputValue)
        // The soft input starts hidden, so entry comes only from the on-screen keys.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // Returning true consumes the touch, so the field's own touch handling does not run.
        // performClick is still called.
        _binding.editValue.setOnTouchListener { v, _ ->
            v.performClick()
            true
        }

        //Setting textSize (if not default)
        if (textSize != 20) {
            // For example, SIZE 30 on a screen where Common.densityDpi is 160 or lower becomes 45
            // (30 × 1.5). On denser screens it stays 30.
            if (Common.densityDpi <= 160) { // 160 [ldpi, mdpi]
                textSize = (textSize * 1.5).toInt()
            }
            _binding.editValue.textSize = textSize.toFloat()
        }

        //Handi input
        _binding.editHandi.setText(inputValue)
        // The tag remembers the starting value. This lets handiKeyInOnClick replace that value on
        // the first digit instead of appending to it.
        _binding.editHandi.tag = inputValue
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        _binding.editHandi.setOnTouchListener { v, _ ->
            v.performClick()
            true
        }
        _binding.tvTitle.text = inputTitle

        // Long-pressing back clears the field and, in password modes, the stored digits too.
        // Returning false lets the ordinary click also fire, but its backspace finds an empty
        // field and does nothing.
        _binding.tvBack.setOnLongClickListener(
            object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    _binding.editValue.setText("")
                    if (inputMode?.contains("pass") == true)
                        inputPass = ""
                    return false
                }
            }
        )

        //Init the first 3 letters of phone number
        if ((this.inputMode == MODE_PHONE) && (inputValue == ""))
            // The "010" prefix is added only when VALUE is an empty string; a missing VALUE leaves
            // the field empty.
            _binding.editValue.setText("010")

        //Move the cursor to the end of the texts
        _binding.editValue.setSelection(_binding.editValue.length())
        // Placing both cursors at the end makes the first key append after the existing text.
        _binding.editHandi.setSelection(_binding.editHandi.length())

        // Every key here, back included, goes through keyInOnClick, which tells the keys apart by
        // view id.
        val views = arrayOf(
            _binding.tv1, _binding.tv2, _binding.tv2, _binding.tv3,
            _binding.tv4, _binding.tv5, _binding.tv6,
            _binding.tv7, _binding.tv8, _binding.tv9,
            _binding.tvDot, _binding.tvHyphen,
            _binding.tv0, _binding.tv00, _binding.tv000,
            _binding.tvBack
        )

        for (view in views)
            view.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        keyInOnClick(v!!)
                    }
                }
            )

        _binding.tvEsc.setOnClickListener { escOnClick() }
        _binding.tvEnter.setOnClickListener { enterOnClick() }

        // The handi digits and cc share one handler. cc resets the field to "0".
        val handiViews = arrayOf(
            _binding.h0, _binding.h1, _binding.h2, _binding.h3,
            _binding.h4, _binding.h5, _binding.h6, _binding.h7,
            _binding.h8, _binding.h9, _binding.cc
        )

        for (view in handiViews)
            view.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        handiKeyInOnClick(v!!)
                    }
                }
            )

        _binding.ok.setOnClickListener { handiOkOnClick() }
        _binding.tvAreaCancel.setOnClickListener { areaCancelOnClick() }

        // Each area button returns its own tag as VALUE through areaOnClick.
        val areaViews = arrayOf(
            _binding.tvArea1, _binding.tvArea2, _binding.tvArea3, _binding.tvArea4,
            _binding.tvArea5, _binding.tvArea6, _binding.tvArea7, _binding.tvArea8,
            _binding.tvArea9, _binding.tvArea10, _binding.tvArea11, _binding.tvArea12,
            _binding.tvArea13, _binding.tvArea14, _binding.tvArea15, _binding.tvArea16,
            _binding.tvArea17
        )

        for (view in areaViews)
            view.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        areaOnClick(v!!)
                    }
                }
            )
    }

    /**
     * Each finger-down in this window is reported to the application view model before normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation, so the status bar is hidden again
        // whenever the window returns.
        F.hideStatusBar(window, _binding.wrapper)
    }

    /**
     * Maps the key id to the one to three characters it adds and edits editValue. It then
     * reapplies phone formatting and moves the cursor to the end.
     */
    private fun keyInOnClick(v: View) {
        var keyin = ""

        when (v.id) {
            R.id.tv1 -> keyin = "1"
            R.id.tv2 -> keyin = "2"
            R.id.tv3 -> keyin = "3"
            R.id.tv4 -> keyin = "4"
            R.id.tv5 -> keyin = "5"
            R.id.tv6 -> keyin = "6"
            R.id.tv7 -> keyin = "7"
            R.id.tv8 -> keyin = "8"
            R.id.tv9 -> keyin = "9"
            R.id.tv0 -> keyin = "0"
            R.id.tv00 -> keyin = "00"
            R.id.tv000 -> keyin = "000"
            R.id.tvHyphen -> keyin = "-"
            R.id.tvDot -> keyin = "."
            // Back removes the last shown character and, in password modes, the last stored digit,
            // so both shrink together.
            R.id.tvBack -> {
                if (_binding.editValue.length() > 0) {
                    _binding.editValue.setText(
                        _binding.editValue.text.toString().substring(
                            0,
                            _binding.editValue.length() - 1
                        )
                    )
                    if (inputMode!!.contains("pass"))
                        inputPass = inputPass!!.substring(0, inputPass!!.length - 1)
                }
            }
        }

        if (keyin != "") {
            // In password modes the real digits go into inputPass, and the field receives only
            // F.fullPad("*", keyin.length).
            if (inputMode!!.contains("pass")) {
                inputPass += keyin
                keyin = F.fullPad("*", keyin.length)
            }

            _binding.editValue.append(keyin)
        }

        // Phone mode rebuilds the whole text after every key, so characters typed with the hyphen
        // or dot keys are stripped again.
        if (this.inputMode == MODE_PHONE) {
            _binding.editValue.setText(phoneFormat(_binding.editValue.text.toString()))
        }
        _binding.editValue.setSelection(_binding.editValue.length())
    }

    /**
     * Keeps only the digits, then inserts hyphens by digit count. Up to 3 digits stay unchanged.
     * 4–6 digits become 3-rest ("01012" → "010-12"). 7–10 digits become 3-3-rest ("0101234567" →
     * "010-123-4567"). 11 or more become 3-4-4 and drop every digit after the eleventh
     * ("01012345678" → "010-1234-5678").
     */
    private fun phoneFormat(sourceText: String): String {
        val extract = StringBuilder()
        for (i in sourceText.indices)
            if (TextUtils.isDigitsOnly(sourceText.substring(i, i + 1)))
                extract.append(sourceText[i])

        when (extract.length) {
            0, 1, 2, 3 -> return extract.toString()
            4, 5, 6 -> return extract.substring(0, 3).toString() + "-" + extract.substring(
                3,
                extract.length
            )
            7, 8, 9, 10 -> return extract.substring(0, 3).toString() + "-" + extract.substring(
                3,
                6
            ) + "-" +
                    extract.substring(6, extract.length)
            else -> return extract.substring(0, 3).toString() + "-" + extract.substring(
                3,
                7
            ) + "-" +
                    extract.substring(7, 11)
        }
    }

    /**
     * Finishing without setResult gives the caller Android's default canceled result.
     */
    private fun escOnClick() {
        finish()
    }

    private fun enterOnClick() {
        if (inputMode == MODE_PHONE) {
            // At least 12 characters are needed, which after phoneFormat means 10 or more digits.
            // "010-123-4567" is accepted, but "010-123-456" is ignored and the pad stays open.
            if (_binding.editValue.text.length < 12)    //전화번호
                return
        }
        // Because the launching intent is reused, caller extras that are not overwritten here,
        // such as TITLE and SIZE, are returned as well.
        val numberKey = intent
        numberKey.putExtra("MODE", inputMode)
        numberKey.putExtra("VALUE", _binding.editValue.text.toString())
        numberKey.putExtra("PASS", inputPass)
        setResult(Common.RES_CODE_SUCCESS, numberKey)
        finish()
    }

    /**
     * Builds a value of at most two digits. A digit replaces the field while the field equals its
     * tag or shows 0, and otherwise it is appended. For example, starting from "15", pressing 2
     * gives "2", and then pressing 3 gives "23" and submits.
     */
    private fun handiKeyInOnClick(v: View) {
        var keyin = ""

        when (v.id) {
            R.id.h0 -> keyin = "0"
            R.id.h1 -> keyin = "1"
            R.id.h2 -> keyin = "2"
            R.id.h3 -> keyin = "3"
            R.id.h4 -> keyin = "4"
            R.id.h5 -> keyin = "5"
            R.id.h6 -> keyin = "6"
            R.id.h7 -> keyin = "7"
            R.id.h8 -> keyin = "8"
            R.id.h9 -> keyin = "9"
            // Clearing the tag here means the next digit replaces this "0" through the zero check.
            R.id.cc -> {
                _binding.editHandi.setText("0")
                _binding.editHandi.tag = ""
            }
        }

        if (keyin != "") {
            if ((_binding.editHandi.text.toString() != _binding.editHandi.tag)
                && (_binding.editHandi.text.toString().toInt() != 0)
                && (_binding.editHandi.text.length < 2)
            ) {
                _binding.editHandi.append(keyin)
                // Reaching two digits submits without pressing OK. The return skips the cursor
                // move because the activity is finishing.
                if (_binding.editHandi.text.length == 2) {
                    handiOk()
                    return
                }
            } else {
                _binding.editHandi.setText(keyin)
                _binding.editHandi.tag = ""
            }

        }
        _binding.editHandi.setSelection(_binding.editHandi.length())
    }

    private fun handiOkOnClick() {
        handiOk()
    }

    /**
     * Sends the handi text as VALUE. PASS is not written here, but any PASS the caller sent is
     * still in the reused intent.
     */
    private fun handiOk() {
        val numberKey = intent
        numberKey.putExtra("MODE", inputMode)
        numberKey.putExtra("VALUE", _binding.editHandi.text.toString())
        setResult(Common.RES_CODE_SUCCESS, numberKey)
        finish()
    }

    /**
     * The first tap closes the panel, returning the tapped button's tag, converted with toString,
     * as VALUE.
     */
    private fun areaOnClick(v: View) {
        val numberKey = intent
        numberKey.putExtra("MODE", inputMode)
        numberKey.putExtra("VALUE", v.tag.toString())
        setResult(Common.RES_CODE_SUCCESS, numberKey)
        finish()
    }

    /**
     * This is the area panel's counterpart to escOnClick, so no result is set.
     */
    private fun areaCancelOnClick() {
        finish()
    }
}
