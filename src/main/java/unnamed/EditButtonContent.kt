package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R

/**
 * The label of an edit button (the software updates screen's top bar button that opens the
 * update settings for editing).
 */
@Composable
fun EditButtonContent() {
    Text(stringResource(R.string.common_edit))
}
