/*
 * Reacts to each playback-availability value by setting the status text and image type in the
 * board's view model. When playback is possible, Common.isCameraAllway is set and board.isSurvival
 * is false, it also picks the overlay background from vm.ifClipBoard.
 */
package com.zenvitec.billiscore

import android.util.Log
import com.zenvitec.billiscore.viewmodel.CameraImageType
import kotlinx.coroutines.flow.FlowCollector

class OnCreatePlaybackCollector(private val board: BilliardBoard) : FlowCollector<Boolean> {
    override suspend fun emit(playbackPossible: Boolean) {
        if (playbackPossible) {
            Log.d("TAGTAG2", "playbackPossible")
           if(Common.isCameraAllway && !board.isSurvival){
               if(board.vm.ifClipBoard){
                   Log.d("TAGTAG2", "playbackground600")
                   board._binding.videoOverlay.setBackgroundResource(R.drawable.playbackground600)
               }else{
                   Log.d("TAGTAG2", "playbackground100")
                   board._binding.videoOverlay.setBackgroundResource(R.drawable.playbackground100)
               }
           }
            board.vm.cameraStatusInfo.value = "리플레이"
            board.vm.cameraImage.value = CameraImageType.REPLAY

        } else {
            // When playback is unavailable, the status tells the user that recording starts once
            // the game begins.
            board.vm.cameraStatusInfo.value = "게임이 시작되면 녹화됩니다."
            board.vm.cameraImage.value = CameraImageType.CAMERA
        }
    }


}
