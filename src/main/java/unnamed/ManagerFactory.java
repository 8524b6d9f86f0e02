package unnamed;

import dagger.internal.Factory;

/**
 * Builds a per-user listener from the settings repository and the auth manager. Kind 6 is the
 * ChargingWarningSessionListener; its constructor takes the two providers in the opposite order.
 * Every get() builds a new object.
 */
public final class ManagerFactory implements Factory {
    public final Factory first;
    public final Factory second;
    public final int kind;

    public ManagerFactory(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        FeatureFlagRepository preferences = (FeatureFlagRepository) this.first.get();
        AuthManager sessionManager = (AuthManager) this.second.get();
        return new ChargingWarningSessionListener(sessionManager, preferences);
    }
}
