/*
 * Drives the screen shown when system configuration finishes. Each refresh records an onboarding
 * completion event and loads the installation through the network commissioning presenter. Each
 * visibility change loads the installation list and maps it. Both loads are wrapped by
 * withProgressBar and subscribed with a SafeMaybeObserver or SafeSingleObserver, whose callbacks
 * hand the subscription, result, empty outcome or error back to this presenter. getTitle returns
 * the analytics screen name, and back clicks do nothing.
 */
package com.zenbetor.vicare.screen.commissioning.congratulations;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import io.reactivex.internal.operators.single.SingleResumeNext;

import unnamed.CompletionAction;
import unnamed.CongratulationsView;
import unnamed.CongratulationsViewListener;
import unnamed.ErrorConsumer;
import unnamed.ResultDispatcher2;
import unnamed.ResultConsumer10;
import unnamed.InstallationRepository;
import unnamed.InstallationsFunction;
import unnamed.InstallationsMapper;
import unnamed.ResultConsumer;
import unnamed.RxMaybeSource;
import unnamed.RxSingleSource;
import unnamed.SwitchCallback;
import unnamed.SubscriptionHandler;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

/**
 * Presenter for the Congratulation view
 */
public final class CongratulationsPresenter extends AbstractScreenPresenter<CongratulationsView> implements CongratulationsViewListener {

    public final NetworkCommissioningPresenter networkPresenter;

    /**
     * Also returned as the screen title, so a change here affects both.
     */
    public final String analyticsScreenName = "screen_onb_configure_system_completion";

    public final InstallationRepository installationRepository;

    /**
     * Create new instance of CongratulationsPresenter.
     * @param view                    {@link CongratulationsView} instance
     * @param networkPresenter        {@link NetworkCommissioningPresenter} instance
     * @param installationRepository  {@link InstallationRepository} instance
     */
    public CongratulationsPresenter(
        final CongratulationsView view,
        final NetworkCommissioningPresenter networkPresenter,
        final InstallationRepository installationRepository) {
        super(
            view
        );

        this.networkPresenter = networkPresenter;

        this.installationRepository = installationRepository;
    }

    @Override
    public final String getTitle() {
        return analyticsScreenName;
    }

    @Override
    public final void onBackClicked() {
    }

    @Override
    public final void refresh() {

        // The completion event is tracked on every refresh, before loading starts, so repeated
        // refreshes track it again.
        AnalyticsTracker.trackEvent(
            "onb_completed",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.OnBoarding
        );

        final Maybe<Installation> installation = networkPresenter.loadInstallation();
        final RxMaybeSource source = withProgressBar(installation);
        // withProgressBar returns a source type; if it is not already a Maybe, it is wrapped so
        // the observer can subscribe.
        final Maybe maybe = source instanceof Maybe ? (Maybe) source : new MaybeUnsafeCreate<>(source);

        // Handlers are registered before subscribe so that no callback is missed. The Maybe may
        // succeed, complete empty or fail, and each outcome has its own handler.
        final SafeMaybeObserver<Installation> observer = new SafeMaybeObserver<>();
        observer.addDisposableConsumer(
            new SwitchCallback(this, 4)
        );
        observer.addSuccessConsumer(
            new ResultConsumer10(this, 1)
        );
        observer.addEmptyAction(
            new CompletionAction(this, 3)
        );
        observer.addErrorConsumer(
            new ErrorConsumer(this, 1)
        );
        maybe.subscribe(observer);
    }

    @Override
    public final void setVisible(final boolean visible) {
        // The superclass handles visibility first; the installation load below runs on each call,
        // whether visible is true or false.
        super
            .setVisible(
                visible
            );

        // checks whether there is more than one installation
        final SingleResumeNext installations = installationRepository.getInstallations();
        // Mapping happens inside the Single, before the progress wrapper, so the success handler
        // receives only the mapped result.
        final io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(
            installations,
            new InstallationsFunction(new InstallationsMapper(8), 5)
        );
        final RxSingleSource source = withProgressBar(mapped);
        // Same wrapping as in refresh; a Single has no empty outcome, so only success and error
        // handlers are added.
        final Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);

        final SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addDisposableConsumer(
            new SubscriptionHandler(this, 3)
        );
        observer.addSuccessConsumer(
            new ResultConsumer(this, 3)
        );
        observer.addErrorConsumer(
            new ResultDispatcher2(this, 6)
        );
        single.subscribe(observer);
    }
}
