/*
 * Builds one of fourteen kinds of object from a pair of dependency providers, chosen by a selector
 * fixed at construction. Each get() call calls get() on the providers the chosen case needs and
 * constructs a new object. The smart-note cases create an adapter, subscribe its observer to the
 * provider's trigger stream mapped through a note mapper, and return the adapter already wired.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analysis.airquality.AirQualityRepositoryImpl;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory15 implements Factory {
 // Chooses which object get() builds from the two providers.
 public final int selector;
 /**
  * Both fields are typed as Factory but read as Provider in get(), and each case casts their
  * results, so a provider wired to the wrong type fails with ClassCastException only when get()
  * runs.
  */
 public final Factory firstProvider;
 public final Factory secondProvider;

 public ProviderFactory15(Factory first, Factory second, int selector) {
 this.selector = selector;this.firstProvider = first;
  this.secondProvider = second;
 }

 @Override
 public final Object get() { Provider first = firstProvider;
 Provider second = secondProvider;
  switch (selector) {
   case 0: return new AirQualityRepositoryImpl((AnalysisService) first.get(), (InstallationRepository) second.get());
   case 1: return new AssistantArgs((AuthManager) first.get(), (FeatureFlagRepository) second.get());
   case 2: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    // getClass() on each dependency works as a null check: a null from either provider throws
    // NullPointerException here, before any adapter is created or subscribed.
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
		SmartNoteListMapper mapper = new SmartNoteListMapper(flows, 0);
		// switchMapSingle drops the pending mapping of an earlier trigger when a new one arrives,
		// so the adapter's observer receives only the result for the latest trigger.
		provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) mapper::invoke).subscribe(adapter.observer);
    return adapter;
   }
   case 3: return new InstallationAnalysisRepository((AnalysisService) first.get(), (InstallationRepository) second.get());
   case 4: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new ScreenBase();
		// Cases 4, 7, 8 and 9 differ only in the adapter class and the integers given to
		// SmartNoteListMapper and CallbackAdapter2, so keep each pair as it stands when editing.
		provider.observeTriggers().switchMapSingle(new CallbackAdapter2(new SmartNoteListMapper(flows, 2), 0)).subscribe(adapter.observer);
    return adapter;
   }
   case 5: return new AppAuthManager((Context) first.get(), (ApiConfig) second.get());
   case 6: {
    ComposedContract contract = (ComposedContract) first.get();
    CommissioningView2 view = (CommissioningView2) second.get();
    contract.getClass();
    view.getClass();
    // The contract obtained as ComposedContract is cast to ScreenLifecycle2, so the provider's
    // object must implement both.
    return new PresenterImpl((ScreenLifecycle2) contract, view);
   }
   case 7: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new ContainerStub();
		provider.observeTriggers().switchMapSingle(new CallbackAdapter2(new SmartNoteListMapper(flows, 3), 9)).subscribe(adapter.observer);
    return adapter;
   }
   case 8: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new ObservingBaseComponent();
		provider.observeTriggers().switchMapSingle(new CallbackAdapter2(new SmartNoteListMapper(flows, 4), 10)).subscribe(adapter.observer);
    return adapter;
   }
   case 9: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new EmptySubject();
		provider.observeTriggers().switchMapSingle(new CallbackAdapter2(new SmartNoteListMapper(flows, 5), 13)).subscribe(adapter.observer);
    return adapter;
   }
   case 10: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    SettingsScreenBase adapter = new SettingsScreenBase();
		// Here the mapper receives the adapter itself instead of an integer, which is why the
		// adapter is created first.
		provider.observeTriggers().switchMapSingle(new CallbackAdapter2(new SmartNoteListMapper(flows, adapter), 19)).subscribe(adapter.observer);
    return adapter;
   }
   case 11: {
    RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) first.get();
    SmartNoteFlows flows = (SmartNoteFlows) second.get();
    provider.getClass();
    flows.getClass();
    AbstractRxSmartNoteAdapter adapter = new EmptyRowGroup();
		// This case alone uses SmartNoteMapper in place of SmartNoteListMapper and
		// CallbackAdapter2.
		SmartNoteMapper mapper = new SmartNoteMapper(flows, 1);
		provider.observeTriggers().switchMapSingle((io.reactivex.functions.Function) mapper::invoke).subscribe(adapter.observer);
    return adapter;
   }
   case 12: return new NetworkCommissioningBinding((ComposedContract) first.get(), (NetworkCommissioningPresenter) second.get());
   // Every selector outside 0 to 12, negatives included, yields a PendingDeviceChecker rather than
   // an error.
   default: return new PendingDeviceChecker((ItemFlagSource) first.get(), (ListenerStore) second.get());
  }
 }
}
