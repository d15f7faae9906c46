/*
 * Builds the sound settings screen, where each switch and seek bar starts from a value held in
 * Common and gets a listener. While the activity-scoped SetupViewModel reports a lock, the
 * listener puts the widget back to that value and calls unLock on the host activity. Otherwise it
 * writes the change to Common and stores it with Db.setOptions under a string key. Some changes
 * also go to the application view model, either to refresh touch sound or to speak "welcome" as a
 * sample. Seek bars update Common on every progress step but store the value only when a drag
 * ends.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentSetupSoundBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SetupSoundFragment : Fragment() {

    /**
     * Scoped to the activity, so the lock state read by every listener here is the same instance
     * the host activity sees.
     */
    private val setupViewModel: SetupViewModel by activityViewModel()
    private var _binding: FragmentSetupSoundBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        _binding = FragmentSetupSoundBinding.inflate(inflater, container, false)
        Log.d("TAGTAG", "SetupSoundFragment.onCreateView")
        // The cast throws ClassCastException if the host activity does not implement ISetup; the
        // result is captured by every listener below.
        val setUp = this.requireActivity() as ISetup

        // While settings are locked, every change is reverted and the activity is asked to unlock
        _binding.switchMatchTurn.isChecked = Common.matchTurnSound
        // isLock.value!! throws if the LiveData holds null. When locked, a user toggle from false
        // to true runs this with true, and the revert to false runs it again with false. The
        // second run finds the switch unchanged, so unLock is reached twice for one tap.
        _binding.switchMatchTurn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.switchMatchTurn.isChecked = Common.matchTurnSound
                setUp.unLock()
            } else {
                // Skips the store when the listener reports the value Common already holds, so a
                // call that only repeats the current value writes nothing.
                if (Common.matchTurnSound != isChecked) {
                    Common.matchTurnSound = isChecked
                    Db.setOptions("MatchTurnSound", isChecked)
                }
            }
        }
        _binding.switchTouch.isChecked = Common.touchSound
        _binding.switchTouch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.switchTouch.isChecked = Common.touchSound
                setUp.unLock()
            } else {
                if (Common.touchSound != isChecked) {
                    Common.touchSound = isChecked
                    Db.setOptions("TouchSound", isChecked)
                    // Touch sound is also pushed to the application view model at once, so the new
                    // setting applies without a restart.
                    BilliScoreApplication.application.applicationViewModel.setTouchSound()
                }
            }
        }
        _binding.switchGoodTurn.isChecked = Common.goodTurnSound
        _binding.switchGoodTurn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.switchGoodTurn.isChecked = Common.goodTurnSound
                setUp.unLock()
            } else {
                if (Common.goodTurnSound != isChecked) {
                    Common.goodTurnSound = isChecked
                    Db.setOptions("GoodTurnSound", isChecked)
                }
            }
        }
        _binding.switchAction.isChecked = Common.actionSound
        _binding.switchAction.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.switchAction.isChecked = Common.actionSound
                setUp.unLock()
            } else {
                if (Common.actionSound != isChecked) {
                    Common.actionSound = isChecked
                    Db.setOptions("ActionSound", isChecked)
                }
            }
        }
        _binding.toggleVoice.isChecked = Common.isVoiceB
        _binding.toggleVoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.toggleVoice.isChecked = Common.isVoiceB
                setUp.unLock()
            } else {
                if (Common.isVoiceB != isChecked) {
                    Common.isVoiceB = isChecked
                    Db.setOptions("VoiceB", isChecked)
                    // Speaking a sample right after the change lets the user hear the new voice
                    // setting.
                    BilliScoreApplication.application.applicationViewModel.say("welcome")
                }
            }

        }


        // Progress is set before the listener is attached, so this initial value triggers no
        // handler.
        _binding.seekBarMusic.progress = Common.stream_music
        _binding.seekBarMusic.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so the locked revert below calls this again with the stored
            // value and lands in the locked branch a second time.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (setupViewModel.isLock.value!!) {
                    _binding.seekBarMusic.progress = Common.stream_music
                    setUp.unLock()
                } else {
                    Common.stream_music = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // This runs even while locked; the revert has already restored Common.stream_music, so
            // the same value is stored again. The seek bar progress is used directly as the system
            // music-stream volume index, and flags 0 shows no system volume UI.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Db.setOptions("STREAM_MUSIC", Common.stream_music)
                val audioManager =
                    requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Common.stream_music, 0)
                BilliScoreApplication.application.applicationViewModel.say("welcome")
            }
        })

        _binding.seekBarVolume.progress = Common.media_volume
        _binding.seekBarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (setupViewModel.isLock.value!!) {
                    _binding.seekBarVolume.progress = Common.media_volume
                    setUp.unLock()
                } else {
                    Common.media_volume = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Unlike the music bar, this only stores Media_Volume and plays a sample; the system
            // stream volume is not touched here.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Db.setOptions("Media_Volume", Common.media_volume)
                BilliScoreApplication.application.applicationViewModel.say("welcome")
            }
        })

        _binding.switchIntervalSoundAlert.isChecked = Common.intervalSoundAlert
        _binding.switchIntervalSoundAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (setupViewModel.isLock.value!!) {
                _binding.switchIntervalSoundAlert.isChecked = Common.intervalSoundAlert
                setUp.unLock()
            } else {
                if (Common.intervalSoundAlert != isChecked) {
                    Common.intervalSoundAlert = isChecked
                    Db.setOptions("IntervalSoundAlert", isChecked)
                }
            }
        }

        _binding.ibtnMusicDown.setOnClickListener {
            musicDownOnClick()
        }
        _binding.ibtnMusicUp.setOnClickListener {
            musicUpOnClick()
        }
        _binding.ibtnVolumeDown.setOnClickListener {
            volumeDownOnClick()
        }
        _binding.ibtnVolumeUp.setOnClickListener {
            volumeUpOnClick()
        }

        return _binding.root
    }

    private fun volumeUpOnClick() {
    }

    private fun volumeDownOnClick() {
    }

    private fun musicDownOnClick() {
    }

    private fun musicUpOnClick() {
    }

    companion object {
        @JvmStatic
        fun newInstance() = SetupSoundFragment().apply {
            arguments = Bundle()
        }
    }
}
