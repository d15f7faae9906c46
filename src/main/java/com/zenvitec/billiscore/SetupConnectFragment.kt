/*
 * Shows and edits the connection settings of a setup screen in one of three modes: no link, POS
 * over a socket, or internet with a shop ID and password. The fragment shares SetupViewModel with
 * its host activity. It observes the ViewModel's LiveData to fill status labels and fields, and it
 * writes user edits back into the ViewModel. The host activity must implement ISetup, and clicks
 * and edits pass their work to it, mostly through networkTry after a change. The current mode
 * lives in Common.networkMode, is saved with Db.setOptions, and is drawn by networkModeName, which
 * calls setTextview to pick which views are visible.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentSetupConnectBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SetupConnectFragment : Fragment() {

    /**
     * Koin scopes this ViewModel to the activity, so other fragments of the same activity see the
     * same lock, shop and connection state.
     */
    private val setupViewModel by activityViewModel<SetupViewModel>()
    private var _binding by autoCleared<FragmentSetupConnectBinding>()

    /**
     * Assigned in onCreateView from the host activity, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var setUp: ISetup

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSetupConnectBinding.inflate(inflater, container, false)

        // The cast throws ClassCastException if the host activity does not implement ISetup.
        setUp = requireActivity() as ISetup

        _binding.tvNetworkMode.setOnClickListener {
            // While the screen is locked, a tap asks the host to unlock instead of changing the
            // mode. isLock must already hold a value here, or the !! throws.
            val booleanValue = setupViewModel.isLock.value!!

            if (booleanValue) {
                setUp.unLock()
            } else {
                // Each tap moves to the next mode: NO goes to POS, POS goes to INTERNET, and
                // INTERNET goes back to NO, so three taps return to the starting mode.
                when (Common.networkMode) {
                    NetworkModeType.NO -> {
                        Common.networkMode = NetworkModeType.POS
                    }
                    NetworkModeType.POS -> {
                        Common.networkMode = NetworkModeType.INTERNET
                    }
                    NetworkModeType.INTERNET -> {
                        Common.networkMode = NetworkModeType.NO
                    }
                }
                // Relabels and shows the views for the new mode before the mode is saved and a
                // connection is retried.
                networkModeName()

                // Saves the enum's value under the networkMode option key, then asks the host to
                // reconnect using the new mode.
                Db.setOptions("networkMode", Common.networkMode.value)
                setUp.networkTry()
            }
        }

        // Any toggle by the user is reset to tmpisClient, so the switch only mirrors that value
        // and cannot change it.
        _binding.switchNetworkType.setOnCheckedChangeListener { compoundButton, b ->
            _binding.switchNetworkType.isChecked = setupViewModel.tmpisClient.value!!

        }

        // Drives the status label of the POS group: blue connected text when true, gray failed
        // text when false.
        setupViewModel.isConnect.observe(viewLifecycleOwner, { isValue ->
            if (isValue) {
                _binding.tvNetworkConnect.text = "연결완료"
                _binding.tvNetworkConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlue))
            } else {
                _binding.tvNetworkConnect.text = "연결실패"
                _binding.tvNetworkConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))
            }
        })
        // Uses the same pattern for tvCombineConnect, which setTextview shows only in INTERNET
        // mode.
        setupViewModel.isCombineConnect.observe(viewLifecycleOwner, { isValue ->
            if (isValue) {
                _binding.tvCombineConnect.text = "연결완료"
                _binding.tvCombineConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlue))
            } else {
                _binding.tvCombineConnect.text = "연결실패"
                _binding.tvCombineConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))
            }
        })
        // A null type falls into the Server branch. The IP label is shown only for a client in POS
        // mode, which matches the rule in setTextview.
        setupViewModel.networkType.observe(viewLifecycleOwner, { isValue ->
            if (isValue != null && isValue == SetupViewModel.CLIENT) {
                _binding.tvNetworkType.text = "Client"
                _binding.tvNetworkIP.visibility = if (Common.networkMode == NetworkModeType.POS) View.VISIBLE else View.INVISIBLE
            } else {
                _binding.tvNetworkType.text = "Server"
                _binding.tvNetworkIP.visibility = View.INVISIBLE
            }
        })

        // Draws the labels for the saved mode once, before the remaining observers are attached.
        networkModeName()

        setupViewModel.socketColor()

        setupViewModel.networkIp.observe(viewLifecycleOwner, { isValue ->
            _binding.tvNetworkIP.text = isValue
        })
        setupViewModel.networkPort.observe(viewLifecycleOwner, { isValue ->
            _binding.tvNetworkPort.text = isValue
        })

        // Locking disables both shop fields, and unlocking enables them again.
        setupViewModel.isLock.observe(viewLifecycleOwner, { isValue ->
            _binding.editShopID.isEnabled = !isValue
            _binding.editShopPass.isEnabled = !isValue
        })

        // setText fires the TextWatcher below, but its onTextChanged finds the text equal to
        // shopId and does not retry. The cursor is then moved to the end of the text.
        setupViewModel.shopId.observe(viewLifecycleOwner, { isValue ->
            _binding.editShopID.setText(isValue)
            _binding.editShopID.setSelection(isValue.length)
        })

        _binding.editShopID.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                userClear()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Only a real change reaches the ViewModel and calls networkTry, so each typed
                // character retries once, while a value echoed back by the observer does nothing.
                if(setupViewModel.shopId.value !=  _binding.editShopID.text.toString()) {
                    setupViewModel.shopId.value = _binding.editShopID.text.toString()
                    setUp.networkTry()
                }
            }
        })

        setupViewModel.shopPass.observe(viewLifecycleOwner, { isValue ->
            _binding.editShopPass.setText(isValue)
            _binding.editShopPass.setSelection(isValue.length)
        })

        _binding.editShopPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Applies the same guard as the shop ID field, here to the password.
                if(setupViewModel.shopPass.value !=  _binding.editShopPass.text.toString()) {
                    setupViewModel.shopPass.value = _binding.editShopPass.text.toString()
                    setUp.networkTry()
                }
            }
            override fun afterTextChanged(s: Editable) {
                userClear()
            }
        })

        // Clicks on the IP and port labels are handled by the host activity.
        _binding.tvNetworkIP.setOnClickListener {
            setUp.networkIPOnClick()

        }
        _binding.tvNetworkPort.setOnClickListener {
            setUp.networkPortOnClick()

        }

        _binding.btnReConnect.setOnClickListener {
            setUp.networkTry()
        }

        // The view is captured before the thread starts. The address lookup runs off the main
        // thread, and post sets the text back on the view's own thread.
        val tvMyIP = _binding.tvMyIP
        object : Thread() {
            override fun run() {
                super.run()
                val ip = F.localIpAddress
                tvMyIP.post { tvMyIP.text = ip }
            }
        }.start()

        return _binding.root
    }

    private fun userClear() {
    }

    /**
     * vis controls the POS group, dis the INTERNET group, and allway the reconnect button, which
     * is hidden only in NO mode. For example, INTERNET gives vis INVISIBLE and dis VISIBLE, so
     * only the shop fields, their status label and the button are shown.
     */
    private fun setTextview() {
        var vis: Int = View.INVISIBLE
        var dis: Int = View.INVISIBLE
        var allway: Int = View.VISIBLE
        when (Common.networkMode) {
            NetworkModeType.NO -> {
                vis = View.INVISIBLE
                dis = View.INVISIBLE
                allway = View.INVISIBLE
            }
            NetworkModeType.POS -> {
                vis = View.VISIBLE
                dis = View.INVISIBLE
            }
            NetworkModeType.INTERNET -> {
                vis = View.INVISIBLE
                dis = View.VISIBLE
            }
        }
        _binding.switchNetworkType.visibility = vis
        _binding.tvNetworkType.visibility = vis
        // The IP label also needs the client type, so a server in POS mode keeps it hidden.
        _binding.tvNetworkIP.visibility = if (setupViewModel.networkType.value == SetupViewModel.CLIENT) vis else View.INVISIBLE
        _binding.tvMyIP.visibility = vis
        _binding.tvNetworkPort.visibility = vis
        _binding.tvNetworkConnect.visibility = vis
        _binding.editShopID.visibility = dis
        _binding.editShopPass.visibility = dis
        _binding.tvCombineConnect.visibility = dis
        _binding.btnReConnect.visibility = allway
    }

    /**
     * Sets the header texts for the current mode and marks the active link in the ViewModel:
     * isNetwork for POS, isCombine for INTERNET, and both false for NO.
     */
    private fun networkModeName() {
        setTextview()
        when (Common.networkMode) {
            NetworkModeType.POS -> {

                _binding.tvNetworkMode.text = "POS 연동"
                _binding.tvNetworkTypeTit.text = "Type   :   "
                _binding.tvNetworkIPTit.text = "Network IP   :   "
                _binding.tvNetworkPortTit.text = "Port   :   "
                setupViewModel.isNetwork.value = true
                setupViewModel.isCombine.value = false
            }
            NetworkModeType.INTERNET -> {
                _binding.tvNetworkMode.text = "Internet 연동"
                _binding.tvNetworkTypeTit.text = "ID   :   "
                _binding.tvNetworkIPTit.text = "Password   :   "
                _binding.tvNetworkPortTit.text = ""
                setupViewModel.isNetwork.value = false
                setupViewModel.isCombine.value = true
            }
            else -> {
                // Reached for NO, the mode in which setTextview hides every field and the
                // reconnect button.
                Common.networkMode =NetworkModeType.NO
                _binding.tvNetworkMode.text = "연동 안함"
                _binding.tvNetworkTypeTit.text = "Type   :   "
                _binding.tvNetworkIPTit.text = "Network IP   :   "
                _binding.tvNetworkPortTit.text = "Port   :   "
                setupViewModel.isNetwork.value = false
                setupViewModel.isCombine.value = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SetupConnectFragment {
            return SetupConnectFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
