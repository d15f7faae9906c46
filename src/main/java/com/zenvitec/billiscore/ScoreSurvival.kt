/*
 * Shows one survival-mode player's panel. The fragment takes its player number from its arguments,
 * then on view creation picks the number badge, fills in a default name if needed and draws the
 * score from the shared match entry at that index. The owner can call setScore again to redraw
 * from the current shared data. The getters read back whatever text the views currently hold, and
 * the setters overwrite single views. onCreate must run before onCreateView because the badge, the
 * default name and the shared-list lookup all depend on playerNo.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentScoreSurvivalBinding
import com.zenvitec.billiscore.util.autoCleared
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 * Use the [ScoreSurvival.newInstance] factory method to
 * create an instance of this fragment.
 */
class ScoreSurvival : Fragment(), IScoreSurvival {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var playerNo = 0
    /**
     * Assigned in onCreateView; setScore and every getter and setter read it, so none of them may
     * run before the view exists.
     */
    private var _binding: FragmentScoreSurvivalBinding by autoCleared()

    /**
     * Read fresh from the shared list on every access, using playerNo directly as the index.
     */
    private val playerMatchResultInfo : MatchResultInfo
        get() = Common.matchInfoList[playerNo]

    override val fragment: Fragment
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
        // param1 must be a non-null player number string, or the !! throws. The same value picks
        // the badge and the index into Common.matchInfoList, so it must also be a valid index
        // there.
        playerNo = F.cint(mParam1!!)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentScoreSurvivalBinding.inflate(inflater, container, false)
        val activity: Context = requireContext()
        val dp = activity.getResources().getDisplayMetrics()
        // post defers reading the root's width and height to a later turn of the message loop
        // instead of reading them before the view is attached.
        _binding.getRoot().post {
            Log.d("TAGTAG9", "ScoreSurvival onCreateView density=" +dp.density+ " root.post " + _binding.getRoot().getWidth() + " "+ _binding.getRoot().getHeight())
        }

        // The badge is set first; setPlayerName then ends by calling setScore, which fills the
        // rest of the panel from the shared entry.
        playerNumber()
        setPlayerName()
        return _binding.root
    }

    /**
     * set player number icon
     */
    private fun playerNumber() {
        val numberTag = _binding.numberTag
        // Only players 1 to 8 get a badge drawable; any other playerNo keeps the layout's own
        // background.
        when (playerNo) {
            1 -> numberTag.setBackgroundResource(R.drawable.playnum1)
            2 -> numberTag.setBackgroundResource(R.drawable.playnum2)
            3 -> numberTag.setBackgroundResource(R.drawable.playnum3)
            4 -> numberTag.setBackgroundResource(R.drawable.playnum4)
            5 -> numberTag.setBackgroundResource(R.drawable.playnum5)
            6 -> numberTag.setBackgroundResource(R.drawable.playnum6)
            7 -> numberTag.setBackgroundResource(R.drawable.playnum7)
            8 -> numberTag.setBackgroundResource(R.drawable.playnum8)
        }
    }
    /**
     * no player name set player number
     */
    private fun setPlayerName() { // no customer name set player-(player number)
        // A custNo of zero or less means no customer is attached. The fallback name is written
        // into the shared entry itself, so other readers of Common.matchInfoList see it too; for
        // example player 3 gets Play followed by F.cstr(3).
        if (playerMatchResultInfo.custNo <= 0) {
            playerMatchResultInfo.custName =
                "Play" + F.cstr(playerNo)
        }
        setScore() /** 스코어 초기화  */
    }

    override fun setScore() {
        try {
            // Each field access goes through the getter, so the values shown match the shared
            // entry at the time of this call.
            _binding.playName.text = playerMatchResultInfo.custName
            // The big score is cushionCnt plus gameScore; for example 10 cushions and a gameScore
            // of -3 gives 7.
            _binding.playScore.text = F.cstr(
                playerMatchResultInfo.cushionCnt + playerMatchResultInfo.gameScore
            )
            // %+d always prints a sign: gameScore 5 shows +5, -3 shows -3 and 0 shows +0.
            _binding.sumScore.text = String.format(
                Locale.getDefault(),
                "%+d", playerMatchResultInfo.gameScore
            )
            _binding.sumHR.text = "HR : " + playerMatchResultInfo.highScore
        } catch (e: Exception) {
            // Any failure, such as playerNo falling outside the shared list, is printed and
            // swallowed, which can leave the views only partly updated.
            e.printStackTrace()
        }
    }

    /**
     * get background of the player number tag
     */
    override fun getNumberTagBackground(): Drawable {
        // Returns the drawable chosen by playerNumber, or the layout's default for players outside
        // 1 to 8.
        return _binding.numberTag.background
    }

    /**
     * get texts from user interface
     */
    override fun getPlayName(): CharSequence {
        return _binding.playName.text
    }

    override fun getPlayScore(): CharSequence {
        return _binding.playScore.text
    }

    override fun getPlayLevel(): CharSequence {
        return _binding.playLevel.text
    }

    override fun getSumScore(): CharSequence {
        return _binding.sumScore.text
    }

    override fun getSumHR(): CharSequence {
        return _binding.sumHR.text
    }

    /**
     * set texts to user interface
     */
    override fun setSumScore(sss: String?) {
        // Replaces the signed value written by setScore until setScore runs again.
        _binding.sumScore.text = sss
    }

    override fun setPlayLevel(level: String?) {
        _binding.playLevel.text = level
    }

    override fun visiPlayLevel(visi: Int) {
        // visi goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        _binding.playLevel.visibility = visi
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ScoreSurvival.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ScoreSurvival {
            // onCreate reads both values back from these arguments, and param1 must be non-null.
            val fragment = ScoreSurvival()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
