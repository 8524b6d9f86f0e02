/*
 * Presenter for editing one volume price of a tariff. Validation and binding go to a
 * PriceStateValidator built with the view. The stored price for the state's id either fills in a
 * missing price or is compared with the edited one. Saving records an analytics event, then hands
 * the id and price to the saver.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffDataStore;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;

public final class TariffVolumePriceEditor4 extends BasePresenter {
   public final PriceStateValidator stateHelper;
   public final VolumePriceEditor saver;
   public final MultiAdapter2 navigator;

   public TariffVolumePriceEditor4(VolumePriceEditor saver, MultiAdapter2 navigator, TariffDataStore editor, VolumePriceView view) {
      super(editor, view);
      this.saver = saver;
      this.navigator = navigator;
      this.stateHelper = new PriceStateValidator(view, 0);
   }

   @Override
   public final boolean isValid(TariffEditVolumePriceScreen.ViewState state) {
      return this.stateHelper.isValid(state);
   }

   @Override
   public final void bindState(TariffEditVolumePriceScreen.ViewState state) {
      this.stateHelper.bind(state);
   }

   @Override
   public final void onDismiss(int index) {
      this.view.hideEmpty();
   }

   @Override
   public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState state) {
      // Only a missing price is filled, from the stored entry for state.id; a price already
      // entered is kept and the state is returned unchanged.
      if (state.price == null) {
         // state.id must have a stored entry, because the lookup result is used without a null
         // check.
         BigDecimal price = ((VolumePrice)this.editor.getVolumePrices2().get(state.id)).getPrice();
         state = TariffEditVolumePriceScreen.ViewState.copy(state, price, false, null, null, null, false, null, 254);
      }

      return state;
   }

   @Override
   public final void openPriceDialog(TariffEditVolumePriceScreen.ViewState state) {
      BigDecimal currentPrice = state.price;
      // The edited price is passed first and the stored one second.
      BigDecimal storedPrice = ((VolumePrice)this.editor.getVolumePrices2().get(state.id)).getPrice();
      this.navigator.notifyIfChanged(currentPrice, storedPrice, null, null);
   }

   @Override
   public final void onItemSelected(int index) {
   }

   @Override
   public final void onSave(TariffEditVolumePriceScreen.ViewState state) {
      // The event is recorded before the save call, so it is logged even if saving then fails.
      AnalyticsTracker.trackNamed("tariff_tiered_price_edit_action", "save_clicked");
      int id = state.id;
      BigDecimal price = state.price;
      this.saver.updateVolumePrice(id, price, null);
   }

   @Override
   public final void onTextChanged(String message) {
      this.view.showMessage8(message);
   }
}
