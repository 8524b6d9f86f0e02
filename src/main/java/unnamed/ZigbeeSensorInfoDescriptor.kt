/*
 * A titled sensor readout in which CO2, temperature and humidity may each be absent.
 */
package unnamed

data class ZigbeeSensorInfoDescriptor(
    val title: String,
    val co2Concentration: SensorValueItem?,
    val temperature: SensorValueItem?,
    val humidity: SensorValueItem?,
) {
    data class SensorValueItem(val label: String)
}
