/*
 * Presenter for a vehicle charging station's smart-charging screen, bound to one device id. When
 * an installation is attached, it listens for changes on that charging station and subscribes to a
 * debounced signal that calls back on the main thread. Three view callbacks each open a different
 * fragment for the device in MainActivity. onRetry and onClose flip one flag in the view state,
 * and onCancel dismisses the screen. Subscriptions are added to the attached installation's
 * disposable scope.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VehicleChargingPresenter extends BaseMviViewModel<VCSSmartCharging.ViewState> implements ViewCallbacks9 {

    public final ChargingStationIcons navigator;
    /**
     * Supplies the current activity for navigation and the dismiss call used by onCancel.
     */
    public final NavigationManager screenCoordinator;
    /**
     * Key into the installation's charging stations, and the extra_device_id passed to every
     * opened fragment.
     */
    public final String deviceId;
    /**
     * Starts with a value, so the debounced subscription fires once about 100 ms after attach,
     * even before any change arrives.
     */
    public final BehaviorSubject<Unit> debounceSubject;

    public VehicleChargingPresenter(
            VCSSmartCharging.ViewState initialState,
            InstallationModelManager installationModelManager,
            ChargingStationIcons navigator,
            NavigationManager screenCoordinator,
            String deviceId,
            ConnectionManager connectionManager) {

        super(initialState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.screenCoordinator = screenCoordinator;
        this.deviceId = deviceId;
        this.debounceSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
    }

    @Override
    public final void onInstallationAttached(GatewayModel installationModel) {
        installationModel.getClass();
        // Base handling runs first, before this presenter adds its own subscriptions.
        super.onInstallationAttached(installationModel);

        // A device id not among the charging stations gives null; no node listener is then added,
        // though the debounce subscription below still is.
        TreeNode3 chargingStation = (VehicleChargingStationModel) installationModel.getChargingStations().get(this.deviceId);
        DisposableScope disposables = this.attachedInstallation;
        if (chargingStation != null) {
            disposables.add(chargingStation.findChild(new NodeChangeListener(this, 3)));
        }

        // bursts of change notifications are debounced before they reach the main thread
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler3 = io.reactivex.schedulers.Schedulers.io();
        // Debounce timing runs on the io scheduler, and only the settled value is delivered on the
        // Android main thread. For example, three signals 30 ms apart produce one callback 100 ms
        // after the last.
        Observable<Unit> observable = this.debounceSubject.debounce(100L, timeUnit, scheduler3).observeOn(AndroidSchedulers.mainThread());
        observable.getClass();
        // Errors go to ErrorConsumer(4), completion does nothing, and each settled value goes to
        // PresenterCallback(this, 17).
        disposables.add(SubscribersKt.subscribeBy(observable, new ErrorConsumer(4), () -> kotlin.Unit.INSTANCE, new PresenterCallback(this, 17)));
    }

    @Override
    public final void showProgress() {
        NavigationManager navigationManager = this.screenCoordinator;
        navigationManager.getClass();
        String deviceId = this.deviceId;
        deviceId.getClass();

        final CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        // Navigation needs MainActivity as the current activity; otherwise the failure is logged
        // and nothing opens.
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = currentActivityProvider.getCurrentActivity();
            activity.getClass();
            AppActivity appActivity = (MainActivity) activity;
            Fragment fragment = new BatteryCapacityFragment();
            Bundle bundle = new Bundle();
            // The device id travels in the fragment arguments under extra_device_id.
            bundle.putString("extra_device_id", deviceId);
            fragment.setArguments(bundle);
            appActivity.replaceFragment(fragment, "VCSBatteryCapacityFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void hideProgress() {
        NavigationManager navigationManager = this.screenCoordinator;
        navigationManager.getClass();
        String deviceId = this.deviceId;
        deviceId.getClass();

        final CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = currentActivityProvider.getCurrentActivity();
            activity.getClass();
            AppActivity appActivity = (MainActivity) activity;
            Fragment fragment = new VCSChargeLevelsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_device_id", deviceId);
            fragment.setArguments(bundle);
            appActivity.replaceFragment(fragment, "VCSChargeLevelsFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void showError() {
        NavigationManager navigationManager = this.screenCoordinator;
        navigationManager.getClass();
        String deviceId = this.deviceId;
        deviceId.getClass();

        final CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = currentActivityProvider.getCurrentActivity();
            activity.getClass();
            AppActivity appActivity = (MainActivity) activity;
            Fragment fragment = new com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindowFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_device_id", deviceId);
            fragment.setArguments(bundle);
            appActivity.replaceFragment(fragment, "VCSChargingTimeWindowFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void onRetry() {
        // The lock keeps the read of getViewState and the push to stateProcessor together, so
        // callers on this monitor cannot overwrite each other's update.
        synchronized (this) {
            this.stateProcessor.onNext(
                    VCSSmartCharging.ViewState.copy$default(getViewState(),
                            null,
                            null,
                            null,
                            true,
                            7));
        }
    }

    @Override
    public final void onCancel() {
        this.screenCoordinator.dismissScreen();
    }

    @Override
    public final void onClose() {
        synchronized (this) {
            this.stateProcessor.onNext(
                    VCSSmartCharging.ViewState.copy$default(getViewState(),
                            null,
                            null,
                            null,
                            false,
                            7));
        }
    }
}
