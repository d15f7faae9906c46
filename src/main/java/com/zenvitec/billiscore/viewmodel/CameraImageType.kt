/*
 * Selects which image source the board shows: camera or replay.
 */
package com.zenvitec.billiscore.viewmodel

enum class CameraImageType {
    CAMERA,
    REPLAY
}
