package unnamed

import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestConnectionType
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestInverterType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType
import java.util.TimeZone

/**
 * Maps a feed-in tariff of the feed-in API to the logic-layer FeedInTariff, field by field. Missing
 * values take FeedInTariff's defaults; an inverter's market value becomes its annual market value.
 */
object FeedInTariffMapper {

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
