/*
 * Collects each new anchor map and snaps the carousel state to one anchor chosen for the current
 * offset. It takes the previous anchor position, the current offset, the positional threshold
 * function and the velocity threshold from `state`. It then finds the nearest anchors around the
 * offset and decides between them. The chosen anchor's value is applied only if `state.b_3`
 * accepts it; otherwise `state.a` is called with the previous position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

class CarouselSnapEmitter<T>(
    @JvmField val state: CarouselSwipeableState<T>,
    @JvmField val threshold: Float
) : ValueCollector<Map<Float, T>> {
    override suspend fun emit(value: Map<Float, T>) {
        val map = value
        val prev = androidx.constraintlayout.compose.carousel.a.a(state.c_3.value, map)!!
        val curPx = state.e_3.floatValue
        val anchorsPx = map.keys
        val thresholds = state.m_2.value
        val velocityThreshold = state.n.floatValue

        // nearest anchors at or below and at or above the current offset
        val deadZone = 0.001
        // The 0.001 slack lets an anchor count as both before and after when the offset sits on
        // it: with `curPx` 100.0005 and anchor 100, both candidates are 100 and the list holds one
        // entry.
        val candidateBefore = anchorsPx.filter { it <= curPx + deadZone }.maxByOrNull { it }
        val candidateAfter = anchorsPx.filter { it >= curPx - deadZone }.minByOrNull { it }
        val candidates: List<Float> = when {
            candidateBefore == null -> listOfNotNull(candidateAfter)
            candidateAfter == null -> listOf(candidateBefore)
            else -> if (candidateBefore == candidateAfter) listOf(candidateBefore) else listOf(candidateBefore, candidateAfter)
        }

        fun calculateSnapCandidate(candidates: List<Float>): Float = when (candidates.size) {
            // No candidates happens only when the map has no keys, and then the snap stays at
            // `prev`.
            0 -> prev
            1 -> candidates[0]
            else -> {
                val firstCandidate = candidates[0]
                val secondCandidate = candidates[1]
                // Example: `prev` 0, `curPx` 60 and candidates 0 and 100 give `upDown` true, so it
                // picks 100 when `threshold >= velocityThreshold` or 60 is not below
                // `thresholds(0, 100)`.
                val upDown = prev <= curPx

                // a fast enough fling or passing the positional threshold moves to the other anchor
                if (upDown) (if (threshold >= velocityThreshold || !(curPx < thresholds(firstCandidate, secondCandidate))) secondCandidate else firstCandidate)
                else (if (!(threshold <= -velocityThreshold) && curPx > thresholds(secondCandidate, firstCandidate)) secondCandidate else firstCandidate)
            }
        }

        val candidate = calculateSnapCandidate(candidates)
        val newValue = map[candidate]
        // Falls back to `prev` when the chosen anchor has no value in the map or `b_3` rejects it.
        if (newValue != null && state.b_3(newValue)) state.b(newValue)
        else state.a(prev, state.a_4)
    }
}
