package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label a dashboard tile shows in place of its tray icons while its feature needs a plan: the
 * plan's title (TileView.setLabelContent passes the title resource).
 */
@Composable
fun TileLabel(@StringRes label: Int) {
    LabelTextColored(stringResource(label))
}
