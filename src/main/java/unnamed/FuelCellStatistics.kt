package unnamed

/**
 * Device feature with the fuel cell's operating and production hours.
 */
interface FuelCellStatistics : ValueSource5 {
    val operatingHours: Double?
    val productionHours: Double?
}
