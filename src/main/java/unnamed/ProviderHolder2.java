package unnamed;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from two providers, chosen by kind (ModuleDependencies' ProviderHolder
 * calls; ProviderHolder itself is another class). Kind 4 is the MarketingSubscriptionStore: the
 * first provider gives the FeatureFlagRepository and the second the AuthManager, which the store's
 * constructor takes in the opposite order. Kind 0 is the ValueProvider8 of the dashboard settings
 * store that TileSettings reads (first the AuthManager, second the FeatureFlagRepository). Every
 * get() builds a new object.
 */
public final class ProviderHolder2 implements Factory {
    /** Name prefix of the per-account store of the dashboard settings (tile switches). */
    public static final String TILE_SETTINGS_STORE = "DASHBOARD_SETTINGS";
    public final Factory first;
    public final Factory second;
    public final int kind;

    public ProviderHolder2(Factory first, Factory second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final AuthManager authManager = (AuthManager) this.first.get();
                final FeatureFlagRepository flagRepository = (FeatureFlagRepository) this.second.get();
                // The dashboard tile switches are kept per account, like MARKETING_SUBSCRIPTIONS, so
                // the store name is built again on every read. The name itself is not in the tree.
                return new ValueProvider8() {
                    @Override
                    public Object provide() {
                        return flagRepository.getConfiguration(TILE_SETTINGS_STORE + "." + authManager.getKey());
                    }
                };
            }
            case 4: {
                FeatureFlagRepository flagRepository = (FeatureFlagRepository) this.first.get();
                AuthManager authManager = (AuthManager) this.second.get();
                return new MarketingSubscriptionStore(authManager, flagRepository);
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
