/*
 * Renders a centred error message with a retry button for a failed load. The Throwable receiver
 * only scopes where the function can be called; its message and type are never read.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R

/**
 * Shows this load error in place of the content: the common error message and a retry button
 * that calls [onRetry].
 */
@Composable
fun Throwable.ViErrorComponent(onRetry: () -> Unit) {
    // The column fills the whole available area with 16 dp padding, then centres its two children
    // vertically and horizontally, keeping 16 dp between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.common_generic_error))
        // The button does nothing but call onRetry; it holds no state, so repeated taps call
        // onRetry again each time.
        TextButton(onClick = onRetry) {
            Text(text = stringResource(R.string.common_retry))
        }
    }
}
