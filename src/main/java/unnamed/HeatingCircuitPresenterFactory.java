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
 * p10: the fragment's titleRes constant, taken as circuitIndex by position (assumption;
 * NavigationManager puts the index under arg_circuit_index, SuccessConsumer case 15 reads it -
 * lead decides), the gateway device query and the feature flags (a new presenter per call; the
 * fragment scopes it with DoubleCheck).
 */
public final class HeatingCircuitPresenterFactory implements Provider<HeatingCircuitSettingsPresenter2> {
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
    public final Provider p12;

    public HeatingCircuitPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6,
            Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12) {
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
        this.p12 = p12;
    }

    @Override
    public HeatingCircuitSettingsPresenter2 get() {
        return new HeatingCircuitSettingsPresenter2(
                (SettingsView9) p0.get(),
                (InstallationModelManager) p1.get(),
                (ConnectionManager) p2.get(),
                (NavigationManager) p3.get(),
                (Session) p4.get(),
                (UserModel) p5.get(),
                (ScheduleMapper) p6.get(),
                (CircuitNameSource) p7.get(),
                (TemperatureWarningFormatter) p8.get(),
                (Resources) p9.get(),
                (Integer) p10.get(),
                (GatewayDeviceQuery) p11.get(),
                (FeatureFlags2) p12.get());
    }
}
