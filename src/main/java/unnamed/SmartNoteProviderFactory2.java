/*
 * Provides objects for injection; kind picks which one each get() builds. Kinds 0 and the default
 * build a smart-note adapter: they subscribe it to the provider's trigger stream mapped through
 * SmartNoteFilterLambda and return it. Kind 1 builds a GatewayBackendProvider. Each get() call
 * makes a new object and, for the adapter kinds, a new subscription.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class SmartNoteProviderFactory2 implements Factory {

    public final int kind;

    public final Factory first;

    public final Factory second;

    public SmartNoteProviderFactory2(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Every kind other than 0 and 1 comes here. It differs from kind 0 in the adapter
            // class and in the mode passed to SmartNoteFilterLambda (1 against 0).
            default:
                final Object value = first.get();
                final Object value2 = second.get();
                final RxPushAndDismissTriggeredSmartNoteProvider rxSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider)value;
                final SmartNoteFlows filterSink = (SmartNoteFlows)value2;
                // Both dependencies are null-checked before anything is built, so a null provider
                // or flow fails here with NullPointerException.
                rxSmartNoteProvider.getClass();
                filterSink.getClass();
                final AbstractRxSmartNoteAdapter noteProvider = new DefaultSmartNoteAdapter();
                final Observable observable = rxSmartNoteProvider.observeTriggers();
                final SmartNoteFilterLambda function1 = new SmartNoteFilterLambda(filterSink, 1);
                // switchMapSingle maps each trigger to a Single. A newer trigger drops the
                // previous Single that is still pending, so only results for the latest trigger
                // reach the adapter's observer.
                observable.switchMapSingle((io.reactivex.functions.Function) function1::invoke).subscribe(noteProvider.observer);
                return noteProvider;
            case 1:
                final Scheduler scheduler = (Scheduler)first.get();
                final Environment2 environment2 = (Environment2)second.get();
                // Both dependencies go straight to the GatewayBackendProvider constructor, with no
                // null check.
                return new GatewayBackendProvider(scheduler, environment2);
            case 0:
                final Object value3 = first.get();
                final Object value4 = second.get();
                final RxPushAndDismissTriggeredSmartNoteProvider rxSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider)value3;
                final SmartNoteFlows filterSink2 = (SmartNoteFlows)value4;
                rxSmartNoteProvider2.getClass();
                filterSink2.getClass();
                final AbstractRxSmartNoteAdapter noteProvider2 = new PlaceholderPresenter();
                final Observable observable2 = rxSmartNoteProvider2.observeTriggers();
                final SmartNoteFilterLambda function2 = new SmartNoteFilterLambda(filterSink2, 0);
                // This path gives the lambda to switchMapSingle through LambdaAdapter2 with tag
                // 14, where the default path uses a method reference.
                observable2.switchMapSingle(new LambdaAdapter2(function2, 14)).subscribe(noteProvider2.observer);
                return noteProvider2;
        }
    }
}
