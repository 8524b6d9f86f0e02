package unnamed;

import android.content.res.Resources;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingZoneSettingsPresenter from the providers HeatingZoneSettingsFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class HeatingZoneSettingsPresenterFactory implements Provider<HeatingZoneSettingsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;

    public HeatingZoneSettingsPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
    }

    @Override
    public HeatingZoneSettingsPresenter get() {
        return new HeatingZoneSettingsPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (LevelSettingView) p2.get(),
                (String) p3.get(),
                (HeatingZoneTitleProvider) p4.get(),
                (NavigationManager) p5.get(),
                (GatewayDeviceQuery) p6.get(),
                (Resources) p7.get());
    }
}
