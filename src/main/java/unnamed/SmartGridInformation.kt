/*
 * Supplies the smart grid rows of a diagnostic information screen. A non-null state yields a
 * section header plus one value row showing the state's label, while a null state yields no items
 * and reports itself empty. EMPTY is a shared instance with no state.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState

class SmartGridInformation(val smartGridState: SmartGridState?) : SectionProvider {
    /**
     * Computed once at construction; smartGridState is a val, so the flag never goes stale.
     */
    val hasNoState: Boolean = smartGridState == null

    override fun toString(): String {
        return "SmartGridInformation(state=" + smartGridState + ")"
    }

    override fun hashCode(): Int {
        return if (smartGridState == null) 0 else smartGridState.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SmartGridInformation) {
            return false
        }
        // States are compared by reference, not with their own equals.
        return this.smartGridState === other.smartGridState
    }

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (hasNoState) {
            return emptyList()
        }
        var valueItem: SectionValueItem? = null
        val headerItem = SectionHeaderItem(R.string.info_smart_grid_section, null, null)
        val state = smartGridState
        if (state != null) {
            // If the state has no label resource, the row is still added with a blank label.
            val label: String = DeviceTitleFormatter.smartGridLabelRes(state)?.let { res ->
                formatter.context.getString(res.toInt())
            } ?: ""
            valueItem = SectionValueItem(
                R.string.info_smart_grid_current_state_header,
                R.string.info_smart_grid_current_state_description,
                label,
                null
            )
        }
        // Past the early return the value row is never null, so the list always holds the header
        // and the value row.
        @Suppress("UNCHECKED_CAST")
        return (arrayOf<SectionItem?>(headerItem, valueItem)).filterNotNull() as List<SectionItem>
    }

    override fun isEmpty(): Boolean {
        return hasNoState
    }

    companion object {
        @JvmField
        val EMPTY: SmartGridInformation = SmartGridInformation(null)
    }
}
