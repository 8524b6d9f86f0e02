package unnamed;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from two providers, chosen by kind (ModuleDependencies' ProviderHolder
 * calls; ProviderHolder itself is another class). Kind 4 is the MarketingSubscriptionStore: the
 * first provider gives the FeatureFlagRepository and the second the AuthManager, which the store's
 * constructor takes in the opposite order. Every get() builds a new object.
 */
public final class ProviderHolder2 implements Factory {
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
