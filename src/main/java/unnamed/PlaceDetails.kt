package unnamed

/**
 * A place picked in the place search: its name, the ISO code of its country (null when the place
 * has no country component) and its coordinates (both null when the place has none).
 */
data class PlaceDetails(
    val name: String?,
    val countryCode: String?,
    val latitude: Double?,
    val longitude: Double?,
)
