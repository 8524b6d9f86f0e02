package unnamed

import kotlin.jvm.functions.Function2

interface AnimationDriver {
    suspend fun awaitFrame(frameTimeNanos: Long, onFrame: Function2<Any?, Any?, Any>): Any

    fun isActive(): Boolean

    /**
     * Unless overridden, every call returns a new DefaultAnimationDriverNode.
     */
    fun createModifierNode(): ModifierNodeFactory {
        return DefaultAnimationDriverNode()
    }

    fun computeDelta(frameTime: Long, ticks: Int, lambda: SwitchLambda6): Long
}
