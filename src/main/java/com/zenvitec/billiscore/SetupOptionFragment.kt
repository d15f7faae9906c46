/*
 * A settings screen that ties each option control to a field of Common. While
 * SetupViewModel.isLock is true, every change is undone and the hosting activity is asked to
 * unlock through ISetup. Otherwise the new value is written into Common and passed to
 * Db.setOptions under a string key. A few options also set LiveData on the application view model.
 * The pause time, score add, limit time and interval labels are redrawn by observers of
 * SetupViewModel LiveData, while the inning stay label is set directly. onCreateView must assign
 * _binding and setUp before any listener can fire.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentSetupOptionBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SetupOptionFragment : Fragment(), ISetupFragment {
    private var _binding: FragmentSetupOptionBinding by autoCleared()
    /**
     * Assigned in onCreateView by casting the activity, so the cast throws if the host does not
     * implement ISetup.
     */
    override lateinit var setUp: ISetup
    /**
     * Obtained with Koin's activityViewModel, so this instance is shared with the activity and its
     * other fragments, including the isLock flag that every handler checks.
     */
    private val setUpViewModel: SetupViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentSetupOptionBinding.inflate(inflater, container, false)
        Log.d("TAGTAG","SetupOptionFragment.onCreateView")

        // Must run before any listener is attached, since every handler calls setUp.unLock or
        // another ISetup method.
        setUp= requireActivity() as ISetup

        // The listeners and observers below all capture this local reference.
        val binding = _binding
        // A pause time of 0 shows a fixed label; any other value is formatted by F.cstr with a
        // minutes suffix.
        setUpViewModel.pauseTime.observe(viewLifecycleOwner) {
            if(it==0) binding.tvPauseTime.setText("계속") else binding.tvPauseTime.setText("${F.cstr(it)}분")
        }

        // Draws the inning stay label from the stored value and writes the same value back to
        // Common.
        inningStay(Common.inningStay)

        setUpViewModel.isScoreAdd.observe(viewLifecycleOwner) {
            if(it) binding.tvbtnScoreAdd.setText("더하기") else binding.tvbtnScoreAdd.setText("빼기")
        }

        // While the options are locked, every change is reverted and an unlock is requested instead.
        binding.switchAutoEnd.isChecked = Common.isAutoEnd
        // The switch state is set before the listener is attached, so the initial value does not
        // trigger a write; each handler reads isLock.value with !!, so isLock must already hold a
        // value.
        binding.switchAutoEnd.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchAutoEnd.isChecked = Common.isAutoEnd
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            // Comparing with Common first means a callback that repeats the stored value writes
            // nothing.
            if(Common.isAutoEnd!=isChecked){
                Common.isAutoEnd= isChecked
                Db.setOptions("autoEnd",isChecked)
            }
        }

        // Restart is stored as an Int, and any value above 0 counts as on.
        binding.switchRestart.isChecked = Common.iRestart>0
        binding.switchRestart.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchRestart.isChecked = Common.iRestart>0
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            // Boolean compareTo is non-zero only when the two values differ; for example, iRestart
            // 0 with the switch turned on gives false.compareTo(true) = -1, so 1 is stored.
            if((Common.iRestart>0).compareTo(isChecked)!=0){
                Common.iRestart= if(isChecked) 1 else 0
                Db.setOptions("Restart",Common.iRestart)
            }
        }

        // The empty argument only queries the host; the switch reflects whatever isAutoRun
        // reports.
        binding.switchAutoRun.isChecked = setUp.isAutoRun("")
        binding.switchAutoRun.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchAutoRun.isChecked = setUp.isAutoRun("")
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            // The switch is reset to the value returned by isAutoRun, so its shown state follows
            // the host's answer rather than the tap itself.
            if(isChecked) binding.switchAutoRun.isChecked = setUp.isAutoRun("delete")
            else _binding.switchAutoRun.isChecked = setUp.isAutoRun("make")
        }

        binding.switchLarge.isChecked = Common.isLargeMode
        binding.switchLarge.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchLarge.isChecked = Common.isLargeMode
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isLargeMode!=isChecked){
                Common.isLargeMode = isChecked
                Db.setOptions("largeMode",isChecked)
            }
        }

        binding.tvPauseTime.setOnClickListener {
            setUp.pauseTimeOnClick()
        }

        binding.switchChampion.isChecked = Common.isChampion
        binding.switchChampion.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchChampion.isChecked = Common.isChampion
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isChampion!=isChecked){
                Common.isChampion = isChecked
                Db.setOptions("champion",isChecked)
                // Turning champion on or off also sets gameLoaderVisible on the application view
                // model to the same value.
                BilliScoreApplication.application.applicationViewModel.gameLoaderVisible.value= Common.isChampion
            }
        }

        binding.togglePerGame.isChecked = Common.isPerGame
        binding.togglePerGame.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.togglePerGame.isChecked = Common.isPerGame
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isPerGame!=isChecked){
                Common.isPerGame = isChecked
                Db.setOptions("PerGame",isChecked)
            }
        }

        binding.switchGameMaster.isChecked = Common.isGameMaster
        binding.switchGameMaster.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchGameMaster.isChecked = Common.isGameMaster
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isGameMaster!=isChecked){
                Common.isGameMaster= isChecked
                Db.setOptions("gameMaster",isChecked)
                // The game master option also sets gameMasterLinkVisible to the new value.
                BilliScoreApplication.application.applicationViewModel.gameMasterLinkVisible.value= Common.isGameMaster
            }
        }

        binding.switchLimitMng.isChecked = Common.isLimitMng
        binding.switchLimitMng.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchLimitMng.isChecked = Common.isLimitMng
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isLimitMng!=isChecked){
                Common.isLimitMng= isChecked
                Db.setOptions("limitMng",isChecked)
            }
        }

        binding.switchKBFnoShow.isChecked = Common.isKBFnoShow
        binding.switchKBFnoShow.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchKBFnoShow.isChecked = Common.isKBFnoShow
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isKBFnoShow!=isChecked){
                Common.isKBFnoShow= isChecked
                Db.setOptions("KBFnoShow",isChecked)
                // The KBFnoShow option also sets kbfLinkVisible to the new value.
                BilliScoreApplication.application.applicationViewModel.kbfLinkVisible.value= Common.isKBFnoShow
            }
        }

        binding.switchOpposer.isChecked = Common.isOpposer
        binding.switchOpposer.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchOpposer.isChecked = Common.isOpposer
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.isOpposer!=isChecked){
                Common.isOpposer= isChecked
                Db.setOptions("opposer",isChecked)
            }
        }

        binding.switchAutoMatchLoad.isChecked = Common.autoMatchLoad
        binding.switchAutoMatchLoad.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchAutoMatchLoad.isChecked = Common.autoMatchLoad
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.autoMatchLoad!=isChecked){
                Common.autoMatchLoad= isChecked
                Db.setOptions("autoMatchLoad",isChecked)
            }
        }

        binding.switchUseClickInterval.isChecked = Common.useClickInterval
        binding.switchUseClickInterval.setOnCheckedChangeListener { view, isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchUseClickInterval.isChecked = Common.useClickInterval
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.useClickInterval!=isChecked){
                Common.useClickInterval= isChecked
                Db.setOptions("useClickInterval",isChecked)
            }
        }

        binding.tvInningStay.setOnClickListener {
            inningStayOnClick()
        }
        binding.tvClipUpload.setOnClickListener {
            setUp.clipUploadOnClick()
        }

        binding.tvbtnScoreAdd.setOnClickListener {
            if(setUpViewModel.isLock.value!!){
                binding.switchAutoMatchLoad.isChecked = Common.autoMatchLoad
                setUp.unLock()
                return@setOnClickListener
            }
            // The option is flipped, saved and set on the isScoreAdd LiveData. The label is also
            // redrawn directly.
            Common.isScoreAdd= !Common.isScoreAdd
            setUpViewModel.isScoreAdd.value= Common.isScoreAdd
            Db.setOptions("scoreAdd",Common.isScoreAdd)
            setScoreAdd()
        }

        binding.switchLimitTime.isChecked = Common.useLimitTime
        binding.switchLimitTime.setOnCheckedChangeListener{ view,isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchLimitTime.isChecked = Common.useLimitTime
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.useLimitTime!=isChecked){
                Common.useLimitTime = isChecked
                Db.setOptions("useLimitTime",isChecked)
            }
        }

        // Cycles the default limit time through the preset minutes, wrapping back to none.
        binding.tvBtnDefaultLimitTime.setOnClickListener {
            if(setUpViewModel.isLock.value!!){
                setUp.unLock()
                return@setOnClickListener
            }
            // Each tap steps 0 → 30 → 40 → 45 → 50 → 60 and then back to 0; any value outside this
            // list, such as 35, also resets to 0.
            Common.defaultLimitTime= when(Common.defaultLimitTime){
                0->30
                30->40
                40->45
                45->50
                50->60
                else->0
            }
            setUpViewModel.defaultLimitTime.value=Common.defaultLimitTime
            Db.setOptions("defaultLimitTime",Common.defaultLimitTime)
        }

        // A value of 0 shows a fixed label, and any other value shows the number with a minutes
        // suffix.
        setUpViewModel.defaultLimitTime.observe(viewLifecycleOwner){
            if(it == 0)
                binding.tvBtnDefaultLimitTime.setText("없음")
            else binding.tvBtnDefaultLimitTime.setText("${it}분")
        }

        binding.switchInterval.isChecked = Common.useInterval
        binding.switchInterval.setOnCheckedChangeListener{ view,isChecked ->
            if(setUpViewModel.isLock.value!!){
                binding.switchInterval.isChecked = Common.useInterval
                setUp.unLock()
                return@setOnCheckedChangeListener
            }
            if(Common.useInterval!=isChecked){
                Common.useInterval=isChecked
                Db.setOptions("useInterval",isChecked)
            }
        }

        binding.tvBtnDefaultInterval.setOnClickListener {
            if(setUpViewModel.isLock.value!!){
                setUp.unLock()
                return@setOnClickListener
            }
            // Each tap steps 0 → 30 → 40 → 50 and then back to 0; any other value resets to 0.
            Common.defaultInterval= when(Common.defaultInterval){
                0->30
                30->40
                40->50
                else-> 0
            }
            setUpViewModel.defaultInterval.value=Common.defaultInterval
            Db.setOptions("defaultInterval",Common.defaultInterval)
        }

        // The interval label uses a seconds suffix; 0 shows the same fixed label as the limit
        // time.
        setUpViewModel.defaultInterval.observe(viewLifecycleOwner){
            if(it==0) binding.tvBtnDefaultInterval.setText("없음")
            else binding.tvBtnDefaultInterval.setText("${it}초")
        }

        return binding.root
    }

    private fun setScoreAdd(){
        if(Common.isScoreAdd) _binding.tvbtnScoreAdd.setText("더하기") else _binding.tvbtnScoreAdd.setText("빼기")
    }

    /**
     * Each tap adds 2 and wraps to 0 once the result passes 6, giving 0 → 2 → 4 → 6 → 0; an odd
     * value such as 3 goes 5 → 7, which wraps to 0.
     */
    private fun inningStayOnClick(){
        if(setUpViewModel.isLock.value!!){
            setUp.unLock()
            return
        }
        // The stored value counts steps of 5 seconds, so the cycle shows 10, 20 and 30 seconds,
        // with 0 showing a fixed label.
        Common.inningStay+=2
        if(Common.inningStay>6) Common.inningStay=0
        inningStay(Common.inningStay)
        Db.setOptions("InningStay",Common.inningStay)
    }

    /**
     * Renders the label for a step count and stores that count in Common, so callers need not
     * assign it separately.
     */
    private fun inningStay(stay:Int){
        if(stay==0) _binding.tvInningStay.setText("계속")
        else _binding.tvInningStay.setText("${F.cstr(stay*5)}초")
        // The label is drawn from the argument rather than Common, so Common ends up holding
        // whatever was passed in.
        Common.inningStay=stay
    }

    companion object {
        @JvmStatic
        fun newInstance(): SetupOptionFragment {
            // Creates the fragment with an empty arguments bundle; onCreateView reads nothing from
            // it.
            return SetupOptionFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
