package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Default corner radii: 3dp for small shapes, 8dp for normal ones.
 */
data class ViShapes(
    val small: CornerBasedShape = RoundedCornerShape(3.dp),
    val normal: CornerBasedShape = RoundedCornerShape(8.dp)
)

/**
 * The normal (medium, 8dp) radius on the top corners only, the bottom corners square: a card or
 * sheet that joins what lies below it.
 */
val ViShapes.mediumRoundedTop: CornerBasedShape
    get() = normal.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
