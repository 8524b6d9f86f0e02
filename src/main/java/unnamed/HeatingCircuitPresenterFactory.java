package unnamed;

import android.content.res.Resources;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds HeatingCircuitSettingsPresenter2, the presenter of the heating circuit settings screen
 * (com.zenbetor.vicare.screen.roomsettings.circuit.HeatingCircuitSettingsFragment), from the
 * thirteen providers the fragment hands it, one per constructor parameter in the constructor's
 * order: the view, installation model manager, connection manager, navigation manager, session,
 * user model, schedule mapper, circuit name source, temperature warning formatter, resources,
 * circuitIndexProvider: the fragment's titleRes constant, taken as circuitIndex by position
 * (assumption; NavigationManager puts the index under arg_circuit_index, SuccessConsumer case 15
 * reads it), the gateway device query and the feature flags (a new presenter per
 * call; the fragment scopes it with DoubleCheck).
 */
public final class HeatingCircuitPresenterFactory implements Provider<HeatingCircuitSettingsPresenter2> {
    public final Provider settingsView9Provider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider sessionProvider;
    public final Provider userModelProvider;
    public final Provider scheduleMapperProvider;
    public final Provider circuitNameSourceProvider;
    public final Provider temperatureWarningFormatterProvider;
    public final Provider resourcesProvider;
    public final Provider circuitIndexProvider;
    public final Provider gatewayDeviceQueryProvider;
    public final Provider featureFlags2Provider;

    public HeatingCircuitPresenterFactory(Provider settingsView9Provider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider sessionProvider, Provider userModelProvider, Provider scheduleMapperProvider,
            Provider circuitNameSourceProvider, Provider temperatureWarningFormatterProvider, Provider resourcesProvider, Provider circuitIndexProvider, Provider gatewayDeviceQueryProvider, Provider featureFlags2Provider) {
        this.settingsView9Provider = settingsView9Provider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.sessionProvider = sessionProvider;
        this.userModelProvider = userModelProvider;
        this.scheduleMapperProvider = scheduleMapperProvider;
        this.circuitNameSourceProvider = circuitNameSourceProvider;
        this.temperatureWarningFormatterProvider = temperatureWarningFormatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.circuitIndexProvider = circuitIndexProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.featureFlags2Provider = featureFlags2Provider;
    }

    @Override
    public HeatingCircuitSettingsPresenter2 get() {
        return new HeatingCircuitSettingsPresenter2(
                (SettingsView9) settingsView9Provider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (Session) sessionProvider.get(),
                (UserModel) userModelProvider.get(),
                (ScheduleMapper) scheduleMapperProvider.get(),
                (CircuitNameSource) circuitNameSourceProvider.get(),
                (TemperatureWarningFormatter) temperatureWarningFormatterProvider.get(),
                (Resources) resourcesProvider.get(),
                (Integer) circuitIndexProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get(),
                (FeatureFlags2) featureFlags2Provider.get());
    }
}
