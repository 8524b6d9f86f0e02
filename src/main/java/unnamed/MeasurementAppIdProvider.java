/*
 * Computes the measurement app id lazily and caches it in the shared FlagRegistry2.appId, using
 * double-checked locking on FlagRegistry2.class so that concurrent first callers do not both build
 * it.
 */
package unnamed;

import android.content.Context;

public final class MeasurementAppIdProvider implements Mapper3 {
    public static final MeasurementAppIdProvider instance = new MeasurementAppIdProvider();

    @Override
    public final Object apply(Object obj) {
        String appId;
        Context context = (Context) obj;
        String cached = FlagRegistry2.appId;
        if (cached == null) {
            synchronized (FlagRegistry2.class) {
                appId = FlagRegistry2.appId;
                if (appId == null) {
                    // The context of whichever caller reaches this point first decides the cached
                    // value; later contexts are ignored.
                    appId = PhenotypeUris.buildSubpackage(context, "com.google.android.gms.measurement");
                    FlagRegistry2.appId = appId;
                }
            }
            return appId;
        }
        return cached;
    }
}
