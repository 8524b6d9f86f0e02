/*
 * Dagger factory whose kind, fixed at construction, picks which of five objects get() builds from
 * its two providers. Kinds 0 and 1 build saving storages from a feature-flag repository and an
 * auth manager. Kinds 2 and 3 build smart-note adapters wired to a trigger stream. Any other kind
 * builds a commissioning navigator. Each get() call asks both providers again and returns a new
 * object.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.Objects;
import java.util.Optional;
import dagger.internal.Factory;

public final class ProviderFactory41 implements Factory {
   public final int kind;
   public final Factory firstProvider;
   public final Factory secondProvider;

   /**
    * The caller must pair the providers with the kind: the casts in get() fail with
    * ClassCastException if the provider types do not match the chosen case.
    */
   public ProviderFactory41(Factory firstProvider, Factory secondProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0: {
         FeatureFlagRepository repository = (FeatureFlagRepository)this.firstProvider.get();
         AuthManager auth = (AuthManager)this.secondProvider.get();
         return new DhwSavingStorage(auth, repository);
      }
      case 1: {
         FeatureFlagRepository repository = (FeatureFlagRepository)this.firstProvider.get();
         AuthManager auth = (AuthManager)this.secondProvider.get();
         return new HeatingSavingStorage(auth, repository);
      }
      case 2: {
         RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider)this.firstProvider.get();
         SmartNoteFlows smartNoteFlows = (SmartNoteFlows)this.secondProvider.get();
         Objects.requireNonNull(provider);
         Objects.requireNonNull(smartNoteFlows);
         AbstractRxSmartNoteAdapter adapter = new SmartNoteAdapter();
         // switchMapSingle maps each trigger through SmartNoteMapper, dropping the result of an
         // earlier trigger still in flight when a new one arrives. The adapter receives the output
         // through its observer, and the subscription starts before the adapter is returned.
         provider.observeTriggers().switchMapSingle(new ForwardingCallback(new SmartNoteMapper(smartNoteFlows, 0), 5)).subscribe(adapter.observer);
         return adapter;
      }
      case 3: {
         RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider)this.firstProvider.get();
         SmartNoteFlows smartNoteFlows = (SmartNoteFlows)this.secondProvider.get();
         Objects.requireNonNull(provider);
         Objects.requireNonNull(smartNoteFlows);
         AbstractRxSmartNoteAdapter adapter = new DefaultExtension();
         // Same wiring as kind 2, but with mapper mode 1, forwarding code 13 and a
         // DefaultExtension adapter.
         provider.observeTriggers().switchMapSingle(new ForwardingCallback(new SmartNoteMapper(smartNoteFlows, 1), 13)).subscribe(adapter.observer);
         return adapter;
      }
      // Reached for every kind other than 0 to 3.
      default: {
         Optional optional = (Optional)this.firstProvider.get();
         NavigationManager navigationManager = (NavigationManager)this.secondProvider.get();
         Objects.requireNonNull(optional);
         Objects.requireNonNull(navigationManager);
         // An empty Optional yields a null presenter, which is passed on as is.
         LocationCommissioningPresenter presenter = (LocationCommissioningPresenter)optional.orElse(null);
         return new CommissioningNavigator(presenter, navigationManager);
      }
      }
   }
}
