/*
 * Keyed value saving: register a provider per key, remove it through the returned Entry, and read
 * or consume restored values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueStateRegistry {

    public interface Entry {
        void unregister();
    }

    boolean canBeSaved(Object value);

    Object consumeRestoredValue(String key);

    Map<String, List<Object>> getRestoredValues();

    Entry registerProvider(String key, Function0<? extends Object> valueProvider);
}
