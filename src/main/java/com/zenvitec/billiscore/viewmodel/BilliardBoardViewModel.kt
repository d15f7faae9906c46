/*
 * Holds the billiard board screen's observable UI state as LiveData plus one StateFlow, with
 * defaults set at construction. Creating an instance also resets the application-wide gameClosing
 * flag to false.
 */
package com.zenvitec.billiscore.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvitec.billiscore.BilliScoreApplication
import kotlinx.coroutines.flow.MutableStateFlow

class BilliardBoardViewModel(application: Application) : AndroidViewModel(application) {

    // UI visibility LiveData
    val intervalVisible = MutableLiveData<Boolean>(false)
    /**
     * Start and exit buttons begin shown; every other visibility flag here begins hidden.
     */
    val startButtonVisible = MutableLiveData<Boolean>(true)
    val exitButtonVisible = MutableLiveData<Boolean>(true)
    val pauseButtonVisible = MutableLiveData<Boolean>(false)
    val turnCancelButtonVisible = MutableLiveData<Boolean>(false)
    val timeVisible = MutableLiveData<Boolean>(false)
    val extendedVisible = MutableLiveData<Boolean>(false)

    // Camera status
    val cameraStatusInfo = MutableLiveData<String>("")
    val cameraImage = MutableLiveData<CameraImageType>(CameraImageType.CAMERA)

    // Game time display
    val gameTime = MutableLiveData<String>("00:00")

    // Video playback readiness
    val isPlaybackReady = MutableStateFlow(false)

    // Clip board flag
    var ifClipBoard: Boolean = false

    init {
        // Set gameClosing to false when entering the billiard board
        val appViewModel = (getApplication<Application>() as BilliScoreApplication).applicationViewModel
        // Runs once per instance; the cast throws ClassCastException if the Application is not
        // BilliScoreApplication.
        appViewModel.gameClosing = false
    }
}
