package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The approach part of a snapping fling: scrolls towards [offset], starting at [velocity], reports each step's consumed
 * delta to [onAnimationStep], and gives back what is left of the offset with the animation's end state.
 * MapRegionHolder's decay case implements it; no constructor call in this tree builds that case.
 */
interface AsyncCallback2 {
    suspend fun animate(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): ApproachResult
}
