package unnamed

/**
 * Shared empty values and the play time clamp for CurveEvaluator.
 */
object CurveSupport {

    @JvmField
    val EMPTY_INT_ARRAY: IntArray = IntArray(0)

    @JvmField
    val EMPTY_FLOAT_ARRAY: FloatArray = FloatArray(0)

    /**
     * Marks an evaluator without a spline; it is compared by identity. Its two points both sit at
     * time 0 with value 0.
     */
    @JvmField
    val EMPTY_SPLINE: SplineData =
        SplineData(IntArray(2), FloatArray(2), arrayOf(FloatArray(2), FloatArray(2)))

    /**
     * Removes the evaluator's start delay from playTimeMillis and keeps the result within 0 and
     * the frame count, e.g. 50 ms with delay 100 gives 0.
     */
    @JvmStatic
    fun clampPlayTime(evaluator: CurveEvaluator<*>, playTimeMillis: Long): Long =
        (playTimeMillis - evaluator.getStartIndex()).coerceIn(0L, evaluator.getFrameCount().toLong())
}
