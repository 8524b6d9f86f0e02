/*
 * Shows a tip for an active holiday program, built on the shared smart-note item base. bind() must
 * run before getMessage(), since it stores the holiday settings from the note. getMessage()
 * formats the holiday date in the device time zone into a message resource. Title and button
 * labels come from fixed string resources, and the click listeners are small dispatcher objects
 * that receive this tip and a numeric code.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import java.util.SimpleTimeZone;

import java.util.Date;

public final class HolidayProgramTip extends SmartNoteItemBase {
  public final int changeDateLabelRes;
  public HolidaySettingsModel holidaySettings;

  public final int offModeLabelRes;
  public final PopupNotificationRepository modelManager;
  public final ShortcutPopupFactory formatter;

  public HolidayProgramTip(SmartNoteStore smartNoteStore, NavigationManager navigationManager,
      Resources resources, DeviceLabelProvider labelProvider,
      InstallationModelManager modelManager,
      PopupNotificationRepository modelManager2,
      ShortcutPopupFactory formatter) {
    super(navigationManager, smartNoteStore, labelProvider, resources, modelManager);
        // The field named modelManager holds the PopupNotificationRepository, while the
        // InstallationModelManager goes only to the base class.
        this.modelManager = modelManager2;
    this.formatter = formatter;
    this.changeDateLabelRes = R.string.tip_holiday_program_button_go_to_change_date;
    this.offModeLabelRes = R.string.tip_holiday_program_button_off_mode;
  }

  @Override
  public final void bind(SmartNote smartNote) {
    super.bind(smartNote);
    // The note must be a HolidayAwaySmartNote or the cast throws; the settings may be null, which
    // getMessage handles.
    this.holidaySettings = ((HolidayAwaySmartNote) smartNote).getHolidaySettings();
  }

  @Override
  public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
    return new ClickDispatcher7(this, 9);
  }

  public final int getSecondaryButtonText() {
    return this.changeDateLabelRes;
  }

  @Override
  public final String getMessage() {
    String stringSafe;
    HolidaySettingsModel holidaySettingsModel = this.holidaySettings;
    if (holidaySettingsModel != null) {
      SimpleTimeZone deviceTimeZone = TimeConstants.deviceTimeZone;
      Object[] formatArgs = new Object[1];
      Date date = holidaySettingsModel.getDate();
      // The date is formatted in the device time zone with style code 3 and passed as the single
      // format argument.
      formatArgs[0] = DateFormats.formatDate(TimeConstants.deviceTimeZone, date, 3);
      stringSafe = ResourceStrings.getStringSafe(this.resources,
          R.string.tip_holiday_program_message, formatArgs);
    } else {
      stringSafe = null;
    }
    // Returns an empty string rather than null when no settings are bound or the resource lookup
    // gives null.
    return stringSafe == null ? "" : stringSafe;
  }

  @Override
  public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
    return new ClickListener4(this, 11);
  }

  public final int getPrimaryButtonText() {
    return this.offModeLabelRes;
  }

  @Override
  public final String getTitle() {
    String string = this.resources
        .getString(R.string.screen_holiday_programs_holiday);
    return string;
  }
}
