/*
 * Pairs a tariff resolution with its provider and availability.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution

data class SupportedResolution(
    val resolution: Resolution,
    val provider: String,
    val availability: ResolutionAvailability
)
