package unnamed

/*
 * The names MiscHelpers.compactArray gives SparseMap's parallel arrays: timestamps are the keys,
 * triples the values at the same positions.
 */

val SparseMap<*>.timestamps: IntArray get() = keys

val SparseMap<*>.triples: Array<Any?> get() = values
