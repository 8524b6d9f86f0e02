/*
 * Animates a vector by applying one FloatSampler per dimension, taken from components by index,
 * and combining the per-dimension results. The duration is the longest of the dimensions; value,
 * velocity and end velocity are written into cached vectors created on first use and reused, so
 * each call overwrites the vector returned by the previous call of the same method.
 */
package unnamed

class VectorizedAnimationSpecImpl<V : VectorBase>(
    val components: IndexedProvider4
) : VectorizedSpec<V> {

    /**
     * Uses the same [FloatSampler] for every dimension of the vector.
     */
    constructor(specs: FloatSampler) : this(object : IndexedProvider4 {
        override fun get(index: Int): FloatSampler {
            return specs
        }
    })

    /**
     * Each cache takes its size from the first vector it was built from; later loops run over that
     * size, not the size of the arguments.
     */
    lateinit var valueVector: V
    lateinit var endVelocityVector: V
    lateinit var velocityVector: V

    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        // Starts at 0, so a zero-size vector has zero duration; e.g. dimensions needing 200 and
        // 500 nanoseconds give 500.
        var result = 0L
        for (i in 0 until initialValue.size) {
            val spec = components.get(i)
            val playTime = spec.toOffset(
                initialValue[i],
                targetValue[i],
                initialVelocity[i]
            )
            result = maxOf(result, playTime)
        }
        return result
    }

    override fun getEndVelocity(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (!::endVelocityVector.isInitialized) {
            endVelocityVector = initialVelocity.newVector() as V
        }
        for (i in 0 until endVelocityVector.size) {
            // Each slot gets the sampler's evaluate result for that dimension; set takes the value
            // first and the index second.
            endVelocityVector.set(
                components.get(i).evaluate(
                    initialValue[i],
                    targetValue[i],
                    initialVelocity[i]
                ),
                i
            )
        }
        return endVelocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (!::valueVector.isInitialized) {
            valueVector = initialValue.newVector() as V
        }
        for (i in 0 until valueVector.size) {
            valueVector.set(
                components.get(i).sampleAtOffset(
                    playTimeNanos,
                    initialValue[i],
                    targetValue[i],
                    initialVelocity[i]
                ),
                i
            )
        }
        return valueVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = initialVelocity.newVector() as V
        }
        for (i in 0 until velocityVector.size) {
            velocityVector.set(
                components.get(i).valueAtOffset(
                    playTimeNanos,
                    initialValue[i],
                    targetValue[i],
                    initialVelocity[i]
                ),
                i
            )
        }
        return velocityVector
    }

}
