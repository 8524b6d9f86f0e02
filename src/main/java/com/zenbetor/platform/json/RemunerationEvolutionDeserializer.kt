package com.zenbetor.platform.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationEvolutionEntry
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution
import unnamed.FeedInTariffMapper

/**
 * Reads a feed-in tariff's remunerationEvolution, a list of entries whose eventType picks the
 * entry class, and hands the entries to FeedInTariffMapper for the RemunerationEvolution that
 * EverestFeedInTariff holds. A null value stays null.
 */
class RemunerationEvolutionDeserializer : JsonDeserializer<RemunerationEvolution>() {
    override fun deserialize(p: JsonParser, ctx: DeserializationContext): RemunerationEvolution {
        val entries: List<EverestRemunerationEvolutionEntry> = ctx.readValue(
            p,
            ctx.typeFactory.constructCollectionType(List::class.java, EverestRemunerationEvolutionEntry::class.java)
        )
        return FeedInTariffMapper.toRemunerationEvolution(entries)
    }
}
