/*
 * Declares billiMatchCount, three read-only list heights, and separate receivers for ranking and
 * reference host messages.
 */
package com.zenvitec.billiscore

interface IMatchRecord {

    var billiMatchCount: Int

    val lvMatchRecordHeightWithoutPadding: Int

    val lvRankHeightWithoutPadding: Int

    val lvAnalysisHeightWithoutPadding: Int

    fun receiveHOSTRanking(protocol: Int, aRecvData: Array<String>)

    fun receiveHOSTReference(protocol: Int, aRecvData: Array<String>)
}
