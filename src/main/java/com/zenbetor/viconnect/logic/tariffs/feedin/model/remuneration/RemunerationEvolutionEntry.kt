/*
 * Pairs an event type with a body, but nothing here checks that the body's class matches the event
 * type.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration

import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.RemunerationEventType
import java.io.Serializable

data class RemunerationEvolutionEntry(
    val eventType: RemunerationEventType,
    val body: RemunerationEvolutionBody
) : Serializable
