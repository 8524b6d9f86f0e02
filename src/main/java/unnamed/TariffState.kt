/*
 * Holds the selected tariff type and two draft tariffs, and each may be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType

data class TariffState(
    val selectedTariffType: TariffType?,
    val workingDraftTariff: Tariff?,
    val editingDraftTariff: Tariff?
)
