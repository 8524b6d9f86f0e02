/*
 * Smart-note adapter that, during construction, subscribes its inherited observer to the combined
 * latest values of the smart-note triggers and the installation gateways, merged by a MultiLambda
 * bound to this instance. combineLatest emits nothing until both streams have produced a value,
 * then emits again on every emission from either stream.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.Objects;
import io.reactivex.Observable;

public final class SmartTipCombiner extends AbstractRxSmartNoteAdapter {
    public final SmartNoteStore presenter;
    public final SmartNoteFilter5 listener;

    public SmartTipCombiner(RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider, InstallationGatewayWatcher installationGatewayWatcher, SmartNoteStore smartNoteStore, SmartNoteFilter5 smartNoteFilter5) {
        super();
        Objects.requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider);
        Objects.requireNonNull(installationGatewayWatcher);
        Objects.requireNonNull(smartNoteStore);
        Objects.requireNonNull(smartNoteFilter5);
        // The store and filter are assigned before the subscription starts, because the combining
        // function holds this instance and may run during subscribe.
        this.presenter = smartNoteStore;
        this.listener = smartNoteFilter5;
        Observable.combineLatest(rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers(),
                        installationGatewayWatcher.observeGateways(), (io.reactivex.functions.BiFunction) new MultiLambda(this, 6)::invoke)
                .subscribe(this.observer);
    }
}
