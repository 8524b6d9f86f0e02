package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A section header: the title in the title text style, with an optional trailing icon (a
 * drawable resource) that calls onClick when tapped. Java reaches it through HeaderText.
 */
@Composable
fun HeaderTextContent(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (icon != null) {
            IconButton(onClick = { onClick?.invoke() }, enabled = onClick != null) {
                Icon(painter = painterResource(icon), contentDescription = null)
            }
        }
    }
}
