/*
 * View model for the power-limitation details screen. On attach it subscribes to each
 * power-limitation model the installation exposes (limitation, state, event and controllable
 * devices), skipping any that are null, and to every vehicle charging station. All these
 * subscriptions go into the attachedInstallation scope, so they share its lifetime. A debounced
 * refresh stream built from refreshSubject is subscribed there too. As the Listener it opens the
 * help link and forwards back navigation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details;

import android.content.Intent;
import android.net.Uri;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import unnamed.StateChangeConsumer;
import unnamed.SchedulerHolder;
import unnamed.Navigator;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.Subscribable;
import unnamed.PowerLimitationStrings;
import unnamed.ValueFactory5;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.EebusChargingBridge;
import unnamed.ViewUpdateConsumer;
import unnamed.DispatchFunction9;
import unnamed.ResultConsumer4;
import unnamed.BackNavigator;
import unnamed.DetailsProvider;
import unnamed.BaseMviViewModel;
import unnamed.DisposableScope;
import io.reactivex.Observable;
import unnamed.ViewEventHandler;
import unnamed.PresenterActions;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PowerLimitationDetailsViewModel extends BaseMviViewModel<PowerLimitationDetails.ViewState> implements PowerLimitationDetails.Listener {

    public final DetailsProvider detailsProvider;
    public final PowerLimitationStrings helpLinkProvider;
    /**
     * Seeded with Unit, so a new subscriber receives a value at once; with the debounce in
     * onInstallationAttached, the first refresh fires about 100 ms after attach unless another
     * value arrives sooner.
     */
    public final BehaviorSubject<Unit> refreshSubject;
    public final Navigator navigator;
    public final BackNavigator backNavigator;
    public final EebusChargingBridge modelUpdates;

    public PowerLimitationDetailsViewModel(PowerLimitationDetails.ViewState initialViewState, InstallationModelManager installationModelManager, Navigator navigator, BackNavigator backNavigator, EebusChargingBridge modelUpdates, PowerLimitationStrings helpLinkProvider, DetailsProvider detailsProvider, ConnectionManager connectionManager) {
        super(initialViewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.backNavigator = backNavigator;
        this.modelUpdates = modelUpdates;
        this.helpLinkProvider = helpLinkProvider;
        this.detailsProvider = detailsProvider;
        this.refreshSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
    }

    @Override
    public final void onInstallationAttached(GatewayModel installationModel) {
        super.onInstallationAttached(installationModel);
        Subscribable limitationModel = installationModel.getPowerLimitationModel();
        final DisposableScope disposables = this.attachedInstallation;
        if (limitationModel != null) {
            disposables.add(limitationModel.subscribeUpdates(new ResultConsumer4(this, 3)));
        }
        Subscribable stateModel = installationModel.getPowerLimitationStateModel();
        if (stateModel != null) {
            disposables.add(stateModel.subscribeUpdates(new ViewUpdateConsumer(this, 2)));
        }
        // Each station gets its own consumer; with no stations, no subscription is added.
        for (VehicleChargingStationModel chargingStation : (Collection<VehicleChargingStationModel>) installationModel.getVehicleChargingStations().values()) {
            disposables.add(chargingStation.subscribeUpdates(new ViewEventHandler(this, 1)));
        }
        Subscribable eventModel = installationModel.getPowerLimitationEventModel();
        if (eventModel != null) {
            disposables.add(eventModel.subscribeUpdates(new StateChangeConsumer(this, 4)));
        }
        Subscribable devicesModel = installationModel.getControllableDevicesModel();
        if (devicesModel != null) {
            disposables.add(devicesModel.subscribeUpdates(new PresenterActions(this, 6)));
        }
        // Coalesce refresh requests arriving within 100 ms and handle them on the main thread
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Debounce times its 100 ms window on this background scheduler, and each new value
        // restarts the wait; for example, values at 0, 50 and 120 ms yield one refresh at about
        // 220 ms.
        Scheduler scheduler = SchedulerHolder.background;
        Observable<Unit> refreshes = this.refreshSubject.debounce(100L, unit, scheduler).observeOn(AndroidSchedulers.mainThread());
        // subscribeBy takes the error handler first, then a completion handler that does nothing,
        // then the per-refresh handler; keeping the disposable in the scope ties the refresh
        // stream to the attachment.
        disposables.add(SubscribersKt.subscribeBy(refreshes, new DispatchFunction9(20), () -> kotlin.Unit.INSTANCE, new ValueFactory5(this, 19)));
    }

    @Override
    public final void onLearnMoreClicked() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.helpLinkProvider.learnMoreUrl));
        Navigator navigator = this.navigator;
        // The intent is launched only if the navigator can resolve it, so when no app handles the
        // link the click does nothing instead of launching an unresolvable intent.
        if (navigator.canResolve(intent)) {
            navigator.launch(intent);
        }
    }

    @Override
    public final void onBack() {
        // Back is delegated entirely to backNavigator; no state is changed here.
        backNavigator.navigateBack();
    }
}
