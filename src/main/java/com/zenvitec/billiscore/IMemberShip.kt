/*
 * Declares a receiver for host messages and a socketColor call.
 */
package com.zenvitec.billiscore

interface IMemberShip {

    fun receiveHOST(protocol: Int, aRecvData: Array<String>)

    fun socketColor()
}
