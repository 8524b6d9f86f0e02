package unnamed

/**
 * Checkable geofencing list entry for a circuit, carrying its room names.
 */
data class GeofencingCircuitViewModel(
    override val identifier: Matchable,
    override val displayName: String,
    override var isChecked: Boolean,
    val roomNames: List<String>
) : GeofencingItem
