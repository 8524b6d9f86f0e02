package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The app's text button: the string [textRes] on a filled button when [isPrimary], otherwise on an
 * outlined one (GeofencingStatusScreen's undo button); [onClick] runs on tap.
 */
@Composable
fun ViButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    if (isPrimary) {
        Button(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
            Text(text = stringResource(textRes))
        }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
            Text(text = stringResource(textRes))
        }
    }
}
