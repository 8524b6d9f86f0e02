/*
 * Dagger factory whose get() builds one of seven objects chosen by kind, using values pulled from
 * two providers on each call. Kinds 0, 1, 3 and 4 create a smart-note adapter and subscribe it to
 * the trigger stream of an RxPushAndDismissTriggeredSmartNoteProvider before returning it, mapping
 * each trigger to a Single through SmartNoteFlows. Kind 2 builds a DoIpNetworkManagerImpl, kind 5
 * a ContractorsPresenter, and any other kind an EverestApiModule, each from the two provided
 * values.
 */
package unnamed;

import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory4 implements Factory {
        /**
         * Fixes which of the seven branches get() takes; all values outside 0 to 5 fall through to
         * the EverestApiModule branch.
         */
        public final int kind;
        /**
         * Both providers are cast to javax.inject.Provider and asked for a value on every get(),
         * so what they return per call decides whether instances are shared.
         */
        public final Factory firstProvider;
        public final Factory secondProvider;

        public ProviderFactory4(Factory firstProvider, Factory secondProvider, int kind) {
            this.kind = kind;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
        }

        @Override
        public final Object get() {
            int kind = this.kind;
            Object second = this.secondProvider;
            Object first = this.firstProvider;
            switch (kind) {
                case 0:
                    RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) ((Provider) first).get();
                    SmartNoteFlows smartNoteFlows = (SmartNoteFlows) ((Provider) second).get();
                    Objects.requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider);
                    Objects.requireNonNull(smartNoteFlows);
                    NoOpAdapter2 noOpAdapter2 = new NoOpAdapter2();
                    // switchMapSingle drops the pending Single of the previous trigger when a
                    // newer trigger arrives, so the adapter only receives results for the latest
                    // trigger. Each adapter kind uses its own mapper and variant:
                    // SmartNoteListMapper4 with 0 here, 1 for kind 1 and 2 for kind 4, and
                    // SmartNoteTypeFunction with 1 for kind 3.
                    rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper4(smartNoteFlows, 0)::invoke).subscribe(noOpAdapter2.observer);
                    // The subscription is made inside get(), so every call returns a new adapter
                    // that is already connected through its own subscription to the triggers.
                    return noOpAdapter2;
                case 1:
                    RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) ((Provider) first).get();
                    SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) ((Provider) second).get();
                    Objects.requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider2);
                    Objects.requireNonNull(smartNoteFlows2);
                    DefaultSmartNoteAdapter vectorSmartnotesAdapter = new DefaultSmartNoteAdapter();
                    rxPushAndDismissTriggeredSmartNoteProvider2.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper4(smartNoteFlows2, 1)::invoke).subscribe(vectorSmartnotesAdapter.observer);
                    return vectorSmartnotesAdapter;
                case 2:
                    // Kinds 2, 5 and the default only construct an object from the two values;
                    // nothing is subscribed.
                    GatewayConnector gatewayConnector = (GatewayConnector) ((Provider) first).get();
                    DoIpCommunication doIpCommunication = (DoIpCommunication) ((Provider) second).get();
                    return new DoIpNetworkManagerImpl(gatewayConnector, doIpCommunication);
                case 3:
                    RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider3 = (RxPushAndDismissTriggeredSmartNoteProvider) ((Provider) first).get();
                    SmartNoteFlows smartNoteFlows3 = (SmartNoteFlows) ((Provider) second).get();
                    Objects.requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider3);
                    Objects.requireNonNull(smartNoteFlows3);
                    DefaultSmartNoteAdapter wearSmartnotesAdapter = new DefaultSmartNoteAdapter();
                    rxPushAndDismissTriggeredSmartNoteProvider3.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteTypeFunction(smartNoteFlows3, 1)::invoke).subscribe(wearSmartnotesAdapter.observer);
                    return wearSmartnotesAdapter;
                case 4:
                    RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider4 = (RxPushAndDismissTriggeredSmartNoteProvider) ((Provider) first).get();
                    SmartNoteFlows smartNoteFlows4 = (SmartNoteFlows) ((Provider) second).get();
                    Objects.requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider4);
                    Objects.requireNonNull(smartNoteFlows4);
                    DefaultSmartNoteAdapter weatherSmartnotesAdapter = new DefaultSmartNoteAdapter();
                    rxPushAndDismissTriggeredSmartNoteProvider4.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper4(smartNoteFlows4, 2)::invoke).subscribe(weatherSmartnotesAdapter.observer);
                    return weatherSmartnotesAdapter;
                case 5:
                    PausableLifecycle pausableLifecycle = (PausableLifecycle) ((Provider) first).get();
                    ContractorRepository contractorsRepository = (ContractorRepository) ((Provider) second).get();
                    return new ContractorsPresenter(pausableLifecycle, contractorsRepository);
                default:
                    ApiConfig apiConfig = (ApiConfig) ((Provider) first).get();
                    EnvironmentHostProvider environmentHostProvider = (EnvironmentHostProvider) ((Provider) second).get();
                    return new EverestApiModule(apiConfig, environmentHostProvider);
            }
        }
}
