/*
 * Composable card used as a tappable entry: a 48 dp illustration, a column with a title and
 * description, and an optional 24 dp trailing chevron, laid out in one padded row. The whole card
 * takes the full width and forwards taps to onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R

/**
 * A clickable card: an illustration ([iconResId]) beside a title and a description. With
 * [hasExternalLinkIcon] a trailing arrow marks that the click leaves the screen for a link.
 */
@Composable
fun GardeningConceptCard(
    modifier: Modifier = Modifier,
    titleResId: Int,
    descriptionResId: Int,
    iconResId: Int,
    hasExternalLinkIcon: Boolean = false,
    onClick: () -> Unit,
) {
    // clickable is applied after fillMaxWidth, so the card's whole width reacts to taps.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unspecified tint keeps the illustration's own colours; without it, Icon would tint
            // it with the content colour. A null contentDescription marks it as decorative for
            // accessibility.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified,
            )
            // weight(1f) gives the text all the width left after the icons, so long text wraps
            // instead of pushing the chevron off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TitleText(stringResource(titleResId))
                BodyText(stringResource(descriptionResId))
            }
            if (hasExternalLinkIcon) {
                // Unlike the illustration, the chevron keeps Icon's default tint.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
