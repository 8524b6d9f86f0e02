package unnamed;

import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the CopyScheduleDestinationPresenter from the providers CopyScheduleDestinationFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class CopyScheduleDestinationPresenterProvider implements Provider<CopyScheduleDestinationPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public CopyScheduleDestinationPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public CopyScheduleDestinationPresenter get() {
        return new CopyScheduleDestinationPresenter(
                (CopyScheduleDestinationView) p0.get(),
                (InstallationModelManager) p1.get(),
                (ConnectionManager) p2.get(),
                (ScheduleSource) p3.get(),
                (NavigationManager) p4.get(),
                (CopyScheduleDestinationScreen.ViewState) p5.get());
    }
}
