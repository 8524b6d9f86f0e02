/*
 * Working price holding one optional static amount, null by default.
 */
package com.zenbetor.viconnect.logic.tariffs.model

import java.math.BigDecimal

data class StaticPrice(
    val staticPrice: BigDecimal? = null
): WorkingPrice
