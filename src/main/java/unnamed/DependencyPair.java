/*
 * Holds an auth manager and a feature flag repository together, rejecting null for either.
 */
package unnamed;

public final class DependencyPair {
    public final AuthManager first;
    public final FeatureFlagRepository second;

    public DependencyPair(AuthManager authManager, FeatureFlagRepository featureFlagRepository) {
        // The getClass calls dereference each argument, so a null one fails here with
        // NullPointerException before any field is set.
        authManager.getClass();
        featureFlagRepository.getClass();
        this.first = authManager;
        this.second = featureFlagRepository;
    }

    /** The store of the named preference configurations. */
    public final FeatureFlagRepository getPreferences() {
        return second;
    }
}
