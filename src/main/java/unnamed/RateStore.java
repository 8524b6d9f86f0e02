package unnamed;

/**
 * Holds the preferences the rate registry ("APP_RATE_REGISTRY") is opened from.
 */
public final class RateStore {
    public final FeatureFlagRepository preferences;

    public RateStore(FeatureFlagRepository preferences) {
        this.preferences = preferences;
    }
}
