/*
 * Declares an open subclass of StringUtils that adds no members of its own.
 */
package unnamed

open class EmptyDelegate : StringUtils()
