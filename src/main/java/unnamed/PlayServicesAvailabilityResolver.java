/*
 * Resolves and caches a Play services availability code for each minimum APK version an API client
 * requires. Clients that do not require Play services get 0 at once; otherwise a cached code is
 * returned, or a new one is derived, stored and returned under the cache lock.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Api;

public final class PlayServicesAvailabilityResolver {

    /**
     * Maps required version to its code and is read and written only while synchronized on itself.
     */
    public final SparseIntArray resultCache = new SparseIntArray();
    public final ApiAvailability apiAvailability;

    public PlayServicesAvailabilityResolver(ApiAvailability apiAvailability) {
        Preconditions5.checkNotNull(apiAvailability);
        this.apiAvailability = apiAvailability;
    }

    public final int resolveAvailability(Context context, Api.Client factory) {
        Preconditions5.checkNotNull(context);
        Preconditions5.checkNotNull(factory);
        if (!factory.requiresGooglePlayServices()) {
            return 0;
        }
        int requiredVersion = factory.getMinApkVersion();
        int result;
        synchronized (resultCache) {
            result = resultCache.get(requiredVersion, -1);
        }
        if (result != -1) {
            return result;
        }
        synchronized (resultCache) {
            boolean downgradeDetected = false;
            // A higher required version that already resolved to 0 means this one resolves to 0 as well.
            for (int index = 0; index < resultCache.size(); index++) {
                int first = resultCache.keyAt(index);
                if (first > requiredVersion && resultCache.get(first) == 0) {
                    downgradeDetected = true;
                    break;
                }
            }

            // Example: with 12000 cached as 0, a request for 11000 stores and returns 0 without
            // calling getErrorCode.
            int availability = downgradeDetected ? 0
                    : apiAvailability.getErrorCode(context, requiredVersion);

            resultCache.put(requiredVersion, availability);
            return availability;
        }
    }

}
