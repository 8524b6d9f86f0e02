package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor

data class PowerInformation(
    val powerProductionCurrent: StatusSensor?,
    val powerProductionCumulative: Float?,
    val powerPurchaseCumulative: Float?,
    val powerSoldCumulative: Float?,
) : SectionProvider {
    companion object {
        val EMPTY = PowerInformation(null, null, null, null)
    }

    /**
     * Computed once at construction. The current sensor counts only when it formats to non-empty
     * text.
     */
    val empty = formatSensorPower(powerProductionCurrent).isEmpty() &&
        powerProductionCumulative == null &&
        powerPurchaseCumulative == null &&
        powerSoldCumulative == null

    override fun isEmpty(): Boolean = empty

    override fun getSectionItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (empty) return emptyList()
        val header = SectionHeaderItem(titleRes = R.string.info_energy_section)
        // A disconnected sensor adds no row, even though it can keep the section non-empty; the
        // section may then hold only its header.
        val powerProductionCurrent = this.powerProductionCurrent?.let { sensor -> SectionValueItem(title = formatSensorPower(sensor), label = R.string.info_energy_electrical_output, details = R.string.info_energy_electrical_output_details).takeUnless { sensor.status == Sensor.Status.Disconnected } }
        val powerProductionCumulative = this.powerProductionCumulative?.let { SectionValueItem(title = formatEnergyValue(null, it), label = R.string.info_energy_power_produced, details = R.string.info_energy_power_produced_details) }
        val powerPurchaseCumulative = this.powerPurchaseCumulative?.let { SectionValueItem(title = formatEnergyValue(null, it), label = R.string.info_energy_power_purchased, details = R.string.info_energy_power_purchased_details) }
        val powerSoldCumulative = this.powerSoldCumulative?.let { SectionValueItem(title = formatEnergyValue(null, it), label = R.string.info_energy_power_sold, details = R.string.info_energy_power_sold_details) }
        // Rows keep this fixed order with the header first; absent values are dropped.
        return listOfNotNull(header, powerProductionCurrent, powerProductionCumulative, powerPurchaseCumulative, powerSoldCumulative)
    }
}
