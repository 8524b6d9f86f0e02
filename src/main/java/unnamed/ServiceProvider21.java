package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from five providers, chosen by kind. Kind 1 is the LegalDocumentManagerImpl
 * (environment-scoped API factory, session resolver, installation repository, auth manager, feature flags).
 * Every get() builds a new object.
 */
public final class ServiceProvider21 implements Factory {
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;
    public final int kind;

    public ServiceProvider21(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new LegalDocumentManagerImpl((PresenterFactory8) this.first.get(),
                        (ComponentSessionResolver) this.second.get(), (InstallationRepository) this.third.get(),
                        (AuthManager) this.fourth.get(), (FeatureFlagManager) this.fifth.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
