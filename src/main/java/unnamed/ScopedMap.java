/*
 * Combines KeyValueMap and Mapper3 into one type and adds no members of its own.
 */
package unnamed;

public interface ScopedMap<K, V> extends KeyValueMap<K, V>, Mapper3<K, V> {
}
