/*
 * Lays out one schedule row's content as a top-aligned Row with 8dp vertical padding and the given
 * RowStyle.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
@Composable
internal fun ScheduleRowContent(
    modifier: Modifier,
    style: RowStyle,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .height(IntrinsicSize.Max)
            .applyRowStyle(style, true),
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}
