package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Default corner radii: 3dp for small shapes, 8dp for normal ones.
 */
data class ViShapes(
    val small: CornerBasedShape = RoundedCornerShape(3.dp),
    val normal: CornerBasedShape = RoundedCornerShape(8.dp)
)
