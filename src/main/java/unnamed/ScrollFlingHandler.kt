package unnamed

import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$a`

internal interface ScrollFlingHandler : FlingHandler {

    /**
     * See [FlingHandler.fling].
     */
    override suspend fun fling(scope: `ScrollingLogic$doFlingAnimation$2$a`, velocity: Float) {
        // Every fling is routed through flingWithScope with the shared cachedSingle handler.
        flingWithScope(scope, velocity, cachedSingle)
    }

    /**
     * Performs a fling with a specific scope.
     *
     * @param scope Scope of the current scrolling operation.
     * @param velocity The initial velocity of the fling.
     */
    suspend fun flingWithScope(
        scope: AnimationTarget,
        velocity: Float,
        singleHandler: (Float) -> Unit
    )
}
