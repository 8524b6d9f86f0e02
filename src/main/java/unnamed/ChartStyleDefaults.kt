/*
 * Holds shared chart defaults: a weight per Compose value converter (1 for most, 0.01 for floats
 * and 0.4 for Dp types) and a default color that is a Rect2 with all four values set to 1f.
 */
package unnamed

import androidx.compose.animation.core.TwoWayConverter as ValueConverter

object ChartStyleDefaults {

    val DEFAULT_WEIGHTS: Map<ValueConverter<*, *>, Float> = mapOf(
        ComposeChecks.intConverter to 1f,
        ComposeChecks.intSizeConverter to 1f,
        ComposeChecks.intOffsetConverter to 1f,
        ComposeChecks.floatConverter to 0.01f,
        ComposeChecks.rectConverter to 1f,
        ComposeChecks.sizeConverter to 1f,
        ComposeChecks.offsetConverter to 1f,
        ComposeChecks.dpConverter to 0.4f,
        ComposeChecks.dpOffsetConverter to 0.4f
    )

    val DEFAULT_COLOR = Rect2(1f, 1f, 1f, 1f)

}
