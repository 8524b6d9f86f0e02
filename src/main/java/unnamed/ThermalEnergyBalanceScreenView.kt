package unnamed

/**
 * The thermal energy balance screen's view. Only its device row type is used
 * (ThermalEnergyBalanceDeviceListItem): a device is picked by its id.
 */
interface ThermalEnergyBalanceScreenView {

    data class Device(
        val id: String,
        val name: String,
        val selected: Boolean
    )
}
