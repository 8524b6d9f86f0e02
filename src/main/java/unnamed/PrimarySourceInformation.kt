/*
 * Turns primary-source readings (pump status, flow temperature, pump speed) into diagnostic
 * section items. It starts with a header, then adds one item per reading that is present. Readings
 * that are absent are left out. When all three are null, the section is treated as empty and
 * produces no items.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

class PrimarySourceInformation(
    val pumpActive: Boolean?,
    val flowTemperature: CopyableSensor?,
    val pumpSpeed: Float?,
) : SectionProvider {

    /**
     * Computed once at construction; it is true only when all three readings are null.
     */
    val empty: Boolean = pumpActive == null && flowTemperature == null && pumpSpeed == null

    override fun getItems(devicesFormatter: DeviceTitleFormatter): List<SectionItem> {
        // An empty section returns nothing, not even its header.
        if (empty) {
            return emptyList()
        }
        val headlineItem = SectionHeaderItem(R.string.info_primary_source_section, null, null)
        // Each absent reading yields null here and is dropped by `listOfNotNull`. For example,
        // with only `pumpSpeed = 0.5f` the result is the header plus the speed item.
        val pumpActive = pumpActive?.let {
            SectionValueItem(
                R.string.info_primary_source_pump_status,
                R.string.info_primary_source_pump_status_details,
                devicesFormatter.context.getString(if (it) R.string.common_on else R.string.common_off),
                null
            )
        }
        val flowTemperature = flowTemperature?.let {
            SectionProvider.sensorItem(
                it,
                R.string.info_primary_source_flow_temperature,
                R.string.info_primary_source_flow_temperature_details,
                null
            )
        }
        val pumpSpeed = pumpSpeed?.let {
            SectionProvider.levelItem(
                R.string.info_primary_source_pump_speed,
                it,
                R.string.info_primary_source_pump_speed_details
            )
        }

        return listOfNotNull(
            headlineItem, pumpActive, flowTemperature, pumpSpeed
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimarySourceInformation) return false

        if (pumpActive != other.pumpActive) return false
        if (flowTemperature != other.flowTemperature) return false
        if (pumpSpeed != other.pumpSpeed) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, consistent with the null-aware comparisons in `equals`.
        var result = pumpActive?.hashCode() ?: 0
        result = 31 * result + (flowTemperature?.hashCode() ?: 0)
        result = 31 * result + (pumpSpeed?.hashCode() ?: 0)
        return result
    }

    override fun isEmpty() = empty

    companion object {
        /**
         * Has all readings null, so `isEmpty()` is true and `getItems` returns an empty list.
         */
        val EMPTY = PrimarySourceInformation(
            pumpActive = null,
            flowTemperature = null,
            pumpSpeed = null,
        )
    }

    override fun toString(): String {
        return "PrimarySourceInformation(pumpActive=$pumpActive, flowTemperature=$flowTemperature, pumpSpeed=$pumpSpeed)"
    }
}
