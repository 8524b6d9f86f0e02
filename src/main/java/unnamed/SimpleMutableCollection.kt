/*
 * Abstract MutableCollection of V values that also declares a type parameter K.
 */
package unnamed

abstract class SimpleMutableCollection<K, V> : MutableCollection<V>
