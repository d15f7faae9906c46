/*
 * Declares a read-only lvInningHeightWithoutPadding value and a receiveHOST protocol handler.
 */
package com.zenvitec.billiscore

interface IGameResult {

    val lvInningHeightWithoutPadding: Int

    fun receiveHOST(protocol: Int, aRecvData: Array<String>)

}
