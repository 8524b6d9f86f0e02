/*
 * Reports whether the app runs as an Android instant app and caches the answer per application
 * context, so a call with a different application context replaces the cache. The method is
 * synchronized, so the two static fields change together.
 */
package unnamed;

import android.content.Context;

public final class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cachedValue = cachedInstantApp;
            if (cachedValue != null && cachedContext == applicationContext) {
                return cachedValue.booleanValue();
            }
        }
        cachedInstantApp = null;
        Boolean cachedValue = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        cachedInstantApp = cachedValue;
        appContext = applicationContext;
        return cachedValue.booleanValue();
    }
}
