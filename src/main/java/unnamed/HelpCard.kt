package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The FAQ / support / feedback help card of the package details screen: the same support row as
 * [ActionRow] (icon, title, description, optional arrow), which the Java screens draw with the same
 * R.string.vicareplus_* / R.drawable triples (GeofencingSupportContent2).
 */
@Composable
fun HelpCard(
    modifier: Modifier = Modifier,
    titleRes: Int,
    descriptionRes: Int,
    iconRes: Int,
    showArrow: Boolean = false,
    onClick: () -> Unit,
) {
    ActionRow(modifier, titleRes, descriptionRes, iconRes, showArrow, onClick)
}
