/*
 * Supplies the text and string resources for the holiday program settings screen on top of the
 * shared holiday settings presenter. Most labels are resource ids fixed in fields; a few are
 * resolved through the injected Resources on each call. When a gateway model is set, its holiday
 * settings, provider and mapped device status are bound to the presenter. The getters pair fields
 * with names that differ from them, so the field a getter returns must be checked before a
 * resource is changed.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Date;

public final class HolidayProgramViewModel extends HolidaySettingsPresenter {
    public final int beginTitleRes;
    public final int endTitleRes;
    public final int scheduleButtonRes;
    /**
     * Returned by getTitle, so the title string is this key, not the text behind titleRes.
     */
    public final String screenKey;
    public final String startDescription;
    public final Resources resources;
    public final int titleRes = R.string.screen_holiday_program_title;
    public final int unscheduleButtonRes = R.string.screen_holiday_program_button_unschedule;

    public HolidayProgramViewModel(InstallationModelManager installationModelManager, ConnectionManager connectionManager, HistoryEditView historyEditView, NavigationManager navigationManager, Resources resources, PopupNotificationRepository popupNotificationRepository, HolidaySettingsScreen.ViewState holidaySettingsScreen$ViewState, ShortcutPopupFactory shortcutPopupFactory) {
        super(installationModelManager, connectionManager, historyEditView, navigationManager, popupNotificationRepository, holidaySettingsScreen$ViewState, shortcutPopupFactory);
        this.resources = resources;
        this.screenKey = "holiday_program";
        this.beginTitleRes = R.string.screen_holiday_program_begin;
        this.endTitleRes = R.string.screen_holiday_program_end;
        // Resolved once at construction and reused by getDefaultLabel. A configuration change
        // after construction does not update it.
        String string = resources.getString(R.string.screen_holiday_program_description_start);
        this.startDescription = string;
        this.scheduleButtonRes = R.string.screen_holiday_program_button_schedule;
    }

    @Override
    public final String getTitle() {
        return this.screenKey;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // Stored before binding, so the presenter's gatewayModel is already set while bind runs.
        this.gatewayModel = gatewayModel;
        HolidaySettingsProvider provider = gatewayModel.getHolidaySettingsProvider();
        // With no provider, both the settings and the provider arguments are null. The device
        // status is always mapped and passed.
        bind(provider != null ? provider.getHolidaySettings() : null, gatewayModel.getHolidaySettingsProvider(),
                DeviceStatusMapper.map(gatewayModel.getDevice().getStatus()));
    }

    @Override
    public final String formatDate(Date date) {
        // The date is formatted in the device time zone with style 3 and inserted into the
        // active-description string.
        Object[] args = {DateFormats.formatDate(TimeConstants.deviceTimeZone, date, 3)};
        return ResourceStrings.getStringSafe(this.resources, R.string.screen_holiday_program_description_active, args);
    }

    @Override
    public final int getButtonRes() {
        return this.unscheduleButtonRes;
    }

    @Override
    public final String getDateTypeLabel(HolidaySettingsModel.DateType dateType) {
        // Ordinal 0 picks the legacy description and ordinal 1 the e3 one. Any other ordinal is
        // reported as unreachable and yields null.
        switch (dateType.ordinal()) {
            case 0:
                String string = this.resources.getString(R.string.screen_holiday_program_description_legacy);
                return string;
            case 1:
                String string2 = this.resources.getString(R.string.screen_holiday_program_description_e3);
                return string2;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    @Override
    public final String getDefaultLabel() {
        return this.startDescription;
    }

    @Override
    public final String getKindLabel(HolidaySettingsModel.Kind kind, DeviceRole deviceRole) {
        // This device role wins over the kind: such devices always get the hot-water text,
        // whatever kind is passed.
        if (deviceRole == DeviceRole.ProductVitocalDHW) {
            String string = this.resources.getString(R.string.screen_holiday_program_description_dhw_hp);
            return string;
        }
        switch (kind) {
            // Heating and System share one description; only Ventilation has its own.
            case Heating:
            case System:
                String string2 = this.resources.getString(R.string.screen_holiday_program_description);
                return string2;
            case Ventilation:
                String string3 = this.resources.getString(R.string.screen_holiday_ventilation_program_description);
                return string3;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    @Override
    public final int getScheduleTitleRes() {
        // Returns the end-title resource, not the begin one.
        return this.endTitleRes;
    }

    @Override
    public final int getStartLabelRes() {
        // Returns the schedule-button resource as the start label.
        return this.scheduleButtonRes;
    }

    @Override
    public final int getSubtitleRes() {
        // Returns the begin-title resource as the subtitle.
        return this.beginTitleRes;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }
}
