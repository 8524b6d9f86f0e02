/*
 * Holds reusable vectors for an animation spec. calculateVelocity and calculateTarget each fill a
 * vector one component at a time through PathMath and return it. Each vector is made on the first
 * call by copying currentState, then the same instance is overwritten and returned on every later
 * call, so a result the caller keeps changes on the next call.
 */
package unnamed

class VectorAnimationState<V : VectorBase>(
    val spec: PathMath,
) {
    lateinit var valueVector: V
    lateinit var velocityVector: V
    lateinit var targetVector: V
    val threshold: Float = 0f

    @Suppress("UNCHECKED_CAST")
    fun calculateVelocity(
        durationNanos: Long,
        currentState: V,
        targetState: V,
    ): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = currentState.copy() as V
        }
        velocityVector.let {
            for (index in 0 until it.size) {
                // Velocity depends only on the target component and durationNanos; currentState
                // only supplies the shape of the first copy.
                it.setComponent(spec.scaleValue(targetState.getComponent(index), durationNanos), index)
            }
            return velocityVector
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun calculateTarget(
        currentState: V,
        targetState: V,
    ): V {
        if (!::targetVector.isInitialized) {
            targetVector = currentState.copy() as V
        }
        targetVector.let {
            for (index in 0 until it.size) {
                it.setComponent(
                    spec.combine(
                        currentState.getComponent(index),
                        targetState.getComponent(index),
                    ),
                    index,
                )
            }
            return targetVector
        }
    }
}
