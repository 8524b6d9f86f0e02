package unnamed

import androidx.compose.ui.Modifier

/**
 * The defaults form of foundation's `Modifier.clickable` (ComposeJavaInterop.clickable) that the
 * outlined composables call: bit 0 of [mask] set means [enabled] was not given (then true), bit 1
 * that [onClickLabel] was not given (then null).
 */
object Clickables {
    @JvmStatic
    fun clickable(mask: Int, modifier: Modifier, onClickLabel: String?, onClick: () -> Any?, enabled: Boolean): Modifier =
        unnamed.clickable(
            modifier,
            if (mask and 1 != 0) true else enabled,
            if (mask and 2 != 0) null else onClickLabel,
        ) { onClick() }
}
