/*
 * Holds one row of match analysis. The trailing comments number the fields 0 to 12, and every
 * statistic is kept as a display string.
 */
package com.zenvitec.billiscore

class MatchAnalysisItem constructor(
    var sqlNo: Int,                 //0
    var partner: Int,               //1
    var opponent: String,           //2
    var handi: String,              //3
    var lastGame: String,           //4
    var avr_Time: String,           //5
    var gameCount: String,          //6
    var winCount: String,           //7
    var loserCount: String,         //8
    var winRate: String,            //9
    var highRun: String,            //10
    var average: String,            //11
    var inning: String              //12
)
