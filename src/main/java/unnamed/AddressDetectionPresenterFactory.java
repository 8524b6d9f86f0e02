package unnamed;

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter;
import javax.inject.Provider;

/**
 * Builds the AutomaticAddressDetectionPresenter from the providers
 * AutomaticAddressDetectionActivity.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class AddressDetectionPresenterFactory implements Provider<AutomaticAddressDetectionPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public AddressDetectionPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public AutomaticAddressDetectionPresenter get() {
        switch (kind) {
            case 0:
                // AutomaticAddressDetectionActivity.kt
                return new AutomaticAddressDetectionPresenter(
                    (ScreenView3) p0.get(),
                    (PermissionHelper) p1.get(),
                    (SettingsRepository) p2.get(),
                    (SingleSourceProvider) p3.get(),
                    (NavigationManager) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
