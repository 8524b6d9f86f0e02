/*
 * Pairs an inverter id with its price, plus an optional market value and trading fee.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter

import java.io.Serializable
import java.math.BigDecimal

data class InverterPrice(
    val inverterId: String,
    val price: BigDecimal,
    val marketValue: BigDecimal?,
    val tradingFee: BigDecimal?
) : Serializable
