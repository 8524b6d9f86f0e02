/*
 * Dagger factory whose kind selects what get builds from two injected providers, and it reads both
 * providers on every call. Kind 0 gives a SessionAwareFactory and kind 1 an
 * AnalysisDataRepository. Kinds 2, 3 and every other kind build a smart-note adapter and subscribe
 * it to the provider's trigger stream. These differ only in the SmartNoteMapper mode (0, 2 or 3)
 * and, for the default kind, the adapter class. No result is cached, so each call returns a new
 * object.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;

public final class ServiceSupplier2 implements Factory {
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ServiceSupplier2(Factory provider, Factory provider2, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Provider order matters: firstProvider must yield the session store and
                // secondProvider the repository, or these casts throw ClassCastException.
                SessionResourceStore sessionProvider = (SessionResourceStore) this.firstProvider.get();
                InstallationRepository installationRepository = (InstallationRepository) this.secondProvider.get();
                return new SessionAwareFactory(sessionProvider, installationRepository);
            case 1:
                return new AnalysisDataRepository((AnalysisTimeSource) this.firstProvider.get(), (AnalysisDataSource5) this.secondProvider.get());
            case 2:
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.secondProvider.get();
                // getClass() serves as a null check, throwing NullPointerException when the
                // provider yields null.
                provider.getClass();
                AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                // switchMapSingle drops the pending mapping when a new trigger arrives, so the
                // adapter receives only the result for the latest trigger. The subscription starts
                // here and is not disposed by this factory.
                provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteMapper(smartNoteFlows, 0)::invoke).subscribe(adapter.observer);
                return adapter;
            case 3:
                RxPushAndDismissTriggeredSmartNoteProvider provider2 = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) this.secondProvider.get();
                provider2.getClass();
                AbstractRxSmartNoteAdapter adapter2 = new DefaultSmartNoteAdapter();
                provider2.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteMapper(smartNoteFlows2, 2)::invoke).subscribe(adapter2.observer);
                return adapter2;
            default:
                RxPushAndDismissTriggeredSmartNoteProvider provider3 = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows smartNoteFlows3 = (SmartNoteFlows) this.secondProvider.get();
                provider3.getClass();
                // The default kind uses PlaceholderFragment as its adapter and mapper mode 3.
                AbstractRxSmartNoteAdapter adapter3 = new PlaceholderFragment();
                provider3.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteMapper(smartNoteFlows3, 3)::invoke).subscribe(adapter3.observer);
                return adapter3;
        }
    }
}
