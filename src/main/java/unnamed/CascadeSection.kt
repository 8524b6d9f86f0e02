package unnamed

/**
 * The cascade device selector of the thermal energy balance (ThermalEnergyBalanceProvider adds it first,
 * only for heat pump installations): the primary device followed by the cascade lag heat pumps, the
 * selected one marked.
 */
data class CascadeSection(val devices: List<Device>) : AnalysisItem {

    /**
     * One selectable device: its caption, its device/feature id and whether it is the selected one.
     */
    data class Device(val name: String, val id: String, val isSelected: Boolean)
}
