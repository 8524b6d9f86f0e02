/*
 * Feature toggle that reports whether the currently active network has a required capability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkConnectivityChecker implements FeatureToggle {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isEnabled() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Capabilities are queried again on each call, so the answer follows network changes; null
        // capabilities give false, and only capability 12 counts.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
