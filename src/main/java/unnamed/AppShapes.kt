package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * The app's fixed component shapes, read from Java as static fields. Every reader draws a round
 * element: the 48dp icon action button, the slider thumbs and the round help icon, so all three are
 * the Material 3 round shape.
 */
object AppShapes {
    @JvmField
    val standard: Shape = CircleShape

    @JvmField
    val circle: Shape = CircleShape

    @JvmField
    val defaultShape: Shape = CircleShape
}
