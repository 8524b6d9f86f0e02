/*
 * Holds the devices listed in a thermal energy balance analysis item, each with its selection
 * state.
 */
package unnamed

data class ThermalEnergyBalanceDevicesItem(
    val devices: List<Device>
) : AnalysisItem {

    data class Device(
        val name: String,
        val isSelected: Boolean,
        val deviceId: String
    )
}
