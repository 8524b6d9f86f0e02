package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the RoomControlPresenter from the providers RoomControlFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class RoomControlPresenterFactory implements Provider<RoomControlPresenter> {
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

    public RoomControlPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11) {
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
    public RoomControlPresenter get() {
        return new RoomControlPresenter(
                (InstallationSettingsView) p0.get(),
                (ConnectionManager) p1.get(),
                (InstallationModelManager) p2.get(),
                (NavigationManager) p3.get(),
                (ListenerStore) p4.get(),
                (PendingDeviceChecker) p5.get(),
                (AppDependencies) p6.get(),
                (FeatureFlagManager) p7.get(),
                (FlowProvider4) p8.get(),
                (GasStatusResources) p9.get(),
                (StatusFormatter) p10.get(),
                (ResourceStrings2) p11.get());
    }
}
