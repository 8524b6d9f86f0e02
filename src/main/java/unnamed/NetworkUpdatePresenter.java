/*
 * Presents an update step within network commissioning. Two reactive chains run side by side:
 * startPolling checks every 10 seconds until an accepted result arrives or 10 minutes pass, and
 * startTimeout fires a single completable after 90 seconds. Results and errors from both chains go
 * to callbacks built around this presenter. resultSubject delivers update events to a subscriber
 * attached in onStart. Retry and abort decisions are delegated to the
 * NetworkCommissioningPresenter.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;

public final class NetworkUpdatePresenter extends AbstractScreenPresenter<InstallationRegistrationView> implements ScreenView10 {
    public final UpdateService updateService;
    public final NetworkCommissioningPresenter commissioningPresenter;
    public final String screenName;
    public final ResultSubject<UpdateState> resultSubject;
    public boolean pollingActive;

    public NetworkUpdatePresenter(ComposedContract screen, NetworkCommissioningPresenter presenter, UpdateService updateService) {
        super((InstallationRegistrationView) screen);
        this.commissioningPresenter = presenter;
        this.updateService = updateService;
        this.resultSubject = new ResultSubject<>();
        String title;
        // A run started from settings is reported as unsupported and leaves the title null, so
        // getTitle returns null in that case.
        if (presenter.isRunFromSettings()) {
            Checks.reportUnsupported("Not supported case: isRunFromSettings", logger);
            title = null;
        } else {
            title = "onb_wifi_gateway_software_update";
        }
        this.screenName = title;
    }

    public final void startPolling() {
        TaskScheduler scheduler = SchedulerProvider.get();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Emits immediately and then every 10000 ms on the provided scheduler. Ticks rejected by
        // the predicate are dropped before any poll starts.
        Observable firstUpdate = Observable.interval(0L, 10000L, unit, scheduler);
        PresenterPredicate pollingPredicate = new PresenterPredicate(this, 16);
        Observable filteredUpdate = firstUpdate.filter(new DelegatingLambda(pollingPredicate, 29));
        PollStep pollStep = new PollStep(this, 1);
        // concatMapMaybe runs one poll at a time in tick order, so a slow poll delays the next one
        // rather than overlapping it. A poll that completes empty emits nothing.
        Observable mappedUpdate = filteredUpdate.concatMapMaybe(new WifiUtil(pollStep, 22));
        new ElementCompareSortCheckProgram(17);
        // Only the first poll result accepted by CommonHelpers ends the chain. If none arrives
        // within 600000 ms (10 minutes) of subscription, a TimeoutException reaches the error
        // consumer.
        Maybe successUpdate = mappedUpdate.filter(new CommonHelpers()).firstElement().timeout(600000L, unit);

        SafeMaybeObserver maybeObserver = new SafeMaybeObserver<>();
        // The disposable consumer receives the subscription handle, while success and error each
        // get their own callback on this presenter.
        maybeObserver.addDisposableConsumer(new SubscriptionCallback(this, 1));
        maybeObserver.addSuccessConsumer(new RenameService(this, 1));
        maybeObserver.addErrorConsumer(new ExecutionClient(this, 7));
        successUpdate.subscribe(maybeObserver);
    }

    public final void startTimeout() {
        // Fires a single tick after 90000 ms. That tick is mapped to a Completable whose
        // completion or error is reported through the observer below.
        Observable timeoutFirstUpdate = Observable.timer(90000L, TimeUnit.MILLISECONDS, SchedulerProvider.get());
        PollStep pollStep = new PollStep(this, 0);
        Completable timeoutFinalUpdate = timeoutFirstUpdate.flatMapCompletable(new WifiUtil(pollStep, 21));

        SafeCompletableObserver finalTimeoutObserver = new SafeCompletableObserver();
        finalTimeoutObserver.addDisposableConsumer(new ScreenActionConsumer(this, 7));
        finalTimeoutObserver.addCompleteAction(new ActionRunnable4(this, 7));
        finalTimeoutObserver.addErrorConsumer(new SubscriptionCallback(this, 0));

        timeoutFinalUpdate.subscribeObserver(finalTimeoutObserver);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            // Enabling clears earlier subscriptions in disposables and then starts both chains
            // again. Disabling only aborts the commissioning flow.
            disposables.clear();
            startPolling();
            startTimeout();
            return;
        }
        this.commissioningPresenter.abort();
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void onStart() {
        super.onStart();

        SafeObservableObserver observableObserver = new SafeObservableObserver<>();
        observableObserver.addDisposableConsumer(new ResultConsumer7(this, 0));
        observableObserver.addNextConsumer(new ScreenEventConsumer2(this, 8));

        this.resultSubject.subscribe(observableObserver);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        // Each visibility change starts a new polling chain and a new timeout without first
        // clearing existing ones, unlike setEnabled(true).
        startPolling();
        startTimeout();
    }

    @Override
    public final void setVisible3(boolean visible) {
        NetworkCommissioningPresenter presenter = this.commissioningPresenter;
        // true asks the commissioning flow to retry and false aborts it. navigateBack also maps to
        // Retry, and showProgress maps to abort.
        if (visible) {
            presenter.handleAction(NetworkCommissioningPresenter.Action.Retry);
            return;
        }
        presenter.abort();
    }

    @Override
    public final void navigateBack() {
        this.commissioningPresenter.handleAction(NetworkCommissioningPresenter.Action.Retry);
    }

    @Override
    public final void showProgress() {
        this.commissioningPresenter.abort();
    }

    @Override
    public final void onUpdate() {
    }

    /**
     * States an update can start from or end in. Idle and Done are singletons, while Cancelled,
     * Failed and Timeout each carry the Throwable that caused them.
     */
    public abstract static class UpdateState {
        public static final class DoneState extends UpdateState {
            public static final DoneState INSTANCE = new DoneState();
        }

        public static final class CancelledState extends UpdateState {
            public final Throwable cause;

            public CancelledState(Throwable cause) {
                super();
                this.cause = cause;
            }
        }

        public static final class IdleState extends UpdateState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class FailedState extends UpdateState {
            public final Throwable cause;

            public FailedState(Throwable cause) {
                super();
                this.cause = cause;
            }
        }

        public static final class TimeoutState extends UpdateState {
            public final Throwable cause;

            public TimeoutState(Throwable cause) {
                super();
                this.cause = cause;
            }
        }
    }
}
