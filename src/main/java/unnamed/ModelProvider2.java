package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from seven providers, chosen by kind. Kind 1 is the
 * MonetizationFeatureFlagProvider (auth manager, preferences, session lifecycle, session factory,
 * installation repository, build configuration, flag store). Every get() builds a new object.
 */
public final class ModelProvider2 implements Factory {
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;
    public final Factory sixth;
    public final Factory seventh;
    public final int kind;

    public ModelProvider2(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth,
            Factory seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new MonetizationFeatureFlagProvider((AuthManager) this.first.get(),
                        (FeatureFlagRepository) this.second.get(), (PausableLifecycle) this.third.get(),
                        (SessionFactory) this.fourth.get(), (InstallationRepository) this.fifth.get(),
                        (AppBuildConfiguration) this.sixth.get(), (FeatureFlagStore2) this.seventh.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
