/*
 * Shows the device and app status on a setup screen: certification state, upgrade progress and
 * version result, plus a text summary of the device's memory and CPU. The fragment inflates its
 * binding, subscribes to LiveData on the activity-scoped SetupViewModel, and rewrites the views
 * whenever a value changes. Clicks on the release text, certify text and upgrade button go to the
 * hosting activity through ISetup. Tapping the device text rebuilds the memory summary, which
 * reads live system values each time.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentSetupDeviceBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.IOException
import java.util.Locale

class SetupDeviceFragment  : Fragment(), ISetupFragment {
    override lateinit var setUp: ISetup

    /**
     * Koin's activityViewModel scopes this to the hosting activity, so other fragments in that
     * activity see the same upgrade and certification state.
     */
    private val setupViewModel: SetupViewModel by activityViewModel()

    private var _binding: FragmentSetupDeviceBinding by autoCleared()

    companion object {
        @JvmStatic
        fun newInstance(): SetupDeviceFragment {
            val fragment = SetupDeviceFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("TAGTAG", "SetupDeviceFragment.onCreateView")
        // Assigned before the click listeners below are set, because each listener calls through
        // setUp.
        setUp = requireActivity() as ISetup
        _binding = FragmentSetupDeviceBinding.inflate(layoutInflater, container, false)

        // The observer ignores the emitted value and reads Common.certifyStatus instead: zero or
        // above colours the text green, and only exactly 0 counts as certified; otherwise the
        // first two entries of failCertify() are shown with a prompt to tap.
        setupViewModel.certifyState.observe(viewLifecycleOwner){
            if(Common.certifyStatus>=0) _binding.tvCertify.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            else _binding.tvCertify.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            if(Common.certifyStatus == 0){
                _binding.tvCertify.text = "인증 되었습니다."
            }else{
                val failName: Array<String> = BilliScoreApplication.application.applicationViewModel.failCertify()
                val failInfo = """${failName[0]} : ${failName[1]}
                    |여기를 눌러 인증을 받으세요.""".trimMargin()
                _binding.tvCertify.text = failInfo
            }
        }
        setupViewModel.progressMax.observe(viewLifecycleOwner){
            _binding.pbupgrade.max = it
        }
        setupViewModel.progressValue.observe(viewLifecycleOwner){
            _binding.pbupgrade.progress = it
        }
        setupViewModel.versionState.observe(viewLifecycleOwner){
            // Only state 1 swaps the release text for the progress bar; every other value shows a
            // message.
            if(it != null  && it == 1) {//1 업그레이드 진행
                _binding.tvsetupRelease.visibility =  View.INVISIBLE
                _binding.pbupgrade.visibility = View.VISIBLE
            }else{//0 최신버전, -1 로그인 오류, -2 업그레이드 없음, -3 업그레이드 실패, -4 다운로드 실패
                _binding.tvsetupRelease.visibility =  View.VISIBLE
                // Negative codes are shown in red; 0 is shown in blue.
                val color = if(it<0) Color.RED else Color.BLUE
                _binding.tvsetupRelease.setTextColor(color)
                _binding.pbupgrade.visibility = View.INVISIBLE
                val mess =
                    if(it == SetupViewModel.IS_NEW_VERSION) "최신버전 입니다."
                    else if(it==SetupViewModel.LOGIN_ERROR) "로그인 오류"
                    else if(it==SetupViewModel.IS_LAST_VERSION) "업그레이드 없음"
                    else if(it==SetupViewModel.UPGRADE_FAILED) "업그레이드 실패"
                    else if(it==SetupViewModel.DOWNLOAD_FAILED) "다운로드 실패"
                    else ""
                // Any final result clears the upgrade-running flag so another upgrade can start.
                setupViewModel.isUpgradeRuning = false
                _binding.tvsetupRelease.text = mess
            }
        }

        // LiveData delivers a pending value once the view lifecycle starts, after this method
        // returns, so a stored versionState replaces this initial text.
        _binding.tvsetupRelease.text = "Release\n"+setupViewModel.release

        displayInfo()
        _binding.tvsetupRelease.setOnClickListener { setUp.debugOnClick() }
        _binding.tvCertify.setOnClickListener { setUp.certifyOnClick() }
        _binding.ibtnUpgrade.setOnClickListener { (setUp as Setup).upgradeOnClick() }
        _binding.device1.setOnClickListener {
            displayInfo()
        }
        return _binding.root
    }

    /**
     * Runs cat on /proc/cpuinfo and returns the trimmed text after the first colon on the first
     * line whose key, upper-cased, is PROCESSOR.
     */
    private fun readOSinfo():String {
        val result = StringBuilder()
        try {
            val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
            val cmd = ProcessBuilder(*args)
            val process = cmd.start()
            // use closes the stream even when the early return leaves the loop.
            process.inputStream.use { `is` ->
                val re = ByteArray(1024)
                var read = `is`.read(re)
                while (read != -1) {
                    result.append(String(re, 0, read))
                    read = `is`.read(re)
                }
                val cpuinfo = result.toString().split("\n".toRegex()).toTypedArray()
                F.debugLog(result.toString())
                for (cpu in cpuinfo) {
                    val list = cpu.split(":".toRegex())
                    val info = list[0].trim().uppercase()
                    if (info == "PROCESSOR") return list[1].trim()
                }
                // Clearing here makes the method return an empty string when no PROCESSOR line
                // exists.
                result.setLength(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.toString()
    }

    /**
     * Rebuilds the whole summary from scratch on each call, using system-wide memory from
     * ActivityManager and this process's Java heap from Runtime.
     */
    private fun displayInfo(){
        val KB = 1024.0  //kilo
        val GB = (1024*1024*1024).toDouble() //giga

        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            requireActivity().getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)

        // Bytes are divided by 1073741824 here; for example, availMem 2 GiB of totalMem 8 GiB
        // gives 2.00 GB and percentAvail 25.0.
        val availableGegs = mi.availMem / GB
        val totalGegs = mi.totalMem / GB
        val percentAvail = mi.availMem.toDouble() / mi.totalMem.toDouble() * 100.0

        // Java heap sizes of this process
        var usedSize:Long = -1
        var freeSize:Long = 0
        var totalSize:Long = 0
        var maxSize:Long = 0

        try {
            val info = Runtime.getRuntime()
            freeSize = info.freeMemory()
            totalSize = info.totalMemory()
            maxSize = info.maxMemory()
            usedSize = totalSize - freeSize

        } catch (e: Exception) {
            e.printStackTrace()
        }
        /* 화면에 표시  */
        val device= StringBuilder()
        if( Common.isLowMemory) {
            device.append("Low Memory \n")
        }
        device.append("SDK Version : ${Build.VERSION.SDK_INT}" + "\n")
        device.append("Density Dpi : ${F.cstr(Common.densityDpi)}" + "\n")
        val osInfo = readOSinfo()
        device.append( "$osInfo\n")

        // The default locale decides the decimal separator, and the width pads the numbers so the
        // columns line up.
        val temp = String.format(Locale.getDefault(),"%8.2f", totalGegs)
        device.append("총메모리 :" + temp + " GB\n")
        val temp2 = String.format(Locale.getDefault(),"%8.2f", availableGegs)
        val temp5 = String.format(Locale.getDefault(),"(%5.2f)", percentAvail)
        device.append("사용가능 :$temp2 GB $temp5 %\n")
        // Long division truncates, so 1536 bytes shows as 1 KB; the %, flag adds grouping
        // separators.
        val temp3 = String.format(Locale.getDefault(),"%,8d KB",(maxSize / KB.toLong()))
        device.append("할당가능 :" + temp3 + "\n")
        val temp4 = String.format(Locale.getDefault(),"%,8d KB",(totalSize / KB.toLong()))
        val temp5a = String.format(Locale.getDefault(),"%,8d KB",(freeSize / KB.toLong()))
        val temp5b = String.format(Locale.getDefault(),"%,8d KB",(usedSize / KB.toLong()))

        device.append("할당받은 :" + temp4 + "\n")
        device.append("사용가능 :" + temp5a + "\n")
        device.append("사용중인 :" + temp5b + "\n")

        _binding.device1.text = device.toString()
    }
}
