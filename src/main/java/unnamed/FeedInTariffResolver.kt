/*
 * Produces a label for a device by finding its inverter in the supplied list and passing that
 * inverter's type and connection type to rateCalculator.inverterLabel.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter

class FeedInTariffResolver(
    val tariffRepository: TariffRepository,
    val systemId: String,
    val inverters: List<Inverter>,
    val tariffType: FeedInTextFormatter,
    val connectionTypeProvider: PvInverterStrings,
    val rateCalculator: ConnectionLabelFormatter
) {
    /**
     * An unknown deviceId passes null for both values to inverterLabel.
     */
    fun getTariffKey(deviceId: String): String {
        val inverter = findInverter(deviceId, inverters)
        val inverterType = inverter?.inverterType
        val connectionType = inverter?.connectionType
        return rateCalculator.inverterLabel(inverterType, connectionType)
    }

    companion object {
        @JvmStatic
        fun findInverter(deviceId: String, inverters: List<Inverter>): Inverter? {
            // This is a linear scan, so the first inverter with a matching id wins. An empty list
            // or no match returns null.
            for (inverter in inverters) {
                if (inverter.deviceId == deviceId) return inverter
            }
            return null
        }
    }
}
