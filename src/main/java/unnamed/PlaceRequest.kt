package unnamed

/**
 * The area a place search is biased to, in degrees: north and east are the north-east corner,
 * south and west the south-west corner.
 */
data class PlaceRequest(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double
)
