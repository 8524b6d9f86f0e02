/*
 * Body for a feed-in being added for one inverter from a start date.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.added

import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionBody
import java.math.BigDecimal
import java.util.Date

/**
 * Price, market value and trading fee are each nullable, so any of them may be missing even when
 * the event exists.
 */
data class RemunerationEvolutionFeedInAddedBody(
    val inverterId: String,
    val startDate: Date,
    val price: BigDecimal?,
    val marketValue: BigDecimal?,
    val tradingFee: BigDecimal?
) : RemunerationEvolutionBody
