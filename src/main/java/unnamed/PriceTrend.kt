/*
 * Holds a tariff's current working prices at a given resolution, or the reason they are
 * unavailable.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.UnavailabilityReason
import java.math.BigDecimal

/**
 * Tariff id and currency may be null; the price list may be empty.
 */
data class PriceTrend(
    val tariffId: String?,
    val currency: String?,
    val resolution: Resolution,
    val currentWorkingPrices: List<BigDecimal>,
    val unavailabilityReason: UnavailabilityReason?,
)
