/*
 * Abstract read-only list base; subclasses supply size and get.
 */
package unnamed

abstract class DefaultAbstractList<E> : AbstractList<E>()
