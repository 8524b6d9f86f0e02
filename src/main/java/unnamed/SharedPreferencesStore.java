/*
 * Implements SettingsStore over one Android SharedPreferences instance. Reads go straight to the
 * preferences, and each write goes through an editor committed with apply, which saves
 * asynchronously. getAll and putAll move entries in bulk, while putStringSet and removeAll delete
 * keys instead of adding them.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SharedPreferencesStore implements SettingsStore {

    public final SharedPreferences preferences;

    public SharedPreferencesStore(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void putString(final String s, final String s2) {
        // The getClass() calls here and in the other methods only force a NullPointerException on
        // null arguments before any read or write.
        s.getClass();
        s2.getClass();
        this.preferences.edit().putString(s, s2).apply();
    }

    @Override
    public final int getInt(final int int1, final String s) {
        s.getClass();
        return this.preferences.getInt(s, int1);
    }

    @Override
    public final void putInt(final int n, final String s) {
        s.getClass();
        this.preferences.edit().putInt(s, n).apply();
    }

    // removes every key with the given prefix whose remainder is not in the set
    @Override
    public final void putStringSet(final String s, final Set<String> set) {
        s.getClass();
        set.getClass();
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor edit = preferences.edit();
        // Removals go to the editor, not to the map being iterated, and only take effect at apply.
        // E.g. prefix "p-" with set {"a"} keeps "p-a", removes "p-b" and leaves "q-b" alone.
        for (final String key : preferences.getAll().keySet()) {
            key.getClass();
            if (StringsOpsKt.startsWithCase(key, s, false) && !set.contains(StringHelpersKt.removePrefix(key, s))) {
                edit.remove(key);
            }
        }
        edit.apply();
    }

    @Override
    public final LinkedHashMap getAll() {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final Map<String, ?> all = this.preferences.getAll();
        all.getClass();
        for (final Map.Entry<String, ?> entry : all.entrySet()) {
            final String s = entry.getKey();
            final Object value = entry.getValue();
            s.getClass();
            // Only String values under keys starting with "settings-" are returned, in the order
            // the preferences map yields them. Integers and other types are skipped even when
            // their key matches.
            if (!StringsOpsKt.startsWithCase(s, "settings-", false) || !(value instanceof String)) {
                continue;
            }
            linkedHashMap.put(s, value);
        }
        return linkedHashMap;
    }

    @Override
    public final void putAll(final Map<String, ? extends Object> map) {
        final SharedPreferences.Editor edit = this.preferences.edit();
        for (final Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            final Object value = entry.getValue();
            // Strings and Integers are written with their own types. Any other value, null
            // included, is skipped, and all writes land in one apply.
            if (value instanceof String) {
                edit.putString((String)entry.getKey(), (String)value);
            }
            else {
                if (!(value instanceof Integer)) {
                    continue;
                }
                edit.putInt((String)entry.getKey(), ((Number)value).intValue());
            }
        }
        edit.apply();
    }

    @Override
    public final boolean contains(final String s) {
        s.getClass();
        return this.preferences.contains(s);
    }

    @Override
    public final String getString(final String s, final String s2) {
        s.getClass();
        // s2 is the fallback returned when the key is missing; nothing stops it from being null.
        return this.preferences.getString(s, s2);
    }

    @Override
    public final void remove(final String s) {
        s.getClass();
        this.preferences.edit().remove(s).apply();
    }

    // removes every key that is not in the given list
    @Override
    public final void removeAll(final List<String> list) {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor edit = preferences.edit();
        for (final String next : preferences.getAll().keySet()) {
            // An empty list removes every stored key.
            if (!list.contains(next)) {
                edit.remove(next);
            }
        }
        edit.apply();
    }
}
