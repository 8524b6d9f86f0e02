/*
 * Dependency-injection factory that builds one of several object kinds from two upstream
 * factories, chosen by the kind fixed at construction. Each get call asks both factories for their
 * values and builds a new object; nothing is cached here. Three branches build a smart-note
 * adapter: they subscribe the adapter's observer to the provider's trigger stream, mapped through
 * a filter over the note flows, before returning it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class ObjectProvider implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;

    public ObjectProvider(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory second = this.second;
        Factory first = this.first;
        // Kinds 0 to 4 have their own branches; any other value, such as 5 or a negative number,
        // goes to the default, which builds an adapter with filter variant 2.
        switch (kind) {
            case 0:
                {
                    AuthManager auth = (AuthManager) first.get();
                    FeatureFlagRepository flags = (FeatureFlagRepository) second.get();
                    // first must yield an AuthManager and second a FeatureFlagRepository, or the
                    // casts throw ClassCastException.
                    return new AuthFeatureFactory(auth, flags);
                }
            case 1:
                {
                    DataSaverNotificationPresenter events = (DataSaverNotificationPresenter) first.get();
                    LifecycleManager lifecycle = (LifecycleManager) second.get();
                    return new GeofencingDataSaverNotifier(events, lifecycle);
                }
            case 2:
                {
                    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                    SmartNoteFlows flows = (SmartNoteFlows) second.get();
                    // getClass throws NullPointerException if either injected value is null,
                    // before any adapter or subscription is created.
                    provider.getClass();
                    flows.getClass();
                    AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                    Observable triggers = provider.observeTriggers();
                    // The second argument to SmartNoteFilter6 is the only difference between the
                    // three adapter branches: 0 here, 1 for kind 3 and 2 for the default.
                    SmartNoteFilter6 filter = new SmartNoteFilter6(flows, 0);
                    // switchMapSingle drops the pending result of the previous trigger when a new
                    // trigger arrives, so the adapter only receives the outcome for the latest
                    // one. Each get call starts its own subscription.
                    triggers.switchMapSingle((io.reactivex.functions.Function) filter::invoke).subscribe(adapter.observer);
                    return adapter;
                }
            case 3:
                {
                    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                    SmartNoteFlows flows = (SmartNoteFlows) second.get();
                    provider.getClass();
                    flows.getClass();
                    AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                    Observable triggers = provider.observeTriggers();
                    SmartNoteFilter6 filter = new SmartNoteFilter6(flows, 1);
                    triggers.switchMapSingle((io.reactivex.functions.Function) filter::invoke).subscribe(adapter.observer);
                    return adapter;
                }
            case 4:
                {
                    InstallationModelManager manager = (InstallationModelManager) first.get();
                    PausableLifecycle lifecycle = (PausableLifecycle) second.get();
                    return new InstallationGatewayWatcher(manager, lifecycle);
                }
            default:
                {
                    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                    SmartNoteFlows flows = (SmartNoteFlows) second.get();
                    provider.getClass();
                    flows.getClass();
                    AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                    Observable triggers = provider.observeTriggers();
                    SmartNoteFilter6 filter = new SmartNoteFilter6(flows, 2);
                    triggers.switchMapSingle((io.reactivex.functions.Function) filter::invoke).subscribe(adapter.observer);
                    return adapter;
                }
        }
    }
}
