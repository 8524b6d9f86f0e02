/*
 * Restarts backend status polling on the owning BackendStatusManager whenever the session changes.
 * It stores the new session and disposes any running poll. For a non-null session it then starts a
 * new poll that fetches status at once and again every 300000 milliseconds, which is five minutes.
 * A null session leaves polling stopped.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import io.reactivex.Observable;

public final class SessionPollingListener implements AuthManager.GatewayListener {
    public final BackendStatusManager owner;

    public SessionPollingListener(BackendStatusManager backendStatusManager) {
        this.owner = backendStatusManager;
    }

    @Override
    public final void onSessionChanged(Session session) {
        BackendStatusManager backendStatusManager = this.owner;
        backendStatusManager.session = session;
        io.reactivex.disposables.Disposable disposable = backendStatusManager.statusSubscription;
        // The poll for the previous session is stopped before any new one starts.
        if (disposable != null) {
            disposable.dispose();
        }
        backendStatusManager.statusSubscription = null;
        if (session != null) {
            // startWith makes the first fetch happen at once instead of waiting for the first
            // tick. flatMapSingle runs one fetch per tick, using the environment of the session
            // captured here. Ticks run on the main scheduler, and results are observed on the IO
            // scheduler.
            Observable observeOn = Observable.interval(300000L, TimeUnit.MILLISECONDS, backendStatusManager.mainScheduler).map(tick -> Unit.INSTANCE).startWith(Unit.INSTANCE).flatMapSingle(unit -> backendStatusManager.fetchBackendStatus(session.getEnvironment())).observeOn(backendStatusManager.ioScheduler);
            SafeObservableObserver<StatusUpdate> observer = new SafeObservableObserver<>();
            // The subscription is stored on the manager as soon as it starts, which is what the
            // next session change disposes.
            observer.addDisposableConsumer(d -> backendStatusManager.statusSubscription = d);
            // No next consumer: fetchBackendStatus already hands each result to updateLastStatus.
            observer.addErrorConsumer(throwable -> BackendStatusManager.LOG.warn("Error while obtaining backend status " + throwable));
            observeOn.subscribe(observer);
        }
    }
}
