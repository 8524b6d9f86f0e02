/*
 * Configures the at-home variant of the holiday settings presenter. It fixes a screen key, stores
 * string resource ids for the title, the program begin and end labels and the two buttons, and
 * binds holiday settings taken from a gateway model. The start description is resolved from
 * Resources once, in the constructor. The kind and date texts are looked up again on every call.
 * Most getters just return a stored id or string.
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

public final class HolidayAtHomeScreen extends HolidaySettingsPresenter {
    public final Resources resources;
    public final String screenKey;
    public final int titleRes;
    public final int programBeginRes;
    public final int programEndRes;
    public final String activeDescription;
    public final int scheduleButtonRes;
    public final int unscheduleButtonRes;


    public HolidayAtHomeScreen(InstallationModelManager installationModelManager, ConnectionManager connectionManager, HistoryEditView historyEditView, NavigationManager navigationManager, Resources resources, PopupNotificationRepository popupNotificationRepository, HolidaySettingsScreen.ViewState viewState, ShortcutPopupFactory shortcutPopupFactory) {
        super(installationModelManager, connectionManager, historyEditView, navigationManager, popupNotificationRepository, viewState, shortcutPopupFactory);
        this.resources = resources;
        this.screenKey = "holiday_at_home";
        this.titleRes = R.string.screen_holiday_atHome_title;
        this.programBeginRes = R.string.screen_holiday_atHome_program_begin;
        this.programEndRes = R.string.screen_holiday_atHome_program_end;
        // Resolved eagerly, so getDefaultLabel returns this same string without reading Resources
        // again.
        String string = resources.getString(R.string.screen_holiday_atHome_description_start);
        this.activeDescription = string;
        this.scheduleButtonRes = R.string.screen_holiday_atHome_button_schedule;
        this.unscheduleButtonRes = R.string.screen_holiday_atHome_button_unschedule;
    }

    @Override
    public final String getPrimaryDescription() {
        // Returns the fixed key "holiday_at_home", not a resource string.
        return this.screenKey;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The model is stored in the inherited field before bind runs.
        this.gatewayModel = gatewayModel;
        HolidaySettingsProvider holidayProgramFeature = gatewayModel.getHolidaySettingsProvider();
        // getHolidaySettingsProvider is called twice. When it returns null, bind receives null
        // both for the current settings and for the provider.
        bind(holidayProgramFeature != null ? holidayProgramFeature.getCurrentHolidaySettings() : null, gatewayModel.getHolidaySettingsProvider(), null);
    }


    @Override
    public final int getStartLabelRes() {
        // The start label is the schedule button text.
        return this.scheduleButtonRes;
    }

    @Override
    public final String getKindLabel(HolidaySettingsModel.Kind kind, DeviceRole deviceRole) {
        // The choice depends on the declaration order of Kind, because it switches on ordinal.
        // Reordering the Kind constants changes which text each kind gets.
        int i = kind.ordinal();
        // the first two kinds share the general description
        if (i == 0 || i == 1) {
            String string = this.resources.getString(R.string.screen_holiday_atHome_description);
            return string;
        }
        // Any kind past ordinal 2 is reported through Checks.unexpectedBranch, and null is
        // returned to the caller.
        if (i != 2) {
            Checks.unexpectedBranch();
            return null;
        }
        String string2 = this.resources.getString(R.string.screen_holiday_atHome_ventilation_program_description);
        return string2;
    }

    @Override
    public final int getButtonRes() {
        // The button uses the unschedule text.
        return this.unscheduleButtonRes;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int getSubtitleRes() {
        // The subtitle is the program-begin string id.
        return this.programBeginRes;
    }

    @Override
    public final int getScheduleTitleRes() {
        // The schedule title is the program-end string id.
        return this.programEndRes;
    }

    @Override
    public final String getDefaultLabel() {
        return this.activeDescription;
    }

    @Override
    public final String formatDate(Date date) {
        // The date argument is not used, and the result is always the fixed active-description
        // string.
        String string = this.resources.getString(R.string.screen_holiday_atHome_description_active);
        return string;
    }

    @Override
    public final String getDateTypeLabel(HolidaySettingsModel.DateType dateType) {
        // Always null for this variant.
        return null;
    }

}
