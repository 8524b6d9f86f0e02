package unnamed

/**
 * Float helpers for the curve evaluation.
 */
object FloatMath {

    /**
     * Moves from base by fraction of the distance from start to end: base + fraction * (end -
     * start). With base equal to start, fraction 0 gives start and 1 gives end.
     */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float =
        base + fraction * (end - start)
}
