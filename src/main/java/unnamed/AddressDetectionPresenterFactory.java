/*
 * Produces an AutomaticAddressDetectionPresenter on each get call, from five stored providers
 * selected by kind. get asks each provider for its value in turn, casts the value to the type the
 * constructor expects and passes it on.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter;
import javax.inject.Provider;

/**
 * Builds the AutomaticAddressDetectionPresenter from the providers
 * AutomaticAddressDetectionActivity.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class AddressDetectionPresenterFactory implements Provider<AutomaticAddressDetectionPresenter> {
    public final Provider screenView3Provider;
    public final Provider permissionHelperProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider singleSourceProviderProvider;
    public final Provider navigationManagerProvider;
    /**
     * Selects the branch in get; 0 is the only value handled.
     */
    public final int kind;

    public AddressDetectionPresenterFactory(Provider screenView3Provider, Provider permissionHelperProvider, Provider settingsRepositoryProvider, Provider singleSourceProviderProvider, Provider navigationManagerProvider, int kind) {
        this.screenView3Provider = screenView3Provider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.singleSourceProviderProvider = singleSourceProviderProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.kind = kind;
    }

    @Override
    public AutomaticAddressDetectionPresenter get() {
        switch (kind) {
            // Arguments are evaluated left to right, so the providers are queried in field order;
            // a provider of the wrong type fails with ClassCastException at its cast.
            case 0:
                // AutomaticAddressDetectionActivity.kt
                return new AutomaticAddressDetectionPresenter(
                    (ScreenView3) screenView3Provider.get(),
                    (PermissionHelper) permissionHelperProvider.get(),
                    (SettingsRepository) settingsRepositoryProvider.get(),
                    (SingleSourceProvider) singleSourceProviderProvider.get(),
                    (NavigationManager) navigationManagerProvider.get());
            // Any other kind throws an AssertionError carrying that kind; for example, kind 1
            // gives AssertionError(1).
            default:
                throw new AssertionError(kind);
        }
    }
}
