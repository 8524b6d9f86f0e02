package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentAccessor implements Factory {
    public final Object component;
    public final int index;

    public ComponentAccessor(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // DeviceSetupSummaryFragment.kt, EntryQRCodeFragment.kt: the second argument of
                // every presenter factory of the device commissioning graph; in the two other files
                // of that graph the same place takes ComponentProvider7(component, 1), and the
                // presenters built there (QrCodeScanPresenter, InvalidFirmwareHb2Presenter) take a
                // CommissioningView2 in that place, which
                // DeviceCommissioningPresenter.getViewModel() gives
                if (component instanceof DeviceCommissioningPresenter) {
                    return Preconditions.checkNotNullFromComponent(((DeviceCommissioningPresenter) component).getViewModel());
                }
                throw new AssertionError(component);
            case 13:
                // TariffFragment.kt: argument 6 of PresenterProvider kind 2 =
                // ShgElectricityTariffPresenter(.., FeatureFlagManager)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getFeatureFlagManager());
            default:
                throw new AssertionError(index);
        }
    }
}
