package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's Kotlin face read as calls, as the tariff contract data screen reads it
 * (`appColors().cardBackground`, `appDimensions().contentPadding`): the same values as
 * LocalAppColors.current and LocalAppDimens.current.
 */
@Composable
@ReadOnlyComposable
fun appColors(): AppThemeColors = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun appDimensions(): AppThemeDimens = LocalAppDimens.current
