/*
 * Describes how one bar is drawn: its series name, group index, whether it is dimmed, and a style
 * that is either a solid colour or a dotted fill with optional outline and alpha.
 */
package unnamed

import androidx.annotation.ColorRes

data class BarConfig(
    val style: BarStyle,
    val seriesName: String,
    val groupIndex: Int,
    val dimmed: Boolean,
) {
    sealed class BarStyle {
        @get:ColorRes
        abstract val barColorRes: Int

        data class Solid(@ColorRes override val barColorRes: Int) : BarStyle()

        data class Dotted(
            @ColorRes override val barColorRes: Int,
            @ColorRes val outlineColorRes: Int?,
            val alpha: Float,
        ) : BarStyle()
    }
}
