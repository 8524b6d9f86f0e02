package com.zenbetor.vicare.screen.analysis.cockpit.thermal.details

/**
 * The cockpit balance details screen. Its arguments carry the [Type] as an ordinal.
 */
object CockpitBalanceDetailsScreen {

    /**
     * Which balance the details show.
     */
    enum class Type {
        ThermalOutput,
        Electricity
    }
}
