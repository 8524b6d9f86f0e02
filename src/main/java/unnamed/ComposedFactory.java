package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the CopyScheduleTemperaturesPresenter from the providers CopyScheduleTemperaturesFragment.kt
 * hands it: a new presenter per call; the caller scopes it with DoubleCheck. Written like
 * CopyScheduleDestinationPresenterProvider, the sibling step's. Slots 1, 2 and 5 are cast in the
 * presenter constructor's order (installation model manager, connection manager, schedule source) as
 * an assumption: the fragment's providers for them give other things (ProviderFactory3 3 the
 * AuthManager, GroupSupplier kind 0 throws, ManagerProvider7 2 the AppComponent), and are still open
 * (d10b's note). Slot 6 (ServiceDependencyProvider 0) gives the NavigationManager.
 */
public final class ComposedFactory implements Provider<CopyScheduleTemperaturesPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public ComposedFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CopyScheduleTemperaturesPresenter get() {
        return new CopyScheduleTemperaturesPresenter(
                (ExtendedProvider) p0.get(),
                (InstallationModelManager) p1.get(),
                (ConnectionManager) p2.get(),
                (ScheduleRepresentation) p3.get(),
                (List<ScheduleRepresentation>) p4.get(),
                (ScheduleSource) p5.get(),
                (NavigationManager) p6.get());
    }
}
