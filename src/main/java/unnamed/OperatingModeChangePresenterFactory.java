package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the OperatingModePresenter from the providers OperatingModeChangeFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class OperatingModeChangePresenterFactory implements Provider<OperatingModePresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;

    public OperatingModeChangePresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    @Override
    public OperatingModePresenter get() {
        return new OperatingModePresenter(
                (ListScreenView) p0.get(),
                (InstallationModelManager) p1.get(),
                (ConnectionManager) p2.get(),
                (OperatingModeChangeScreen.ViewState) p3.get(),
                (ModeSectionFactory) p4.get(),
                (NavigationManager) p5.get(),
                (PopupNotificationRepository) p6.get(),
                (VolumeFormatter) p7.get(),
                (ModeSetter) p8.get());
    }
}
