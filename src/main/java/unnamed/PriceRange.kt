package unnamed

/**
 * The dynamic prices of today and tomorrow, in that order.
 */
data class PriceRange(
    val today: PriceTrend,
    val tomorrow: PriceTrend,
)
