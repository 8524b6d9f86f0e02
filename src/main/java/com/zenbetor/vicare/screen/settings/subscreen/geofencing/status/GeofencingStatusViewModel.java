/*
 * Holds the geofencing status screen's state and acts as the actions object the screen's
 * composables bind their callbacks to. State starts as ScreenState.INITIAL and is replaced by
 * pushing copies into stateProcessor. Repository calls and update streams are subscribed with
 * RxJava, and each subscription is added to getDisposables. Navigation goes through the navigator,
 * and the undo and activate actions record an analytics event before their request.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.AttachedInstallationViewModel;
import unnamed.CurrentActivityProvider;
import unnamed.DispatchFunction3;
import unnamed.DispatchFunction4;
import unnamed.DispatchFunction8;
import unnamed.DispatchingFunction1;
import unnamed.DispatchingFunction2;
import unnamed.ErrorMapper;
import unnamed.FeatureFlagManager;
import unnamed.FunctionWrapper;
import unnamed.GeofencingRepository;
import unnamed.LambdaDispatcher5;
import unnamed.NavigationManager;
import unnamed.ResultDispatcher;
import unnamed.ScreenCallbacks8;
import unnamed.WeakSubscription;
import io.reactivex.disposables.Disposable;

public final class GeofencingStatusViewModel extends AttachedInstallationViewModel<GeofencingStatus.ScreenState> implements ScreenCallbacks8 {
    public final NavigationManager navigator;
    public final MonetizationLocator monetizationLocator;
    public final GeofencingRepository geofencingRepository;
    public final Resources resources;
    public final FeatureFlagManager featureFlags;

    public GeofencingStatusViewModel(com.zenbetor.mvi.ViewIntent.ValueIntent navigationIntent, InstallationModelManager installationModelManager, NavigationManager navigator, MonetizationLocator monetizationLocator, GeofencingRepository geofencingRepository, Resources resources, FeatureFlagManager featureFlags, ConnectionManager connectionManager) {
        super(GeofencingStatus.ScreenState.INITIAL, navigationIntent, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.monetizationLocator = monetizationLocator;
        this.geofencingRepository = geofencingRepository;
        this.resources = resources;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onRetry() {
        // Refetches the device list; a failure first goes through onErrorResumeNext, which resumes
        // with whatever the wrapped mapper returns instead of failing at once.
        Single<List<GeofencingDevice>> devicesRequest = geofencingRepository.devices();
        ErrorMapper errorMapper = new ErrorMapper(19);
        // RxKotlin's subscribeBy takes the error handler before the success handler, so
        // DispatchFunction8 receives errors and ResultDispatcher receives the list.
        Disposable observer = SubscribersKt.subscribeBy(devicesRequest.onErrorResumeNext(new FunctionWrapper(errorMapper, 20)), new DispatchFunction8(this, 20), new ResultDispatcher(this, 13));
        getDisposables().add(observer);
    }

    @Override
    public final void onDismiss() {
        // The read, copy and emit run while holding this instance's lock. The copy keeps
        // components one to seven and sets only the last field to false.
        synchronized (this) {
            this.stateProcessor.onNext(((GeofencingStatus.ScreenState) getViewState()).copy(((GeofencingStatus.ScreenState) getViewState()).component1(), ((GeofencingStatus.ScreenState) getViewState()).component2(), ((GeofencingStatus.ScreenState) getViewState()).component3(), ((GeofencingStatus.ScreenState) getViewState()).component4(), ((GeofencingStatus.ScreenState) getViewState()).component5(), ((GeofencingStatus.ScreenState) getViewState()).component6(), ((GeofencingStatus.ScreenState) getViewState()).component7(), false));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        // The base class's attach handling runs first; after that, each attached model's update
        // stream is subscribed and the subscription is kept in the disposables.
        super.onInstallationAttached(model);
        WeakSubscription subscription = model.getUpdates().subscribe(new DispatchFunction3(this, 1));
        getDisposables().add(subscription);
    }

    @Override
    public final void onBackClicked() {
        navigator.navigateBack();
    }

    @Override
    public final void onUndoClicked() {
        // The event is recorded before the request starts, so it is counted even when the undo
        // fails.
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackUserAction("geofencing_manual_undo", AnalyticsNames.UserAction.PressButton, null);
        Completable undoAction = geofencingRepository.undoHomeMode();
        LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(this, 15);
        // For a Completable, subscribeBy takes the error handler first and the completion handler
        // second.
        Disposable subscription = SubscribersKt.subscribeBy(undoAction, new DispatchFunction4(this, 12), lambdaDispatcher5);
        getDisposables().add(subscription);
    }

    @Override
    public final void onGeofencingSettingsClicked() {
        navigator.openGeofencingSettings();
    }

    @Override
    public final void onManageDevicesClicked() {
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        // The device management flow opens only when the current activity is a MainActivity,
        // through its geofencing launcher; otherwise only a navigation failure is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            MainActivity mainActivity = (MainActivity) currentActivity;
            mainActivity.launchForResult(mainActivity.geofencingLauncher, new GeofencingActivity.LaunchRequest(GeofencingActivity.StartNavigation.DeviceManagement));
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void onSwitchToHomeModeClicked() {
        // As with undo, tracking happens before the request, and the error and completion handlers
        // are passed in that order.
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackUserAction("geofencing_manual_activate", AnalyticsNames.UserAction.PressButton, null);
        Completable activateAction = geofencingRepository.activateHomeMode();
        DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(this, 17);
        Disposable subscription = SubscribersKt.subscribeBy(activateAction, new DispatchingFunction2(this, 17), dispatchingFunction1);
        getDisposables().add(subscription);
    }

    @Override
    public final void onVisitFaqClicked() {
        MonetizationLocator monetizationLocator = this.monetizationLocator;
        // Only open the FAQ when a link is configured
        if (monetizationLocator.getString(com.zenbetor.vicare.R.string.faq_link).length() > 0) {
            // The title and the link are both read from the monetization locator's strings each
            // time the FAQ is clicked.
            WebViewData webViewData = new WebViewData(monetizationLocator.getString(com.zenbetor.vicare.R.string.screen_smartcomfort_unlocked_faq), monetizationLocator.getString(com.zenbetor.vicare.R.string.faq_link), true, null);
            navigator.openWebView(webViewData);
        }
    }
}
