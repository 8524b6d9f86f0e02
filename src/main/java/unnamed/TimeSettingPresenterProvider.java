/*
 * Supplies a TimeSetPresenter built from eight injected providers. Each get call asks every
 * provider once, in constructor order, and passes the eight results straight to a new presenter.
 * Nothing is cached here, so every call yields a separate presenter, and its dependencies are
 * shared only where the providers themselves return shared instances.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the TimeSetPresenter from the providers InvalidTimeFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class TimeSettingPresenterProvider implements Provider<TimeSetPresenter> {
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider scheduleLevelViewProvider;
    public final Provider scheduleAssistantViewProvider;
    public final Provider temperatureScheduleEditorProvider;
    public final Provider scheduleAssistantContextProvider;
    public final Provider timeSetProvider;
    public final Provider resourcesProvider;

    /**
     * Arguments are stored as given; a null provider is not checked here and fails only when get
     * is called.
     */
    public TimeSettingPresenterProvider(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider scheduleLevelViewProvider, Provider scheduleAssistantViewProvider, Provider temperatureScheduleEditorProvider, Provider scheduleAssistantContextProvider, Provider timeSetProvider, Provider resourcesProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.scheduleLevelViewProvider = scheduleLevelViewProvider;
        this.scheduleAssistantViewProvider = scheduleAssistantViewProvider;
        this.temperatureScheduleEditorProvider = temperatureScheduleEditorProvider;
        this.scheduleAssistantContextProvider = scheduleAssistantContextProvider;
        this.timeSetProvider = timeSetProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public TimeSetPresenter get() {
        // The providers are raw, so each value is cast to its parameter type. A provider returning
        // another type throws ClassCastException, and a provider that throws stops construction
        // before later providers are asked.
        return new TimeSetPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ScheduleLevelView) scheduleLevelViewProvider.get(),
                (ScheduleAssistantView) scheduleAssistantViewProvider.get(),
                (TemperatureScheduleEditor) temperatureScheduleEditorProvider.get(),
                (ScheduleAssistantContext) scheduleAssistantContextProvider.get(),
                (TimeSet) timeSetProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
