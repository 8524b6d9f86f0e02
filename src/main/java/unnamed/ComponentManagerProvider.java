package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentManagerProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentManagerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // AutomaticAddressDetectionActivity.kt: argument 5 of
                // AddressDetectionPresenterFactory = AutomaticAddressDetectionPresenter(..,
                // NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 11:
                // OperatingModeChooserFragment8.kt: feeds MappedProvider(.., 1), which builds the
                // GatewayDeviceQuery from a InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 13:
                // TipInfoScreen.kt: feeds ScreenPresenterFactory(kind 1) at argument 5, which its
                // get() case 1 casts to ContractorRepository
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getContractorRepository());
            case 17:
                // InvitationDetailFragment.kt: argument 6 of UserDetailPresenterFactory =
                // UserDetailPresenter(.., PopupNotificationRepository ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getPopupNotificationRepository());
            default:
                throw new AssertionError(index);
        }
    }
}
