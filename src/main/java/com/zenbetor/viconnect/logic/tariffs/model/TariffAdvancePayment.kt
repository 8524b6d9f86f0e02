/*
 * Pairs an optional advance amount with the billing period it belongs to; the amount may be null,
 * but the period must always be set.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffAdvancePaymentResolution
import java.io.Serializable
import java.math.BigDecimal

data class TariffAdvancePayment(
    val value: BigDecimal?,
    val billingPeriod: TariffAdvancePaymentResolution
) : Serializable {
    companion object {
        /**
         * No amount, billed monthly; Tariff uses this by default.
         */
        val defaultPayment = TariffAdvancePayment(null, TariffAdvancePaymentResolution.Monthly)
    }
}
