/*
 * Reacts to a geofencing state result for the dashboard presenter. An enabled state runs the
 * prepared UI action at once. A disabled state first asks the presenter's freemium helper whether
 * the Geofencing feature is available. That check is an asynchronous Single: errors go to the
 * presenter's logger, and the success value goes to a second handler that also holds the same
 * action. The subscription is kept in the presenter's disposables.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.TaggedLogger;
import unnamed.TreeNode3;
import unnamed.GeofencingState;
import unnamed.UiActionCallable;
import unnamed.InstallationModelCallback;
import unnamed.MultiCaseFunction12;

public final class GeofencingRefreshAction implements InstallationModelCallback {
    public final DashboardPresenter presenter;

    public GeofencingRefreshAction(DashboardPresenter dashboardPresenter) {
        this.presenter = dashboardPresenter;
    }

    @Override
    public final void onResult(TreeNode3 geofencingState) {

        GeofencingState state = (GeofencingState) geofencingState;
        // Throws NullPointerException at once if the callback delivered null, before any action is
        // built.
        state.getClass();
        DashboardPresenter dp = presenter;

        UiActionCallable action = new UiActionCallable(1, dp, state);

        if (state.isEnabled()) {
            action.invoke();
            return;
        }

        // An empty configuration-state array, so the availability query carries no extra states.
        MonetizationFeatureConfigurationState[] monetizationFeatureConfigurationState = new MonetizationFeatureConfigurationState[0];

        Single free = dp.freemiumHelper.isFeatureAvailable(MonetizationFeature.Geofencing, monetizationFeatureConfigurationState, true);

        int zero = 0;
        DashboardPresenter$refreshGeofencingIndicator$1 refreshGeofencingIndicator = new DashboardPresenter$refreshGeofencingIndicator$1(1, dp.logger, TaggedLogger.class, "e", "e(Ljava/lang/Throwable;)V", zero);
        MultiCaseFunction12 function = new MultiCaseFunction12(3, dp, action);

        // Errors are forwarded to the logger's e(Throwable) method.
        Disposable observer = SubscribersKt.subscribeBy(free, refreshGeofencingIndicator, function);

        // Registering the Disposable keeps this pending check among the presenter's other
        // subscriptions.
        dp.disposables.add(observer);
    }
}
