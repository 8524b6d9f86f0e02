/*
 * Presents the power-limitation connection screen. Once an installation is attached, it subscribes
 * to the installation's ventilation status, installation device, every vehicle charging station,
 * system identification and eebus feature, each only when present, and keeps every subscription in
 * attachedInstallation. A separate stream from unitsSubject is debounced and delivered on the
 * Android main thread to a ViewModelActionHandler2. The two click handlers open the system
 * identification screen or the control unit screen inside MainActivity, passing the eebus service
 * type as a fragment argument. navigateUp returns to the previous screen through the router.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentificationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.SystemIdentificationViewModel;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import unnamed.ApiMapper;
import unnamed.AttachedInstallationViewModel;
import unnamed.BaseViewModelFragment;
import unnamed.CurrentActivityProvider;
import unnamed.EebusChargingBridge;
import unnamed.EventStream;
import unnamed.GatewayModelCallback;
import unnamed.ListenerDispatcher2;
import unnamed.ObservableNode;
import unnamed.NavigationManager;
import unnamed.PowerLimitationStrings;
import unnamed.PowerLimitationUpdates;
import unnamed.ResultConsumer4;
import unnamed.SwitchingObserver;
import unnamed.SystemListener;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ViewModelActionHandler2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PowerLimitationConnectionPresenter extends AttachedInstallationViewModel<PowerLimitationConnection.ViewState> implements PowerLimitationConnection.Listener {

    public final NavigationManager router;

    public final EebusChargingBridge dataSource;

    public final PowerLimitationStrings navigation;

    /**
     * The eebus service this screen is for, forwarded unchanged to both follow-up screens.
     */
    public final EebusServiceType serviceType;

    public final PowerLimitationUpdates updates;

    /**
     * Seeded with Unit.INSTANCE, so a new subscriber gets one signal at once, before anything else
     * is pushed.
     */
    public final BehaviorSubject<Unit> unitsSubject;

    public PowerLimitationConnectionPresenter(PowerLimitationConnection.ViewState initialState, InstallationModelManager modelManager, NavigationManager router, EebusChargingBridge dataSource, PowerLimitationStrings navigation, EebusServiceType type, PowerLimitationUpdates updates, ConnectionManager connectionManager) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE, modelManager, connectionManager);
        this.router = router;
        this.dataSource = dataSource;
        this.navigation = navigation;
        this.serviceType = type;
        this.updates = updates;
        this.unitsSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
    }

    @Override
    public final void onInstallationAttached(GatewayModel installationModel) {
        // The base attach handling runs first, and only then does this class add its own
        // subscriptions to attachedInstallation.
        super.onInstallationAttached(installationModel);
        ObservableNode status = installationModel.getVentilationStatus();
        // Models the installation lacks come back null; each missing one simply adds no
        // subscription.
        if (status != null) {
            this.attachedInstallation.add(status.createNode(new SwitchingObserver(this, 2)));
        }
        ObservableNode device = installationModel.getInstallationDevice();
        if (device != null) {
            this.attachedInstallation.add(device.createNode(new ResultConsumer4(this, 2)));
        }
        // One subscription per charging station; an empty map adds none.
        for (VehicleChargingStationModel model : installationModel.getVehicleChargingStations().values()) {
            this.attachedInstallation.add(model.createNode(new GatewayModelCallback(this, 3)));
        }
        ObservableNode model2 = installationModel.getSystemIdentification();
        if (model2 != null) {
            this.attachedInstallation.add(model2.createNode(new SystemListener(this, 2)));
        }
        ObservableNode model3 = installationModel.eebusFeature();
        if (model3 != null) {
            this.attachedInstallation.add(model3.createNode(new ListenerDispatcher2(this, 3)));
        }
        // Coalesce bursts of update signals before handling them on the main thread
        EventStream<Unit> p = this.unitsSubject.debounce(100L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Arguments follow RxKotlin's subscribeBy order: ApiMapper(27) handles errors, completion
        // does nothing, and ViewModelActionHandler2 runs for each signal. Because the subject
        // starts with a value, the handler first runs about 100 ms after attach. Signals at 0, 40
        // and 90 ms yield a single call near 190 ms.
        this.attachedInstallation.add(SubscribersKt.subscribeBy(p, new ApiMapper(27), () -> kotlin.Unit.INSTANCE, new ViewModelActionHandler2(this, 1)));
    }

    @Override
    public final void onSystemIdentificationDataClicked() {
        NavigationManager router = this.router;
        EebusServiceType type = this.serviceType;
        CurrentActivityProvider activityProvider = router.activityProvider;
        // Navigation happens only when the current activity is a MainActivity; any other activity,
        // or none, only logs the navigation failure.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AppActivity appActivity = (MainActivity) activity;
            BaseViewModelFragment<SystemIdentificationViewModel, PowerLimitationSystemIdentification.ViewState, PowerLimitationSystemIdentification.Listener> fragment = new PowerLimitationSystemIdentificationFragment();
            // This screen gets the service type under the key "eebusService", while the control
            // unit screen gets it under "eebusServiceType"; each receiving fragment must read its
            // own key.
            fragment.getArgumentsBundle().putSerializable("eebusService", type);
            appActivity.showFragment(fragment, "PowerLimitationSystemIdentificationFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void navigateUp() {
        this.router.navigateBack();
    }

    @Override
    public final void onControlUnitPairingClicked() {
        NavigationManager router = this.router;
        EebusServiceType type = this.serviceType;
        CurrentActivityProvider activityProvider = router.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AppActivity appActivity = (MainActivity) activity;
            BaseViewModelFragment<PowerLimitationControlUnitsPresenter, PowerLimitationControlUnits.ViewState, PowerLimitationControlUnits.Listener> fragment = new PowerLimitationControlUnitsFragment();
            fragment.getArgumentsBundle().putSerializable("eebusServiceType", type);
            appActivity.showFragment(fragment, "PowerLimitationControlUnitListFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
