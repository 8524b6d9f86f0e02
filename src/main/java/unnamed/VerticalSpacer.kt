package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * An empty vertical gap of [height], called on the theme's dimension set (LocalAppDimens.current
 * or LocalWindowSize.current): [modifier] first, then the height.
 */
@Composable
fun AppThemeDimens.VerticalSpacer(modifier: Modifier = Modifier, height: Dp) {
    Spacer(modifier = modifier.height(height))
}

@Composable
fun ViDimens.VerticalSpacer(modifier: Modifier = Modifier, height: Dp) {
    Spacer(modifier = modifier.height(height))
}
