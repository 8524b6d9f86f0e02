/*
 * Lazily creates one SharedPreferences instance through PreferencesCallRunner and
 * PreferencesLoader and caches it in a static field for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider {
    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences result;
        // Created once, guarded by the SharedPreferences class lock
        synchronized (SharedPreferences.class) {
            if (preferences == null) {
                // If the loader throws, preferences stays null and the next call tries again.
                preferences = PreferencesCallRunner.run(new PreferencesLoader(context));
            }
            result = preferences;
        }
        return result;
    }
}
