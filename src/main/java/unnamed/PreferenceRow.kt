package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A tappable list row (TariffDynamicProviderSelectionScreen's provider options): [title] in the
 * body role filling the row, and the [endIcon] drawable (a chevron there) at its end. The whole
 * row calls [onClick].
 */
@Composable
fun PreferenceRow(
    title: String,
    modifier: Modifier = Modifier,
    endIcon: Int? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = title, modifier = Modifier.weight(1f))
        if (endIcon != null) {
            Icon(painter = painterResource(endIcon), contentDescription = null)
        }
    }
}
