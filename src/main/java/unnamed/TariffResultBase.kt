/*
 * Open class that adds no members to Placeholder2.
 */
package unnamed

open class TariffResultBase : Placeholder2()
