/*
 * String key-value store contract with get, set, remove and indexed lookup.
 */
package unnamed;

public interface KeyValueStore2 {
    String getValue(String key);

    void setValue(String key);

    void removeValue(String key);

    String getIndexedValue(int index, String key);
}
