package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R

/**
 * A settings row: [leadingLabelText] at the start and, when [showChevron], a chevron at the end.
 * The whole row is clickable and carries [tagTestedString] as its test tag (DryContactDeviceScreen's
 * type-of-connection row).
 */
@Composable
fun SettingsListTile(
    leadingLabelText: String,
    tagTestedString: String,
    showChevron: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .testTag(tagTestedString),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = leadingLabelText, modifier = Modifier.weight(1f))
        if (showChevron) {
            Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}
