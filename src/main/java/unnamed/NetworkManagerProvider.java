/*
 * Dagger factory whose kind field picks one of three products built from two injected factories: a
 * MessageTaskContinuation from a CircuitNameSource and a Context, a NetworkManager chosen by
 * session test mode, or tariff data looked up with a stored string instance. The second
 * constructor fixes kind 2 and does not keep its module argument.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkManagerProvider implements Factory {
   public final int kind;
   public final Factory primary;
   public final Factory fallback;

   public NetworkManagerProvider(Factory primary, Factory fallback, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.fallback = fallback;
   }

   public NetworkManagerProvider(TariffModule module, TariffRepositoryProvider primary, InstanceFactory fallback) {
      this.kind = 2;
      this.primary = primary;
      this.fallback = fallback;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Factory fallback = this.fallback;
      Provider primary = this.primary;
      // Only kinds 0 and 1 are matched explicitly; every other value, including 2, falls to the
      // tariff lookup.
      switch(kind) {
         case 0:
            CircuitNameSource source = (CircuitNameSource)((ViewStateSupplier)primary).get();
            Context context = (Context)((ModuleProvider2)fallback).get();
            return new MessageTaskContinuation(source, context);
         case 1:
            Session session = (Session)primary.get();
            SmartNoteServiceFactory factory = (SmartNoteServiceFactory)fallback;
            // In test mode the manager comes from TestNetworkModule's shared holder and the
            // fallback factory is never called.
            return session.isTestMode() ? (NetworkManager)TestNetworkModule.holder.manager.get() : (NetworkManager)factory.get();
         default:
            return ((TariffRepository)((TariffRepositoryProvider)primary).get()).getTariffData((String)((InstanceFactory)fallback).instance);
      }
   }
}
