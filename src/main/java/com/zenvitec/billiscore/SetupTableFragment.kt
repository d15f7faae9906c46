/*
 * Shows the table-setup page: onCreateView fills the view binding, mirrors the shared tableNo
 * LiveData into tvTableNo, and wires each button either to a method on the host activity through
 * ISetup or to a local handler. The view model comes from Koin's activityViewModel, so it is
 * scoped to the host activity and shared with any other fragment there that asks for
 * SetupViewModel. Every ISetup call casts requireActivity(), so the host activity must implement
 * ISetup or a click throws ClassCastException.
 */
package com.zenvitec.billiscore

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentSetupTableBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SetupTableFragment : Fragment() {
    private val setUpViewModel by activityViewModel<SetupViewModel>()
    private var _binding: FragmentSetupTableBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TAGTAG", "SetupTableFragment.onCreate")
    }

    override fun onStop() {
        super.onStop()
        Log.d("TAGTAG", "SetupTableFragment.onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAGTAG", "SetupTableFragment.onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("TAGTAG", "SetupTableFragment.onDestroyView")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSetupTableBinding.inflate(inflater, container, false)

        Log.d("TAGTAG", "SetupTableFragment.onCreateView")

        //liveData 테이블넘버 감시하여 화면에 표시
        setUpViewModel.tableNo.observe(viewLifecycleOwner) {
            _binding.tvTableNo.text = it
        }

        //테이블넘버 누르면 이동
        _binding.tvTableNo.setOnClickListener {
            (requireActivity() as ISetup).tableNoOnClick()
        }

        //종료버튼
        _binding.ibtnProgramClose.setOnClickListener {
            (requireActivity() as ISetup).programOnClick()
        }

        //기기전원버튼
        _binding.ibtnPowerOff.setOnClickListener {
            offOnClick()
        }

        //스태프리모트커넥트
        _binding.ibtnRemoteConnect.setOnClickListener {
            staffOnClick()
        }
        //재부팅
        _binding.ibtnReBoot.setOnClickListener {
            (requireActivity() as ISetup).reebootOnClick()
        }

        return _binding.root
    }

    private fun offOnClick(){
        LogUtil.v(Setup.TAG, "=================================POWER OFF ====================================")
    }

    private fun staffOnClick(){
        try {
            val anydeskPackage = "com.anydesk.anydeskandroid" //애니데스크 앱의 이름

            //패키지 설치 여부 확인
            val pi =  requireContext().packageManager.getPackageInfo(anydeskPackage, PackageManager.GET_META_DATA)
            val ai = pi.applicationInfo

            requireContext().packageManager.getLaunchIntentForPackage(anydeskPackage)?.let {
                startActivity(it)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(requireContext(), "애니 데스크 프로그램이 설치 되어 있지 않습니다."
                , Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SetupTableFragment {
            return SetupTableFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }
}
