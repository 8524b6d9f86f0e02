package unnamed;

/**
 * Holds the user context and the preferences provider of the heating savings store. Built by
 * ProviderFactory41 kind 1 (the DhwSavingStorage of kind 0 takes the same pair); the rest of its work
 * is not in this tree.
 */
public final class HeatingSavingStorage {
    public final AuthManager userContext;
    public final FeatureFlagRepository preferencesProvider;

    public HeatingSavingStorage(AuthManager authManager, FeatureFlagRepository featureFlagRepository) {
        this.userContext = authManager;
        this.preferencesProvider = featureFlagRepository;
    }
}
