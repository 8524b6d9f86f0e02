/*
 * Dagger factory whose caseIndex picks one of nine products built from two upstream factories,
 * first and second. Each get call asks first and then second for a value and builds or resolves
 * the result from them. The possible results are a firmware client, a DoIP communication, a
 * session-resolved api, an inverter-to-tariff resolver, a smart-note settings store, or one of
 * four smart-note adapters that are already subscribed to trigger events when returned.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.tariffs.InstallationUnassignedInverterToTariffResolver;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ServiceFactory19 implements Factory {
    public final Factory first;
    public final Factory second;
    /**
     * Values 0 to 7 select the matching case; any other value builds the EmptyBaseImpl adapter.
     */
    public final int caseIndex;

    public ServiceFactory19(Factory first, Factory second, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                AuthManager authManager = (AuthManager) this.first.get();
                FirmwareClientProvider factory = (FirmwareClientProvider) this.second.get();
                return new SessionAwareFirmwareClient(authManager, factory);
            }
            case 1: {
                Scheduler delayScheduler = (Scheduler) this.first.get();
                ViConnection viConnection = (ViConnection) this.second.get();
                return new DoIpCommunication(delayScheduler, viConnection);
            }
            case 2: {
                Session session = (Session) this.first.get();
                // The api is resolved from the session and checked with
                // Preconditions5.checkNotNull before it is returned.
                ViconnectApi create = ((SessionResolver) this.second.get()).resolve(session);
                Preconditions5.checkNotNull(create);
                return create;
            }
            case 3: {
                ItemRepository itemRepository = (ItemRepository) this.first.get();
                OfferFetcher tariffRepository = (OfferFetcher) this.second.get();
                return new InstallationUnassignedInverterToTariffResolver(itemRepository, tariffRepository);
            }
            case 4: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.first.get();
                SmartNoteFlows flows = (SmartNoteFlows) this.second.get();
                // Both inputs are null-checked before the subscription is set up.
                provider.getClass();
                flows.getClass();
                AbstractRxSmartNoteAdapter adapter = new EmptyBaseHolder2();
                // switchMapSingle drops a pending list request when a newer trigger arrives, so
                // the adapter sees only the result for the latest trigger. The subscription starts
                // here, while the object is being created. Apart from the adapter type, the int
                // given to SmartNoteListMapper3 is the only difference from case 5 and the default
                // case.
                provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper3(flows, 0)::invoke).subscribe(adapter.observer);
                return adapter;
            }
            case 5: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.first.get();
                SmartNoteFlows flows = (SmartNoteFlows) this.second.get();
                provider.getClass();
                flows.getClass();
                AbstractRxSmartNoteAdapter adapter = new PlaceholderSlot();
                provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper3(flows, 1)::invoke).subscribe(adapter.observer);
                return adapter;
            }
            case 6: {
                AuthManager authManager = (AuthManager) this.first.get();
                FeatureFlagRepository settingsStore = (FeatureFlagRepository) this.second.get();
                return new SmartNoteSettingsStore(authManager, settingsStore);
            }
            case 7: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.first.get();
                SmartNoteFlows flows = (SmartNoteFlows) this.second.get();
                provider.getClass();
                flows.getClass();
                BaseScreenHost baseScreenHost = new BaseScreenHost();
                // Unlike the other adapter cases, the mapper here receives the host object itself
                // rather than an int.
                provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper3(flows, baseScreenHost)::invoke).subscribe(baseScreenHost.observer);
                return baseScreenHost;
            }
            default: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.first.get();
                SmartNoteFlows flows = (SmartNoteFlows) this.second.get();
                provider.getClass();
                flows.getClass();
                AbstractRxSmartNoteAdapter adapter = new EmptyBaseImpl();
                provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteListMapper3(flows, 3)::invoke).subscribe(adapter.observer);
                return adapter;
            }
        }
    }
}
