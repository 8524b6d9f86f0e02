/*
 * Dagger factory with two variants chosen by the int given at construction. The three provider
 * slots take different meanings in each variant. Variant 0 returns one of two providers' objects
 * depending on the environment. Every other variant builds a new state relay and feeds it from a
 * reactive chain that starts at the installation model and passes through the smart-note logic.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import dagger.internal.Factory;

public final class DependencyProvider5 implements Factory {
    public final int variant;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public DependencyProvider5(Factory usageApi, Factory notificationComponent, Factory statsProvider, int i) {
        this.variant = i;
        this.firstProvider = usageApi;
        this.secondProvider = notificationComponent;
        this.thirdProvider = statsProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        // Only 0 selects the first branch. Any other value, including negative ones, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                Environment environment = (Environment) this.firstProvider.get();
                Factory firebaseCrashlytics = this.secondProvider;
                Factory firebaseAnalyticsLogger = this.thirdProvider;
                environment.getClass();
                firebaseCrashlytics.getClass();
                firebaseAnalyticsLogger.getClass();
                // The Demo environment gets the third provider's object, and every other
                // environment gets the second's. Only the chosen provider's get is invoked.
                if (environment == Environment.Demo) {
                    obj = firebaseAnalyticsLogger.get();
                } else {
                    obj = firebaseCrashlytics.get();
                }
                AutopilotApi api = (AutopilotApi) obj;
                Preconditions5.requireNonNull(api);
                return api;
            default:
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows schedulingService = (SmartNoteFlows) this.secondProvider.get();
                InstallationModelManager deviceManager = (InstallationModelManager) this.thirdProvider.get();
                Object obj2 = StateRelay.DEFAULT;
                smartNoteProvider.getClass();
                schedulingService.getClass();
                deviceManager.getClass();
                // A new relay is created on each get, so callers of this factory do not share one
                // relay.
                BaseRelay relay = new StateRelay();
                // The model Single is mapped, then flat-mapped into an Observable by the lambda
                // that holds the smart-note provider, the flows and the relay.
                io.reactivex.Single getSource = deviceManager.observeModel();
                MappingFunction replaceLogicalWordsWithMaster = new MappingFunction(24);
                ForwardingCallback forwardingCallback = new ForwardingCallback(replaceLogicalWordsWithMaster, 11);
                io.reactivex.internal.operators.single.SingleMap onSubscribe = new io.reactivex.internal.operators.single.SingleMap<>(getSource,
                        forwardingCallback);
                MultiCaseLambda errMsg = new MultiCaseLambda(smartNoteProvider, schedulingService, relay, 2);
                io.reactivex.functions.Function projectsChecker = errMsg::invoke;
                // Subscribing inside get starts the chain at once. The relay is returned before
                // any value arrives and receives emissions through its observer.
                new SingleFlatMapObservable<>(onSubscribe, projectsChecker).subscribe(relay.observer);
                return relay;
        }
    }
}
