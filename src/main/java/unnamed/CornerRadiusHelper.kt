package unnamed

import androidx.compose.ui.geometry.CornerRadius
import kotlin.math.max

/** Corner radius arithmetic for the inner outline of a border. */
object CornerRadiusHelper {

    /** [radius] with [value] taken off both axes, never below zero. */
    @JvmStatic
    fun shrink(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(max(0.0f, radius.x - value), max(0.0f, radius.y - value))
}
