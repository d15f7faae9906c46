/*
 * Polls playback every milliSecond ms, adding the current player position to the summed lengths of
 * all earlier clips, and pushes that elapsed time to the seek bar, the time label and setSubtitle.
 * The loop ends only when its coroutine is cancelled at a delay.
 */
package com.zenvitec.billiscore

import kotlinx.coroutines.delay

/**
 * ******************************************************************************************************************************
 * 비디오 경과시간 표시 및 자막 갱신.
 * ******************************************************************************************************************************
 */
internal suspend fun RePlay.playSeekCheck(milliSecond: Int) {
	delay(milliSecond.toLong())

	while (true) {
		var beforDuration = 0
		for (i in 0 until clipNo) {
			try {
				beforDuration += clipDuration[i] as Int
			} catch (e: Exception) {
				LogUtil.e(RePlay.TAG, e.toString())
			}
		}
		// Example: clipDuration 3000 and 5000 with clipNo 2 and position 1200 gives 9200. An entry
		// whose cast fails is logged and adds nothing.
		beforDuration += exo.getCurrentPosition()
		if (_binding.playseekBar.max >= beforDuration)
			_binding.playseekBar.progress = beforDuration

		_binding.tvPlayTime.text = timeFormat(beforDuration)
		setSubtitle(_binding.tvPlayTime.text.toString(), 0)

		delay(milliSecond.toLong())
	}
}
