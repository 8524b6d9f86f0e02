/*
 * Dagger factory that builds one of five objects from two inner providers, chosen by an integer
 * tag fixed at construction. Each call to get() reads both providers fresh and builds a new
 * result. Tags 1, 2 and 4 read a ConstantProvider's stored value rather than calling get(). The
 * result for tag 2 is the repository's return value itself, not a wrapper around it.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.analysis.energy.main.EnergyAnalysisModel;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.Set;
import dagger.internal.Factory;

public final class DualProviderFactory implements Factory {
  public final Factory first;
  public final Factory second;
  public final int tag;

  public DualProviderFactory(Factory p, Factory q, int code) {
    this.tag = code;
    this.first = p;
    this.second = q;
  }

  /**
   * Fixes tag 2: p supplies the tariff repository and q the String argument passed to
   * getTariffData.
   */
  public DualProviderFactory(AppUtils2 o, TariffRepositoryProvider p, ConstantProvider q) {
    tag = 2;
    first = p;
    second = q;
  }

  @Override public final Object get() {
    // Tags 0 to 3 are matched exactly; any other value, including negatives, builds the network
    // commissioning presenter.
    switch (tag) {
      case 0:
        return new EnergyAnalysisModel((Set) ((MultibindingSetProvider) first).get(), (EnergyDataSource) ((EnergyDataSourceProvider) second).get());
      case 1:
        return new SrcCommissioningInfoPresenter((DeviceCommandListener) ((ConstantProvider) first).value, (SrcCommissioningManager) ((CommissioningManagerSupplier) second).get());
      case 2:
        return ((TariffRepository)((TariffRepositoryProvider) first).get()).getTariffData(
            (String)((ConstantProvider) second).value);
      case 3:
        return new ThermalEnergyBalanceProvider((Context) ((ContextProvider) first).get(), (EnergyBalanceRepository) ((ProviderFactory32) second).get());
      default:
        return new NetworkCommissioningPresenterImpl((IntStateListener) ((ConstantProvider) first).value, (NetworkCommissioningPresenter) ((ServiceFactory16) second).get());
    }
  }
}
