/*
 * Pairs a display name with a DisplayOrientationMode as a selectable entry in a selection list.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode

data class ZigbeeDisplayOrientationItem(
    private val name: String,
    val displayOrientationMode: DisplayOrientationMode
) : SelectionListAdapter.SelectionItem {
    override fun getName() = name
}
