/*
 * Collects one live power sensor and three cumulative totals and turns them into a titled list
 * section. empty is computed once at construction. It decides both isEmpty and whether getItems
 * yields anything. EMPTY is the all-null instance.
 */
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
     * The sensor counts only through its formatted text. A present sensor whose formatSensorPower
     * result is empty still leaves the object empty.
     */
    val empty = powerProductionCurrent.formatSensorPower().isEmpty() &&
        powerProductionCumulative == null &&
        powerPurchaseCumulative == null &&
        powerSoldCumulative == null

    override fun isEmpty(): Boolean = empty

    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (empty) return emptyList()
        val header = SectionHeaderItem(R.string.info_energy_section, null, null)
        // takeUnless drops a disconnected sensor's row. For example, a disconnected sensor with
        // all totals null yields a section holding only the header.
        val powerProductionCurrent = this.powerProductionCurrent?.let { sensor -> SectionValueItem(value = sensor.formatSensorPower(), titleRes = R.string.info_energy_electrical_output, subtitleRes = R.string.info_energy_electrical_output_details, tag = null).takeUnless { sensor.status == Sensor.Status.Disconnected } }
        // Totals are formatted with no unit argument, and a null total yields no row.
        val powerProductionCumulative = this.powerProductionCumulative?.let { SectionValueItem(value = FormattedValueHelper.formatValue(null, it), titleRes = R.string.info_energy_power_produced, subtitleRes = R.string.info_energy_power_produced_details, tag = null) }
        val powerPurchaseCumulative = this.powerPurchaseCumulative?.let { SectionValueItem(value = FormattedValueHelper.formatValue(null, it), titleRes = R.string.info_energy_power_purchased, subtitleRes = R.string.info_energy_power_purchased_details, tag = null) }
        val powerSoldCumulative = this.powerSoldCumulative?.let { SectionValueItem(value = FormattedValueHelper.formatValue(null, it), titleRes = R.string.info_energy_power_sold, subtitleRes = R.string.info_energy_power_sold_details, tag = null) }
        // Argument order fixes the display order: header, current output, produced, purchased,
        // sold.
        return listOfNotNull(header, powerProductionCurrent, powerProductionCumulative, powerPurchaseCumulative, powerSoldCumulative)
    }
}
