/*
 * Pairs a SharedPreferences instance with a set of key strings, holding both in final fields with
 * no behaviour.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceKeys {
    public final Set<String> keys;
    public final SharedPreferences preferences;

    public PreferenceKeys(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
