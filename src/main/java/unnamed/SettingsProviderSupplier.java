package unnamed;

import dagger.internal.Factory;

/**
 * The ServiceLocator3 binding FeedInTariffProvider reads the user role from: its get() is cast to
 * UserRoleProvider there. TariffsFeedinFragment builds it with index 5, which returns the
 * component's user role provider (getUserRoleProvider, the locator's one getter of that type).
 */
public final class SettingsProviderSupplier implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public SettingsProviderSupplier(ServiceLocator3 locator, int kind) {
        this.kind = kind;
        this.source = locator;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 5:
                UserRoleProvider userRoleProvider = this.source.getUserRoleProvider();
                Preconditions5.checkNotNull(userRoleProvider);
                return userRoleProvider;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
