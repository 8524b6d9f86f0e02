package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A screen title set [initialPadding] below the top edge, with the screen's [content] under it.
 */
@Composable
fun Header(
    title: String,
    initialPadding: Dp,
    content: @Composable () -> Unit,
) {
    Column {
        HeadlineText(
            title,
            Modifier.padding(start = 16.dp, top = initialPadding, end = 16.dp, bottom = 16.dp),
        )
        content()
    }
}
