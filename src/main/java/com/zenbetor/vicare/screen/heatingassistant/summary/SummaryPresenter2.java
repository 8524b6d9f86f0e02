/*
 * Drives the summary step of the heating schedule assistant. On first start it loads the current
 * user behind a progress indicator. On later starts it rebuilds the greeting text from the user
 * name held in the view state. The view state is handed out by saveState, and its request-sent
 * flag decides which onStart path runs, so the user is fetched at most once per state. dismiss
 * records a button press for analytics and moves the assistant on with the CONTINUE action.
 */
package com.zenbetor.vicare.screen.heatingassistant.summary;

import android.content.res.Resources;
import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;

import unnamed.ConsumerDispatcher2;
import unnamed.DispatchConsumer2;
import unnamed.DispatchingConsumer5;
import unnamed.Dismissable2;
import unnamed.GatewayModelPresenter;
import unnamed.LambdaDispatcher;
import unnamed.NavigationManager;
import unnamed.ScheduleAssistantView;
import unnamed.MultiCaseConsumer;
import io.reactivex.Single;
import unnamed.SingleDoOnSuccess;
import io.reactivex.SingleSource;
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryScreen;
import unnamed.TemperatureScheduleEditor;
import unnamed.UserRepository2;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

public final class SummaryPresenter2 extends GatewayModelPresenter<SummaryScreen> implements Dismissable2 {

    public final UserRepository2 userSource;
    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> assistantContext;
    public final ScheduleAssistantView scheduleNavigator;
    public final TemperatureScheduleEditor scheduleTokenProvider;
    public final NavigationManager onboardingStatusSource;
    public final Resources resources;

    public final String analyticsScreenName;

    public SummaryScreen.ViewState viewState;

    public SummaryPresenter2(SummaryScreen screen, InstallationModelManager installationModelManager, ConnectionManager mdsGatewayConnectionHandler, SummaryScreen.ViewState viewState, UserRepository2 userSource, NavigationManager onboardingStatusSource, ScheduleAssistantView scheduleNavigator, TemperatureScheduleEditor scheduleTokenProvider, ScheduleAssistantContext<? extends TemperatureScheduleEditor> assistantContext, Resources resources) {
        super(installationModelManager, mdsGatewayConnectionHandler, screen);
        this.userSource = userSource;
        this.onboardingStatusSource = onboardingStatusSource;
        this.scheduleNavigator = scheduleNavigator;
        this.scheduleTokenProvider = scheduleTokenProvider;
        this.assistantContext = assistantContext;
        this.resources = resources;
        this.viewState = viewState;
        // The title text is resolved once, here, from the assistant context, so getTitle returns
        // the same string for the presenter's whole lifetime.
        this.analyticsScreenName = assistantContext.getDisplayText("hta_summary");
    }

    @Override
    public final String getTitle() {
        return analyticsScreenName;
    }

    @Override
    public final void onUpdate() {
        scheduleNavigator.showContent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Once the view state reports the request as sent, a restart only redraws the text from
        // the stored user name instead of fetching the user again.
        if (!viewState.getRequestSent()) {
            SingleResumeNext user = userSource.getUser();
            LambdaDispatcher dispatcher = new LambdaDispatcher(this, 4);
            DispatchConsumer2 consumer = new DispatchConsumer2(dispatcher, 12);
            SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(user, consumer);
            // The user source is not subscribed until the completable from
            // scheduleTokenProvider.apply() completes. If that completable fails, its error
            // reaches the observer and the user is never requested.
            SingleDelayWithCompletable delayed = new SingleDelayWithCompletable<>(doOnSuccess, scheduleTokenProvider.apply());
            SingleSource source = (SingleSource) withProgressBar(delayed);
            // withProgressBar hands back a plain SingleSource. Wrapping it when it is not already
            // a Single makes subscribe available without changing the events it emits.
            Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
            // The disposable, success and error consumers are all registered before subscribe
            // runs, so none of the three signals can reach the observer ahead of its handler.
            SafeSingleObserver observer = new SafeSingleObserver<>();
            observer.addDisposableConsumer(new DispatchingConsumer5(this, 5));
            observer.addSuccessConsumer(new ConsumerDispatcher2(this, 18));
            observer.addErrorConsumer(new MultiCaseConsumer(this, 18));
            single.subscribe(observer);
        } else {
            // A null user name leaves the text unset rather than formatting null into it.
            if (viewState.getUserName() != null) {
                view.showText(assistantContext.formatText(resources, viewState.getUserName()));
            }
        }
    }

    @Override
    public final void dismiss() {
        AnalyticsTracker.trackUserAction(assistantContext.getDisplayText("hta_completed_finish"), AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.HeatingTimeAssistant);
        scheduleNavigator.performAction(ScheduleAssistantScreen.Action.CONTINUE);
    }

    @Override
    public final Parcelable saveState() {
        return viewState;
    }

}
