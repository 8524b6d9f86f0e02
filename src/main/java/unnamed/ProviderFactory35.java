/*
 * Dagger factory that builds one of four objects depending on kind, pulling every dependency from
 * the stored providers on each get(). Each call therefore yields a new instance. Kind 0 builds an
 * info-note action handler, kind 1 a smart-note trigger state fed by a live Rx pipeline, kind 2 an
 * electricity consumption presenter, and any other kind a savings assistant manager. The second
 * constructor fixes kind 2 and places its providers where that branch reads them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.SavingsAssistantManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.time.Instant;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory35 implements Factory {
    public final int kind;
    public final Factory providerB;
    public final Factory providerC;
    public final Factory providerD;
    public final Factory providerE;

    /**
     * Providers are stored in argument order as B, C, D and E.
     */
    public ProviderFactory35(Factory provider, Factory provider2, Factory provider3, Factory provider4, int kind) {
        this.kind = kind;
        this.providerB = provider;
        this.providerC = provider2;
        this.providerD = provider3;
        this.providerE = provider4;
    }

    /**
     * Argument order differs from field order: the context goes to D, the state to B, the listener
     * to E and the instant to C, matching what case 2 reads.
     */
    public ProviderFactory35(ContextProvider contextProvider, Factory stateProvider, Listener3Provider listenerProvider, Factory instantProvider) {
        this.kind = 2;
        this.providerD = contextProvider;
        this.providerB = stateProvider;
        this.providerE = listenerProvider;
        this.providerC = instantProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        BaseProvider providerE = this.providerE;
        BaseProvider providerD = this.providerD;
        BaseProvider providerC = this.providerC;
        BaseProvider providerB = this.providerB;
        switch (kind) {
            case 0: {
                // Each cast must match the provider wired for this kind; a mismatch fails here at
                // get() time with ClassCastException, not at construction.
                GeofencingStateListener listener = (GeofencingStateListener) ((Provider) providerB).get();
                InfoNoteActionConfiguration configuration = (InfoNoteActionConfiguration) ((Provider) providerC).get();
                NavigationManager navigationManager = (NavigationManager) ((NavigationManagerProvider) providerD).get();
                Resources resources = (Resources) ((ResourcesProvider) providerE).get();
                return new InfoNoteActionHandler(listener, configuration, navigationManager, resources);
            }
            case 1: {
                InstallationGatewayWatcher gatewayWatcher = (InstallationGatewayWatcher) providerB.get();
                RxPushAndDismissTriggeredSmartNoteProvider noteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) providerC.get();
                GeofencingRepository geofencingRepository = (GeofencingRepository) providerD.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) providerE.get();
                // Created first so the same object can be both the pipeline's subscriber and the
                // returned value.
                SmartNoteTriggerState state = new SmartNoteTriggerState();
                Observable gatewayUpdates = gatewayWatcher.observe();
                Observable triggeredNotes = noteProvider.observeTriggers();
                FallbackMapper fallbackMapper = new FallbackMapper(22);
                // An error in the trigger stream is replaced by a fallback item instead of
                // reaching combineLatest and ending the pipeline.
                Observable safeNotes = triggeredNotes.onErrorReturn(new ErrorFallbackFunction(fallbackMapper, 0));
                PairCombiner pairCombiner = new PairCombiner((byte) 0, 8);
                // Emits a combined value whenever either stream emits, once both have emitted at
                // least once.
                Observable combined = Observable.combineLatest(gatewayUpdates, safeNotes, new BiFunctionAdapter(pairCombiner, 1));
                SmartNoteEvaluator evaluator = new SmartNoteEvaluator(state, smartNoteStore, geofencingRepository);
                // switchMapSingle drops a pending evaluation when a newer combination arrives;
                // subscribing inside get() means every call starts its own pipeline.
                combined.switchMapSingle(new FunctionAdapter(evaluator, 22)).subscribe(state.subscriber);
                return state;
            }
            case 2: {
                Context context = (Context) ((ContextProvider) providerD).get();
                HemsDetailsState detailsState = (HemsDetailsState) ((Provider) providerB).get();
                Listener3 listener = (Listener3) ((Listener3Provider) providerE).get();
                Instant instant = (Instant) ((Provider) providerC).get();
                return new ElectricityConsumptionPresenter(context, detailsState, listener, instant);
            }
            default: {
                MonetizationManager manager = (MonetizationManager) ((MonetizationManagerProvider) providerB).get();
                MonetizationLocator locator = (MonetizationLocator) ((MonetizationLocatorProvider) providerC).get();
                Session session = (Session) ((ServiceSupplier6) providerD).get();
                InstallationRepository repository = (InstallationRepository) ((InstallationRepositoryProvider) providerE).get();
                // The constructor takes the dependencies in reverse of the order they were read:
                // repository, session, locator, manager.
                return new SavingsAssistantManager(repository, session, locator, manager);
            }
        }
    }
}
