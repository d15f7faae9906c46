/*
 * Groups the three text views that show an inning and both players' values.
 */
package com.zenvitec.billiscore

import android.widget.TextView

data class InningViewSet (
    val inningView: TextView,
    val player1Inning: TextView,
    val player2Inning: TextView
)
