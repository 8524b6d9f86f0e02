package unnamed

/**
 * The two loaded reports of a comparison: the reference time frame and the compared one.
 */
data class ComparisonRequest(
    @JvmField val reference: SeriesPair,
    @JvmField val compared: SeriesPair,
)
