/*
 * Holds one player's per-match scores and counters under a fixed index; a slot is created from its
 * index, reset with clean, and overwritten from another slot with load.
 */
package com.zenvitec.billiscore

/**
 * 매치 결과
 */
data class MatchResultInfo(val index: Int, var combineNo: Int, var custNo: Int, var custName: String,
                           var handiScore: Int, var highScore: Int, var inningScore: Int,
                           var gameScore: Int, var extScore: Int, var setScore: Int,
                           var rank: Int, var cushionAdjust: Int, var cushionCnt: Int,
                           var emptyCnt: Int, var cushionHit: Int, var emptyHit: Int,
                           var choiceCnt: Int, var confirmCnt: Int, var exists: Boolean,
                           var sixBallColor: Int) {
    /**
     * Zeroes every counter, empties the name and clears exists; sixBallColor takes the index only
     * up to 5, so index 3 gives 3 and index 7 gives 0.
     */
    constructor(index: Int): this(index, 0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false,
                                  if(index > 5) 0 else index)

    /**
     * Keeps combineNo, custNo, custName, handiScore, setScore, cushionAdjust and exists, so these
     * survive each reset.
     */
    fun clean(isSurvival: Boolean) {
        inningScore = 0
        highScore = 0
        gameScore = 0
        extScore = 0
        rank = 0
        // 서바이벌에서는 쿠션 수를 유지한다.
        if(!isSurvival) cushionCnt = 0
        emptyCnt = 0
        cushionHit = 0
        emptyHit = 0
        choiceCnt = 0
        confirmCnt = 0
        // Restores the same initial color the constructor assigns.
        sixBallColor = if(index <= 5) index else 0
    }

    /**
     * Copies all fields except index, so this slot keeps its own position while taking the
     * target's data.
     */
    fun load(target: MatchResultInfo) {
        combineNo = target.combineNo
        custNo = target.custNo
        custName = target.custName
        handiScore = target.handiScore
        highScore = target.highScore
        inningScore = target.inningScore
        gameScore = target.gameScore
        extScore = target.extScore
        setScore = target.setScore
        rank = target.rank
        cushionAdjust = target.cushionAdjust
        cushionCnt = target.cushionCnt
        emptyCnt = target.emptyCnt
        cushionHit = target.cushionHit
        emptyHit = target.emptyHit
        choiceCnt = target.choiceCnt
        confirmCnt = target.confirmCnt
        exists = target.exists
        sixBallColor = target.sixBallColor
    }

}
