/*
 * Key-value settings contract with typed reads and writes for ints, strings and string sets, plus
 * bulk read and write, a presence check and removal of one or many keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SettingsStore {
    /**
     * Takes the default before the key, the reverse of getString's argument order.
     */
    int getInt(int defaultValue, String key);

    void putInt2(int value, String key);

    LinkedHashMap getAll();

    void putAll(Map<String, ?> bulkData);

    boolean contains(String key);

    void putStringSet(String key, Set<String> value);

    String getString(String key, String defaultValue);

    void putString2(String key, String value);

    void remove2(String key);

    void removeAll(List<String> keys);
}
