package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import javax.inject.Provider;

/**
 * Builds the system settings presenter (CircuitOperatingModeViewModel) from the providers
 * SystemSettingsFragment.kt hands it: each provider feeds the constructor parameter at its
 * position (a new presenter per call; the caller scopes it with DoubleCheck).
 */
public final class SystemSettingsPresenterFactory implements Provider<CircuitOperatingModeViewModel> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;
    public final Provider p11;

    public SystemSettingsPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5,
                                          Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
    }

    @Override
    public CircuitOperatingModeViewModel get() {
        return new CircuitOperatingModeViewModel(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (ViewCallbacks11) p2.get(),
                (NavigationManager) p3.get(),
                (CircuitNameSource) p4.get(),
                (HeatingZoneTitleProvider) p5.get(),
                (SettingsProvider) p6.get(),
                (HeatingCurveDiyManager) p7.get(),
                (GatewayDeviceQuery) p8.get(),
                (MonetizationManager) p9.get(),
                (FreemiumManager) p10.get(),
                (Resources) p11.get());
    }
}
