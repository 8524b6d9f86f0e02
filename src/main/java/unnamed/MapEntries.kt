package unnamed

/**
 * The entries view of a ProbingHashMap, held in its `entries` field. Nothing in this tree builds
 * or reads one; nothing in this tree shows more.
 */
internal abstract class MapEntries
