/*
 * Final step of the tiered volume-price flow. It opens the summary screen of type TIERED_PRICE for
 * the tariff that is currently selected.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TieredPriceSummaryNavigation extends VolumePriceTierStep {


   @Override
   public final void navigateNext() {
      VolumePriceSummaryScreenType type = VolumePriceSummaryScreenType.TIERED_PRICE;
      // tariffData and view are inherited. The selection must be set before navigation, or getId
      // fails.
      String tariffId = tariffData.selection.getId();
      view.openSummary(type, tariffId);
   }

   /**
    * All four arguments go unchanged to VolumePriceTierStep.
    */
   public TieredPriceSummaryNavigation(VolumePriceEditor editor, TariffEditor tariffEditor, VolumePriceView priceView, int step) {
      super(editor, tariffEditor, priceView, step);
   }
}
