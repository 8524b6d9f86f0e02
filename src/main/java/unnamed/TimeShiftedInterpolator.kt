/*
 * Wraps an animation so that it starts after a fixed delay. Every time-based call subtracts the
 * offset before delegating, and the reported duration includes the delay.
 */
package unnamed

/**
 * Runs [delegate] after a delay of [offset]; before that the start values are kept.
 */
class TimeShiftedInterpolator<V : VectorBase>(
    val delegate: AnimationVector<V>,
    private val offset: Long
) : AnimationVector<V> {
    /**
     * With offset 300 and playTime 450, the delegate is asked at 150; any playTime below 300
     * returns start.
     */
    override fun getInitialValueAt(playTime: Long, start: V, end: V, startVelocity: V): V =
        if (playTime < offset) start else delegate.getInitialValueAt(playTime - offset, start, end, startVelocity)

    /**
     * Before the offset this returns startVelocity unchanged, without asking the delegate.
     */
    override fun getTargetValueAt(playTime: Long, start: V, end: V, startVelocity: V): V =
        if (playTime < offset) startVelocity else delegate.getTargetValueAt(playTime - offset, start, end, startVelocity)

    override fun isFinite(): Boolean = delegate.isFinite()

    /**
     * With offset 300 and a delegate duration of 500, the total is 800.
     */
    override fun getDuration(start: V, end: V, startVelocity: V): Long = offset + delegate.getDuration(start, end, startVelocity)

    /**
     * Equality and hash both use the offset and the delegate, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is TimeShiftedInterpolator<*> && other.offset == offset && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode() * 31 + offset.hashCode()
}
