/*
 * The two values an EventParameter's type can take.
 */
package com.zenvitec.billiscore

enum class EventType{
    CAMERA_PREVIEW,
    UNLOCK
}
