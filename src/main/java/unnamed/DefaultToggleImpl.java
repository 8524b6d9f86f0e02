package unnamed;

/**
 * FeatureToggle's shared default, for when connectivity cannot be checked (no ConnectivityManager,
 * as NetworkConnectivityChecker needs): it always answers enabled, as Coil's
 * ConnectivityChecker.ONLINE (coil3.network) treats the network as online.
 */
public final class DefaultToggleImpl implements FeatureToggle {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
