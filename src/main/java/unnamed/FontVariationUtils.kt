/*
 * Builds a font variation settings string such as 'wght' 500.0 from a list of axes. When the
 * system font weight adjustment is non-zero, it shifts the weight axis by that amount.
 */
package unnamed

import android.content.Context
import android.os.Build

fun AxesString.toFontVariationText(context: Context): String {
    val variationSettings = items

    val density = densityOf(context)
    // Before Android 12 there is no adjustment. Int.MAX_VALUE marks an undefined adjustment and
    // counts as 0.
    val baseWeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        context.resources.configuration.fontWeightAdjustment
            .takeIf { it != Int.MAX_VALUE }
            ?: 0
    else 0

    return if (baseWeight == 0) {
        variationSettings.joinToString { axes -> "'${axes.tag()}' ${axes.value(density)}" }
    } else {

        var axisString = ""
        var inserted = false

        for (index in 0 until variationSettings.size) {
            val axes = variationSettings[index]

            val value: Float

            if (axes.tag() == "wght") {
                // For example, wght 700 with an adjustment of 200 gives 900. An adjustment of 400
                // gives 1100, which is clamped to 1000.
                value = (axes.value() + baseWeight).coerceIn(1f..1000f)
                inserted = true
            } else {
                value = axes.value()
            }

            if (index != 0) {
                axisString += ","
            }

            axisString += "'${axes.tag()}' ${value}"
        }

        // With no wght axis, one is appended at 400 plus the adjustment. For example, an
        // adjustment of 300 gives 'wght' 700.0.
        if (!inserted) {
            val newWeight = (baseWeight + 400f).coerceIn(1f..1000f)

            if (variationSettings.isNotEmpty()) {
                axisString += ","
            }

            axisString += "'wght' ${newWeight}"
        }

        axisString
    }
}
