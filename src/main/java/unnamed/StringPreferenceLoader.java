/*
 * Delays reading one string preference until call runs, so the read happens on whatever thread
 * invokes it. SharedPreferences.getString returns the stored value, or defaultValue when the key
 * is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPreferenceLoader implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringPreferenceLoader(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        String key = this.key;
        String defaultValue = this.defaultValue;
        return (Object) this.preferences.getString(key, defaultValue);
    }
}
