package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import javax.inject.Provider;

/**
 * Builds the RoomTemperatureControlPresenter from the providers TemperatureControlFragment.kt hands
 * it, in the order of the presenter's constructor: installation model manager
 * (ComponentSwitchingProvider 17), navigation manager (ComponentDelegateProvider 20), connection
 * manager (ComponentIndexProvider 18), the fragment as the view, and the room id (a new presenter
 * per call; the caller scopes it with DoubleCheck).
 */
public final class TemperatureControlPresenterFactory implements Provider<RoomTemperatureControlPresenter> {
    public final Provider modelManagerProvider;
    public final Provider navigatorProvider;
    public final Provider connectionManagerProvider;
    public final Provider viewProvider;
    public final Provider roomIdProvider;

    public TemperatureControlPresenterFactory(Provider modelManagerProvider, Provider navigatorProvider, Provider connectionManagerProvider, Provider viewProvider, Provider roomIdProvider) {
        this.modelManagerProvider = modelManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewProvider = viewProvider;
        this.roomIdProvider = roomIdProvider;
    }

    @Override
    public RoomTemperatureControlPresenter get() {
        return new RoomTemperatureControlPresenter(
                (InstallationModelManager) modelManagerProvider.get(),
                (NavigationManager) navigatorProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (DeviceSettingsView) viewProvider.get(),
                (RoomId) roomIdProvider.get());
    }
}
