/*
 * After 500 ms, previews the camera and records the game only if the preview succeeds and isRecord
 * holds.
 */
package com.zenvitec.billiscore

import kotlinx.coroutines.delay

suspend fun BilliardBoard.previewCameraAfterDelay(camera: IHikCamera, isRecord: Boolean): Unit {
    delay(500L)
    // The preview flag is true only when Common.isCameraAllway is set and Common.cameraStepTime is
    // zero.
    if (camera.preview(if (Common.isCameraAllway && Common.cameraStepTime == 0)  true else  false) && isRecord) {
        gameRecord()
    }
}
