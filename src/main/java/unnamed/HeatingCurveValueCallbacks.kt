package unnamed

/**
 * The heating curve's two steppers (HeatingCurveContent's CurveControls): slope and shift, one step
 * down or up.
 */
interface HeatingCurveValueCallbacks {
    fun onDecreaseSlope()

    fun onIncreaseSlope()

    fun onDecreaseShift()

    fun onIncreaseShift()
}
