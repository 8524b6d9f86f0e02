/*
 * On construction, combines the watched gateways with push-and-dismiss triggers and feeds the
 * result to the inherited observer. Gateway updates are throttled to at most one per 100 ms on the
 * io scheduler, keeping the latest. Each pair is merged by a ViewCallbackAdapter wrapping
 * ScreenDispatchFunction(this, 5).
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class ThrottledSmartNoteSubscriber extends AbstractRxSmartNoteAdapter {
    public final SmartNoteStore subscription;

    public ThrottledSmartNoteSubscriber(InstallationGatewayWatcher installationGatewayWatcher, RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider, SmartNoteStore smartNoteStore) {
        installationGatewayWatcher.getClass();
        rxPushAndDismissTriggeredSmartNoteProvider.getClass();
        smartNoteStore.getClass();
        this.subscription = smartNoteStore;
        // combineLatest emits only after both sources have emitted at least once, and then again
        // on each later emission from either.
        Observable.combineLatest(installationGatewayWatcher.observeGateways().throttleLatest(100L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()), rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers(), new ViewCallbackAdapter(new ScreenDispatchFunction(this, 5), 17)).subscribe(this.observer);
    }
}
