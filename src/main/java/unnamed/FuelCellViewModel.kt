/*
 * An immutable value holding an operating mode label and its visibility flag.
 */
package unnamed

data class FuelCellViewModel(val operatingMode: String, val operatingModeVisible: Boolean): ValueObject
