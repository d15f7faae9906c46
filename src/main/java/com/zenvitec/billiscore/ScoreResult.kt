/*
 * Shows one player's final match line: the fragment reads a player number from its arguments,
 * inflates its result layout, and a caller then fills it through setResult. setResult first
 * decides the winner badge and column titles from the game type and winner rank, then copies all
 * seven strings into their text views. The binding only exists from onCreateView on, so setResult
 * must be called after the view is created.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentScoreResultBinding
import com.zenvitec.billiscore.util.autoCleared

class ScoreResult : Fragment(), IScoreResult {
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var playerNo = 0

    override val fragment: Fragment
        get() = this

    private var _binding: FragmentScoreResultBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }

        // param1 must be non-null here, since the !! throws otherwise; newInstance therefore has
        // to be given a player number string.
        playerNo = F.cint(mParam1!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setResult writes through this binding, so it can only run after this assignment.
        _binding = FragmentScoreResultBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun setResult(
        igameType: Int,
        iWinner: Int,
        sPlayer: String?,
        sHandi: String?,
        sScore: String?,
        sHR: String?,
        sAVR: String?,
        sInning: String?,
        sBlank: String?
    ) {
        // Game type 2 keeps the layout's badge image and only reveals it for winner 1; for example
        // igameType 2 with iWinner 2 leaves the badge as the layout set it.
        if (igameType == 2) {
            if (iWinner == 1) _binding.ivWinner.visibility = View.VISIBLE
        } else {
            // Any other game type relabels the four title columns and blanks the HR and Blank
            // titles.
            _binding.titHR.text = ""
            _binding.titAVR.text = "쿠션 : "
            _binding.titInning.text = "빈쿠션 : "
            _binding.titBlank.text = ""

            // Ranks 1 to 4 pick the matching rank drawable and reveal the badge; for example
            // igameType 3 with iWinner 2 shows rank2, while iWinner 0 or 5 changes nothing here.
            if (iWinner in 1..4) {
                when (iWinner) {
                    1 ->_binding.ivWinner.setImageResource(R.drawable.rank1)
                    2 ->_binding.ivWinner.setImageResource(R.drawable.rank2)
                    3 ->_binding.ivWinner.setImageResource(R.drawable.rank3)
                    4 ->_binding.ivWinner.setImageResource(R.drawable.rank4)
                }
                _binding.ivWinner.visibility = View.VISIBLE
            }
        }

        // Values are written for every game type, and a null string leaves that view with empty
        // text.
        _binding.tvPlayer.text = sPlayer
        _binding.tvHandi.text = sHandi
        _binding.tvScore.text = sScore
        _binding.tvHR.text = sHR
        _binding.tvAVR.text = sAVR
        _binding.tvInning.text = sInning
        _binding.tvBlank.text = sBlank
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
         * @return A new instance of fragment ScoreResult.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ScoreResult {
            // The values go into the arguments bundle, which is what onCreate reads back with
            // requireArguments.
            val fragment = ScoreResult()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
