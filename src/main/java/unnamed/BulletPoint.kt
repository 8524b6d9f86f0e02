package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bullet that leads a bulleted line (the package details learn-more sheet puts it in a Row before
 * each paragraph): a bullet sign in the body role of HeadlineText.kt (MaterialTheme.typography.bodyMedium,
 * the paragraph's size) and 8dp before the text that follows it.
 */
@Composable
fun BulletPoint(modifier: Modifier = Modifier) {
    Text(text = "\u2022", modifier = modifier.padding(end = 8.dp), style = MaterialTheme.typography.bodyMedium)
}
