/*
 * Downloads member records into the local Customer table and shows progress until the download
 * ends. In internet mode the work is handed to F.combineReadLocal. Otherwise a socket request is
 * sent, and receiveHOST collects "T" rows, saving a batch on "+" or "!" and then asking again from
 * the highest customer number saved. Failed batches are re-requested until three fail in a row.
 * onCreate must set isAllMember before onResume starts the first request, because downloading and
 * saveFinish dereference it.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.billiscore.databinding.ActivityMemberDownloadBinding

class MemberDownload : AppCompatActivity(), IMemberDownload {

    private lateinit var _binding: ActivityMemberDownloadBinding

    /**
     * Rows received for the current batch; cleared before each request and after each save.
     */
    private val playerList = ArrayList<F.PlayerInfo>()
    /**
     * Highest customer number saved so far, sent with each request so the next batch resumes after
     * it; starts at 0.
     */
    private var lastCustNo = 0
    /**
     * Makes onResume start the download only once, not on every return to the foreground.
     */
    private var isFirstShow = true
    /**
     * When true, the next save first deletes customers above number 3; it starts equal to
     * isAllMember, so only a full download replaces the table. downFinish also reads it to decide
     * whether to return a result.
     */
    private var isFirstSave = true
    /**
     * Null until onCreate reads the extra.
     */
    private var isAllMember: Boolean? = null
    /**
     * Counts consecutive failed batches; every successful save resets it.
     */
    private var failCount = 0
    /**
     * Total rows saved across all batches, added to the pending rows for the progress display.
     */
    private var saveCount = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMemberDownloadBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Publishes this activity through Common while it is alive; onDestroy clears it again.
        Common.actMemberDownload = this

        // 뒤로가기 무시
        onBackPressedDispatcher.addCallback(this) {
        }

        // OK and Stop end the screen the same way, and the empty back callback above makes these
        // buttons the only exit.
        arrayOf(_binding.ibtnDownOk, _binding.ibtnDownStop).forEach { button ->
            button.setOnClickListener {
                downFinish()
            }
        }

        // A missing extra reads as false, which selects the adjustment download instead of the
        // full one.
        intent.let {
            it.getBooleanExtra("ALL_MEMBER", false).let { isAllMember ->
                this.isAllMember = isAllMember
                this.isFirstSave = isAllMember
            }
        }
    }


    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.wrapper)

        if (isFirstShow) {
            isFirstShow = false
            downloading()
        }
    }


    override fun onDestroy() {
        Common.actMemberDownload = null
        // Cache clearing and the GC hint are best effort; any exception is swallowed so
        // super.onDestroy still runs.
        try {
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (e: Exception) {}
        super.onDestroy()
    }


    private fun downloading() {
        // A third consecutive failed batch ends the download as a network error instead of asking
        // again.
        if (failCount >= 3) {  // 1또는 2면 한번 더 시도
            saveFail()
            return
        }

        // Drops any partial batch so a repeated request starts clean.
        playerList.clear()

        if (Common.networkMode == NetworkModeType.INTERNET) {
            F.combineReadLocal(isAllMember!!)
        } else {
            if (isAllMember!!) {
                // Full download uses protocol 16 with the resume point.
                SocketUtil.sendToServer(16, "Vip" +"\t"+ F.cstr(lastCustNo))
            } else {
                // Adjustment download uses protocol 19 and also sends this table's stored Adjust
                // option.
                val adjust = Db.getOption("Adjust_"+Common.paddedTableNo)
                Log.d("TAGTAG", "adjust = "+adjust)
                SocketUtil.sendToServer(19, "Adjust" +"\t"+ F.cstr(lastCustNo) +"\t"+ adjust)
            }
        }
    }


    /**
     * Field 0 of the reply selects the case; the remaining fields depend on it.
     */
    override fun receiveHOST( protocol:Int, aRecvData: Array<String>) {
        when ( aRecvData[0] ) {
            "T" -> {    // 회원 한 명의 자료
                // A row for the customer just deleted is skipped so it is not written back.
                if ( F.cint(aRecvData[1]) == Common.nowDeleteCust  ) {
                    LogUtil.e(this, "지금지운고객 Skip")
                } else {
                    playerList.add(F.PlayerInfo())
                    val aRow = playerList.size - 1
                    // Field 10, when numeric, is the total member count and rescales the progress
                    // bar.
                    if (F.isNumber(aRecvData[10])) {
                        val memberCnt = F.cint(aRecvData[10])
                        _binding.tvAll.text = "/" + aRecvData[10]
                        _binding.progressBar.max = memberCnt
                    }
                    // Progress counts saved rows plus this batch, e.g. saveCount 20 with 3 rows
                    // pending shows 23.
                    val takeCnt = saveCount + playerList.size
                    _binding.tvTake.text = F.cstr(takeCnt)
                    _binding.progressBar.progress = takeCnt

                    playerList[aRow].custNo = F.cint(aRecvData[1])
                    playerList[aRow].custName = aRecvData[2]
                    playerList[aRow].password = aRecvData[3]
                    playerList[aRow].phone = aRecvData[4]
                    playerList[aRow].handi3Ball = F.cint(aRecvData[5])
                    playerList[aRow].combine = F.cint(aRecvData[6])
                    playerList[aRow].area = aRecvData[7]
                    playerList[aRow].vip = F.cint(aRecvData[8])
                    playerList[aRow].deleted = F.cint(aRecvData[9])
                    // Fields 12 and 13 are read only after a "#" marker in field 11; a row too
                    // short for these indexes leaves them unset.
                    try {
                        if (aRecvData[11] == "#") {
                            playerList[aRow].nickName = aRecvData[12]
                            playerList[aRow].club = aRecvData[13]
                        }
                    } catch (e:Exception){}
                }
            }
            "+" -> {
                (if (playerList.size == 10) saveMember(aRecvData[0]) else failCount++).also { downloading() }
            }
            "?" -> {
                saveEmpty()
            }
            "!" -> {
                // While a delete is pending, the end marker only resets it and finishes, without
                // saving the batch.
                if ( Common.nowDeleteCust > 0 ) {
                    Common.nowDeleteCust = 0
                    saveFinish()
                    return
                }
                // Field 2 must equal the rows received, e.g. "!" with 7 and seven rows saves and
                // finishes; a mismatch or a non-number counts as a failure and asks again.
                if (F.isNumber(aRecvData[2])) {
                    when (playerList.size) {
                        F.cint(aRecvData[2]) -> {
                            saveMember(aRecvData[0])
                            saveFinish()
                        }
                        else -> {
                            failCount++
                            downloading()
                        }
                    }
                } else {
                    failCount++
                    downloading()
                }
            }
        }
    }  // receiveHOST() 끝


    /**
     * "+" calls this only when exactly 10 rows arrived, and any other count counts as a failure;
     * either way the next batch is requested afterwards. "!" calls it when the count matches.
     */
    private fun saveMember(status: String) {
        if (isFirstSave) {
            isFirstSave = false
            // Runs once per full download, before the first batch is written, so customers 1 to 3
            // are kept.
            Db.query("DELETE FROM Customer WHERE Cust_No > 3")
        }

        for (cou in 0 until playerList.size) {
            // A lookup result of 0 selects saveCustomer mode 0; any other result selects mode 1.
            when (Db.valueInt("SELECT Cust_No FROM Customer WHERE Cust_No = ${playerList[cou].custNo}")) {
                0 ->  Db.saveCustomer(0, playerList[cou])
                else -> Db.saveCustomer(1, playerList[cou])
            }
            // e.g. saving numbers 12, 40 and 25 leaves lastCustNo at 40.
            lastCustNo = lastCustNo.coerceAtLeast(playerList[cou].custNo)
            saveCount++
        }
        playerList.clear() // 저장한 리스트 클리어
        failCount = 0

        // Only the final batch sends the protocol 119 message.
        if ( status == "!" ) {
            SocketUtil.sendToServer(119, "Adjust" +"\t")
        }
    }


    /**
     * A full download waits here for OK, while an adjustment download closes at once.
     */
    private fun saveFinish(){
        _binding.tvInfo.visibility = View.VISIBLE
        _binding.ibtnDownOk.visibility = View.VISIBLE
        _binding.ibtnDownStop.visibility = View.INVISIBLE
        if (!isAllMember!!) {
            downFinish()
        }
    }

    private fun saveFail(){
        _binding.tvInfo.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        _binding.tvInfo.text = "네트워크 오류"
        saveFinish()
    }


    private fun saveEmpty(){
        _binding.tvInfo.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        _binding.tvInfo.text = "자료없음"
        saveFinish()
    }


    private fun downFinish() {
        // A full download returns a result only if something was saved; an adjustment starts with
        // isFirstSave false, so it always returns one.
        if (!isFirstSave) setResult(Common.RES_CODE_SUCCESS, intent)
        finish()
    }



    // IMemberDownload 인터페이스를 구현하는 메서드
    override fun webDownFinish( isChange: Boolean) {
        // Unlike downFinish, the result depends only on the flag the caller passes.
        if (isChange) setResult(Common.RES_CODE_SUCCESS, intent) // DataChange -> 100
        finish()    // The finish() method exits your activity
    }
}
