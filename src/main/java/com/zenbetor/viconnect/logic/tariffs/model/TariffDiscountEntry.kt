/*
 * One discount on a tariff: a required amount, its discount and deduction types, and an integer
 * time frame, none with defaults.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDeductionType
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType
import java.io.Serializable
import java.math.BigDecimal

data class TariffDiscountEntry(
    val value: BigDecimal,
    val discountType: TariffDiscountType,
    val deductionType: TariffDeductionType,
    val timeFrame: Int
) : Serializable
