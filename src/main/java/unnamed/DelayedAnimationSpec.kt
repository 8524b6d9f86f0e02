/*
 * Wraps a finite spec: each createFlow call builds the wrapped spec's flow for the same converter
 * and hands it, with delayMillis, to a TimeShiftedInterpolator. Two instances are equal when both
 * the delay and the wrapped spec match.
 */
package unnamed

private class DelayedAnimationSpec<T>(
    spec: FiniteValueAdapterFactory<T>,
    private val delayMillis: Long,
) : ValueAdapterFactory<T> {

    private val spec: ValueAdapterFactory<T> = spec

    override fun <V : VectorBase> createFlow(
        converter: ConverterPair<T, V>,
    ): VectorizedSpec<V> =
        TimeShiftedInterpolator(spec.createFlow(converter), delayMillis)

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        return other.delayMillis == delayMillis &&
                other.spec == spec
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + delayMillis.hashCode()
        return result
    }
}
