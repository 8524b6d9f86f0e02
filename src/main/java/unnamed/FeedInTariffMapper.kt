/*
 * Converts feed-in tariff data from the platform's wire types into the logic-layer tariff model.
 * toFeedInTariff maps the tariff and runs each of its inverters through toInverter.
 * toRemunerationEvolution maps a list of remuneration history entries through
 * toRemunerationEvolutionEntry. The object keeps no state, so both static entry points can be
 * called in any order. Wire enum values are translated one constant at a time into their logic
 * counterparts, and a history entry whose status or state has no counterpart is dropped instead of
 * failing the whole list.
 */
package unnamed

import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestConnectionType
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestInverterType
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationEvolutionEntry
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationState
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationStatus
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.added.EverestRemunerationEvolutionFeedInAddedEntry
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.deactivated.EverestRemunerationEvolutionFeedInDeactivatedEntry
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.pricechanged.EverestRemunerationEvolutionPriceChangedEntry
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionEntry
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.added.RemunerationEvolutionFeedInAddedBody
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.deactivated.RemunerationEvolutionFeedInDeactivatedBody
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.pricechanged.RemunerationEvolutionPriceChangedBody
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationState
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationStatus
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.RemunerationEventType
import java.util.TimeZone

/**
 * Maps a feed-in tariff of the feed-in API to the logic-layer FeedInTariff, field by field. Missing
 * values take FeedInTariff's defaults; an inverter's market value becomes its annual market value.
 */
object FeedInTariffMapper {

    /**
     * Nullable wire fields get explicit fallbacks. A missing timeZone stays null and never reaches
     * TimeZone.getTimeZone, which would turn an unknown id into GMT. A missing isDraft counts as a
     * draft (true). A missing currency or inverter list becomes empty instead of null. A missing
     * remunerationEvolution becomes an evolution with no entries.
     */
    @JvmStatic
    fun toFeedInTariff(tariff: EverestFeedInTariff): FeedInTariff =
        FeedInTariff(
            id = tariff.id,
            type = tariff.type,
            timeZone = tariff.timeZone?.let { TimeZone.getTimeZone(it) },
            isDraft = tariff.isDraft ?: true,
            currency = tariff.currency.orEmpty(),
            inverters = tariff.inverters.orEmpty().map { toInverter(it) },
            remuneration = tariff.remuneration,
            remunerationEvolution = tariff.remunerationEvolution ?: RemunerationEvolution(emptyList())
        )

    /**
     * The remuneration history of a feed-in tariff (its remunerationEvolution, read by
     * RemunerationEvolutionDeserializer): each wire entry becomes a logic entry of its event type
     * with the matching body, in the order sent. An entry the logic classes cannot hold (an event
     * type, status or state the app does not know) is left out.
     */
    @JvmStatic
    fun toRemunerationEvolution(entries: List<EverestRemunerationEvolutionEntry>): RemunerationEvolution =
        RemunerationEvolution(entries.mapNotNull { toRemunerationEvolutionEntry(it) })

    /**
     * Returns null for any entry class other than the three handled subtypes, and
     * toRemunerationEvolution's mapNotNull then drops it. Added and deactivated entries copy their
     * body fields unchanged, so only a price-changed entry can be rejected because of its content.
     */
    private fun toRemunerationEvolutionEntry(entry: EverestRemunerationEvolutionEntry): RemunerationEvolutionEntry? =
        when (entry) {
            is EverestRemunerationEvolutionFeedInAddedEntry -> RemunerationEvolutionEntry(
                RemunerationEventType.FeedInAdded,
                RemunerationEvolutionFeedInAddedBody(
                    entry.body.inverterId, entry.body.startDate, entry.body.price, entry.body.marketValue, entry.body.tradingFee
                )
            )
            is EverestRemunerationEvolutionFeedInDeactivatedEntry -> RemunerationEvolutionEntry(
                RemunerationEventType.FeedInDeactivated,
                RemunerationEvolutionFeedInDeactivatedBody(entry.body.inverterId, entry.body.date)
            )
            is EverestRemunerationEvolutionPriceChangedEntry -> {
                val body = entry.body
                // Only Initial, Updated and Recalculated have logic counterparts; any other status
                // yields null here instead of throwing.
                val status = when (body.status) {
                    EverestRemunerationStatus.Initial -> RemunerationStatus.Initial
                    EverestRemunerationStatus.Updated -> RemunerationStatus.Updated
                    EverestRemunerationStatus.Recalculated -> RemunerationStatus.Recalculated
                    else -> null
                }
                // Active is the only state with a logic counterpart, so every other state leaves
                // the entry unrepresentable.
                val state = when (body.state) {
                    EverestRemunerationState.Active -> RemunerationState.Active
                    else -> null
                }
                // Both values must have mapped. For example, status Updated with a state other
                // than Active makes the whole entry null, so it vanishes from the evolution
                // instead of carrying a partial body.
                if (status == null || state == null) {
                    null
                } else {
                    RemunerationEvolutionEntry(
                        RemunerationEventType.PriceChanged,
                        RemunerationEvolutionPriceChangedBody(
                            status, state, body.priceStart, body.priceEnd, body.remuneration, body.invertersPrices
                        )
                    )
                }
            }
            else -> null
        }

    /**
     * The arguments are positional, so their order must match Inverter's constructor. The two when
     * expressions have no else branch and cover null, so a new wire enum constant stops this from
     * compiling until it is mapped here. A missing isOldInverter counts as false.
     */
    private fun toInverter(inverter: EverestInverterInfo): Inverter =
        Inverter(
            inverter.deviceId,
            inverter.peakPower,
            inverter.installationDate,
            inverter.startDate,
            when (inverter.inverterType) {
                EverestInverterType.Vitocharge -> InverterType.Vitocharge
                EverestInverterType.ThirdParty -> InverterType.ThirdParty
                null -> null
            },
            when (inverter.connectionType) {
                EverestConnectionType.Internal -> ConnectionType.Internal
                EverestConnectionType.SolarLog -> ConnectionType.SolarLog
                EverestConnectionType.CanMeter -> ConnectionType.CanMeter
                null -> null
            },
            inverter.deactivationDate,
            inverter.priceGuaranteeEndDate,
            inverter.isOldInverter ?: false,
            inverter.price,
            inverter.marketValue,
            inverter.tradingFee
        )
}
