/*
 * A volume price tier step whose next step opens the edit screen for adding a second tiered volume
 * price. The screen is keyed by the id of the tariff that the shared editor currently holds, and
 * the callback passed in at construction opens it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class AddTieredVolumePriceAction extends VolumePriceTierStep {
   public AddTieredVolumePriceAction(VolumePriceEditor editor, TariffEditor tariff, VolumePriceView callback, int i) {
      super(editor, tariff, callback, i);
   }

   @Override
   public final void navigateNext() {
      EditVolumePriceScreenType type = EditVolumePriceScreenType.ADD_SECOND_TIERED_VOLUME_PRICE;
      String tariffId = this.editor.tariff.getId();
      this.callback.openEdit(type, tariffId);
   }
}
