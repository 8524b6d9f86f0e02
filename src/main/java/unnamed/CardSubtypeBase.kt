package unnamed

/**
 * Open and empty: the base of PredefinedUIServicesCardSubtype, which uses no member of it.
 */
open class CardSubtypeBase
