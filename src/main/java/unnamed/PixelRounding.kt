package unnamed

import kotlin.math.roundToInt

/**
 * The nearest whole pixel of a position computed in floating point (the chart bubbles place their
 * views on the pixel nearest to the sample's point); halves round up.
 */
fun Float.roundToPixel(): Int = roundToInt()
