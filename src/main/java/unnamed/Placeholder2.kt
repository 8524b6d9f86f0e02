/*
 * Empty open class with no members, used only as a base.
 */
package unnamed

open class Placeholder2
