/*
 * Runs a member screen with three panels that are switched by visibility: a search panel typed
 * through an on-screen keypad of Korean initial consonants and digits, a result list, and a form
 * to register or edit a member. Searches, phone duplicate checks, record loads, saves and deletes
 * go out through SocketUtil.sendToServer under numeric protocols, and their replies arrive later
 * through receiveHOST. Because of this, state such as finder, lastCustNo, resultProtocol and
 * isDeleteRuning must be set before a request, and it is read again when the reply arrives. Phone,
 * handicap, area and password entry is handed to the KeyboardNumber activity, and the launcher
 * registered in onCreate routes its results by MODE. The CUST_NO, CALL_PLAYER and DIRECT extras
 * decide the first panel and how the screen ends; finishResult, finishChoice and directResult
 * write the outcome onto the launching intent.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.billiscore.F.Companion.cint
import com.zenvitec.billiscore.F.Companion.cstr
import com.zenvitec.billiscore.databinding.ActivityPlayerBinding
import java.util.Objects

/**
 * Implements IPlayerMember, and the instance is published in Common.actPlayerMember from onCreate
 * until onDestroy.
 */
class PlayerMember : AppCompatActivity(), IPlayerMember {
    /**
     * combine and vip are filled from a loaded record (protocol 13/24 reply); when an existing
     * member is saved, vip is the base for the vip flag that is sent.
     */
    private var combine = 0
    private var vip = 0
    private var isFind = false
    /**
     * 0 opens a picked list row in the edit form; any other value returns the pick to the caller
     * through finishChoice, and 1 or 2 also allow tempInsert.
     */
    private var callPlayer = 0
    private var isFirstShow = true

    /**
     * Protocol of the last search reply; 21 puts the list into duplicate-phone mode, which
     * choiceFind and listExitOnClick check.
     */
    private var resultProtocol = 0
    /**
     * Set once tempInsert has written a local copy, so a plain exit still reports ADJUST 2.
     */
    private var isTempWrite = false
    /**
     * True when the form was opened from the result list; the form's exit then goes back to the
     * list instead of closing the screen.
     */
    private var fromList = false
    private var isEdit = false

    /**
     * 0 means a new member; otherwise it is the customer key sent on save and delete.
     */
    private var custNo = 0
    /**
     * While true, name, nickname and club are disabled, and phone and password taps show the
     * unlock message instead of opening the keypad.
     */
    private var isLock = false
    /**
     * Set by deleteRun and by cancel so that directResult reports CANCEL; the protocol 14 reply
     * clears it.
     */
    private var isDeleteRuning = false

    /**
     * Search term and the highest customer number received so far; both are sent again when the
     * server answers "+".
     */
    private var finder: String? = null
    private var lastCustNo = 0

    /**
     * DIRECT extra: 7 disables register, delete and save at start; 2 together with isFind turns a
     * save into a choice result; any positive value ends a save through directResult.
     */
    private var intDirect = 0

    private var isFinded = false

    private lateinit var _binding: ActivityPlayerBinding
    private lateinit var reqKeyboardNumber: ActivityResultLauncher<Intent>
    private lateinit var playerAdapter: PlayerAdapter
    /**
     * Collects the "T" rows of a search reply until "!" or "?" ends it; cleared at each new search
     * and once the rows are copied into the adapter.
     */
    private val playerInfos = ArrayList<F.PlayerInfo>()

    /**
     * Values returned by finishChoice, filled either from a tapped list row or, in DIRECT 2 mode,
     * from the form and the save reply.
     */
    private var choiceCustName = ""
    private var choiceHandi = 0
    private var choiceCust = 0
    private var choiceCombine = 0

    /**
     * Visible list height minus vertical padding; for example, a height of 600 with 10 top and 10
     * bottom padding gives 580.
     */
    override val lvListHeightWithoutPadding: Int
        get() = _binding.lvList.height - (_binding.lvList.paddingTop + _binding.lvList.paddingBottom)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        Common.actPlayerMember = this
        // One launcher serves every KeyboardNumber request; MODE in the returned data tells which
        // field or action the entry belongs to.
        reqKeyboardNumber = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val intent = result.data
                if (intent != null) {
                    val mode = intent.getStringExtra("MODE")
                    val value = intent.getStringExtra("VALUE")
                    val `pass` = intent.getStringExtra("PASS")
                    // A result with no MODE extra throws here instead of being ignored.
                    when (Objects.requireNonNull(mode)) {
                        "phone" -> {
                            // The duplicate check runs only when the number actually changed, so
                            // confirming the same phone sends no protocol 21 request.
                            if (_binding.editPhone.text.toString() != value) {
                                _binding.editPhone.setText(value)
                                dupliPhoneCheck(_binding.editPhone.text.toString(), "")
                            }
                        }
                        "password" -> {
                            // The field shows VALUE while the tag keeps PASS; save sends the tag,
                            // and the lock and delete checks compare against it, not the visible
                            // text.
                            _binding.editPassword.setText(value)
                            _binding.editPassword.tag = `pass`

                        }
                        "handi" -> {
                            _binding.editHandi3Ball.setText(value)
                        }
                        "area" -> {
                            _binding.editArea.setText(value)
                        }
                        "pass_lock" -> {
                            // Unlocks only when the entered code equals the stored password in the
                            // tag; a wrong code leaves everything locked without a message.
                            if (`pass` == _binding.editPassword.tag) {
                                isLock = false
                                _binding.editLock.setImageResource(R.drawable.unlock)
                                _binding.editCustName.isEnabled = !isLock
                                _binding.editNickName.isEnabled = !isLock
                                _binding.editClub.isEnabled = !isLock
                            }
                            // Returning here skips the isEdit flag below, since unlocking changes
                            // no data.
                            return@registerForActivityResult
                        }
                        "pass_delete" -> {
                            // Without a password, "0000" confirms the deletion
                            if (_binding.editPassword.length() > 0) {
                                if (`pass` == _binding.editPassword.tag) {
                                    deleteRun()
                                }
                            } else if (_binding.editPassword.length() == 0 && `pass` == "0000") {
                                deleteRun()
                            }
                            return@registerForActivityResult
                        }
                        else -> {}
                    }
                    // Reached only for phone, password, handi, area or an unknown mode.
                    isEdit = true
                }
            }
        }

        _binding.custFind.setOnClickListener { custFindOnClick() }
        _binding.custRegist.setOnClickListener { custRegistOnClick() }
        _binding.custExit.setOnClickListener { custExitOnClick() }

        // Keypad buttons of the search panel; keyInOnClick works out the character from the view
        // id.
        val vsGan = listOf(
            _binding.vQ,
            _binding.vW,
            _binding.vE,
            _binding.vR,
            _binding.vT,
            _binding.vBS,
            _binding.vA,
            _binding.vS,
            _binding.vD,
            _binding.vF,
            _binding.vG,
            _binding.vZ,
            _binding.vX,
            _binding.vC,
            _binding.vV,
            _binding.v1,
            _binding.v2,
            _binding.v3,
            _binding.v4,
            _binding.v5,
            _binding.v6,
            _binding.v7,
            _binding.v8,
            _binding.v9,
            _binding.v0
        )
        for (vGan in vsGan) {
            vGan.setOnClickListener { v: View -> keyInOnClick(v) }
        }

        _binding.listOverlap.setOnClickListener { listOverlapOnClick() }
        _binding.listExit.setOnClickListener { listExitOnClick() }

        _binding.editExit.setOnClickListener { editExitOnClick() }
        _binding.editPhone.setOnClickListener { editPhoneOnClick() }
        _binding.editHandi3Ball.setOnClickListener { editHandi3BallOnClick() }
        _binding.editArea.setOnClickListener { editAreaOnClick() }
        _binding.editPassword.setOnClickListener { editPasswordOnClick() }
        _binding.editLock.setOnClickListener { editLockOnClick() }
        _binding.editCancel.setOnClickListener { memberCancelOnClick() }
        _binding.editDelete.setOnClickListener { memberDeleteOnClick() }
        _binding.editSave.setOnClickListener { memberSaveOnClick() }

        val intent = this.intent
        // isFind is overwritten from custNo two lines below, so the search panel opens only when
        // no CUST_NO is passed.
        custNo = intent.getIntExtra("CUST_NO", 0)
        callPlayer = intent.getIntExtra("CALL_PLAYER", 0)
        isFind = intent.getBooleanExtra("IS_FIND", false)
        intDirect = intent.getIntExtra("DIRECT", 0)
        isFind = custNo == 0

        isFirstShow = true
        // The finder field takes input only from the on-screen keypad: the touch is turned into a
        // click that hides the soft keyboard, and long clicks are consumed so no text menu opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        _binding.editFinder.setSelection(_binding.editFinder.length())
        _binding.editFinder.setOnTouchListener { v: View, _: MotionEvent? ->
            v.performClick()
            true
        }
        _binding.editFinder.setOnClickListener {
            _binding.editFinder.setRawInputType(InputType.TYPE_CLASS_TEXT)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(_binding.editFinder.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        _binding.editFinder.setOnLongClickListener { true }
        // The three text watchers reapply hideStatusBar before each change, as onResume does, and
        // mark the form as edited afterwards.
        _binding.editCustName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                F.hideStatusBar(this@PlayerMember.window, _binding.root)
            }

            override fun afterTextChanged(s: Editable) {
                isEdit = true
            }
        })
        _binding.editNickName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                F.hideStatusBar(this@PlayerMember.window, _binding.root)
            }

            override fun afterTextChanged(s: Editable) {
                isEdit = true
            }
        })
        _binding.editClub.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                F.hideStatusBar(this@PlayerMember.window, _binding.root)
            }

            override fun afterTextChanged(s: Editable) {
                isEdit = true
            }
        })
        // The list panel always starts hidden; the search or the form panel is shown depending on
        // isFind.
        _binding.llList.visibility = View.INVISIBLE
        if (isFind) {
            _binding.llFind.visibility = View.VISIBLE
            _binding.llRegist.visibility = View.INVISIBLE
        } else {
            _binding.llFind.visibility = View.INVISIBLE
            _binding.llRegist.visibility = View.VISIBLE
        }
        combine = 0
        vip = 0
        _binding.editLock.visibility = View.INVISIBLE
        // A new member starts with a blank form, handicap "0" and the shop's default area, with
        // delete disabled and cancel hidden.
        if (custNo == 0) {
            _binding.editCancel.visibility = View.INVISIBLE
            _binding.editDelete.isEnabled = false
            _binding.editDelete.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorGainsboro
                )
            )
            _binding.editPhone.setText("")
            _binding.editCustName.setText("")
            _binding.editNickName.setText("")
            _binding.editHandi3Ball.setText("0")
            // Common.shopArea is the default area.
            _binding.editArea.setText(Common.shopArea)
            _binding.editClub.setText("")
            _binding.editPassword.setText("")
            _binding.editPassword.tag = ""
        } else {
            // Cancel stays available only when a caller asked for a player (callPlayer non-zero).
            if (callPlayer == 0) {
                _binding.editCancel.visibility = View.INVISIBLE
            }
            // Requests the full record; the protocol 13 reply fills the form in receiveHOST.
            SocketUtil.sendToServer(13, custNo.toString() + "\t1\t")
        }
        // Read-only mode: the buttons are greyed out at creation time.
        if (intDirect == 7) {
            _binding.custRegist.isEnabled = false
            _binding.editDelete.isEnabled = false
            _binding.editSave.isEnabled = false
            _binding.custRegist.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGainsboro))
            _binding.editDelete.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGainsboro))
            _binding.editSave.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGainsboro))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Each new touch is reported to the application view model before normal dispatch.
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.root)
    }

    override fun onDestroy() {
        // Drops the static reference first, so no further server replies are routed to a destroyed
        // activity.
        Common.actPlayerMember = null
        try {
            // Cache clearing and the gc hint are best effort; any exception is ignored so
            // super.onDestroy still runs.
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (ex: Exception) {
        }

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // BACK answers false instead of going to super.onKeyDown, so default back handling is
            // skipped; the screen is left through its own exit and cancel buttons.
            KeyEvent.KEYCODE_BACK -> false
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Handles server replies. aRecvData[0] is a marker and the remaining entries are fields; row
     * fields are at index 1 custNo, 2 name, 3 password, 4 phone, 5 handicap, 6 combine, 7 area, 8
     * vip, 9 deleted, and optionally 11 "#", 12 nickname, 13 club.
     */
    override fun receiveHOST(protocol: Int, aRecvData: Array<String>) {
        when (protocol) {
            // Search (11 by number, 12 by text) and phone duplicate check (21) share one reply
            // flow: "T" rows accumulate, "+" asks for the next batch, "!" or "?" shows the list,
            // and "R" repeats the request with the "re" flag.
            11, 12, 21 -> {
                resultProtocol = protocol
                when (aRecvData[0]) {
                    "+" -> {
                        // The follow-up sends the same term (the form's phone for 21, finder
                        // otherwise) with lastCustNo, so the server can continue after the highest
                        // number already received.
                        SocketUtil.sendToServer(
                            protocol,
                            String.format("%s\t%s\t", if (protocol == 21) _binding.editPhone.text.toString() else finder, lastCustNo)
                        )
                    }
                    "T" -> {
                        // Appends a blank PlayerInfo and fills it in place at index aRow.
                        val aRow = playerInfos.size
                        playerInfos.add(F.PlayerInfo())
                        playerInfos[aRow].custNo = cint(aRecvData[1])
                        playerInfos[aRow].custName = aRecvData[2]
                        playerInfos[aRow].password = aRecvData[3]
                        playerInfos[aRow].phone = aRecvData[4]
                        playerInfos[aRow].handi3Ball = cint(aRecvData[5])
                        playerInfos[aRow].combine = cint(aRecvData[6])
                        playerInfos[aRow].area = aRecvData[7]
                        playerInfos[aRow].vip = cint(aRecvData[8])
                        playerInfos[aRow].deleted = cint(aRecvData[9])
                        // Rows shorter than 14 fields, or without "#" at index 11, leave nickName
                        // and club at their defaults.
                        try {
                            if (aRecvData[11] == "#") {
                                playerInfos[aRow].nickName = aRecvData[12]
                                playerInfos[aRow].club = aRecvData[13]
                            }
                        } catch (ex: Exception) {
                        }
                        // Keeps the maximum rather than the last value; for example, rows 17, 42
                        // and 30 leave lastCustNo at 42.
                        lastCustNo = lastCustNo.coerceAtLeast(cint(aRecvData[1]))
                        isFinded = true
                    }

                    "!", "?" -> {
                        LogUtil.e(
                            this,
                            "1-----------------------------------------" + aRecvData[0]
                        )
                        (application as BilliScoreApplication).requireWaitingClose()
                        LogUtil.e(
                            this,
                            "2-----------------------------------------" + aRecvData[0]
                        )
                        // Shows the collected rows; if no rows were collected, the current panel
                        // stays in place.
                        showFindList(protocol)
                    }

                    "R" -> if (protocol == 21) {
                        // Retries the request that produced this reply, this time with the "re"
                        // flag.
                        dupliPhoneCheck(_binding.editPhone.text.toString(), "re")
                    } else {
                        custFind("re")
                    }
                }
            }

            13, 24 -> {
                // The setText calls below trigger the text watchers, which set isEdit again.
                isEdit = false
                when (aRecvData[0]) {
                    "?" -> {
                    }
                    "T" -> {
                        custNo = cint(aRecvData[1])
                        _binding.editCustName.setText(aRecvData[2])
                        // The real password goes into the tag and the field shows asterisks of the
                        // same length from F.fullPad, so a 4-character password displays as four
                        // asterisks.
                        _binding.editPassword.tag = aRecvData[3]
                        _binding.editPassword.setText(F.fullPad("*", aRecvData[3].length))
                        _binding.editPhone.setText(aRecvData[4])
                        _binding.editHandi3Ball.setText(aRecvData[5])
                        combine = cint(aRecvData[6])
                        _binding.editArea.setText(aRecvData[7])
                        vip = cint(aRecvData[8])
                        try {
                            if (aRecvData[11] == "#") {
                                _binding.editNickName.setText(aRecvData[12])
                                _binding.editClub.setText(aRecvData[13])
                            }
                        } catch (ex: Exception) {
                        }
                        // Any stored password locks the record; an empty one hides the lock icon.
                        if (aRecvData[3].length > 0) {
                            isLock = true
                            _binding.editLock.setImageResource(R.drawable.lock)
                            _binding.editLock.visibility = View.VISIBLE
                        } else {
                            isLock = false
                            _binding.editLock.visibility = View.INVISIBLE
                        }
                        _binding.editCustName.isEnabled = !isLock
                        _binding.editNickName.isEnabled = !isLock
                        _binding.editClub.isEnabled = !isLock
                        // Both vip branches enable delete and save the same way.
                        if (vip == 1) {
                            _binding.editDelete.isEnabled = true
                            _binding.editDelete.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorTransparent
                                )
                            )
                            _binding.editSave.isEnabled = true
                            _binding.editSave.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorTransparent
                                )
                            )
                        } else {
                            _binding.editDelete.isEnabled = true
                            _binding.editDelete.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorTransparent
                                )
                            )
                            _binding.editSave.isEnabled = true
                            _binding.editSave.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorTransparent
                                )
                            )
                            if (SocketUtil.isClient) {
                                if (intDirect != 2) {


                                }
                            }
                        }
                    }
                }
            }

            // Result of a save ("T") or delete ("X") request. "M" reports that a member with the
            // same name and phone exists, and "S" or "A" ends the screen.
            14 -> {
                when (aRecvData[0]) {
                    "M" -> MessageBoxFragment.show(
                        supportFragmentManager,
                        "이름과 전화번호가\n\n같은 회원이 있습니다!"
                    )
                    "S", "A" -> {
                        if (intDirect > 0) {
                            // In DIRECT 2 search mode the reply carries the customer number and
                            // combine that finishChoice will return; an unparsable reply returns
                            // here.
                            if (intDirect == 2 && isFind) {
                                try {
                                    choiceCust = cint(aRecvData[1])
                                    choiceCombine = cint(aRecvData[2])
                                } catch (ex: Exception) {
                                    return
                                }
                            }
                            directResult()
                        } else {
                            // "S" becomes ADJUST 2 and "A" becomes ADJUST 1.
                            finishResult(if (aRecvData[0] == "S") 2 else 1)
                        }
                    }
                    else -> {
                    }
                }
                // Cleared only after directResult has read it, so a delete that ends through
                // directResult still reports CANCEL.
                isDeleteRuning = false
            }
        }
    }

    /**
     * ADJUST 0 means nothing changed: no result is set unless a temporary local copy was written,
     * in which case exit reports 2. For example, finishResult(0) after tempInsert returns ADJUST
     * 2, and without tempInsert it only finishes.
     */
    private fun finishResult(value: Int) {
        var adjustValue = value
        if (adjustValue == 0 && isTempWrite) adjustValue = 2
        if (adjustValue >= 1) {
            val intent = this.intent
            intent.putExtra("ADJUST", adjustValue)
            intent.putExtra("IS_FIND", isFind)
            setResult(Common.RES_CODE_SUCCESS, intent)
        }
        finish()
    }

    /**
     * Returns the picked customer with the name, handicap and combine stored in the choice fields,
     * and adds ADJUST 2 only if a local copy was written.
     */
    private fun finishChoice(choiceCust: Int) {
        val intent = this.intent
        if (isTempWrite) {
            intent.putExtra("ADJUST", 2)
        }
        intent.putExtra("CHOICE", choiceCust)
        intent.putExtra("NAME", choiceCustName)
        intent.putExtra("HANDI", choiceHandi)
        intent.putExtra("COMBINE", choiceCombine)
        intent.putExtra("IS_FIND", isFind)
        setResult(Common.RES_CODE_SUCCESS, intent)
        finish()
    }

    /**
     * Writes a local Customer row for a picked customer who is not in the local table, always with
     * vip 0, and marks isTempWrite. The array follows the same field layout as a "T" reply.
     */
    private fun tempInsert(aRecvData: Array<String>) {
        val sql = "SELECT Cust_No FROM Customer WHERE Cust_No = " + aRecvData[1]
        // A query result of 0 is taken to mean there is no local row for that number.
        if (Db.valueInt(sql) == 0) {
            val player = F.PlayerInfo()
            player.custNo = cint(aRecvData[1])
            player.custName = aRecvData[2]
            player.password = aRecvData[3]
            player.phone = aRecvData[4]
            player.handi3Ball = cint(aRecvData[5])
            player.combine = cint(aRecvData[6])
            player.area = aRecvData[7]
            player.vip = 0
            Db.saveCustomer(0, player)
            Log.d("TAGTAG", "tempInsert Host에서 선택했는데 Vip가 아닙니다.")
            isTempWrite = true
        }
    }

    private fun custFindOnClick() {
        custFind("")
    }

    /**
     * Every search resets the paging cursor and the collected rows; a term shorter than 2
     * characters stops after the reset without a request.
     */
    private fun custFind(re: String) {
        finder = _binding.editFinder.text.toString()
        lastCustNo = 0
        playerInfos.clear()
        if (finder!!.length < 2) return
        // Exactly four digits go out as protocol 11, and anything else as 12; for example "1234"
        // uses 11, while "12345" or "ㄱㄴ" use 12.
        if (finder!!.length == 4 && F.isNumber(finder!!)) {
            SocketUtil.sendToServer(
                11,
                "$finder\t$lastCustNo\t$re\t"
            )
        } else {
            SocketUtil.sendToServer(
                12,
                "$finder\t$lastCustNo\t$re\t"
            )
        }
    }

    /**
     * Switches from search to the form for a new entry, with delete disabled because there is no
     * record yet.
     */
    private fun custRegistOnClick() {
        _binding.llRegist.visibility = View.VISIBLE
        _binding.llFind.visibility = View.INVISIBLE
        _binding.editDelete.isEnabled = false
        _binding.editDelete.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorGainsboro
            )
        )
        isEdit = false
    }

    private fun custExitOnClick() {
        finishResult(0)
    }

    /**
     * Builds the search term one key at a time; letters produce the consonant found at that QWERTY
     * position on the standard Korean layout, and the other keys produce digits.
     */
    private fun keyInOnClick(v: View) {
        var keyin = ""
        // The backspace branch sits inside the final else-if, so backspace on an empty field does
        // nothing.
        if (v.id == R.id.vQ) keyin = "ㅂ" else if (v.id == R.id.vW) keyin = "ㅈ" else if (v.id == R.id.vE) keyin =
            "ㄷ" else if (v.id == R.id.vR) keyin = "ㄱ" else if (v.id == R.id.vT) keyin =
            "ㅅ" else if (v.id == R.id.vA) keyin = "ㅁ" else if (v.id == R.id.vS) keyin =
            "ㄴ" else if (v.id == R.id.vD) keyin = "ㅇ" else if (v.id == R.id.vF) keyin =
            "ㄹ" else if (v.id == R.id.vG) keyin = "ㅎ" else if (v.id == R.id.vZ) keyin =
            "ㅋ" else if (v.id == R.id.vX) keyin = "ㅌ" else if (v.id == R.id.vC) keyin =
            "ㅊ" else if (v.id == R.id.vV) keyin = "ㅍ" else if (v.id == R.id.v1) keyin =
            "1" else if (v.id == R.id.v2) keyin = "2" else if (v.id == R.id.v3) keyin =
            "3" else if (v.id == R.id.v4) keyin = "4" else if (v.id == R.id.v5) keyin =
            "5" else if (v.id == R.id.v6) keyin = "6" else if (v.id == R.id.v7) keyin =
            "7" else if (v.id == R.id.v8) keyin = "8" else if (v.id == R.id.v9) keyin =
            "9" else if (v.id == R.id.v0) keyin = "0" else if (v.id == R.id.vBS) if (_binding.editFinder.length() > 0) {
            // Removes the last character and leaves keyin empty, so nothing is appended
            // afterwards.
            val s = _binding.editFinder.text.toString()
            _binding.editFinder.setText(s.substring(0, _binding.editFinder.length() - 1))
            keyin = ""
        }
        if (keyin != "") _binding.editFinder.append(keyin)
        // Moves the cursor to the end after each key so the next append follows the visible text.
        _binding.editFinder.setSelection(_binding.editFinder.length())
    }

    private fun editPhoneOnClick() {
        if (isLock) unLockMessage() else
            reqKeyboardNumber.launch(
                Intent(applicationContext, KeyboardNumber::class.java)
                    .putExtra("TITLE", "전화번호")
                    .putExtra("MODE", "phone")
                    .putExtra(
                        "VALUE",
                        _binding.editPhone.text.toString()
                    )
            )
    }

    /**
     * Starts a phone duplicate search with cursor 0; matches appear in the list in duplicate mode
     * once "!" or "?" arrives.
     */
    private fun dupliPhoneCheck(checkPhone: String, re: String) {
        lastCustNo = 0
        playerInfos.clear()
        SocketUtil.sendToServer(
            21,
            "$checkPhone\t0\t$re\t"
        )
    }

    private fun editHandi3BallOnClick() {
        reqKeyboardNumber.launch(
            Intent(
                applicationContext,
                KeyboardNumber::class.java
            ).putExtra("TITLE", "핸디")
                .putExtra("MODE", "handi")
                .putExtra("VALUE", _binding.editHandi3Ball.text.toString())
        )
    }

    private fun editAreaOnClick() {
        reqKeyboardNumber.launch(
            Intent(
                applicationContext,
                KeyboardNumber::class.java
            ).putExtra("TITLE", "지역")
                .putExtra("MODE", "area")
                .putExtra(
                    "VALUE",
                    _binding.editArea.text.toString()
                )
        )
    }

    /**
     * Sends the masked text as VALUE and the real password as PASS, and the result writes both
     * back.
     */
    private fun editPasswordOnClick() {
        if (isLock) unLockMessage() else reqKeyboardNumber.launch(
            Intent(
                applicationContext, KeyboardNumber::class.java
            ).putExtra("TITLE", "비밀번호(선택)")
                .putExtra("MODE", "password").putExtra(
                    "VALUE",
                    _binding.editPassword.text.toString()
                ).putExtra(
                    "PASS",
                    _binding.editPassword.tag.toString()
                )
        )
    }

    private fun editLockOnClick() {
        // Only a locked record opens the code prompt; the reply is checked in the pass_lock
        // branch.
        if (isLock) reqKeyboardNumber.launch(
            Intent(applicationContext, KeyboardNumber::class.java).putExtra("TITLE", "비밀번호").putExtra(
                "MODE", "pass_lock"
            ).putExtra("VALUE", "").putExtra("PASS", "")
        )
    }

    private fun unLockMessage() {
        MessageBoxFragment.show(supportFragmentManager, "수정 전에 비밀번호를\n\n풀어주세요!")
    }

    private fun editExitOnClick() {
        // From the list, exit returns to the list; otherwise it closes with ADJUST 0.
        if (fromList) {
            _binding.llList.visibility = View.VISIBLE
            _binding.llRegist.visibility = View.INVISIBLE
        } else {
            finishResult(0)
        }
    }

    private fun memberCancelOnClick() {
        // With no caller waiting for a player the screen just closes; otherwise the delete flag is
        // reused so directResult returns CANCEL.
        if (callPlayer == 0) {
            finishResult(0)
        } else {
            isDeleteRuning = true
            directResult()
        }
    }

    private fun directResult() {
        // DIRECT 2 with search returns a choice; otherwise the intent gets either CANCEL or the
        // form's name and handicap.
        if (intDirect == 2 && isFind) {
            finishChoice(choiceCust)
        } else {
            val intent = this.intent
            if (isDeleteRuning) {
                intent.putExtra("CANCEL", true)
            } else {
                // Nickname mode (Common.nameNick 1) uses the nickname when it is not blank, and
                // the legal name otherwise.
                if (Common.nameNick == 1 &&
                    _binding.editNickName.text.toString().trim() != ""
                ) {
                    intent.putExtra("NAME", _binding.editNickName.text.toString())
                } else {
                    intent.putExtra("NAME", _binding.editCustName.text.toString())
                }
                intent.putExtra("HANDI", cint(_binding.editHandi3Ball.text.toString()))
            }
            intent.putExtra("IS_FIND", isFind)
            setResult(Common.RES_CODE_SUCCESS, intent)
            finish()
        }
    }

    private fun memberDeleteOnClick() {
        val intent = Intent(applicationContext, KeyboardNumber::class.java)
        // With no password, the prompt title shows the confirmation code that the pass_delete
        // branch expects.
        if (_binding.editPassword.length() > 0) intent.putExtra("TITLE", "비밀번호") else intent.putExtra(
            "TITLE",
            "삭제확인 0000"
        )
        intent.putExtra("MODE", "pass_delete").putExtra("VALUE", "").putExtra("PASS", "")
        reqKeyboardNumber.launch(intent)
    }

    /**
     * Marks the local row deleted and stamps Adjust with the current time before telling the
     * server; the protocol 14 reply then closes the screen.
     */
    private fun deleteRun() {
        isDeleteRuning = true
        Common.nowDeleteCust = custNo
        Db.query("UPDATE Customer SET Deleted = 1, Solo = 1, Adjust = '" + F.dateFormat("yyyyMMddHHmmss") + "' WHERE Cust_No = " + cstr(custNo))
        SocketUtil.sendToServer(14, "X\t$custNo\t\t")
    }

    private fun memberSaveOnClick() {
        // Name needs at least 2 characters and phone at least 12, so an 11-character phone is
        // rejected with a message and nothing is sent.
        if (_binding.editCustName.length() < 2 || _binding.editPhone.length() < 12) {
            MessageBoxFragment.show(supportFragmentManager, "전화번호와\n이름(2자이상)은\n필수 입니다!")
        } else {
            var realVip = "0"
            // In DIRECT 2 search mode the name and handicap are taken from the form now, while
            // customer number and combine wait for the save reply.
            if (intDirect == 2 && isFind) {
                choiceCust = 0
                choiceCombine = 0
                choiceCustName =
                    if (Common.nameNick == 1 && _binding.editNickName.text.toString()
                            .trim() != ""
                    ) {
                        _binding.editNickName.text.toString()
                    } else {
                        _binding.editCustName.text.toString()
                    }
                choiceHandi = cint(_binding.editHandi3Ball.text.toString())
            }
            // New member: vip "1" only in large mode outside DIRECT 2. Existing member: the stored
            // vip, forced to "1" in INTERNET mode; for example, vip 0 edited online is sent as
            // "1".
            if (custNo == 0) {
                if (Common.isLargeMode && intDirect != 2) {
                    realVip = "1"
                }
            } else {
                realVip = cstr(vip)
                if (Common.networkMode === NetworkModeType.INTERNET) {
                    realVip = "1"
                }
            }
            // Initial-consonant forms of name and nickname go with the record, matching the
            // consonant keypad used for searching.
            val custNamePhoneetic = F.hanInitial(_binding.editCustName.text.toString())
            val custNickNamePhoneetic = F.hanInitial(_binding.editNickName.text.toString())
            // Field order of the save request; custNo 0 marks a new member, and the password comes
            // from the tag, not the masked text.
            SocketUtil.sendToServer(
                14,
                listOf(
                    "T",
                    custNo,
                    _binding.editCustName.text,
                    _binding.editHandi3Ball.text,
                    _binding.editPhone.text,
                    _binding.editPassword.tag,
                    _binding.editArea.text,
                    custNamePhoneetic,
                    realVip,
                    _binding.editNickName.text,
                    custNickNamePhoneetic,
                    _binding.editClub.text
                ).appendTab()
            )
        }
    }

    /**
     * Moves the collected rows into a new adapter and shows the list. In duplicate-phone mode (21)
     * the list replaces the form and offers the overlap button; otherwise it replaces the search
     * panel.
     */
    private fun showFindList(protocol: Int) {
        if (playerInfos.size == 0) {
            isFinded = false
            return
        }
        if (protocol == 21) {
            _binding.listTitle.text = "전화가 중복됨!"
            _binding.listOverlap.visibility = View.VISIBLE
            _binding.llRegist.visibility = View.INVISIBLE
            _binding.llList.visibility = View.VISIBLE
        } else {
            _binding.listTitle.text = "선택 하세요."
            _binding.listOverlap.visibility = View.INVISIBLE
            _binding.llFind.visibility = View.INVISIBLE
            _binding.llList.visibility = View.VISIBLE
        }
        playerAdapter = PlayerAdapter(this)
        for (i in 0 until playerInfos.size) {
            val info: F.PlayerInfo = playerInfos[i]
            // The row label follows the same nickname-or-name rule as directResult.
            val item: PlayerItem =
                if (Common.nameNick == 1 && info.nickName!!.trim() != "") {
                    PlayerItem(
                        info.custNo,
                        info.phone!!,
                        info.nickName!!,
                        info.handi3Ball,
                        info.area!!,
                        info.combine,
                        info.vip
                    )
                } else {
                    PlayerItem(
                        info.custNo,
                        info.phone!!,
                        info.custName!!,
                        info.handi3Ball,
                        info.area!!,
                        info.combine,
                        info.vip
                    )
                }
            playerAdapter.addItem(item)
        }
        // Rows are cleared after copying, so the next search or paging reply starts empty.
        playerInfos.clear()
        _binding.lvList.adapter = playerAdapter
        _binding.lvList.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val pitem =
                playerAdapter.getItem(position) as PlayerItem
            choiceCombine = pitem.combine
            choiceCustName = pitem.name
            choiceHandi = pitem.handi
            // A non-VIP pick made for a calling screen on a client gets a local copy before it is
            // returned.
            if (pitem.vip != 1) {
                if (callPlayer == 1 || callPlayer == 2) {
                    if (SocketUtil.isClient) {
                        val tmpCust = arrayOf(
                            "T",
                            cstr(pitem.custNo),
                            pitem.name,
                            "",
                            pitem.phone,
                            cstr(pitem.handi),
                            cstr(pitem.combine),
                            pitem.area,
                            "0"
                        )
                        tempInsert(tmpCust)
                    }
                }
            }
            // In duplicate-phone mode choiceFind ignores the tap, so the choice fields are set but
            // nothing else happens.
            choiceFind(pitem.custNo)
        }
    }

    private fun choiceFind(choiceCust: Int) {
        // Rows from a phone duplicate check only show what already exists, so tapping one does
        // nothing.
        if (resultProtocol == 21) {
            return
        } else {
            _binding.llList.visibility = View.INVISIBLE
            // In management mode the tapped member is loaded into the form through protocol 13;
            // otherwise it is returned at once.
            if (callPlayer == 0) {
                _binding.llRegist.visibility = View.VISIBLE
                _binding.editDelete.isEnabled = true
                _binding.editDelete.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorTransparent
                    )
                )
                fromList = true
                SocketUtil.sendToServer(13, "$choiceCust\t1\t")
            } else {
                finishChoice(choiceCust)
            }
        }
    }

    private fun listExitOnClick() {
        // Leaving a duplicate list clears the phone so the same number is not kept; leaving a
        // search list clears the term and goes back to search.
        if (resultProtocol == 21) {
            _binding.editPhone.setText("")
            _binding.llRegist.visibility = View.VISIBLE
            _binding.llList.visibility = View.INVISIBLE

        } else {
            _binding.editFinder.setText("")
            _binding.llFind.visibility = View.VISIBLE
            _binding.llList.visibility = View.INVISIBLE
        }
    }

    /**
     * Keeps the duplicate phone and goes back to the form, so the member can still be saved with
     * it.
     */
    private fun listOverlapOnClick() {
        _binding.llRegist.visibility = View.VISIBLE
        _binding.llList.visibility = View.INVISIBLE
    }

}
