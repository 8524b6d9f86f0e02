package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One remote controller row: [icon] at the start, [title] with [subtitle] under it. */
@Composable
fun RemoteControllerListItem(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    ListItem(
        headlineContent = title,
        modifier = modifier,
        supportingContent = subtitle,
        leadingContent = icon,
    )
}
