package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The header above a section of a form (the contract data screen's provider, period and energy
 * type sections): [titleText] as given (the callers pass it upper-cased) in the secondary text
 * colour, full width, inset by the screen's horizontal padding with more room above than below.
 */
@Composable
fun Processor(
    modifier: Modifier = Modifier,
    titleText: String,
) {
    Text(
        text = titleText,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalAppDimens.current.horizontalPadding,
                end = LocalAppDimens.current.horizontalPadding,
                top = 24.dp,
                bottom = 8.dp,
            ),
        color = LocalAppColors.current.secondaryText,
        style = MaterialTheme.typography.labelMedium,
    )
}
