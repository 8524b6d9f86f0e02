package unnamed;

/**
 * Built by ObjectProvider kind 0 (ModuleDependencies' supportProvider) from the auth manager and
 * the feature flag repository; the rest of its work is not in this tree.
 */
public final class AuthFeatureFactory {
    public final AuthManager authManager;
    public final FeatureFlagRepository featureFlagRepository;

    public AuthFeatureFactory(AuthManager authManager, FeatureFlagRepository featureFlagRepository) {
        this.authManager = authManager;
        this.featureFlagRepository = featureFlagRepository;
    }
}
