/*
 * Declares a completion callback that carries a change flag, plus a receiver for host messages.
 */
package com.zenvitec.billiscore

interface IMemberDownload {

    fun webDownFinish(isChange: Boolean)

    fun receiveHOST(protocol: Int, aRecvData: Array<String>)

}
