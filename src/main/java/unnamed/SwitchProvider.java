/*
 * One Factory class that serves three bindings, picked by id, and builds a new object from the two
 * wrapped factories on each get. Id 0 builds an insights repository and id 1 an error presenter.
 * Any other id builds a ChartDateFormatter, for which the two factories must yield Resources and
 * Locale.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import java.util.Locale;
import dagger.internal.Factory;

public final class SwitchProvider implements Factory {

  public final int id;
  public final Factory provider;
  public final Factory otherProvider;

  public SwitchProvider(Factory provider, Factory otherProvider, int id) {
    this.id = id;
    this.provider = provider;
    this.otherProvider = otherProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new DynamicAssistantInsightsRepository(((InstallationRepository) provider.get()),
            ((AnalysisService) otherProvider.get()));
      case 1:
        final ComposedContractPresenter presenter = (ComposedContractPresenter) provider.get();
        final NetworkCommissioningPresenter commissioningPresenter =
            (NetworkCommissioningPresenter) otherProvider.get();
        final GatewayGroup group = commissioningPresenter.getGatewayGroup();
        // The gateway groups HeatBox2, HeatBox2OpenTherm and HeatBox3 get a HeatBoxErrorPresenter;
        // any other group falls through to WifiE3ErrorPresenter.
        if (ListUtils3.listOf(new GatewayGroup[] {GatewayGroup.HeatBox2, GatewayGroup.HeatBox2OpenTherm, GatewayGroup.HeatBox3}).contains(group)) {
          return new HeatBoxErrorPresenter(presenter, commissioningPresenter);
        }
        return new WifiE3ErrorPresenter(presenter, commissioningPresenter);
      default:
        return new ChartDateFormatter((Resources) provider.get(), (Locale) otherProvider.get());
    }
  }
}
