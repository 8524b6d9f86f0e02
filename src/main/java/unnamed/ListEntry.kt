package unnamed

/**
 * Marker for the row models of a list screen; the screen maps each entry to its adapter item by
 * type.
 */
interface ListEntry
