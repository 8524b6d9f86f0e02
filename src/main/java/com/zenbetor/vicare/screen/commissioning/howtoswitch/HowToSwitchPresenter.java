/*
 * Shows the how-to-switch screen of the commissioning flow. refresh() first logs an
 * onboarding-completed button press, then asks the network commissioning presenter for the
 * installation and routes that request through the progress-bar wrapper. It subscribes one
 * SafeMaybeObserver whose consumers receive the disposable, the success value and any error. The
 * view goes to the base presenter, and a fixed screen name also serves as the title.
 */
package com.zenbetor.vicare.screen.commissioning.howtoswitch;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import unnamed.ConsumerDispatcher2;
import unnamed.HowToSwitchView;
import unnamed.ReferenceDispatchConsumer;
import unnamed.Refreshable20;
import unnamed.ResultConsumer10;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;

public final class HowToSwitchPresenter extends AbstractScreenPresenter<HowToSwitchView> implements Refreshable20 {

    public final NetworkCommissioningPresenter networkPresenter;

    public final String screenName;

    public HowToSwitchPresenter(final HowToSwitchView view,
                                final NetworkCommissioningPresenter networkPresenter) {
        super(view);
        this.networkPresenter = networkPresenter;
        // The value is fixed for every instance, and getTitle returns this field, so the title and
        // the screen name always match.
        this.screenName = "multigateway_howtoswitch";
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void refresh() {
        // The event is tracked before the request starts, so the press is counted even when
        // loading the installation fails later.
        AnalyticsTracker.trackUserAction(
                "onb_completed",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.OnBoarding);

        Single<Installation> contractorSingle = this.networkPresenter.getInstallation();

        // Wraps the installation request so that a progress bar is shown while it runs
        HowToSwitchPresenter$navigateToInstallation$1 withProgressBar = new HowToSwitchPresenter$navigateToInstallation$1(1, this,
                HowToSwitchPresenter.class, "withProgressBar", "withProgressBar(Lio/reactivex/Maybe;)Lio/reactivex/Maybe;", 0);

        MaybeSource<Installation> transformed = (MaybeSource<Installation>)
                withProgressBar.invoke(contractorSingle);

        // Any result that is not already a Maybe is wrapped, so the same subscribe call
        // works for both kinds
        Maybe<Installation> wrapped = (transformed instanceof Maybe)
                ? (Maybe<Installation>) transformed
                : new MaybeUnsafeCreate<>(transformed);

        // All three consumers are attached before subscribe, so the observer is complete by the
        // time the source begins to emit.
        SafeMaybeObserver<Installation> disposableSwapper = new SafeMaybeObserver<>();
        disposableSwapper.addDisposableConsumer(new ReferenceDispatchConsumer(this, 4));
        disposableSwapper.addSuccessConsumer(new ResultConsumer10(this, 8));
        disposableSwapper.addErrorConsumer(new ConsumerDispatcher2(this, 14));
        wrapped.subscribe(disposableSwapper);
    }
}
