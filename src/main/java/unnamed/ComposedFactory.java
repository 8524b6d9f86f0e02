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
    public final Provider extendedProviderProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider sourceScheduleProvider;
    public final Provider destinationSchedulesProvider;
    public final Provider scheduleSourceProvider;
    public final Provider navigationManagerProvider;

    public ComposedFactory(Provider extendedProviderProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider sourceScheduleProvider, Provider destinationSchedulesProvider, Provider scheduleSourceProvider, Provider navigationManagerProvider) {
        this.extendedProviderProvider = extendedProviderProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.sourceScheduleProvider = sourceScheduleProvider;
        this.destinationSchedulesProvider = destinationSchedulesProvider;
        this.scheduleSourceProvider = scheduleSourceProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CopyScheduleTemperaturesPresenter get() {
        return new CopyScheduleTemperaturesPresenter(
                (ExtendedProvider) extendedProviderProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ScheduleRepresentation) sourceScheduleProvider.get(),
                (List<ScheduleRepresentation>) destinationSchedulesProvider.get(),
                (ScheduleSource) scheduleSourceProvider.get(),
                (NavigationManager) navigationManagerProvider.get());
    }
}
