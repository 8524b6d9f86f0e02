/*
 * A presenter step that reports a fixed title string resource from getIndex. It accepts a view
 * state only once a resolution is set, and on reset sets the header and a Next action label on the
 * host. When a resolution is chosen, it writes it into the shared price data and then notifies the
 * host with its title.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;

public final class WorkingPriceIntervalHandler extends DynamicPriceIntervalPresenter {

   public final TariffPriceData viewModel;


   public WorkingPriceIntervalHandler(TariffScreenHost host, TariffPriceData viewModel, String title) {
      super(host, title);
      this.viewModel = viewModel;
   }

   @Override
   public final int getIndex() {
      return R.string.tariffs_working_price_screen_title;
   }

   @Override
   public final boolean isValidState(TariffDynamicPriceIntervalScreen.ViewState state) {
      state.getClass();
      return state.resolution != null;
   }

   @Override
   public final void reset() {
      TariffScreenHost host = this.presenter;
      host.setHeader(R.string.dynamic_price_time_interval_header);
      host.setActionLabel(R.string.common_next);
   }

   @Override
   public final void setResolution(Resolution resolution) {
      // A null resolution throws before the price data or the host is touched.
      resolution.getClass();
      TariffPriceData viewModel = this.viewModel;
      // The dynamic price is replaced with a copy carrying the new resolution, so the host sees it
      // when onResolutionSelected runs.
      viewModel.setDynamicPrice(DynamicPrice.copy$default(viewModel.getDynamicPrice(), null, resolution, null, 11));
      this.presenter.onResolutionSelected(this.title);
   }
}
