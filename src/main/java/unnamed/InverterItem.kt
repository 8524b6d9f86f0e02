/*
 * Display strings for one inverter; market value and trading fee may be null.
 */
package unnamed

data class InverterItem(
    val inverterName: String,
    val inverterPrice: String,
    val marketValue: String?,
    val tradingFee: String?
)
