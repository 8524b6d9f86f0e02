package unnamed

import androidx.compose.material3.FilterChip as MaterialFilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A selectable chip with a leading icon. It only reports the tap through [onSelect]; whether it
 * shows as selected comes from [selected].
 */
@Composable
fun FilterChip(
    label: String,
    onSelect: () -> Unit,
    selected: Boolean,
    iconPrefix: Int,
    modifier: Modifier = Modifier,
) {
    MaterialFilterChip(
        selected = selected,
        onClick = onSelect,
        label = { Text(text = label) },
        modifier = modifier,
        leadingIcon = { Icon(painter = painterResource(iconPrefix), contentDescription = null) },
    )
}
