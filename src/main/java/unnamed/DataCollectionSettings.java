/*
 * Decides whether data collection is on for one persistence key and keeps the listener passed in.
 * A value stored in device-protected shared preferences takes priority over the app manifest's
 * meta-data, and when neither source yields a value the result is true. The decision is made once
 * in the constructor and kept in a final field, so later changes to either source are not seen by
 * this instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;

public final class DataCollectionSettings {

    public final boolean dataCollectionEnabled;
    public final Publisher listener;

    public DataCollectionSettings(Context applicationContext, String persistenceKey, final Publisher listener) {
        // Device-protected storage can be read before the user unlocks the device, so the flag can
        // be resolved early in boot.
        final Context deviceProtectedStorageContext = applicationContext.createDeviceProtectedStorageContext();
        SharedPreferences sharedPreferences =
                deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);

        this.listener = listener;

        // The `contains` check means a stored false is honoured, while the `true` default passed
        // to `getBoolean` is only a type-required fallback.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            dataCollectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // The manifest lookup uses the device-protected context, which reports the same
            // package name as the application context.
            dataCollectionEnabled =
                    isManifestFlagTrue(deviceProtectedStorageContext, "firebase_data_collection_default_enabled");
        }
    }

    // Reads the flag from the manifest meta-data; it counts as enabled when it cannot be read.
    private static boolean isManifestFlagTrue(Context appContext, String key) {
        try {
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager == null) {
                // No package manager means there is no manifest to consult, so collection defaults
                // to enabled.
                return true;
            }
            ApplicationInfo appInfo =
                    packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey(key)) {
                return appInfo.metaData.getBoolean(key);
            }
            // Reached when the meta-data bundle is missing or lacks the key.
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return true;
        }
    }
}
