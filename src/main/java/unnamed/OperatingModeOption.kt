package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

/**
 * One row of the operating mode chooser (OperatingModeChooserFragment2's list): the mode and the
 * label shown for it. Rows are matched to the selection by equals, so an option built again for the
 * same mode and label selects the same row.
 */
data class OperatingModeOption(val operatingMode: OperatingMode, val label: String) : SelectionListAdapter.SelectionItem {

    override fun getName(): String = label
}
