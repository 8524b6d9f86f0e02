package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter

/**
 * The tariff's inverter with the given device id. A null id stands for the tariff's own inverter,
 * i.e. its first one (a single-inverter tariff). Throws NoSuchElementException when the tariff has
 * no such inverter.
 */
fun FeedInTariff.findInverter(deviceId: String?): Inverter =
    if (deviceId == null) inverters.first() else inverters.first { it.deviceId == deviceId }
