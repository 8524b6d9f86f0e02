package unnamed;

import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordScreen;
import com.zenbetor.vicare.screen.picker.frequency.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.util.Objects;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory that builds one of five objects, chosen by the id given at construction, from the
 * same five provider slots. Each case reads the slots in order but treats them differently. Some
 * slots are called through get. Others are cast to a concrete factory class, or to InstanceFactory
 * and read through its instance field. So the factory class expected in each slot depends on id,
 * and a factory of another class fails with ClassCastException when get runs.
 */
public final class ScreenProvider5 implements Factory {
    /**
     * Selects the case in get: 0 to 3 are explicit, and any other value builds the room-type
     * presenter.
     */
    public final int id;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;

    public ScreenProvider5(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, int id) {
        this.id = id;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (id) {
            case 0:
                // Case 0 uses all five slots through get. The two Schedulers come from the fourth
                // and fifth slots in that order, so swapping those providers swaps the constructor
                // arguments without any error.
                return new com.zenbetor.viconnect.logic.status.BackendStatusManager((AuthManager) first.get(),
                        (PresenterFactory8) second.get(), (PausableLifecycle) third.get(),
                        (Scheduler) fourth.get(), (Scheduler) fifth.get());
            case 1:
                // The first and second slots are cast to concrete supplier classes. The third must
                // be an InstanceFactory whose instance is the cockpit view.
                return new ThermalOutputCard(
                        (InstallationModelManager) ((ServiceSupplier5) first).get(), (ConnectionManager) ((SystemServiceProvider) second).get(),
                        (DeviceThermalCockpitView) ((InstanceFactory) third).instance,
                        (NavigationManager) fourth.get(),
                        (ResourceStrings2) fifth.get());
            case 2: {
                NavigationManager navigationManager = (NavigationManager) first.get();
                ViewState viewState = (ViewState) ((InstanceFactory) second).instance;
                FrequencyScheduleView listener = (FrequencyScheduleView) ((InstanceFactory) third).instance;
                InstallationModelManager installationModelManager = (InstallationModelManager) ((DependencyProvider18) fourth).get();
                ConnectionManager connectionManager = (ConnectionManager) ((DependencyProvider16) fifth).get();
                // The view state and listener are null-checked here, so an InstanceFactory holding
                // null fails with NullPointerException before the presenter is built.
                return new FrequencySchedulePresenter(navigationManager,
                        Objects.requireNonNull(viewState),
                        Objects.requireNonNull(listener),
                        installationModelManager,
                        connectionManager
                );
            }
            case 3:
                // The first and fourth slots must be InstanceFactory instances holding the view
                // and the view state; the third and fifth are cast to specific factory classes.
                return new ForgotPasswordPresenter(
                        (NotificationView) ((InstanceFactory) first).instance,
                        (CurrentActivityProxy) second.get(),
                        (UserRepository2) ((ProviderFactory8) third).get(),
                        (ResetPasswordScreen.ViewState) ((InstanceFactory) fourth).instance,
                        (EnvironmentHolder) ((OnboardingProviderFactory) fifth).get());
            // Covers id 4 and every other value outside 0 to 3, including negative ids.
            default: {
                InstallationModelManager installationModelManager = (InstallationModelManager) first.get();
                ConnectionManager connectionManager = (ConnectionManager) second.get();
                SelectRoomTypeView view = (SelectRoomTypeView) ((InstanceFactory) third).instance;
                BaseSelectRoomTypeScreen.ViewState viewState = (BaseSelectRoomTypeScreen.ViewState) ((InstanceFactory) fourth).instance;
                NavigationManager navigationManager = (NavigationManager) ((ManagerProvider2) fifth).get();
                // As in case 2, the view and view state taken from InstanceFactory are
                // null-checked before construction.
                return new SelectRoomTypePresenter2(
                        installationModelManager, connectionManager,
                        Objects.requireNonNull(view),
                        Objects.requireNonNull(viewState), navigationManager);
            }
        }
    }
}
