/*
 * Dagger factory shared by eleven branches, each choosing by kind what to build from the two
 * providers it holds. Kinds 1, 3, 4, 5, 6 and 9 construct a new service from both dependencies.
 * Kind 2 instead asks the second dependency to turn the session into a token. Kinds 0, 7 and 8,
 * and every other value, build a smart-note adapter and subscribe it to the trigger stream of the
 * first dependency. Each of those maps triggers through SmartNoteTypeMapper with its own index, 0
 * to 3. Every get call fetches the dependencies afresh and nothing is cached here.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory9 implements Factory {
    /**
     * Selects the branch in get, and values outside 0 to 9 fall through to the default branch.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ServiceFactory9(Factory firstProvider, Factory secondProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // The Factory fields are read through Provider, the interface that Dagger's Factory
        // extends.
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) second.get();
                // These getClass calls are null checks: a null dependency throws
                // NullPointerException before any subscription is made.
                rxPushAndDismissTriggeredSmartNoteProvider.getClass();
                smartNoteFlows.getClass();
                // The adapter is created before subscribing because its observer is the
                // subscription target.
                AbstractRxSmartNoteAdapter emptyStateModel = new EmptyStateModel();
                // switchMapSingle turns each trigger into a Single through the mapper with index
                // 0, and a newer trigger disposes the pending one, so only the latest mapping
                // reaches the observer. Subscribing here means the adapter starts receiving as
                // soon as it is provided.
                rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteTypeMapper(smartNoteFlows, 0)::invoke).subscribe(emptyStateModel.observer);
                return emptyStateModel;
            case 1:
                ViconnectApi viconnectApi = (ViconnectApi) first.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) second.get();
                return new FullPotentialManager(viconnectApi, featureFlagManager);
            case 2:
                Session session = (Session) first.get();
                // The only branch that returns what a dependency produces rather than a newly
                // constructed object.
                return ((SessionTokenMapper) second.get()).provideToken(session);
            case 3:
                SmartNoteStore smartNoteStore = (SmartNoteStore) first.get();
                GeofencingPhoneSettingsManager geofencingPhoneSettingsManager = (GeofencingPhoneSettingsManager) second.get();
                return new GeofencingSettingsAdapter(smartNoteStore, geofencingPhoneSettingsManager);
            case 4:
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) first.get();
                Session session2 = (Session) second.get();
                return new GeofencingStorage(featureFlagRepository, session2);
            case 5:
                FeatureFlagRepository featureFlagRepository2 = (FeatureFlagRepository) first.get();
                Session session3 = (Session) second.get();
                return new ContractorRepository2(featureFlagRepository2, session3);
            case 6:
                AuthManager authManager = (AuthManager) first.get();
                FeatureFlagRepository featureFlagRepository3 = (FeatureFlagRepository) second.get();
                return new FieldDescriptor(authManager, featureFlagRepository3);
            case 7:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) second.get();
                rxPushAndDismissTriggeredSmartNoteProvider2.getClass();
                smartNoteFlows2.getClass();
                // Same wiring as kind 0, with a different adapter class and mapper index 1.
                AbstractRxSmartNoteAdapter emptyState = new ActivityResultHolder();
                rxPushAndDismissTriggeredSmartNoteProvider2.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteTypeMapper(smartNoteFlows2, 1)::invoke).subscribe(emptyState.observer);
                return emptyState;
            case 8:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider3 = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows3 = (SmartNoteFlows) second.get();
                rxPushAndDismissTriggeredSmartNoteProvider3.getClass();
                smartNoteFlows3.getClass();
                // Same wiring, with mapper index 2.
                AbstractRxSmartNoteAdapter defaultEmptyState = new DefaultEmptyState();
                rxPushAndDismissTriggeredSmartNoteProvider3.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteTypeMapper(smartNoteFlows3, 2)::invoke).subscribe(defaultEmptyState.observer);
                return defaultEmptyState;
            case 9:
                GroupModelFactory groupModelFactory = (GroupModelFactory) first.get();
                WifiConnector wifiConnector = (WifiConnector) second.get();
                return new WifiGatewayManagerImpl(groupModelFactory, wifiConnector);
            // Any kind other than 0 to 9 lands here and uses mapper index 3.
            default:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider4 = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows4 = (SmartNoteFlows) second.get();
                rxPushAndDismissTriggeredSmartNoteProvider4.getClass();
                smartNoteFlows4.getClass();
                AbstractRxSmartNoteAdapter rxSmartNoteListAdapter = new DefaultSmartNoteAdapter();
                rxPushAndDismissTriggeredSmartNoteProvider4.observeTriggers().switchMapSingle((io.reactivex.functions.Function) new SmartNoteTypeMapper(smartNoteFlows4, 3)::invoke).subscribe(rxSmartNoteListAdapter.observer);
                return rxSmartNoteListAdapter;
        }
    }
}
