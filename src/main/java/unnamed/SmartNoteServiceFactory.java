/*
 * Dagger factory whose kind picks one of three objects built from the same three providers. Kind 0
 * builds an AndroidNetworkManager. Kind 1 builds a DefaultSmartNoteAdapter, already subscribed to
 * trigger events combined with backend status. Any other kind builds a SmartNoteCombiner. In every
 * branch the providers are read primary, secondary, tertiary, in the same order as the constructor
 * or lambda arguments.
 */
package unnamed;

import android.net.ConnectivityManager;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class SmartNoteServiceFactory implements Factory {
    /**
     * Supplied by the caller; every value other than 0 and 1 builds a SmartNoteCombiner.
     */
    public final int kind;
    public final Factory primaryProvider;
    public final Factory secondaryProvider;
    public final Factory tertiaryProvider;

    public SmartNoteServiceFactory(Factory provider2, Factory provider22, Factory provider23, int i) {
        this.kind = i;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider22;
        this.tertiaryProvider = provider23;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // The local names run against the fields: provider33 is primaryProvider, provider32 is
        // secondaryProvider and provider3 is tertiaryProvider.
        Provider provider3 = this.tertiaryProvider;
        Provider provider32 = this.secondaryProvider;
        Provider provider33 = this.primaryProvider;
        switch (i) {
            case 0:
                PausableLifecycle pausableLifecycle = (PausableLifecycle) provider33.get();
                ConnectivityManager connectivityManager = (ConnectivityManager) provider32.get();
                Scheduler scheduler3 = (Scheduler) provider3.get();
                return new AndroidNetworkManager(pausableLifecycle, connectivityManager, scheduler3);
            case 1:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) provider33.get();
                BackendStatusManager backendStatusManager = (BackendStatusManager) provider32.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) provider3.get();
                // These getClass() calls throw NullPointerException on a null dependency before
                // any stream is built.
                rxPushAndDismissTriggeredSmartNoteProvider.getClass();
                backendStatusManager.getClass();
                smartNoteStore.getClass();
                AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                // The status stream is created from a LambdaWrapper around the backend status
                // manager, with the int 6.
                Observable observableCreate = Observable.create(new LambdaWrapper(backendStatusManager, 6));
                observableCreate.getClass();
                Observable observableNotes = rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers();
                ScreenContentLambda11 screenContentLambda11 = new ScreenContentLambda11(0, backendStatusManager, smartNoteStore);
                // combineLatest emits only after both the trigger stream and the status stream
                // have emitted once; from then on it emits on every emission from either, passing
                // the latest pair to ScreenContentLambda11's invoke, which also holds the status
                // manager and note store.
                Observable.combineLatest(observableNotes, observableCreate, (io.reactivex.functions.BiFunction) screenContentLambda11::invoke).subscribe(adapter.observer);
                // The adapter is subscribed before it is returned, so results can reach its
                // observer before the caller uses it.
                return adapter;
            default:
                InstallationGatewayWatcher installationGatewayWatcher = (InstallationGatewayWatcher) provider33.get();
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) provider32.get();
                SmartNoteStore smartNoteStore2 = (SmartNoteStore) provider3.get();
                return new SmartNoteCombiner(installationGatewayWatcher, rxPushAndDismissTriggeredSmartNoteProvider2, smartNoteStore2);
        }
    }
}
