/*
 * A single javax.inject Provider that serves one of several dependencies, chosen by the index
 * fixed at construction. get() switches on that index, casts the stored object to the type that
 * case expects, and either returns what it yields or wraps it in a new object. Cases 0 to 3 pass
 * their result through Preconditions2.checkNotNull before returning it, and the other cases return
 * it directly. If the object and index are paired wrongly, get() fails with a ClassCastException;
 * the constructors do not check the pairing.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

public final class DependencyProvider15 implements Provider {
   public final Object provider;
   public final int index;

   /**
    * module is ignored here; only provider and index are kept, exactly as in the two-argument
    * constructor.
    */
   public DependencyProvider15(final Object module, final Provider provider, final int index) {
      this.index = index;
      this.provider = provider;
   }

   public DependencyProvider15(final Object provider, final int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Every call runs the chosen case again, so nothing is cached: cases 6, 8, 11 and default
      // build a fresh wrapper object on each get().
      switch (this.index) {
         case 0: {
            ConnectionManager manager = ((AppComponentHolder)this.provider).connectionManager();
            Preconditions2.checkNotNull(manager);
            return manager;
         }
         case 1: {
            InstallationRepository repository = ((DeviceCommissioningPresenter)this.provider).getInstallationRepository();
            Preconditions2.checkNotNull(repository);
            return repository;
         }
         case 2: {
            LocationCommissioningPresenter presenter = ((LocationCommissioningView)this.provider).getPresenter();
            Preconditions2.checkNotNull(presenter);
            return presenter;
         }
         case 3: {
            ClipboardManager manager = ((ComponentFactory)this.provider).clipboardManager();
            Preconditions2.checkNotNull(manager);
            return manager;
         }
         case 4:
            return ((ServiceProvider)this.provider).provide();
         case 5:
            return ((ScheduleAssistantModule)this.provider).provideInstance();
         case 6: {
            Context context = (Context)((ContextModule.ContextProvider)this.provider).get();
            return new ContextHelper(context);
         }
         case 7:
            return (NetworkCommissioningActivity)((ActivityHolder)this.provider).activity;
         case 8: {
            ApiClient client = (ApiClient)((Provider)this.provider).get();
            return new ApiRepository(client);
         }
         case 9:
            return (FeatureFlags)((ProviderSwitchFactory2)this.provider).get();
         case 10:
            // The tariff lookup is always made with the literal key "empty", whatever the caller
            // needs.
            return ((TariffLookup)((ProviderSupplier6)this.provider).get()).getTariffData("empty");
         case 11: {
            Context context = (Context)((ContextProvider2)this.provider).get();
            return new ContextResources(context);
         }
         // Every index above 11 lands here, so the provider is then cast to ValueFactory7.
         // No class of that name is declared here, so the cast is to Provider, for its get().
         default: {
            Context context = (Context)((Provider)this.provider).get();
            return new ContextServices(context);
         }
      }
   }
}
