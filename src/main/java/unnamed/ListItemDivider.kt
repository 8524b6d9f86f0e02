package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The divider drawn between the rows of a settings list: the default [ListDivider] line. */
@Composable
fun ListItemDivider(modifier: Modifier = Modifier) {
    ListDivider(modifier)
}
