/*
 * Abstract MutableSet over K, also parameterized by a covariant V.
 */
package unnamed

abstract class MutableKeySet<K, out V> : MutableSet<K>
