package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of three slots: [onLeft] and [onRight] take their own width, [middle] fills the space
 * between them. Each slot is a RowScope, so its children can align themselves vertically.
 */
@Composable
fun SlotLayout(
    modifier: Modifier = Modifier,
    onLeft: @Composable RowScope.() -> Unit = {},
    middle: @Composable RowScope.() -> Unit = {},
    onRight: @Composable RowScope.() -> Unit = {},
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        onLeft()
        Row(modifier = Modifier.weight(1f)) {
            middle()
        }
        onRight()
    }
}
