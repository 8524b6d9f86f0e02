/*
 * Contract for a string key-value store with per-key put, get, remove, clear and refresh, plus
 * clearing everything. add takes a key and a value, and restore returns a list of strings for a
 * key. Companion points to a singleton Defaults holder.
 */
package unnamed;

import java.util.List;

public interface PreferenceStore {
    Defaults Companion = Defaults.INSTANCE;

    void clearAll();

    String get(String key);

    void put(String key, String value);

    void remove(String key);

    void clear(String key);

    void refresh(String key);

    void add(String key, String value);

    List<String> restore(String key);

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }
}
