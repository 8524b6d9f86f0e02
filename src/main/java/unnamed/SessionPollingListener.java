package unnamed;

import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * Restarts backend status polling every time the auth session changes.
 */
public final class SessionPollingListener implements AuthManager.GatewayListener {
    public final BackendStatusManager owner;

    public SessionPollingListener(BackendStatusManager backendStatusManager) {
        this.owner = backendStatusManager;
    }

    @Override
    public final void onSessionChanged(Session session) {
        BackendStatusManager backendStatusManager = this.owner;
        backendStatusManager.session = session;
        // The previous subscription is disposed before any new one starts, so at most one polling
        // chain runs. A null session leaves polling stopped.
        io.reactivex.disposables.Disposable disposable = backendStatusManager.statusSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        backendStatusManager.statusSubscription = null;
        if (session != null) {
            StateMapper stateMapper = new StateMapper(5);
            // Emits once at once via startWith, then every 300000 ms (5 minutes) on the main
            // scheduler. Each tick runs a status check, and results are observed on the io
            // scheduler.
            Observable observeOn = Observable.interval(300000L, TimeUnit.MILLISECONDS, backendStatusManager.mainScheduler).map(new MapArguments(stateMapper, 4)).startWith(Unit.INSTANCE).flatMapSingle(new ActionDispatcher3(new StatusCheckFunction(backendStatusManager, 4), 6)).observeOn(backendStatusManager.ioScheduler);
            SafeObservableObserver observer = new SafeObservableObserver<>();
            observer.addDisposableConsumer(new ConsumerDispatcher2(backendStatusManager, 2));
            observer.addNextConsumer(new PresenterConsumer3(backendStatusManager, 2));
            observer.addErrorConsumer(new ErrorConsumer(1));
            observeOn.subscribe(observer);
        }
    }
}
