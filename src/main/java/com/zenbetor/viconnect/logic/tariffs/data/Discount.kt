/*
 * Immutable, serializable record of one discount: its type, what it applies to, the months window
 * and the BigDecimal amount.
 */
package com.zenbetor.viconnect.logic.tariffs.data

import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import com.zenbetor.viconnect.logic.tariffs.discount.Within
import java.io.Serializable
import java.math.BigDecimal

data class Discount(
    val selectedType: Type,
    val appliedTo: AppliedTo,
    val selectedWithin: Within,
    val discountValue: BigDecimal
) : Serializable
