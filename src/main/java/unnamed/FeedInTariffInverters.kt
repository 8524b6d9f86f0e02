package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter

/**
 * The tariff's inverter with the given device id, for FeedInTariffDetailsFactory, which is called
 * with the ids of the tariff's own inverters and needs one. Throws NoSuchElementException when the
 * tariff has no such inverter; where a missing inverter is expected, FeedInTariffResolver.findInverter
 * gives null instead.
 */
fun FeedInTariff.findInverter(deviceId: String?): Inverter = inverters.first { it.deviceId == deviceId }
