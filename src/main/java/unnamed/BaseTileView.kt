/*
 * Declares an open tile view base type, with no members, for subclassing.
 */
package unnamed

open class BaseTileView : SingletonSets()
