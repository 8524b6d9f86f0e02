/*
 * Dependency-injection factory with four dependency slots whose get builds one of four objects,
 * picked by kind: a mode section factory, a push notification manager, a time picker presenter or
 * a user test registration presenter. Each call fetches its dependencies and creates a new object.
 * Some branches read a bound instance straight from an InstanceFactory instead of calling get, and
 * several cast a slot to a concrete factory class, so the factories passed in must match the kind.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.picker.time.TimePickerScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ScreenProvider3 implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;

    public ScreenProvider3(Factory first, Factory second, Factory third, Factory fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory second = this.second;
        Factory first = this.first;
        Factory third = this.third;
        Factory fourth = this.fourth;
        // Kinds 0 to 2 pick their own branch; any other value builds the user test registration
        // presenter.
        switch (kind) {
            case 0:
                {
                    CircuitNameSource label = (CircuitNameSource) first.get();
                    HeatingZoneTitleProvider zone = (HeatingZoneTitleProvider) ((ProviderFactory44) second).get();
                    GatewayDeviceQuery query = (GatewayDeviceQuery) third.get();
                    // Resources come from a provider slot rather than a bound instance.
                    Resources resources = (Resources) ((DependencyProvider8) fourth).get();
                    return new ModeSectionFactory(label, zone, query, resources);
                }
            case 1:
                {
                    PushNotificationApi scheduler = (PushNotificationApi) first.get();
                    FeatureFlagRepository flags = (FeatureFlagRepository) second.get();
                    SessionResolver config = (SessionResolver) third.get();
                    AuthManager auth = (AuthManager) fourth.get();
                    return new PushNotificationManagerImpl(scheduler, flags, config, auth);
                }
            case 2:
                {
                    NavigationManager nav = (NavigationManager) ((DependencyProvider7) first).get();
                    // View state, listener and title are read from bound instance fields, so every
                    // call gets the same objects, while navigation comes from a provider.
                    TimePickerScreen.ViewState state = (TimePickerScreen.ViewState) ((InstanceFactory) second).instance;
                    TimeSelectionListener listener = (TimeSelectionListener) ((InstanceFactory) third).instance;
                    String title = (String) ((InstanceFactory) fourth).instance;
                    return new TimePickerPresenter(nav, state, listener, title);
                }
            default:
                {
                    // The host view is a bound instance; the other three come from specific
                    // provider classes, and any mismatch throws ClassCastException.
                    UserTestRegistrationView host = (UserTestRegistrationView) ((InstanceFactory) first).instance;
                    NavigationManager nav = (NavigationManager) ((ServiceFactory14) second).get();
                    HeatingCurveDependencies deps = (HeatingCurveDependencies) ((ServiceFactory15) third).get();
                    ConnectionManager manager = (ConnectionManager) ((ComponentProvider3) fourth).get();
                    return new UserTestRegistrationPresenter(host, nav, deps, manager);
                }
        }
    }
}
