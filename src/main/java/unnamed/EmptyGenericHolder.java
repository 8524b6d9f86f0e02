/*
 * Declares a final generic class with no fields or methods of its own.
 */
package unnamed;

public final class EmptyGenericHolder<T> {}
