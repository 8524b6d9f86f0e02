package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentSource implements Factory {
    public final Object component;
    public final int index;

    public ComponentSource(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // GatewayQRCodeScannerFragment.kt, InvalidFirmwareHb2Fragment.kt: the fifth
                // argument of GatewayScannerPresenterFactory = QrCodeScanPresenter(..,
                // InstallationRepository)
                if (component instanceof DeviceCommissioningPresenter) {
                    return Preconditions.checkNotNullFromComponent(((DeviceCommissioningPresenter) component).getInstallationRepository());
                }
                throw new AssertionError(component);
            case 13:
                // TariffFragment.kt: argument 5 of PresenterProvider kind 2 =
                // ShgElectricityTariffPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            default:
                throw new AssertionError(index);
        }
    }
}
