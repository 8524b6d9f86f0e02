/*
 * Body recording that one inverter's feed-in was deactivated on a date.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.deactivated

import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionBody
import java.util.Date

data class RemunerationEvolutionFeedInDeactivatedBody(
    val inverterId: String,
    val date: Date
) : RemunerationEvolutionBody
