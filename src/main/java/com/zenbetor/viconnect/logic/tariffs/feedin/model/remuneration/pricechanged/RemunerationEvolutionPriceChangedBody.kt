/*
 * Body for a price change, carrying status, state, a price period, an overall remuneration and
 * prices per inverter.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.pricechanged

import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionBody
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationState
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationStatus
import java.math.BigDecimal
import java.util.Date

/**
 * Only priceEnd and remuneration may be null; invertersPrices is never null but may be empty.
 */
data class RemunerationEvolutionPriceChangedBody(
    val status: RemunerationStatus,
    val state: RemunerationState,
    val priceStart: Date,
    val priceEnd: Date?,
    val remuneration: BigDecimal?,
    val invertersPrices: List<InverterPrice>
) : RemunerationEvolutionBody
