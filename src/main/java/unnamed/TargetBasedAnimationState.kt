/*
 * Animates a value from a start value and start velocity toward a target that the vector animation
 * state computes once, at construction. Values are converted to vectors through typeConverter,
 * each component is animated separately, and the results are converted back. The init block runs
 * after all the property initializers above it and fixes the duration and end velocity. Once
 * isFinished reports the play time as over, both getters return those fixed answers.
 */
package unnamed

import kotlin.math.max

/**
 * An animation that decays from an initial value and velocity. Its target value, duration and
 * end velocity are computed once on construction.
 */
class TargetBasedAnimationState<T, V : VectorBase> constructor(
    specFactory: ContentFactory<T>,
    override val typeConverter: ConverterPair<T, V>,
    val initialValue: T,
    initialVelocity: V
) : TimedValueAnimation<T, V> {
    val vectorState: VectorAnimationState = specFactory.create()

    val initialVector: V = typeConverter.converter(initialValue)
    /**
     * targetVector is a copy of the start velocity, not of targetValue; it is what the
     * per-component value and velocity calls receive.
     */
    val targetVector: V = initialVelocity.copy()
    /**
     * Computed from the start vector and start velocity, and returned unchanged once the animation
     * is finished.
     */
    override val targetValue: T = typeConverter
        .inverseConverter(vectorState.calculateTarget(initialVector, initialVelocity) as V)
    override val durationNanos: Long

    override fun isInfinite(): Boolean = false

    val endVelocity: V

    override fun getValueFromNanos(playTimeNanos: Long): T {
        return if (!isFinished(playTimeNanos)) {
            // The value vector is allocated once in the start vector's shape and then reused, so
            // each call overwrites the same instance.
            if (vectorState.valueVector == null) {
                vectorState.valueVector = initialVector.newInstance()
            }
            val valueVector = vectorState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            // Each component is computed on its own from its start component, the matching
            // targetVector component and the play time.
            for (i in 0 until valueVector.size) {
                valueVector.setComponent(
                    vectorState.spec.valueAtNanos(
                        initialVector.getComponent(i),
                        targetVector.getComponent(i),
                        playTimeNanos
                    ),
                    i
                )
            }
            typeConverter.inverseConverter(valueVector as V)
        } else {
            targetValue
        }
    }

    override fun getVectorFromNanos(playTimeNanos: Long): V {
        return if (!isFinished(playTimeNanos)) {
            vectorState.calculateVelocity(playTimeNanos, initialVector, targetVector) as V
        } else {
            endVelocity
        }
    }

    init {
        if (vectorState.velocityVector == null) {
            vectorState.velocityVector = initialVector.newInstance()
        }
        val velVec = vectorState.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = velVec.size
        // The duration is the largest per-component result of packFloat, and starting at 0 keeps
        // it from being negative.
        var maxDuration: Long = 0
        for (i in 0 until size) {
            maxDuration = max(
                maxDuration,
                vectorState.spec.packFloat(initialVelocity.getComponent(i))
            )
        }
        durationNanos = maxDuration
        // The velocity at the end of the duration is copied and then clamped per component to
        // ±threshold, e.g. with threshold 0.5 a component of -2 becomes -0.5 and 0.3 stays 0.3.
        endVelocity = vectorState.calculateVelocity(durationNanos, initialVector, initialVelocity).copy() as V
        val lastV = endVelocity
        for (i in 0 until lastV.size) {
            lastV.setComponent(
                lastV.getComponent(i).coerceIn(-vectorState.threshold, vectorState.threshold),
                i
            )
        }
    }
}
