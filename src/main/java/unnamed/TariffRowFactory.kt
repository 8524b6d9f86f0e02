/*
 * Turns one tariff level and its price into a pill row model, taking colour, icon and label from
 * the level's locator. No row is produced when price is null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import java.math.BigDecimal

class TariffRowFactory(
    val dependencies: TariffScreenArgs,
    val unitFormatter: TariffStore
) {
    fun buildTariffRow(id: Int,
                       price: BigDecimal?,
                       tariffLevel: TariffScheduleLevel,
                       shouldShowChevron: Boolean): TariffPillAdapter.PillRowModel? {
        val context = dependencies.context
        val locator = TariffLevelListLocator.toLocator(tariffLevel)
        val backgroundColor = locator.backgroundColor
        val iconRes = locator.iconRes
        return price?.let {
            TariffPillAdapter.PillRowModel(
                id,
                backgroundColor,
                iconRes,
                locator.getLabel(context.resources),
                if(tariffLevel == TariffScheduleLevel.tariff1)
                    context.getString(R.string.common_default)
                else
                    null,
                price,
                "${unitFormatter.currencySymbol() ?: ""}/${Unit.KilowattHour}",
                shouldShowChevron
            )
        }
    }
}
