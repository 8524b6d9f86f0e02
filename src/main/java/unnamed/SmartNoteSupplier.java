/*
 * A Dagger factory whose kind field picks one of five recipes on each get call, each built from
 * the two wrapped factories. In four recipes, the first factory gives a trigger provider and the
 * second a SmartNoteFlows. Each of these creates a new adapter, switch-maps the provider's trigger
 * stream through a mapping function and subscribes the adapter's observer before returning the
 * adapter. The remaining recipe, kind 2, asks a geofencing provider for a session-scoped API.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class SmartNoteSupplier implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;

    /**
     * What first and second must yield depends on kind. For kind 2 they must be a Session and a
     * GeofencingApiProvider; for other kinds, a trigger provider and a SmartNoteFlows. Otherwise
     * the casts in get throw ClassCastException.
     */
    public SmartNoteSupplier(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // kind selects which dependency this supplier builds
        int i = this.kind;
        Factory second = this.second;
        Factory first = this.first;

        // This method caches nothing. Two get calls with the same kind build two separate
        // adapters, each with its own subscription.
        switch (i) {
            case 0: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows flows = (SmartNoteFlows) second.get();
                AbstractRxSmartNoteAdapter registrar = new DefaultSmartNoteAdapter();
                Observable updates = provider.observeTriggers();
                SmartNoteFilterFunction function = new SmartNoteFilterFunction(flows, 0);
                // switchMapSingle drops the pending result of an older trigger when a newer one
                // arrives, so the adapter receives results only for the latest trigger. The
                // subscription is made before the adapter is returned.
                updates.switchMapSingle(new MultiFunctionAdapter3(function, 6)).subscribe(registrar.observer);
                return registrar;
            }
            case 1: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows flows = (SmartNoteFlows) second.get();
                AbstractRxSmartNoteAdapter registrar = new DefaultSmartNoteAdapter();
                Observable updates = provider.observeTriggers();
                // Same as kind 0, except the filter gets 1 and the wrapper gets 7.
                SmartNoteFilterFunction function = new SmartNoteFilterFunction(flows, 1);
                updates.switchMapSingle(new MultiFunctionAdapter3(function, 7)).subscribe(registrar.observer);
                return registrar;
            }
            case 2: {
                Session session = (Session) first.get();
                GeofencingApi api = ((GeofencingApiProvider) second.get()).forSession(session);
                // Throws if forSession returned null, instead of passing null on to the component.
                Preconditions.checkNotNullFromComponent(api);
                return api;
            }
            case 3: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows flows = (SmartNoteFlows) second.get();
                // Kind 3 uses a DefaultFrame adapter and passes the mapper's invoke method
                // directly as the RxJava function.
                AbstractRxSmartNoteAdapter registrar = new DefaultFrame();
                Observable updates = provider.observeTriggers();
                SmartNoteMapper3 mapper = new SmartNoteMapper3(flows, 0);
                updates.switchMapSingle((io.reactivex.functions.Function) mapper::invoke).subscribe(registrar.observer);
                return registrar;
            }
            default: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows flows = (SmartNoteFlows) second.get();
                AbstractRxSmartNoteAdapter registrar = new DefaultSmartNoteAdapter();
                Observable updates = provider.observeTriggers();
                SmartNoteFilterFunction function = new SmartNoteFilterFunction(flows, 2);
                // Any other kind, negatives included, lands here. It uses MultiFunctionAdapter
                // with 12 instead of MultiFunctionAdapter3.
                updates.switchMapSingle(new MultiFunctionAdapter(function, 12)).subscribe(registrar.observer);
                return registrar;
            }
        }
    }
}
