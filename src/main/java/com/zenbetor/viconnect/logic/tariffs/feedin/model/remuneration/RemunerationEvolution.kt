/*
 * Wraps a list of remuneration entries in one Serializable value.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration

import java.io.Serializable

data class RemunerationEvolution(
    val remunerationEvolutionEntries: List<RemunerationEvolutionEntry>
) : Serializable
