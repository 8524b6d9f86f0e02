package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin forms of the window size class helpers under the names the help center screen imports:
 * `currentWindowSizeClass()` is WindowSizeClassKt.rememberWindowSizeClass (the size classes of the current configuration,
 * remembered per width and height), `isExpandedWidth(..)` tells the expanded width class (2: from 840 dp, the class codes
 * WindowSizeClassKt assigns: 0 compact, 1 medium, 2 expanded).
 */
@Composable
fun currentWindowSizeClass() = WindowSizeClassKt.rememberWindowSizeClass(currentComposer)

fun isExpandedWidth(windowSizeClass: WindowSizeClassValue): Boolean = windowSizeClass.widthSizeClass == 2

/**
 * Property forms of WindowSizeClassKt.isWidthAtLeastMedium / isHeightExpanded, as the included-devices
 * configuration screen reads them (`windowSize.isWidthAtLeastMedium && windowSize.isHeightExpanded`).
 */
val WindowSizeClassValue.isWidthAtLeastMedium: Boolean
    get() = WindowSizeClassKt.isWidthAtLeastMedium(this)

val WindowSizeClassValue.isHeightExpanded: Boolean
    get() = WindowSizeClassKt.isHeightExpanded(this)

/**
 * WindowSizeClassKt.rememberWindowSizeClass as a Kotlin composable, under its own name (the user guide screen imports
 * `unnamed.rememberWindowSizeClass` and calls `rememberWindowSizeClass().isWidthAtLeastMedium()`).
 */
@Composable
fun rememberWindowSizeClass(): WindowSizeClassValue = WindowSizeClassKt.rememberWindowSizeClass(currentComposer)

/** The call form of [isWidthAtLeastMedium]: WindowSizeClassKt.isWidthAtLeastMedium. */
@JvmName("isWidthAtLeastMediumCall")
fun WindowSizeClassValue.isWidthAtLeastMedium(): Boolean = WindowSizeClassKt.isWidthAtLeastMedium(this)
