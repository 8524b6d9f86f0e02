package unnamed;

/**
 * Marker interface with key and value type parameters and no members.
 */
public interface KeyValueMap<K, V> {
}
