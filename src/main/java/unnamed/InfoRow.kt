package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An icon drawn at the end of an info row, after its texts (a status icon, a chevron).
 */
data class TrailingIcon(@DrawableRes val iconRes: Int)

/**
 * One information row: the leading icon, the title with its value below it (when there is one),
 * then the trailing icons in list order.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    value: String? = null,
    trailingIcons: List<TrailingIcon> = emptyList(),
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp).drawableTag(iconRes),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface)
            if (value != null) {
                Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        trailingIcons.forEach {
            Icon(
                painterResource(it.iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(24.dp).drawableTag(it.iconRes),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * [InfoRow] that reacts to a tap on the whole row with [onClick].
 */
@Composable
fun ClickableInfoRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    value: String? = null,
    trailingIcons: List<TrailingIcon> = emptyList(),
    onClick: () -> Unit,
) {
    InfoRow(
        modifier = modifier.clickable(onClick = onClick),
        iconRes = iconRes,
        title = title,
        value = value,
        trailingIcons = trailingIcons,
    )
}
