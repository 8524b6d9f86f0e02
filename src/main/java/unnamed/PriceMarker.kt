package unnamed

/**
 * The marker line of the dynamic price trend chart: a lower bound under all-positive prices
 * (minimum), an upper bound over all-negative prices (maximum), or neither for mixed prices.
 */
class PriceMarker(minimum: Float? = null, maximum: Float? = null) {
    @JvmField val min: Float? = minimum
    @JvmField val max: Float? = maximum
}
