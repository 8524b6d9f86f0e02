package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin form of [SlotLayouts.optionalSlotContent], the support row (icon, title, description, optional chevron) the
 * Java screens show for the FAQ / feedback / support links (DhwHysteresisContent, GeofencingSupportContent2 call it with
 * R.string.vicareplus_faq_title, R.string.vicareplus_faq_description, R.drawable.ic_help_center_faq, chevron on).
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    titleRes: Int,
    descriptionRes: Int,
    iconRes: Int,
    showChevron: Boolean = false,
    onClick: () -> Unit,
) {
    // Defaults: the two optional Integer slots (0x10, 0x20).
    SlotLayouts.optionalSlotContent(
        modifier, titleRes, descriptionRes, iconRes, null, null, showChevron, onClick, currentComposer, 0, 0x30,
    )
}
