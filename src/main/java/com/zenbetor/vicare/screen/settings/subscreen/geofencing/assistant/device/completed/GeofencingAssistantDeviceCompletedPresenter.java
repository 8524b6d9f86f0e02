/*
 * Drives the final screen of the device geofencing setup assistant. onStart subscribes to the user
 * Single. setVisible subscribes to the current-user Single mapped by fetchOwnerStatus, dismisses
 * the GeofencingJoin smart note for the session and calls completeSetup on the geofencing
 * repository. The next tap and proceedToNext branch on isOwner: owners return to owner settings,
 * and any other user triggers a lookup of the geofencing device.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.CallbackConsumer2;
import unnamed.PresenterConsumer;
import unnamed.SmartNoteSettingsStore;
import unnamed.SmartNoteStore;
import unnamed.ComposedContract;
import unnamed.ConsumerFunctionAdapter;
import unnamed.ConsumerTask;
import unnamed.DispatchingConsumer;
import unnamed.GeofencingRepository;
import unnamed.InstallationRepository;
import unnamed.LambdaDispatcher12;
import unnamed.LambdaDispatcher9;
import unnamed.LoadListener;
import unnamed.MappingFunction13;
import unnamed.PresenterConsumer2;
import unnamed.ScreenViewModelBase;
import unnamed.StringParameter;
import unnamed.UserRepository2;
import unnamed.CompletedDeviceView;
import io.reactivex.Single;

public final class GeofencingAssistantDeviceCompletedPresenter extends ScreenViewModelBase<CompletedDeviceView> implements LoadListener {
    public final SmartNoteStore smartNoteManager;
    public final InstallationRepository ownerStatusRepository;
    public final UserRepository2 userRepository;
    public final GeofencingRepository geofencingSetupManager;
    public final String screenName = "geo_setup_completed";
    /**
     * Defaults to false, and the methods here only read it, so proceedToNext sends a user to owner
     * settings only once some other code has set it to true.
     */
    public boolean isOwner;

    public GeofencingAssistantDeviceCompletedPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, ComposedContract composedContract, SmartNoteStore smartNoteStore, InstallationRepository installationRepository, GeofencingRepository geofencingRepository, UserRepository2 userRepository) {
        super(installationModelManager, connectionManager, (CompletedDeviceView) composedContract);
        this.smartNoteManager = smartNoteStore;
        this.ownerStatusRepository = installationRepository;
        this.geofencingSetupManager = geofencingRepository;
        this.userRepository = userRepository;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The disposable, success and error consumers are attached before subscribe, so the result
        // is handled even if the Single emits synchronously during that call.
        Single userSingle = prepareSingle(this.userRepository.getUser());
        SafeSingleObserver observer = new SafeSingleObserver();
        observer.addDisposableConsumer(new PresenterConsumer(this, 12));
        observer.addSuccessConsumer(new ConsumerTask(this, 13));
        observer.addErrorConsumer(new PresenterConsumer2(this, 6));
        userSingle.subscribe(observer);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        Single dataSource = this.ownerStatusRepository.getCurrentUser();
        // SingleMap applies the fetchOwnerStatus mapper only to a successful current-user result,
        // so a failing source goes straight to the error consumer.
        GeofencingAssistantDeviceCompletedPresenter$fetchOwnerStatus$1 mapper = GeofencingAssistantDeviceCompletedPresenter$fetchOwnerStatus$1.c;
        MappingFunction13 ownerMapping = new MappingFunction13(3, mapper);
        Single ownerStatusSingle = new io.reactivex.internal.operators.single.SingleMap(dataSource, ownerMapping);
        SafeSingleObserver observer = new SafeSingleObserver();
        observer.addDisposableConsumer(new DispatchingConsumer(this, 9));
        observer.addSuccessConsumer(new CallbackConsumer2(this, 10));
        observer.addErrorConsumer(new ConsumerFunctionAdapter(this, 8));
        ownerStatusSingle.subscribe(observer);
        // The note dismissal and completeSetup run right after subscribing and do not wait for the
        // owner-status result.
        SmartNoteType type = SmartNoteType.GeofencingJoin;
        SmartNoteStore smartNoteStore = this.smartNoteManager;
        smartNoteStore.dismissForSession(type);
        SmartNoteSettingsStore storage = smartNoteStore.storage;
        storage.getSettings();
        storage.getSavedNoteTypes(type);
        this.geofencingSetupManager.completeSetup();
    }

    @Override
    public final void onError() {
        // Logs the next tap with isOwner as the string "true" or "false" before navigating, so the
        // recorded value is the one proceedToNext branches on.
        AnalyticsTracker.trackEventWithParams("geo_wizard_summary_next_tapped", new StringParameter("isOwner", String.valueOf(this.isOwner)));
        proceedToNext();
    }

    @Override
    public final void onRefresh() {
        AnalyticsTracker.trackEvent("geo_wizard_summary_how_it_works_tapped");
        ((CompletedDeviceView) this.view).navigateToHowItWorks();
    }

    @Override
    public final void proceedToNext() {
        // Owners go straight back to owner settings without looking up the geofencing device.
        if (this.isOwner) {
            ((CompletedDeviceView) this.view).returnToOwnerSettings();
            return;
        }
        // subscribeBy takes the error handler, a no-op completion handler and the success handler
        // in that order, so an empty Maybe finishes without either dispatcher running.
        io.reactivex.Maybe maybe = this.geofencingSetupManager.getGeofencingDevice();
        LambdaDispatcher12 onError = new LambdaDispatcher12(this, 21);
        LambdaDispatcher9 onSuccess = new LambdaDispatcher9(this, 20);

        io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(maybe, onError, () -> kotlin.Unit.INSTANCE, onSuccess);
        // Adding the Disposable to disposables lets the device lookup be cancelled together with
        // the presenter's other subscriptions.
        this.disposables.add(observer);

    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }
}
