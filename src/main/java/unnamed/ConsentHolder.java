package unnamed;

/**
 * Holds the consent provider type. Its Provider is built by ConsentHolder_Provider_Factory
 * (ModuleDependencies' clockFormatProvider, the fourth input of ProviderFactory2 kind 0); the rest of
 * its work is not in this tree. ProviderFactory2 kind 0 reads that value as a
 * FeatureAvailabilitySource (declared nowhere) for FeatureAvailability, so whoever writes that type
 * makes ConsentHolder.Provider implement it.
 */
public final class ConsentHolder {

    private ConsentHolder() {
    }

    /** Takes no dependencies. */
    public static final class Provider {
    }
}
