/*
 * Groups the float ranges for alpha, horizontal scale and vertical scale.
 */
package unnamed

data class PickerItemTransform(
    val alphaRange: FloatRange,
    val scaleXRange: FloatRange,
    val scaleYRange: FloatRange
)
