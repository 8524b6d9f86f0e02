/*
 * Dagger factory serving five bindings chosen by flag, casting the shared provider object to the
 * type each case expects, so a provider of the wrong type fails with ClassCastException. Flag 0
 * and the default case build a new SeriesFormatter or EnergyBalanceItemsFactory from a Context on
 * every get. Flags 1 and 2 return null-checked values, and flag 3 returns the
 * DeviceCommissioningArgs activity field without a check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.vicare.screen.analysis.energy.factory.EnergyBalanceItemsFactory;
import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
  public final int $flag;
  public final Object $provider;

  public ServiceProvider(Object provider, int flag) {
    this.$flag = flag;
    this.$provider = provider;
  }

  @Override
  public final Object get() {
    int flag = this.$flag;
    Object provider = this.$provider;
    switch (flag) {
      case 0:
        Context context = (Context) ((javax.inject.Provider) provider).get();
        return new SeriesFormatter(context);
      case 1:
        ConnectionManager manager = ((AppComponentHolder) provider).getConnectionManager();
        Preconditions5.checkNotNull(manager);
        return manager;
      case 2:
        Resources resources = ((NetworkCommissioningContract) provider).getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
      case 3:
        return ((DeviceCommissioningArgs) provider).activity;
      default:
        Context appContext = (Context) ((ComponentProvider4) provider).get();
        return new EnergyBalanceItemsFactory(appContext);
    }
  }
}
