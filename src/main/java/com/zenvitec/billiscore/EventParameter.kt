/*
 * Pairs an EventType with an optional Bundle payload, which is null unless given.
 */
package com.zenvitec.billiscore

import android.os.Bundle

class EventParameter (val type: EventType, val data: Bundle? =null){
}
