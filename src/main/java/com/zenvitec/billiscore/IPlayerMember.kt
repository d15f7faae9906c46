/*
 * Declares a read-only list height without padding and a receiver for host messages.
 */
package com.zenvitec.billiscore

interface IPlayerMember {

    val lvListHeightWithoutPadding: Int

    fun receiveHOST(protocol: Int, aRecvData: Array<String>)

}
