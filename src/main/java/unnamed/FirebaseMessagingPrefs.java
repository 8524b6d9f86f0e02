/*
 * Opens the "com.google.firebase.messaging" shared preferences file in private mode (0),
 * preferring the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirebaseMessagingPrefs {

    public static SharedPreferences getFirebaseMessagingPrefs(final Context context) {
        Context applicationContext = context.getApplicationContext();
        // Some contexts report no application context, so the given context is used as a fallback
        // instead of failing.
        if (applicationContext == null) applicationContext = context;
        final SharedPreferences prefs = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
        return prefs;
    }
}
