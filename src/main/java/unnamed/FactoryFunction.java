/*
 * One Function0 class serves five different factories: invoke picks a branch by classId and casts
 * owner to the type that branch needs, so each id must be paired with an owner of that type or a
 * ClassCastException follows. The branches build tariff bottom sheet data, navigate to the heating
 * tariff, create a legend dialog, create an alert dialog, or build a selection list adapter.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {
  public final int classId;
  public final Object owner;

  public FactoryFunction(Object owner, int classId) {
    this.classId = classId;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
        {
          TariffsEntryContext entry = (TariffsEntryContext) owner;
          Context context = entry.context;
          // The details label is used both as the sheet's first field and as the extra argument
          // passed when resolving the title string.
          String details = context.getString(com.zenbetor.vicare.R.string.common_details);
          return new TariffsEntry.TariffUndefinedBottomSheetData(
                  details,
                  ResourceStrings.getResourceString(
                      com.zenbetor.vicare.R.string.tariffs_heating_tariff_undefined_title,
                      context,
                      details),
                  Objects.requireNonNull(
                      context.getString(com.zenbetor.vicare.R.string.tariffs_heating_tariff_undefined_bs_body)));
        }
      // Navigates as a side effect and returns Unit, so this branch yields no dialog or data
      // object.
      case 1:
        {
          ChooseTariffFragment fragment = (ChooseTariffFragment) owner;
          fragment.navigate(TariffType.Heating);
          return Unit.INSTANCE;
        }
      case 2:
        {
          // Raw list cast; its entries pass unchecked into the legend configuration along with the
          // charging-mode title resource and the two tracking event names.
          ArrayList data = (ArrayList) owner;
          return (androidx.fragment.app.DialogFragment) LegendFragment.Companion.newInstance(
              new LegendFragment.Configuration(
                  data,
                  Integer.valueOf(com.zenbetor.vicare.R.string.car_charger_details_charging_mode),
                  new LegendFragment.Tracking(
                      "car_charger_charging_mode_selection_hints",
                      "car_charger_charging_mode_selection_hints_cancel"),
                  null,
                  24));
        }
      case 3:
        {
          Fragment fragment = (ChargingStationDeviceFragment) owner;
          String title = fragment.getString(com.zenbetor.vicare.R.string.car_charger_settings_current_limit);
          String text = fragment.getString(com.zenbetor.vicare.R.string.car_charger_settings_current_limit_popup_text);
          // The "don't show again" text becomes the negative button and OK the positive one; the
          // params constructor takes the positive text before the negative text.
          String negativeText = fragment.getString(com.zenbetor.vicare.R.string.common_dont_show_again);
          String positiveText = fragment.getString(com.zenbetor.vicare.R.string.common_ok);
          return AlertDialogFragment.Companion.newInstance(
                  new AlertDialogFragmentParams(
                      title, text, positiveText, negativeText, null, null, 496));
        }
      // Any classId other than 0 to 3, negative values included, lands here.
      default:
        {
          ZigbeeDisplayOrientationFragment fragment = (ZigbeeDisplayOrientationFragment) owner;
          return new SelectionListAdapter<>(new ViewModelActionHandler2(fragment, 14));
        }
    }
  }
}
