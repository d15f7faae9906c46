package com.zenvitec.billiscore

class NonParameterEvent : Event<Boolean>(true) {
    companion object {
        private var event: NonParameterEvent? = null

        /**
         * Returns one shared event, created on the first call. It carries only true.
         */
        fun create(): NonParameterEvent {
            if (event == null) {
                synchronized(this) {
                    event = NonParameterEvent()
                }
            }
            return event!!
        }
    }
}
