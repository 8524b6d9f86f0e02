package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of [Dividers.PaddedDivider]: a full-width divider line of the default thickness
 * between list rows; [color] defaults (when unspecified) to the Java default, the scheme's
 * outline variant.
 */
@Composable
fun ListDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    PaddedDivider(modifier, color = color)
}

/** The Java callers' form of the same divider (PowerLimitationPairingContent2: `ListDivider.render(composer, modifier)`). */
object ListDivider {
    /** Draws the divider with the default thickness and colour. */
    @JvmStatic
    fun render(composer: androidx.compose.runtime.Composer, modifier: Modifier) {
        Dividers.PaddedDivider(modifier, 0f, 0L, composer, 0, 2 or 4)
    }
}
