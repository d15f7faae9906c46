/*
 * Member-picking screen that lists VIP customers from the local Db in a seven-column grid grouped
 * by handicap. It lets the operator fill two seats, fill up to eight ordered slots for a
 * multi-player match, or open a member's record. onCreate reads the call mode and preselected
 * players from the launching intent and, for multi-player modes, copies Common.matchInfoList into
 * a local working list. It then builds the grid through setMemberList and starts askAdjust, which
 * either queries the server over the socket or launches a member download. Taps go through
 * itemOnClick, which keeps player1/player2 or playCustNo and manyPlay in step with each grid
 * item's visi mark. custChoiceOnClick writes the selection back into the result intent and
 * Common.matchInfoList; the slot row can be reordered by dragging (orderTouch, changeMP,
 * movePlayer).
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvitec.billiscore.databinding.ActivityMemberShipBinding
import java.util.Timer
import java.util.TimerTask

/**
 * Implements IMemberShip so that code holding Common.actMemberShip can call receiveHOST and
 * socketColor on the live screen; that reference is set in onCreate and cleared in onDestroy.
 */
class MemberShip : AppCompatActivity(), IMemberShip {

    private lateinit var _binding: ActivityMemberShipBinding
    /**
     * Rebuilt from scratch on every setMemberList call; entries with custNo -1 are blank filler
     * cells that pad each handicap group to a full row of seven.
     */
    private var memberList: ArrayList<MemberShipItem>? = null
    private lateinit var rcvAdapter: MemberShipAdapter
    /**
     * Modes seen here: 0 opens a member record on tap, 1 and 2 fill the two seats, 9 and 10 fill
     * up to eight slots, and 10 also reorders the board's players.
     */
    private var callPlayer = 0 //9, 10: 여러 명 선택
    private var isResume = false
    //player handicap combineNo
    class PlayerDto(var custNo:Int = 0, var handi: Int = 0, var combine: Int = 0) {
        fun clear() {
            custNo = 0
            handi = 0
            combine = 0
        }
    }
    private var player1 = PlayerDto()
    private var player2 = PlayerDto()
    /**
     * Slot i holds the customer number of player i+1, with 0 meaning empty; kept parallel to the
     * texts in manyPlay.
     */
    private var playCustNo = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    /**
     * Number of usable slots: 8 by default, taken from the board in mode 10 and forced to 4 for
     * doubles; slots past hmp show "-" and get no touch listener.
     */
    private var hmp = 8
    /**
     * View x at ACTION_DOWN, used both to compute the drag offset and, in changeMP, to tell a left
     * drag from a right one.
     */
    private var vgetX = 0f
    private var eventX = 0f
    /**
     * Resting x of each slot title, captured once on the first drag by setMP; mp[0] == 0 marks
     * "not captured yet".
     */
    private val mp = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
    private val manyPlay = arrayOfNulls<TextView>(8)
    private lateinit var reqPlayerLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqMemberDownLauncher: ActivityResultLauncher<Intent>
    companion object {
        //8명일때사용한다. 1~8까지. 5명이면:1,2,3,4,5
        val matchInfoList: List<MatchResultInfo> = (0..8).map { MatchResultInfo(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMemberShipBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        Common.actMemberShip = this

        // Result from PlayerMember: ADJUST 1 requests a sync through receiveHOST(219), ADJUST 2
        // reloads the grid. A positive CHOICE is then selected as if it had been tapped.
        reqPlayerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val reIntent: Intent? = result.data
                if(reIntent != null) {
                    val adjust = reIntent.getIntExtra("ADJUST", 0)
                    val choice = reIntent.getIntExtra("CHOICE", 0)
                    Log.d("TAGTAG", "adjust = $adjust, choice = $choice")
                    when (adjust) {
                        1 -> { //동기화
                            receiveHOST(219, arrayOf(""))
                        }
                        2 -> { //목록 다시 읽기
                            setMemberList()
                        }
                    }
                    if (choice > 0) {
                        subclickItem(choice)
                    }
                }
            }
        }

        // Starts a full member download only when the keypad reports the pass_memberdown mode and
        // the returned PASS equals the fixed code compared below; any other result is ignored.
        reqKeyboardNumberLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val reIntent: Intent? = result.data
                if(reIntent != null) {
                    val mode = reIntent.getStringExtra("MODE")
                    val pass = reIntent.getStringExtra("PASS")
                    if(mode != null && mode == "pass_memberdown") {
                        if (pass != null && pass == "8520") memberDownload(true)
                    }
                }
            }
        }

        // A successful download changes the Customer table, so the grid is rebuilt to show it.
        reqMemberDownLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
               setMemberList()
            }
        }

        _binding.custRecord.setOnClickListener { custRecordOnClick() }

        _binding.textPlayer1.setOnClickListener { textPlayer1OnClick() }
        _binding.textPlayer2.setOnClickListener { textPlayer2OnClick() }
        // Both confirm buttons share one handler, which covers the two-seat layout and the
        // multi-choice layout.
        listOf(_binding.custChoice, _binding.multichoice).forEach { v ->
            v.setOnClickListener { custChoiceOnClick() }
        }
        _binding.custRegist.setOnClickListener { custRegistOnClick() }
        _binding.custCancel.setOnClickListener { custCancelOnClick() }

        val inIntent = intent
        callPlayer = inIntent.getIntExtra("CALL_PLAYER", 0) //0:회원등록, 1,2 일반
        player1.custNo = inIntent.getIntExtra("PLAYER1", 0)
        player2.custNo = inIntent.getIntExtra("PLAYER2", 0)

        Log.d("TAGTAG", "p1CustNo = ${player1.custNo}, p2CustNo = ${player2.custNo}")

        // The Common.movePlayer calls reorder the board's players before they are copied into the
        // slots below. For doubles, custChoiceOnClick applies the mirrored sequence
        // (0,3),(3,2),(2,0) before returning.
        if(callPlayer == 0) {
            _binding.vTitle.visibility  = View.VISIBLE
            _binding.iTitle.visibility  = View.VISIBLE
        } else if(callPlayer == 9) {
            _binding.multiChoice.visibility = View.VISIBLE
        } else if(callPlayer == 10) {
            _binding.multiChoice.visibility = View.VISIBLE
            hmp = Common.actBilliardBoard!!.howManyPlayer
            if(Common.actBilliardBoard!!.isDouble) {
                hmp = 4
                Common.movePlayer(0, 2)
                Common.movePlayer(2, 3)
                Common.movePlayer(3, 0)
            } else {
                if(hmp == 5) {
                    Common.movePlayer(4, 5)
                    Common.movePlayer(5, 6)
                } else if(hmp == 6) {
                    Common.movePlayer(4, 5)
                    Common.movePlayer(5, 6)
                    Common.movePlayer(6, 7)
                }
            }
        }

        // matchInfoList.size is 9, so i runs 1..8 and fills all eight playCustNo entries from
        // Common.matchInfoList[1..8].
        if(callPlayer == 9 || callPlayer == 10) { //1~8번플레이
            for(i in 1 until matchInfoList.size) {
                val mi = Common.matchInfoList[i]
                val playerNo = i -1
                playCustNo[playerNo] = mi.custNo
                matchInfoList[i].load(mi)
            }
        }

        // The grid item height is cached in Options; a stored 0 leaves it at 0, which makes
        // onResume measure and save it.
        if(Common.memberShipItemHeight == 0) { //최초 멤버쉽화면일떄
            Common.memberShipItemHeight = Db.valueInt("SELECT ifnull(Data,'0') FROM Options WHERE Name = 'MemberShipItemHeight'")
        }

        // Seven columns must match the seven-cell padding that setMemberList adds around each
        // handicap group.
        val lm = GridLayoutManager(this, 7)
        _binding.memberRcv.layoutManager = lm

        var dividerItemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(resources, R.drawable.shape_divider, null)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
        _binding.memberRcv.addItemDecoration(dividerItemDecoration)

        dividerItemDecoration = DividerItemDecoration(
            applicationContext,
            DividerItemDecoration.HORIZONTAL
        )
        ResourcesCompat.getDrawable(resources, R.drawable.shape_divider, null)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
        _binding.memberRcv.addItemDecoration(dividerItemDecoration)

        // The array order must match getPOld and the playCustNo indices, because drags move text
        // and customer numbers by these indices.
        manyPlay[0] = _binding.mPlayer1
        manyPlay[1] = _binding.mPlayer2
        manyPlay[2] = _binding.mPlayer3
        manyPlay[3] = _binding.mPlayer4
        manyPlay[4] = _binding.mPlayer5
        manyPlay[5] = _binding.mPlayer6
        manyPlay[6] = _binding.mPlayer7
        manyPlay[7] = _binding.mPlayer8
        // hmpCnt counts from 1, so only the first hmp slots become draggable. For example, with
        // hmp = 5, slots 6 to 8 show "-".
        var hmpCnt = 0
        manyPlay.forEach {
            it!!.text = ""
            hmpCnt++
            if(hmpCnt <= hmp) {
                // Returning true consumes the gesture, so MOVE and UP events keep coming to
                // orderTouch for this view.
                it.setOnTouchListener(fun(v,e):Boolean{ //v:누른 객체, e:이벤트
                    v.performClick()
                    orderTouch(v, e)
                    return true
                })
            } else {
                it.text = "-"
            }
        }

        socketColor()
        // setMemberList initialises the lateinit rcvAdapter. Any handler that touches it
        // (unChoice, subclickItem, itemOnClick, the launcher callbacks) needs this call to have
        // run first.
        setMemberList()
        askAdjust()
    }

    /**
     * Every touch-down is reported to the application view model before normal dispatch, whichever
     * view it lands on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds one SQL statement in two halves. The first half is the real VIP members. The second
     * half gives one separator row per Handi3Ball, with Cust_No 0 and the handicap in the name
     * column. The halves are joined by UNION and ordered by handicap descending, then name. "@" is
     * a placeholder for extra non-VIP customers who are already chosen, so they also appear in the
     * grid.
     */
    private fun setMemberList() {
        memberList = ArrayList()

        var sql = ""
        //Common.vip만 가져오기
        if(Common.networkMode == NetworkModeType.INTERNET)
            sql = "SELECT Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name\nFROM Customer\nWHERE Vip = 1\nAND Cust_no > 3\nAND Cust_No not Between 800000 AND 810000\nAND Deleted = 0\nUNION @ \nSELECT 0, '', '', Handi3Ball, 0, Handi3Ball, Combine_No, ''\nFROM Customer\nWHERE Vip = 1\nAND Cust_no > 3\nAND Cust_No not Between 800000 AND 810000\nAND Deleted = 0\nGROUP BY Handi3Ball \nORDER BY Handi3Ball DESC, Cust_Name"
        else
            sql = "SELECT Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name\nFROM Customer\nWHERE Vip = 1\nAND Cust_no > 3\nAND Cust_No not Between 800000 AND 810000\nAND Solo = 0\nAND Deleted = 0\nUNION @ \nSELECT 0, '', '', Handi3Ball, 0, Handi3Ball, Combine_No, ''\nFROM Customer\nWHERE Vip = 1\nAND Cust_no > 3\nAND Cust_No not Between 800000 AND 810000\nAND Deleted = 0\nAND Solo = 0\nGROUP BY Handi3Ball \nORDER BY Handi3Ball DESC, Cust_Name"
        var add = ""
        // Preselected seats may be non-VIP, so they are added with their own SELECT ending in
        // UNION. For example, player1 12 and player2 0 give "Cust_No in (12, 0)".
        if(player1.custNo  > 0 || player2.custNo > 0) {
            add = """
                SELECT Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name
                FROM Customer
                WHERE Vip = 0
                AND Cust_No not Between 800000 AND 810000
                AND Cust_No in (${player1.custNo}, ${player2.custNo}) UNION 
            """.trimIndent()
        } else {
            // Each slot is followed by a comma and the list is closed with 0, so eight slots
            // always give nine values, such as 5,9,0,0,0,0,0,0,0.
            if(callPlayer == 9 || callPlayer == 10) {
                var custIn = ""
                playCustNo.forEach { pCustNo ->
                    custIn += F.cstr(pCustNo) + ","
                }
                custIn += "0"
                add = "SELECT Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name\nFROM Customer\nWHERE Vip =  0\nAND Cust_No not Between 800000 AND 810000\nAND Cust_No in ($custIn) UNION "
            }
        }
        // With no chosen players add is empty, and only the VIP and separator halves remain.
        sql = sql.replace("@", add)

        var handi : Int
        var custNo = 0
        var sCustName : String? = ""
        var combineNo : Int
        var backPhone: String? = ""
        var cnt = 0
        var bgColor = R.color.colorWhite
        var visi = View.INVISIBLE
        var lastName: String? = ""

        Log.d("TAGTAG", sql)
        // cnt is the column (0..6) of the next cell within the current handicap group.
        Db.select(sql) {c ->
            while (c.moveToNext()) {
                // A group longer than seven cells simply wraps to the next grid row.
                if(cnt > 6) cnt = 0
                custNo = c.getInt(0)
                handi = c.getInt(5)
                combineNo = c.getInt(6)
                // Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name
                sCustName = c.getString(3)
                // With nameNick 1, a non-blank nickname replaces the customer name.
                if(Common.nameNick == 1) {
                    val nickName = c.getString(7)
                    if(nickName.trim() != "") sCustName = c.getString(7)
                }
                // The back phone is shown only on the second of two consecutive rows with the same
                // display name, so look-alike members can be told apart; the first of the pair
                // gets "".
                backPhone = if(sCustName == lastName) c.getString(2) else ""
                lastName = sCustName
                visi = View.INVISIBLE

                // At a separator, the unfinished row is padded to seven with -1 fillers in the old
                // colour and the column resets. The colour then alternates transparent/lavender;
                // the start value white makes the first group transparent. The separator itself is
                // added below as the group's first cell.
                if(custNo == 0) { //핸디 구분 행
                    if(cnt > 0){
                        for (j in cnt until 7) {
                            memberList!!.add(MemberShipItem(-1, bgColor))
                        }
                    }
                    cnt = 0
                    bgColor = if(bgColor == R.color.colorTransparent) R.color.colorLavender else R.color.colorTransparent
                } else if(callPlayer == 9 || callPlayer == 10) { //9든10이든 8개 셀에 보여주기
                    for( j in playCustNo.indices) {
                        if(playCustNo[j] == custNo) {
                            manyPlay[j]!!.text = sCustName!!
                            visi = View.VISIBLE
                            break
                        }
                    }
                } else {
                    // Seat handicap and combine values are filled from the database here, because
                    // the intent passes only customer numbers.
                    if(custNo == player1.custNo) {
                        player1.handi = handi
                        player1.combine = combineNo
                        _binding.textPlayer1.setText(sCustName)
                        visi = View.VISIBLE
                    } else if(custNo == player2.custNo) {
                        player2.handi = handi
                        player2.combine = combineNo
                        _binding.textPlayer2.setText(sCustName)
                        visi = View.VISIBLE
                    }
                }
                memberList!!.add(MemberShipItem(custNo, sCustName!!, backPhone!!, handi, combineNo, bgColor, visi))
                cnt++
            }

            // Pads the last group so that the download cell, if added, starts at the beginning of
            // a row.
            for (j in cnt until 7) {
                memberList!!.add(MemberShipItem(-1, bgColor))
            }

        }

        // itemOnClick treats a custNo 0 item with a negative combineNo as this download cell and
        // opens the password prompt.
        if(SocketUtil.isClient || Common.networkMode == NetworkModeType.INTERNET) {
            // custNo: 0---> 회원다운로드 , - colorTransparent
            memberList!!.add(MemberShipItem(0, -1, R.color.colorTransparent))
        }

        // A new adapter replaces the old one each time, so marks set on the previous dataList are
        // rebuilt from player1, player2 and playCustNo.
        rcvAdapter = MemberShipAdapter(this, memberList!!)
        _binding.memberRcv.adapter = rcvAdapter
        rcvAdapter.setItemClick(object : MemberShipAdapter.ItemClick {
            override fun onClick(view: View, position: Int) {
                itemOnClick(position)
            }
        })
        // A long press only shows the item's customer and combine numbers as a toast; it changes
        // no selection.
        rcvAdapter.setItemLongClick(object : MemberShipAdapter.ItemLongClick {
            override fun onLongClick(view: View, position: Int) {
                val custNo = rcvAdapter.dataList[position].custNo
                val combineNo = rcvAdapter.dataList[position].combineNo
                BilliScoreApplication.application.applicationViewModel.toast("${F.cstr(custNo)}/${F.cstr(combineNo)}")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.wrapper)
        isResume = true

        // The grid height is known only after layout. The timer task first fires after 500 ms, and
        // the handler cancels it after it has measured once.
        if(Common.memberShipItemHeight == 0) {
            ttGetHeight =  getHeight()
            timerGetHeight.schedule(ttGetHeight, 500, 1000) //0.5초후부터 1초씩
        }
    }

    /**
     * Clears Common.actMemberShip so that outside code stops calling into a destroyed screen.
     */
    override fun onDestroy() {
        timerGetHeight.cancel()
        Common.actMemberShip = null
        try {
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // The back key returns false without reaching super.onKeyDown, so the default back
            // handling that starts there does not run; leaving goes through the cancel or confirm
            // buttons.
            KeyEvent.KEYCODE_BACK -> {
                false
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    var ttGetHeight: TimerTask? = null
    private var timerGetHeight = Timer()
    /**
     * The task runs on the Timer's own thread, so it only posts a message; the view is read in the
     * main-looper handler.
     */
    fun getHeight(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val msg: Message = timerGetHeightHandler.obtainMessage()
                timerGetHeightHandler.sendMessage(msg)
            }
        }
    }

    val timerGetHeightHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Usable height is the RecyclerView height minus its vertical padding. It is saved
            // with REPLACE so the Options row is created or overwritten, and later screens skip
            // measuring.
            Common.memberShipItemHeight = _binding.memberRcv.height - (_binding.memberRcv.paddingTop + _binding.memberRcv.paddingBottom)
            Db.query("REPLACE INTO Options (Name, Data) VALUES ('MemberShipItemHeight', '${Common.memberShipItemHeight}');" )

            ttGetHeight!!.cancel()
        }
    }

    /**
     * Tapping a filled seat label empties that seat and removes its mark from the grid.
     */
    private fun textPlayer1OnClick() {
        if (player1.custNo == 0) return
        unChoice(player1.custNo)
        player1.custNo = 0
        player1.handi = 0
        player1.combine = 0
        _binding.textPlayer1.text = ""
    }

    private fun textPlayer2OnClick() {
        if (player2.custNo == 0) return
        unChoice(player2.custNo)
        player2.custNo = 0
        player2.handi = 0
        player2.combine = 0
        _binding.textPlayer2.text = ""
    }

    /**
     * forEachIndexed is inline, so return leaves unChoice at the first match; only the first item
     * with that customer number is unmarked.
     */
    private fun unChoice(unCust_no: Int) {
        if(unCust_no <= 0) return
        rcvAdapter.dataList.forEachIndexed { i, e ->
            if(unCust_no == rcvAdapter.dataList[i].custNo) {
                rcvAdapter.dataList[i].visi = View.INVISIBLE
                rcvAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * While a game is running the screen stays open. Otherwise it returns PLAYER1 = -1 to the
     * caller as a request for the record view.
     */
    private fun custRecordOnClick() {
        if(Common.actBilliardBoard?.isRunning == true) {
            MessageBoxFragment.show(supportFragmentManager, "게임중 입니다.\n\n종료후 조회 하세요!")
        } else {
            try { WaitingFragment.show(supportFragmentManager) } catch (ex: Exception) { LogUtil.e(this, "onClick_cust_record "+ex.message) }
            val intent = intent
            intent.putExtra("PLAYER1", -1)
            setResult(Common.RES_CODE_SUCCESS, intent)
            finish()
        }
    }

    /**
     * Reuses the launching intent as the result, so its original extras travel back, overwritten
     * by the keys set here.
     */
    private fun custChoiceOnClick() {
        val intent = intent
        intent.putExtra("PLAYER1", player1.custNo)
        intent.putExtra("1NAME", _binding.textPlayer1.text)
        intent.putExtra("1COMBINE", player1.combine)
        intent.putExtra("1HANDI", player1.handi)
        intent.putExtra("PLAYER2", player2.custNo)
        intent.putExtra("2NAME", _binding.textPlayer2.text)
        intent.putExtra("2COMBINE", player2.combine)
        intent.putExtra("2HANDI", player2.handi)
        intent.putExtra("CALL_PLAYER", callPlayer)

        Log.d("TAGTAG", "callPlayer = $callPlayer")
        // For each slot, the Common entry is reset, then loaded from the local info of whichever
        // player now holds that customer number. For example, if customer 40 was dragged from slot
        // 1 to slot 3, Common[3] gets the info saved for local entry 1.
        if(callPlayer == 9 || callPlayer == 10) {
            for(i in playCustNo.indices) {
                val playerNo = i + 1
                val mi = Common.matchInfoList[playerNo]
                mi.exists = false
                if(playCustNo[i] > 0) {
                    for (j in 1 until matchInfoList.size) {
                        if(playCustNo[i] == matchInfoList[j].custNo) {
                            mi.load(matchInfoList[j])
                            mi.exists = true
                        }
                    }
                }
                mi.custNo = playCustNo[i]
            }

            if(callPlayer == 10) {
                if(Common.actBilliardBoard!!.isDouble) { //순서가 다름
                    Common.movePlayer(0, 3)
                    Common.movePlayer(3, 2)
                    Common.movePlayer(2, 0)
                }
            }
        }
        setResult(Common.RES_CODE_SUCCESS, intent)
        finish()
    }

    /**
     * CUST_NO 0 with IS_FIND true opens PlayerMember for a new member; its result comes back
     * through reqPlayerLauncher.
     */
    private fun custRegistOnClick() {
        val intent = Intent(this, PlayerMember::class.java)
            .putExtra("CUST_NO", 0)
            .putExtra("CALL_PLAYER", callPlayer)
            .putExtra("IS_FIND", true)
        reqPlayerLauncher.launch(intent)
    }

    private fun custCancelOnClick() {
        finish()
    }

    /**
     * Selects a customer returned by PlayerMember. The return in forEachIndexed exits at a match,
     * so the query below runs only for a customer who is not in the grid. That customer is
     * appended unmarked and then clicked.
     */
    private fun subclickItem(choiceCust: Int) {
        if(choiceCust <= 0) return
        var findItem = false
        rcvAdapter.dataList.forEachIndexed { i, e ->
            if(choiceCust == rcvAdapter.dataList[i].custNo) {
                findItem = true
                itemOnClick(i)
                return
            }
        }

        if(!findItem)  {
            var custNo = 0
            var handi: Int
            var combineNo: Int
            var sCustName: String? = ""
            var backPhone = ""
            var bgColor = R.color.colorTransparent
            var visi = View.INVISIBLE
            val sql = """
                SELECT Cust_No, Password, Back_Phone, Cust_Name, Vip, Handi3Ball, Combine_No, Nick_Name
                FROM Customer
                WHERE Cust_No = ${F.cstr(choiceCust)}
            """.trimIndent()
            Db.select(sql) {c ->
                c.moveToNext()
                custNo = c.getInt(0)
                handi = c.getInt(5)
                combineNo = c.getInt(6)
                sCustName = c.getString(3)
                if(Common.nameNick == 1) {
                    val nickName = c.getString(7)
                    if(nickName.trim() != "") sCustName = c.getString(7)
                }
                rcvAdapter.dataList.add(MemberShipItem(custNo, sCustName!!, backPhone, handi, combineNo, bgColor, visi))
                itemOnClick(rcvAdapter.dataList.size-1)
            }
        }
    }

    /**
     * The download cell is handled first. Separators (custNo 0) and fillers (-1) are then ignored
     * by the custNo <= 0 check.
     */
    private fun itemOnClick(position: Int) {
        val onCustNo = rcvAdapter.dataList[position].custNo
        if(onCustNo == 0) {
            if(rcvAdapter.dataList[position].combineNo < 0){
                memberDownAhead()
                return
            }
        }

        if(onCustNo <= 0) return

        // In mode 0 a tap opens that member in PlayerMember instead of selecting them.
        if(callPlayer == 0) { //회원등록 일때는 함수 끝
            val intent = Intent(this, PlayerMember::class.java)
                .putExtra("CUST_NO", onCustNo)
                .putExtra("CALL_PLAYER", callPlayer)
                .putExtra("IS_FIND", false)
            reqPlayerLauncher.launch(intent)
            return
        }

        val onHandi = rcvAdapter.dataList[position].handi
        val onCombineNo = rcvAdapter.dataList[position].combineNo
        val onCustName = rcvAdapter.dataList[position].name
        // A tap toggles a member. If the member is in a slot, that slot is emptied; otherwise they
        // take the first empty slot among the first hmp. For example, with hmp 4 and slots
        // [11,0,23,0], tapping 30 fills index 1. If every slot is full, nothing happens.
        if(callPlayer == 9 || callPlayer == 10) {
            //1,2가 아니라 1~8번 플레이어...
            var cPosition = -1
            //playCustNo[i]에서 발견하면 discard
            for(i in playCustNo.indices) {
                if(playCustNo[i] == onCustNo) {
                    playCustNo[i] = 0
                    manyPlay[i]!!.text = ""
                    rcvAdapter.dataList[position].visi = View.INVISIBLE
                    rcvAdapter.notifyItemChanged(position)
                    return
                }
            }
            //playCustNo[i]에 값이 없으면 add
            //마지막에 총 플레이어 수 까지만 체크, 아니러면 선택안됨=오류 방지
            for(i in 0 until hmp) {
                if(playCustNo[i] == 0) {
                    cPosition = i
                    break
                }
            }
            if(cPosition >= 0) {
                playCustNo[cPosition] = onCustNo
                manyPlay[cPosition]!!.text = onCustName
                rcvAdapter.dataList[position].visi = View.VISIBLE
                rcvAdapter.notifyItemChanged(position)
            }
        } else {
            // Tapping a member who already holds a seat frees that seat.
            if( player1.custNo == onCustNo || player2.custNo == onCustNo) {
                if(player1.custNo == onCustNo) {
                    player1.clear()
                    _binding.textPlayer1.text = ""
                } else {
                    player2.clear()
                    _binding.textPlayer2.text = ""
                }
                rcvAdapter.dataList[position].visi = View.INVISIBLE
                rcvAdapter.notifyItemChanged(position)
                return
            }

            // Mode 1 fills seat 1 first and then keeps replacing seat 2, unmarking its previous
            // member. For example, with seats 11 and 23, tapping 30 unmarks 23 and puts 30 in seat
            // 2. Mode 2 mirrors this.
            if(callPlayer == 1) {
                if(player1.custNo == 0) {
                    player1.custNo = onCustNo
                    player1.handi = onHandi
                    player1.combine = onCombineNo
                    _binding.textPlayer1.text = onCustName
                } else {
                    unChoice(player2.custNo)
                    player2.custNo = onCustNo
                    player2.handi = onHandi
                    player2.combine = onCombineNo
                    _binding.textPlayer2.text = onCustName
                }
            }
            if(callPlayer == 2) {
                if(player2.custNo == 0) {
                    player2.custNo = onCustNo
                    player2.handi = onHandi
                    player2.combine = onCombineNo
                    _binding.textPlayer2.text = onCustName
                } else {
                    unChoice(player1.custNo)
                    player1.custNo = onCustNo
                    player1.handi = onHandi
                    player1.combine = onCombineNo
                    _binding.textPlayer1.text = onCustName
                }
            }
            rcvAdapter.dataList[position].visi = View.VISIBLE
            rcvAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The MODE value is echoed back and checked in reqKeyboardNumberLauncher before any download
     * starts.
     */
    private fun memberDownAhead() {
        val intent = Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "다운로드 비밀번호")
            .putExtra("MODE", "pass_memberdown")
            .putExtra("VALUE", "") //입력
            .putExtra("PASS", "") //확인패스워드
        reqKeyboardNumberLauncher.launch(intent)
    }

    private fun memberDownload(isAll: Boolean)  { //true: 전체다운로드
        val intent = Intent(this, MemberDownload::class.java)
            .putExtra("ALL_MEMBER", isAll)
        reqMemberDownLauncher.launch(intent)
    }

    /**
     * A client sends its stored Adjust value for this table to the server under protocol 219.
     * INTERNET mode starts a partial download directly; in any other mode nothing is requested.
     */
    private fun askAdjust() {
        if(SocketUtil.isClient) {
            val adjust = Db.getOption("Adjust_${Common.paddedTableNo}")
            SocketUtil.sendToServer(219, "Adjust\t${adjust}" )
        } else if (Common.networkMode == NetworkModeType.INTERNET) {
            memberDownload(false)
        }
    }

    /**
     * A 219 from the host starts a partial download, unless a MemberDownload screen is already
     * registered in Common.
     */
    override fun receiveHOST(protocol: Int, aRecvData: Array<String>) {
        if (protocol == 219) { //호스트 recevice 한것
            if(Common.actMemberDownload == null) {
                val intent = Intent(this, MemberDownload::class.java)
                    .putExtra("ALL_MEMBER", false)
                reqMemberDownLauncher.launch(intent)
            }
        }
    }

    /**
     * The indicator is visible only while the socket reports a connection; outside code calls this
     * again when that state changes.
     */
    override fun socketColor() {
        val color = if(SocketUtil.isConnect) View.VISIBLE else View.INVISIBLE
        _binding.socketColor.visibility = color
    }

    /**
     * Drags a slot label horizontally. On release, changeMP picks the target slot and movePlayer
     * snaps every label back into place.
     */
    private fun orderTouch(v: View, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                vgetX = v.x
                eventX = event.rawX
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDarkkhaki))
                setMP()
            }
            MotionEvent.ACTION_MOVE -> {
                // Both branches equal vgetX + (rawX - eventX). For example, a view at 100 touched
                // at raw 300 and moved to 340 goes to 140.
                val vsetX = if(eventX < event.rawX) vgetX + (event.rawX - eventX) else vgetX - (eventX - event.rawX)
                v.x = vsetX
            }
            MotionEvent.ACTION_UP -> {
                changeMP(v)
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent))
            }
        }
    }

    /**
     * Positions are read from the title views, not from the slot labels, because the labels move
     * while being dragged.
     */
    private fun setMP() {
        if(mp[0] == 0F) {
            mp[0] = _binding.mP1Title.x
            mp[1] = _binding.mP2Title.x
            mp[2] = _binding.mP3Title.x
            mp[3] = _binding.mP4Title.x
            mp[4] = _binding.mP5Title.x
            mp[5] = _binding.mP6Title.x
            mp[6] = _binding.mP7Title.x
            mp[7] = _binding.mP8Title.x
        }
    }
    /**
     * Unknown ids fall back to slot 0.
     */
    private fun getPOld(v: View): Int {
        return when(v.id) {
            R.id.mPlayer1 -> 0
            R.id.mPlayer2 -> 1
            R.id.mPlayer3 -> 2
            R.id.mPlayer4 -> 3
            R.id.mPlayer5 -> 4
            R.id.mPlayer6 -> 5
            R.id.mPlayer7 -> 6
            R.id.mPlayer8 -> 7
            else -> 0
        }
    }

    /**
     * A left drag scans slots from 1 upward for the first mp[i] - half-width beyond the left edge,
     * and takes the slot before it. For example, with width 100, mp = [0,120,240,360] and a drop
     * at 130, i = 2 matches (130 < 190), so pNew = 1; with no match, pNew is the last usable slot.
     * A right drag or a tap uses the right edge and scans downward. For example, slot 0 dropped at
     * 150 has its right edge at 250 > 170, so pNew = 1.
     */
    private fun changeMP(v: View) {
        val h_width = v.width.toFloat()/2
        var currX = v.x
        var pNew = 0
        if(vgetX > currX) { //좌로 이동
            pNew = hmp - 1
            for(i in 1 until hmp) {
                if(currX < mp[i] - h_width) {
                    pNew = i-1
                    break
                }
            }
        } else {
            currX += v.width.toFloat()
            pNew = 1
            for(i in hmp-1 downTo 0) {//hmp-1 = 7, 6, 5, 4, 3, 2, 1, 0
                if(currX > mp[i] + h_width) {
                    pNew = i
                    break
                }
            }
        }
        movePlayer(getPOld(v), pNew)
    }

    //pOld: 움직일 개체
    //pNew: 이동할 위치
    private fun movePlayer(pOld: Int, pNew: Int) {
        // Values are captured before the shifting loops overwrite the source slot.
        val oPlayerName = manyPlay[pOld]!!.text.toString()
        val oPlayerCustNo = playCustNo[pOld]

        // Dropping on an empty slot just moves the player. Otherwise the slots in between shift
        // one place toward the source. For example, [A,B,C,D] moved 3→1 gives [A,D,B,C], and 0→2
        // gives [B,C,A,D].
        if(playCustNo[pNew] == 0) { //빈곳에 이동
            manyPlay[pOld]!!.text = ""
            playCustNo[pOld] = 0
        } else if (pOld > pNew) { //좌 이동
            for(i in pOld downTo pNew + 1) {
                manyPlay[i]!!.text = manyPlay[i-1]!!.text
                playCustNo[i] = playCustNo[i-1]
            }
        } else if (pOld < pNew) {//우 이동
            for(i in pOld until pNew) {
                manyPlay[i]!!.text = manyPlay[i+1]!!.text
                playCustNo[i] = playCustNo[i+1]
            }
        }
        // All eight labels, including the dragged one, snap back to their captured resting x; only
        // texts and customer numbers change slots.
        for(i in 0 until 8) { //이전자리로 moveX
            manyPlay[i]!!.x = mp[i]
        }
        manyPlay[pNew]!!.text = oPlayerName
        playCustNo[pNew] = oPlayerCustNo
    }

}
