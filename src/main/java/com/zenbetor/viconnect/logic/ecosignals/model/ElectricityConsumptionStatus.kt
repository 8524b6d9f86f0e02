package com.zenbetor.viconnect.logic.ecosignals.model

/**
 * The electricity grid signal of one day or hour. Parcels keep the constant's name, so reordering
 * the constants does not change stored values.
 */
enum class ElectricityConsumptionStatus {
    Unknown,
    GreenEco,
    Green,
    Orange,
    Red;

    companion object Factory {
        /**
         * A status picked at random; demo mode fills its forecast days and hours with it.
         */
        @JvmStatic
        fun create(): ElectricityConsumptionStatus = entries.random()
    }
}
