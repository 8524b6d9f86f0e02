/*
 * Contract for a store of string-keyed lists with registration and removal.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    boolean containsKey(String key);

    List<String> getList(String key);

    void register(KeyValue keyValue);

    boolean remove(String key);
}
