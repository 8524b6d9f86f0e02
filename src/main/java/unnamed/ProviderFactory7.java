/*
 * Dagger factory that builds one of six objects from two injected providers, selected by the
 * variant fixed at construction. Each get call pulls fresh values from both providers and returns
 * a new instance. Variants 0, 1, 2 and 4 pass the two values straight to a constructor. Variants 3
 * and 5 create a smart-note adapter, subscribe it to the note provider's trigger stream after
 * mapping through SmartNoteFlows, and return it with the subscription already live.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class ProviderFactory7 implements Factory {
    public final int variant;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ProviderFactory7(Factory firstProvider, Factory secondProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Factory second = this.secondProvider;
        Factory first = this.firstProvider;
        switch (variant) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) first.get();
                AssistantArgs assistantArgs = (AssistantArgs) second.get();
                return new CircuitScheduleAssistant(installationModelManager, assistantArgs);
            case 1:
                ComposedContract composedContract = (ComposedContract) first.get();
                NetworkCommissioningPresenter networkCommissioningPresenter = (NetworkCommissioningPresenter) second.get();
                return new NetworkConnectionTypePresenter(composedContract, networkCommissioningPresenter);
            case 2:
                NavigationManager navigationManager = (NavigationManager) first.get();
                MonetizationManager monetizationManager = (MonetizationManager) second.get();
                return new DynamicAssistantProAccess(navigationManager, monetizationManager);
            case 3:
                RxPushAndDismissTriggeredSmartNoteProvider noteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) second.get();
                // getClass null-checks both dependencies before any subscription starts.
                noteProvider.getClass();
                smartNoteFlows.getClass();
                AbstractRxSmartNoteAdapter adapter = new ConcreteBase();
                Observable triggers = noteProvider.observeTriggers();
                SmartNoteListMapper2 mapper = new SmartNoteListMapper2(smartNoteFlows, 0);
                // switchMapSingle drops a pending mapping when a newer trigger arrives, so only
                // the latest trigger's result reaches the adapter's observer. The subscription
                // begins here, before the adapter is returned to Dagger.
                triggers.switchMapSingle(new ViewCallbackAdapter(mapper, 3)).subscribe(adapter.observer);
                return adapter;
            case 4:
                Context context = (Context) first.get();
                CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) second.get();
                return new NavigationManager(context, currentActivityProvider);
            default:
                // Same wiring as variant 3; only the adapter type and the numbers passed to the
                // mapper and the callback adapter differ.
                RxPushAndDismissTriggeredSmartNoteProvider noteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
                SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) second.get();
                noteProvider2.getClass();
                smartNoteFlows2.getClass();
                AbstractRxSmartNoteAdapter adapter2 = new PlaceholderSubject();
                Observable triggers2 = noteProvider2.observeTriggers();
                SmartNoteListMapper2 mapper2 = new SmartNoteListMapper2(smartNoteFlows2, 1);
                triggers2.switchMapSingle(new ViewCallbackAdapter(mapper2, 20)).subscribe(adapter2.observer);
                return adapter2;
        }
    }
}
