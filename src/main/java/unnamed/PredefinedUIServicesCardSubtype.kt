/*
 * Open subtype of CardSubtypeBase with no members of its own.
 */
package unnamed

open class PredefinedUIServicesCardSubtype : CardSubtypeBase()
