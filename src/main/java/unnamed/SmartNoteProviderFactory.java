/*
 * Dagger factory whose kind picks what get builds from two sub-factories, which it asks for fresh
 * values on every call. Kinds 0 and 1, and any value outside 0 to 3, build a smart note adapter
 * and subscribe it to trigger events that pass through SmartNoteFilter. Kind 2 creates a
 * MonetizationService for a session, and kind 3 a ForegroundStateListener. Each get returns a new
 * object, and for adapters a new live subscription.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;
import dagger.internal.Factory;

public final class SmartNoteProviderFactory implements Factory {

    public final Factory firstProvider;
    public final Factory secondProvider;

    /**
     * Values 0 to 3 select a named case, and any other value, for example 4 or -1, takes the
     * default adapter case with SmartNoteFilter argument 2.
     */
    public final int kind;

    public SmartNoteProviderFactory(final Factory firstProvider,
                        final Factory secondProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0: {
                final RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                final SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.secondProvider.get();
                // The adapter cases differ only in the concrete adapter class and the filter's int
                // argument: 0 here, 1 and 2 in the others.
                final AbstractRxSmartNoteAdapter localVar = new ScheduleSettingsActivityBase();
                final Observable triggers = smartNoteProvider.observeTriggers();
                final SmartNoteFilter filter = new SmartNoteFilter(smartNoteFlows, 0);
                final io.reactivex.functions.Function interactor = filter::invoke;
                // switchMapSingle maps each trigger to a Single from the filter and drops an
                // earlier trigger's pending result once a newer trigger arrives. The results feed
                // the adapter's observer.
                triggers.switchMapSingle(interactor).subscribe(localVar.observer);

                return localVar;
            }

            case 1: {
                final RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                final SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.secondProvider.get();
                final AbstractRxSmartNoteAdapter localVar = new ViewModelBase();
                final Observable triggers = smartNoteProvider.observeTriggers();
                final SmartNoteFilter filter = new SmartNoteFilter(smartNoteFlows, 1);
                final io.reactivex.functions.Function iam = filter::invoke;
                triggers.switchMapSingle(iam).subscribe(localVar.observer);

                return localVar;
            }

            case 2: {
                final Session session = (Session) this.firstProvider.get();
                // The second provider supplies a SessionFactory, which turns the session from the
                // first provider into the service.
                final MonetizationService service = ((SessionFactory) this.secondProvider.get()).create(session);

                Preconditions5.checkNotNull(service);

                return service;
            }

            case 3: {

                final BooleanStateCallback param = (BooleanStateCallback) this.firstProvider.get();
                final LifecycleManager process = (LifecycleManager) this.secondProvider.get();

                // Both arguments come straight from the providers, and no subscription is made
                // here.
                return new ForegroundStateListener(param, process);
            }

            default: {
                final RxPushAndDismissTriggeredSmartNoteProvider param1 = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                final SmartNoteFlows param2 = (SmartNoteFlows) this.secondProvider.get();
                final AbstractRxSmartNoteAdapter adapterinstance = new EmptyScreenPresenter();
                final Observable obsMap = param1.observeTriggers();
                final SmartNoteFilter filter = new SmartNoteFilter(param2, 2);
                // Like kinds 0 and 1, this case maps triggers through the filter's invoke directly.
                final io.reactivex.functions.Function mapping = filter::invoke;
                obsMap.switchMapSingle(mapping).subscribe(adapterinstance.observer);

                return adapterinstance;
            }
        }


    }

}
