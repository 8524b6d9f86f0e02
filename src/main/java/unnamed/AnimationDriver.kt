/*
 * Declares a frame-driving contract for Compose: implementers supply frame waiting, an activity
 * check and delta computation.
 */
package unnamed


interface AnimationDriver {
    suspend fun awaitFrame(frameTimeNanos: Long, onFrame: Function2<Any?, Any?, Any>): Any

    fun isActive(): Boolean

    fun createModifierNode(): ModifierNodeFactory {
        // A new node is made per call, and the returned factory hands out that same instance on
        // every createNode call.
        val node = DefaultAnimationDriverNode()
        return object : ModifierNodeFactory {
            override fun createNode(): androidx.compose.ui.Modifier.Node = node
        }
    }

    fun computeDelta(frameTime: Long, ticks: Int, lambda: SwitchLambda6): Long
}
