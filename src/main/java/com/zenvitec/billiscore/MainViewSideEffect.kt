/*
 * Takes a snapshot of the container's constraints after composition. The first snapshot seeds the
 * start and end states, and each later one is offered to the channel.
 */
package com.zenvitec.billiscore

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class MainViewSideEffect(
        private val scope: ConstraintLayoutScope,
        private val start: MutableState<RawConstraintSet?>,
        private val end: MutableState<RawConstraintSet?>,
        private val channel: Channel<RawConstraintSet>
): () -> Unit {


    override fun invoke() {
        // The clone keeps this snapshot apart from later changes to the scope's container object.
        val set = RawConstraintSet(scope.containerObject.clone())

        // The first set initialises both states; later sets are queued on the channel
        if (start.value != null && end.value != null) channel.trySend(set)
        else {
            // If either state is null, both are overwritten, and end then holds the same set
            // object as start.
            start.value = set
            end.value = start.value
        }

    }
}
