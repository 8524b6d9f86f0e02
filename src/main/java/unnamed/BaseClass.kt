package unnamed

/**
 * Open and empty: the base of OpenSubclass, which uses no member of it.
 */
open class BaseClass
