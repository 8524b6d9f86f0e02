/*
 * Merges the entries of two PlatformBridge sources into one read-only, insertion-ordered map keyed
 * by BaseListWriter. Repeated keys gather every value from both sources into a list, while other
 * keys keep the last value seen. update then hands each entry to a LogFormatter, either as one
 * value or as an iterator over the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedBindings extends MetricSource {

    public final Map values;

    public MergedBindings(PlatformBridge first, PlatformBridge second) {
        LinkedHashMap map = new LinkedHashMap();
        addEntries(map, first);
        addEntries(map, second);
        // repeated keys keep their values as read-only lists
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Lists are wrapped only after both sources are added, since addEntries must still
            // append to them.
            if (((BaseListWriter) entry.getKey()).repeated) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.values = Collections.unmodifiableMap(map);
    }

    /**
     * Each value is checked against its key's type with type.cast, which throws ClassCastException
     * on a mismatch.
     */
    public static void addEntries(LinkedHashMap map, PlatformBridge source) {
        for (int i = 0; i < source.size(); i++) {
            BaseListWriter key = source.getKey(i);
            Object existing = map.get(key);
            boolean repeated = key.repeated;
            Class type = key.type;
            if (repeated) {
                List list = (List) existing;
                // The first value for a repeated key creates its list. For example, a from the
                // first source and b from the second give [a, b].
                if (list == null) {
                    list = new ArrayList();
                    map.put(key, list);
                }
                list.add(type.cast(source.getValue(i)));
            } else {
                // A later value overwrites an earlier one. LinkedHashMap keeps the key at the
                // position where it was first added.
                map.put(key, type.cast(source.getValue(i)));
            }
        }
    }

    @Override
    public final void update(LogFormatter writer, ContextLogWriter context) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            BaseListWriter listWriter = (BaseListWriter) entry.getKey();
            Object value = entry.getValue();
            if (listWriter.repeated) {
                writer.writeRepeated(listWriter, ((List) value).iterator(), context);
            } else {
                writer.write(listWriter, value, context);
            }
        }
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final Set entries() {
        return this.values.keySet();
    }
}
