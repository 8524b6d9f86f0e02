package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

/**
 * Kotlin form of [Dividers.PaddedDivider]: a full-width line of [thickness] in [color]. An
 * unspecified thickness or colour keeps the Java side's default (the default spacing, the
 * theme's outline variant colour).
 */
@Composable
fun PaddedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
) {
    // Default bits: 2 the thickness, 4 the colour.
    val defaults = (if (thickness.isSpecified) 0 else 2) or (if (color.isSpecified) 0 else 4)
    Dividers.PaddedDivider(
        modifier,
        if (thickness.isSpecified) thickness.value else 0f,
        if (color.isSpecified) color.value.toLong() else 0L,
        currentComposer,
        0,
        defaults,
    )
}
