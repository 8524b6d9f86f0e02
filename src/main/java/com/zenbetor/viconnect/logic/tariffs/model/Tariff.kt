/*
 * Holds one tariff as an immutable, Serializable value that nests its green-energy, discount,
 * advance-payment, base-price and optional working-price parts. Every property has a default, so
 * Tariff() gives a blank draft, and edits are made with copy.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.io.Serializable
import java.time.ZonedDateTime

data class Tariff(
    val id: String? = null,
    val providerName: String = "",
    val tariffName: String = "",
    val type: TariffType? = null,
    val startDate: ZonedDateTime? = null,
    val endDate: ZonedDateTime? = null,
    val status: TariffStatus? = null,
    val isDraft: Boolean = true,
    val greenEnergy: TariffGreenEnergy = TariffGreenEnergy.defaultEnergy,
    val currency: String? = null,
    val discounts: List<TariffDiscountEntry> = emptyList(),
    val advancePayment: TariffAdvancePayment = TariffAdvancePayment.defaultPayment,
    val basePrice: TariffBasePrice = TariffBasePrice(),
    val workingPrice: WorkingPrice? = null
) : Serializable {
    /** The date from which the tariff is valid: its start date. */
    val validFrom: ZonedDateTime?
        get() = startDate

    companion object {
        /**
         * Everything nullable is null, both names are blank, isDraft is true, and the nested parts
         * use their own defaults. Data-class equality means a tariff equals this only when every
         * field matches.
         */
        val defaultTariff = Tariff()
    }
}
