/*
 * Immutable message carrying one flag for whether the camera is visible.
 */
package com.zenvitec.billiscore.util

data class CameraVisibleMessage(
    val visible: Boolean
)
