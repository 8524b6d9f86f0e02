/*
 * Supplies an observable list of WiringSchemeHistory resources for the current installation's
 * gateway. Each `observeItems()` call starts one gateway-list load, if a gateway pair exists, with
 * success and error callbacks built on this presenter. It always returns the shared
 * BehaviorSubject as a plain Observable. The constructor registers the presenter with the
 * PausableLifecycle; `onPause` disposes tracked work and `onResume` unregisters the presenter.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public final class InstallationsPresenter extends BaseManager implements ItemListSource {

    public final AnalysisService repository;
    public final InstallationRepository installations;
    public final PausableLifecycle lifecycle;
    public final TaggedLogger logger;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * BehaviorSubject replays its latest value to each new subscriber, so late observers still get
     * the last result.
     */
    public final BehaviorSubject<Resource<List<WiringSchemeHistory>>> subject;

    public InstallationsPresenter(AnalysisService repository,
                                  InstallationRepository installations,
                                  PausableLifecycle lifecycle) {
        super();
        // Null dependencies fail here with NullPointerException before any field is set.
        repository.getClass();
        installations.getClass();
        lifecycle.getClass();

        this.repository = repository;
        this.installations = installations;
        this.lifecycle = lifecycle;
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        this.logger = new TaggedLogger(InstallationsPresenter.class);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.subject = BehaviorSubject.create();
        // `this` is registered last, after every field is assigned, so lifecycle callbacks never
        // see a half-built presenter.
        lifecycle.addListener(this);
    }

    @Override
    public final Observable<Resource<List<WiringSchemeHistory>>> observeItems() {
        InstallationGatewayPair gatewayPair = this.installations.getGatewayPair();
        // Without a gateway pair no load starts; subscribers see only a value already in the
        // subject, if any.
        if (gatewayPair != null) {
            Single single = repository.loadGatewayList(gatewayPair.getGatewayId());
            SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
            safeSingleObserver.addDisposableConsumer(new ActionConsumer4(disposables, 7));
            safeSingleObserver.addSuccessConsumer(new ActionConsumer4(this, 17));
            safeSingleObserver.addErrorConsumer(new MultiCaseConsumer(this, 19));
            // Each call subscribes anew, so repeated calls start separate loads.
            single.subscribe(safeSingleObserver);
        }
        // `hide()` stops callers from casting the result back to the subject and emitting into it.
        Observable<Resource<List<WiringSchemeHistory>>> result = this.subject.hide();
        result.getClass();
        return result;
    }

    @Override
    public final void onPause() {
        // `clear()` disposes current members but keeps the container usable for later loads,
        // unlike `dispose()`.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        this.lifecycle.removeListener(this);
    }
}
