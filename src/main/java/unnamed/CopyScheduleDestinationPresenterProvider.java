/*
 * Hands the destination presenter to injection. Each get pulls one value from every one of the six
 * providers and passes them, cast to the constructor's parameter types, into the presenter. The
 * providers are raw, so their types are checked only by these casts when get runs. The constructor
 * only stores the providers, and nothing is fetched before get.
 */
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
    /**
     * Every field is a raw Provider; its element type shows only in the matching cast in get.
     */
    public final Provider copyScheduleDestinationViewProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider scheduleSourceProvider;
    public final Provider navigationManagerProvider;
    public final Provider viewStateProvider;

    public CopyScheduleDestinationPresenterProvider(Provider copyScheduleDestinationViewProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider scheduleSourceProvider, Provider navigationManagerProvider, Provider viewStateProvider) {
        this.copyScheduleDestinationViewProvider = copyScheduleDestinationViewProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.scheduleSourceProvider = scheduleSourceProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public CopyScheduleDestinationPresenter get() {
        // Providers are called in parameter order, view first and view state last. A wrong type
        // throws ClassCastException here rather than at construction.
        return new CopyScheduleDestinationPresenter(
                (CopyScheduleDestinationView) copyScheduleDestinationViewProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ScheduleSource) scheduleSourceProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (CopyScheduleDestinationScreen.ViewState) viewStateProvider.get());
    }
}
