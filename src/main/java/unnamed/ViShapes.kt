package unnamed

import androidx.compose.ui.unit.dp

/**
 * Default corner radii: 3dp for small shapes, 8dp for normal ones.
 */
data class ViShapes(
    val small: ShapeSize = OvalSize(radius = 3.dp),
    val normal: ShapeSize = OvalSize(radius = 8.dp)
)
