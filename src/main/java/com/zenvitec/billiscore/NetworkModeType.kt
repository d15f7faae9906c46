/*
 * Lists the network modes by integer code and maps a code back to its mode.
 */
package com.zenvitec.billiscore

enum class NetworkModeType(val value: Int) {
    NO(0x00),
    POS(0x01),
    INTERNET(0x02);

    companion object {
        private val map = HashMap<Int, NetworkModeType>().apply {
            values().forEach {
                put(it.value, it)
            }
        }

        /**
         * Returns null for any code other than 0, 1 or 2.
         */
        fun valueOf(value: Int): NetworkModeType? {
            return map[value]
        }
    }
}
