package unnamed

/**
 * Open subclass of StringIndentsParent that adds no members of its own.
 */
open class StringIndentsBase : StringIndentsParent()
