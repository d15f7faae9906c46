/*
 * Mutable holder for one match record and both players' results; isHide is private and is read
 * only through inning1.
 */
package com.zenvitec.billiscore

class MatchRecordItem(var id:Int, var gameID: Int, var beginTime: String, var spanTime: String, var tableNo: Int, var gameType: Int, var inning: Int = 0,
                      var p1Win: String, var p1Cust: Int, var p1Name:String, var p1Handi: String, var p1Hr: String, var p1Avr: String,
                      var p2Win: String, var p2Cust: Int, var p2Name:String, var p2Handi: String, var p2Hr: String, var p2Avr: String,
                      var official: Int, private var isHide:Int) {
    /**
     * Gives inning when isHide is 0 and -1 otherwise, so inning 25 with isHide 1 gives -1.
     */
    val inning1:Int
        get() = if(isHide == 0) inning else -1
}
