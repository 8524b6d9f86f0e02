package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The screen's horizontal padding as Dp under the short name the feature details screen reads
 * from ViTheme.paddings: the 2x screen margin, as AppThemeDimens.horizontalPadding serves it.
 */
val ViDimens.hor: Dp get() = margin2xScreenHorizontal.dp
