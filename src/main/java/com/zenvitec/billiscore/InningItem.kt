/*
 * Holds one inning row as three display strings: inning label, player 1 and player 2.
 */
package com.zenvitec.billiscore

class InningItem constructor(
    var inningCount: String,
    var p1Inning: String,
    var p2Inning: String
)
