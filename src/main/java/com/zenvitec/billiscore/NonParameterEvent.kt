package com.zenvitec.billiscore

class NonParameterEvent : Event<Boolean>(true) {
    companion object {
        /**
         * A new event on each call: an event is handled once, so a shared one would reach the screen only once.
         * It carries only true.
         */
        fun create(): NonParameterEvent = NonParameterEvent()
    }
}
