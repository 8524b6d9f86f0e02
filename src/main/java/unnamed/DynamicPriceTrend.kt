/*
 * Immutable value that ties an installation and gateway to a tariff type and subtype, a date and a
 * price range.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType

data class DynamicPriceTrend(
    val installationId: String,
    val gatewaySerial: String, val type: String, val subType: TariffType,
    val date: String, val dynamicPricesTrend: PriceRange,
)
