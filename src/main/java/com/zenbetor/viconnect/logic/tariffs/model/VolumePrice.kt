package com.zenbetor.viconnect.logic.tariffs.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Represents the definition of a workingPrice that is solely dependent on the volume.
 *
 * ---
 *
 * Everything starting at [volumeStart] kWh costs [price].
 *
 * @param volumeStart The kWh in which this price starts.
 * @param price The price.
 *
 * @see WorkingPrice
 * @see VolumeBasedPrice
 */
class VolumePrice(
    val volumeStart: Int,
    val price: BigDecimal,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VolumePrice) return false
        // BigDecimal equality includes scale, so 1.0 and 1.00 with the same volumeStart are not
        // equal. hashCode also depends on scale, which keeps it consistent with equals.
        return price == other.price && volumeStart == other.volumeStart
    }

    override fun hashCode(): Int = price.hashCode() * 31 + volumeStart.hashCode()

    override fun toString(): String = "VolumePrice(price=$price, volumeStart=$volumeStart)"
}
