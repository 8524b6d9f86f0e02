/*
 * Starts demo mode when the start screen's demo control is clicked. If the presenter allows it,
 * the click is tracked, the auth manager switches to the demo session, and installations load
 * behind the presenter's progress bar. Success goes to onDemoInstallationsLoaded and failure to
 * onDemoStartFailed, while the subscription is handed to disposeOnStop.
 */
package com.zenbetor.vicare.screen.start;

import android.view.View;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.platform.auth.session.DemoSession;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import io.reactivex.internal.operators.single.SingleResumeNext;

import unnamed.AbstractAuthManager;
import unnamed.StartFragment;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

public final class DemoModeClickListener implements View.OnClickListener {

    public final StartFragment view;

    public DemoModeClickListener(StartFragment startFragment) {
        this.view = startFragment;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is looked up on each click rather than cached, so it must be a
        // StartPresenter at click time or the cast throws.
        StartPresenter presenter = (StartPresenter) this.view.getPresenter();
        if (presenter.canStartDemo()) {
            AnalyticsTracker.trackUserAction("start_open_demo", AnalyticsNames.UserAction.PressButton,
                    AnalyticsNames.Funnel.Start);
            AbstractAuthManager authManager = presenter.authManager;
            // The demo session is set before installations are fetched, so getInstallations runs
            // under it; this method does not restore any earlier session if loading fails.
            authManager.setSession(DemoSession.INSTANCE);
            SingleResumeNext installations = presenter.screenHelper.getInstallations();
            SingleSource source = presenter.withProgressBar((Single) installations);
            // Wraps the source unless it already is a single.
            Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
            // Subscribe, success and error callbacks are all attached before single.subscribe(observer),
            // which runs last.
            SafeSingleObserver<Object> observer = new SafeSingleObserver<>();
            observer.addDisposableConsumer(presenter::disposeOnStop);
            observer.addSuccessConsumer(result -> presenter.onDemoInstallationsLoaded());
            observer.addErrorConsumer(presenter::onDemoStartFailed);
            single.subscribe(observer);
        }
    }
}
