package unnamed

/**
 * Open and empty: the base of StringIndentsBase, which uses no member of it.
 */
open class StringIndentsParent
