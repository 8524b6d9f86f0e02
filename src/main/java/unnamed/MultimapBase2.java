/*
 * Adds no members of its own; all behaviour comes from the superclass, with K and V passed
 * through.
 */
package unnamed;

public abstract class MultimapBase2<K, V> extends com.google.common.collect.b<K, V> {
}
