/*
 * Runs a license entry screen: the four digit boxes open a numeric keypad activity, and its
 * returned string is split four digits per box. The check button joins the boxes, reorders the 16
 * digits and reads a four-digit app code and two dates. It compares these with the build value and
 * the current day before saving them through Db.setOptions. Common.certifyStatus is shared state,
 * and 0 marks success both on open and after a passing check.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.billiscore.databinding.ActivityCertifyBinding

@Suppress("unused")
class Certify : AppCompatActivity() {

    private lateinit var _binding: ActivityCertifyBinding
    private lateinit var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>
    private var appID: String? = null
    private var buildCertify: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCertifyBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) { override fun handleOnBackPressed() {} })
        reqKeyboardNumberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == 100){
                result.data?.getStringExtra("VALUE")?.let {
                    val certify = StringBuilder()
                    for (c in it.toCharArray()) {
                        if (c in '0'..'9') certify.append(c)
                    }
                    // Non-digits are dropped first; fewer than 16 digits leaves the boxes as they
                    // were, and digits after the sixteenth are ignored.
                    if (certify.length >= 16) {
                        _binding.tvCertify1.text = certify.substring(0, 4)
                        _binding.tvCertify2.text = certify.substring(4, 8)
                        _binding.tvCertify3.text = certify.substring(8, 12)
                        _binding.tvCertify4.text = certify.substring(12, 16)
                    }
                }
            }
        }
        appID = F.appID(this)
        val buildStrMix = F.certify(this)
        buildCertify = F.cint(buildStrMix)
        appID?.let {
            // Shows the first four characters, separated by spaces.
            _binding.tvAppID.text = String.format("%s %s %s %s", it[0], it[1], it[2], it[3])
        }
        // A zero status only recolors the default text; otherwise the text shows the two parts
        // returned by failCertify, joined by a colon.
        if(Common.certifyStatus == 0) _binding.tvCertifyInfo.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
        else {
            val failName = BilliScoreApplication.application.applicationViewModel.failCertify()
            _binding.tvCertifyInfo.text = failName[0] + ":" + failName[1]
        }
        arrayOf(_binding.tvCertify1, _binding.tvCertify2, _binding.tvCertify3, _binding.tvCertify4).forEach {
            it.setOnClickListener { _ -> certifyOnClick() }
        }
        _binding.tvCertifyCheck.setOnClickListener { certifyCheckOnClick() }
        _binding.ibtnClose.setOnClickListener { closeOnClick() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN) BilliScoreApplication.application.applicationViewModel.touch()
        return super.dispatchTouchEvent(ev)
    }
    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.root)
    }

    fun certifyOnClick() {
        val it = Intent(this, KeyboardNumber::class.java)
            .putExtra("TITLE", "인증번호")
            .putExtra("MODE", "certify")
            .putExtra("VALUE", "")
            .putExtra("PASS", "")
            .putExtra("SIZE", 15)
        reqKeyboardNumberLauncher.launch(it)
    }

    private fun certifyCheckOnClick() {
        val certifyMix = listOf<String>(_binding.tvCertify1.text.toString(), _binding.tvCertify2.text.toString(), _binding.tvCertify3.text.toString(), _binding.tvCertify4.text.toString()).joinToString("")
        // The check runs only when the boxes together hold exactly 16 characters; otherwise the
        // click does nothing.
        if(certifyMix.length == 16) {
            // Unscramble the entered digits: digit i goes to position mix[i]
            val mix = intArrayOf(2,7,10,13, 0,5,15,12, 1,4,9,14, 3,6,8,11)
            val certifySeq = arrayOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
            for(i in mix.indices) { certifySeq[mix[i]] = certifyMix.substring(i, i + 1) }
            val certifyStr = StringBuilder().apply { certifySeq.forEach { append(it) } }
            // For entered digits d0 to d15, positions 0 to 3 hold d4, d8, d0 and d12, so the app
            // code is those four digits read as one number.
            val certifyApp = F.cint(certifyStr.substring(0, 4))
            val expiration = "20${certifyStr.substring(4, 6)}-${certifyStr.substring(6, 8)}-${certifyStr.substring(8, 10)}"
            val effective = "20${certifyStr.substring(10, 12)}-${certifyStr.substring(12, 14)}-${certifyStr.substring(14, 16)}"
            _binding.tvCertifyInfo.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
            // This is the last four decimal digits of the build value, so 123456 gives 3456; on
            // failure the status stays red and nothing is saved.
            if(certifyApp != buildCertify % 10000) {
                _binding.tvCertifyInfo.text = "인증번호 오류"
                return
            }
            // The effective date string must equal F.toDay() character for character.
            if(effective != F.toDay()) {
                _binding.tvCertifyInfo.text = "시스템 일자 오류"
                return
            }
            // The app code plus the sum of the expiration date's character codes: the check value the start-up check computes
            var intExpiration = 0
            // The leading "20" adds 98, each '-' adds 45 and each other digit adds 48 to 57, so
            // the sum lies between 476 and 530.
            expiration.forEach { intExpiration += it.code }
            Db.setOptions("Expiration", expiration)
            Db.setOptions("Effective", effective)
            Db.setOptions("Certify", certifyApp + intExpiration)
            _binding.tvCertifyInfo.text = "인증 되었습니다."
            _binding.tvCertifyInfo.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
            // Clearing the boxes means a second press of the check button skips the check.
            _binding.tvCertify1.text = ""
            _binding.tvCertify2.text = ""
            _binding.tvCertify3.text = ""
            _binding.tvCertify4.text = ""
            Common.certifyStatus = 0
        }
    }

    private fun closeOnClick() {
        // Returns result code 100 with the intent that launched this screen.
        setResult(100, intent)
        finish()
    }
}
