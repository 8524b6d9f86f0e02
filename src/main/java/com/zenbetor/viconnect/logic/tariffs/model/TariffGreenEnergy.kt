/*
 * Green-energy option of a tariff; the default is disabled, with neither the default-value flag
 * nor a configured value set.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import java.io.Serializable

data class TariffGreenEnergy(
    val enabled: Boolean,
    val useDefaultValue: Boolean?,
    val configuredValue: Int?
) : Serializable {
    companion object {
        val defaultEnergy = TariffGreenEnergy(false, null, null)
    }
}
