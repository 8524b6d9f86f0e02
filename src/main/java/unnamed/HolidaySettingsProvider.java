/*
 * Source of HolidaySettingsModel values for a given DateRange, for the current state and as a
 * default, plus a FeatureToggle2 from getSettings.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;

public interface HolidaySettingsProvider extends TreeNode3<HolidaySettingsProvider> {

    HolidaySettingsModel getHolidaySettingsFor(DateRange dateRange);

    HolidaySettingsModel getCurrentHolidaySettings();

    HolidaySettingsModel getDefaultHolidaySettings();

    FeatureToggle2 getSettings();
}
