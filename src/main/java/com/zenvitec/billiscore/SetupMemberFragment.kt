/*
 * Settings fragment that shows values from an activity-scoped SetupViewModel and routes button
 * taps to local and FTP backup, restore, log upload and first-sync actions. Shop ID, password
 * length, combine flag and upload-button visibility flow one way, from the view model into the
 * views, through observers tied to the view lifecycle. Most actions first check the view model's
 * isLock flag; when it is set, they call the host activity's unLock and do nothing else. Common
 * holds the shop ID, table number and option values, Db persists options, and FTP work runs on
 * plain background threads.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.zenvitec.billiscore.databinding.FragmentSetupMemberBinding
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import java.io.File
import java.io.IOException

class SetupMemberFragment : Fragment() {
    /**
     * Set in onCreateView by casting the host activity, so an activity that does not implement
     * ISetup throws ClassCastException there.
     */
    private lateinit var setUp: ISetup
    private var _binding: FragmentSetupMemberBinding by autoCleared()
    /**
     * Scoped to the activity, so the same instance is shared with the activity and any other
     * fragment that uses activityViewModel.
     */
    private val setUpViewModel: SetupViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = SetupMemberFragment().apply {
            arguments = Bundle()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetupMemberBinding.inflate(inflater, container, false)
        Log.d("TAGTAG", "SetupMemberFragment.onCreateView")

        setUp = requireActivity() as ISetup

        _binding.run {
            // The observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // never write to a cleared binding.
            setUpViewModel.upploadVisible.observe(viewLifecycleOwner) {
                btnFstUpload.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
            setUpViewModel.isCombine.observe(viewLifecycleOwner) { tvCombine.text = if (it) "Yes" else "No"}
            setUpViewModel.shopId.observe(viewLifecycleOwner) { tvShopID.text = it }
            setUpViewModel.shopPass.observe(viewLifecycleOwner) {
                // Only the password's length is passed, so its characters never reach the view.
                tvShopPass.text = F.fullPad("*", it.length)
            }

            nameNickDp()
            switchDebug.isChecked = Common.isDebug
            switchDebug.setOnCheckedChangeListener { buttonView, isChecked ->
                if (setUpViewModel.isLock.value!!) {
                    switchDebug.isChecked = Common.isDebug
                    setUp.unLock()
                }
                else {
                    // Writes only when the value really differs, which avoids a Db write on
                    // repeated events.
                    if (Common.isDebug != isChecked) {
                        Common.isDebug = isChecked
                        Db.setOptions("debug", isChecked)
                    }
                }

            }

            debudUpload.setOnClickListener { debugUploadOnClick() }

            btnFstUpload.setOnClickListener { fstUploadOnClick() }
            btnFstDownload.setOnClickListener { fstDownloadOnClick() }
            ibtnBackUp.setOnClickListener { backUpOnClick() }
            ibtnRestore.setOnClickListener { restoreOnClick() }

            tvNameNick.setOnClickListener { nameNickOnClick() }
        }
        return _binding.root
    }

    private fun nameNickOnClick() {
        if (setUpViewModel.isLock.value!!) {
            setUp.unLock()
            return
        }

        // Cycles between 0 and 1: 0 becomes 1, while 1 becomes 2 and wraps back to 0. The new
        // value is shown and then saved under the nameNick option.
        Common.nameNick = Common.nameNick + 1
        if (Common.nameNick > 1) Common.nameNick = 0
        nameNickDp()
        Db.setOptions("nameNick", Common.nameNick)
    }

    private fun nameNickDp() {
        when (Common.nameNick) {
            0 -> _binding.tvNameNick.text = "이름"
            1 -> _binding.tvNameNick.text = "별명"
            else -> _binding.tvNameNick.text = "모두"
        }
    }

    private fun restoreOnClick() {
        if (setUpViewModel.isLock.value!!) {
            setUp.unLock()
            return
        }

        // Backup names start with shopID-tableNo-, so this prefix picks only this shop's and this
        // table's backups.
        val BackID = Common.shopID + "-" + Common.tableNo + "-"
        var LastFile = ""
        val BackDir = File(StorageManager.backupPath)
        // Keeps the matching name that sorts greatest as a string. The yyyyMMddHH stamp follows a
        // fixed prefix, so the greatest name is the newest backup: a stamp ending in 12 beats one
        // ending in 09 on the same day. The list result is asserted non-null, so a missing or
        // unreadable directory throws here.
        for (item in BackDir.list()!!) {
            if (item.contains(BackID)) if (LastFile < item) LastFile = item
        }
        if (LastFile != "") {
            try {
                val sf = requireActivity().applicationContext.getDatabasePath("BilliScore.db").path
                val tf = StorageManager.backupPath + "/" + LastFile
                // Copies the chosen backup over the live database file. When nothing matched, this
                // block is skipped and the database is left untouched.
                F.copyFile(File(tf), File(sf))
                MessageBoxFragment.show(childFragmentManager, "복구 되었습니다")
            } catch (e: IOException) {
                Toast.makeText(requireActivity(), "복구 실패: " + e.message, Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        // The server restore only runs for this special shop ID
        if (Common.shopID == "서버복구보류") {
            // Downloads the first matching server file over the database path on a background
            // thread. The result is only logged, never shown to the user.
            Thread {
                val host = "ftp.backup.example"
                val cdir = "/home/ftpuser/public_html/BilliScore/Android/Backup"
                val desFilePath = requireActivity().applicationContext.getDatabasePath("BilliScore.db").path
                val ftp: ApacheFTP = ApacheFTP()
                if (ftp.connect(host, "ftpuser", "FTP_PASSWORD", 21)) {
                    try {
                        ftp.changeDirctory(cdir)
                        val fileList = ftp.getFilterList(cdir, Common.shopID + "-" + Common.tableNo + "-")
                        // An empty listing leaves the database unchanged.
                        if (fileList!!.size != 0) {
                            val srcFilePath = cdir + "/" + fileList[0]
                            if (ftp.downloadFile(srcFilePath, desFilePath))
                                LogUtil.v(Setup.TAG, "from Server Restore OK")
                            else
                                LogUtil.v(Setup.TAG, "from Server Restore Fail")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.v(Setup.TAG, "from Server Restore Fail")
                    }
                    ftp.disconnect()
                }
            }.start()
        }
    }

    private fun backUpOnClick() {
        if (setUpViewModel.isLock.value!!) {
            setUp.unLock()
            return
        }

        try {
            val sf = requireActivity().applicationContext.getDatabasePath("BilliScore.db").path
            // Builds a name such as shopID-tableNo-yyyyMMddHH followed by " BilliScore.db". Two
            // backups in the same hour get the same name, so the second overwrites the first. The
            // name and the full path are kept in the view model because the upload thread reads
            // them later.
            setUpViewModel.tfName.value = Common.shopID + "-" + Common.tableNo + "-" +
                    F.dateFormat("yyyyMMddHH") + " BilliScore.db"
            setUpViewModel.tf.value = StorageManager.backupPath
                    .toString() + "/" + setUpViewModel.tfName.value!!
            F.copyFile(File(sf), File(setUpViewModel.tf.value!!))
             MessageBoxFragment.show(childFragmentManager, "백업 되었습니다")

            // With an empty shop ID the backup stays local only.
            if(Common.shopID == "")
                return

            Thread {
                val host = "ftp.backup.example"
                val cdir = "/home/ftpuser/public_html/BilliScore/Android/Backup"
                val ftp: ApacheFTP = ApacheFTP()
                if (ftp.connect(host, "ftpuser", "FTP_PASSWORD", 21)) {
                    try {
                        ftp.changeDirctory(cdir)
                        if (ftp.uploadFile(setUpViewModel.tf.value!!, setUpViewModel.tfName.value!!, cdir))
                            LogUtil.v(Setup.TAG, "to Server Backup OK")
                        else
                            LogUtil.v(Setup.TAG, "to Server Backup Fail")

                        val fileList = ftp.getFilterList(cdir, Common.shopID + "-" + Common.tableNo + "-")
                        // Deletes every listed entry from index 3 on, so only the first three
                        // entries stay on the server, in the order getFilterList returns them.
                        for (i in 3 until fileList!!.size)
                            ftp.deleteFile(fileList[i])
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.v(Setup.TAG, "to Server Backup Fail")
                    }
                }
                ftp.disconnect()
            }.start()
        } catch (e: IOException) {
            // Catches only IOException from the local copy; errors in the upload thread are caught
            // inside that thread.
            Toast.makeText(requireActivity(), "백업 실패: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }


    private fun fstDownloadOnClick() {
        // Clears the Upload flag of customer 1. It then hides the download button and shows the
        // upload button through the observer registered in onCreateView.
        Db.query(("UPDATE Customer SET Upload = 0 WHERE Cust_No = 1"))
        _binding.btnFstDownload.visibility = View.INVISIBLE
        setUpViewModel.upploadVisible.value = true
    }

    private fun debugUploadOnClick() {
        if (setUpViewModel.isLock.value!!) {
            setUp.unLock()
            return
        }

        if (Common.shopID == "") return;
        Thread {
            val logDir = StorageManager.logPath
            val logDirectory = File(logDir)
            val debugList = logDirectory.list()
            var allsend = true
            val host = "ftp.backup.example"
            val cdir = "/home/ftpuser/public_html/BilliScore/Android/Log"
            val ftp: ApacheFTP = ApacheFTP()
            if (ftp.connect(host, "ftpuser", "FTP_PASSWORD", 21)) {
                try {
                    ftp.changeDirctory(cdir)
                    if (debugList != null) {
                        for (s in debugList) {
                            // Sends only files whose names start with "logcat", each uploaded as
                            // shopID_tableNo_originalName.
                            if (s.indexOf("logcat", 0) == 0) {
                                val orgFullName = logDir + "/" + s
                                val ftpFileName = Common.shopID + "_" +Common.tableNo + "_" +s
                                if (ftp.uploadFile(orgFullName, ftpFileName, cdir))
                                    LogUtil.v(Setup.TAG, "Debug Upload OK " + ftpFileName)
                                else {
                                    LogUtil.v(Setup.TAG, "Debug Upload Fail " + ftpFileName)
                                    // A single failed file is enough to keep all local logs.
                                    allsend = false
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.v(Setup.TAG, "Debug Upload Fail all")
                    allsend = false
                }
            } else {
                // Nothing was sent, so the local logs are kept
                allsend = false
            }
            ftp.disconnect()
            // Local logs are deleted, and the activity finished, only when the connection
            // succeeded, nothing threw and every upload returned true.
            if (allsend && debugList != null) {
                for (s in debugList) {
                    if (s.indexOf("logcat", 0) != 0) continue
                    val delFile = File(logDir + "/" + s);
                    try {
                        delFile.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                activity?.finish()
            }
        }.start()
    }


    private fun fstUploadOnClick() {
        // This action runs without the isLock check used by the other actions, and the wait text
        // stays on the button after the call returns.
        _binding!!.btnFstUpload.text = "잠시 기다리세요!"
        F.combineFirst(1)
    }
}
