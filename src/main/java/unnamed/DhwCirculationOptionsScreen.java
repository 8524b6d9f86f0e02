/*
 * Options presenter for the hot water circulation schedule, built on MonitorPresenter. It offers
 * three actions: copy a day, copy the hot water program to the circulation pump, and reset. It
 * turns the chosen action into navigation or a view call, and reports anything else. The schedule
 * it edits comes from the gateway's hot water feature timer model, and null is returned when any
 * step on that path is missing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.List;

public final class DhwCirculationOptionsScreen extends MonitorPresenter<SelectionListener3> {
    /**
     * Fixed key, returned unchanged by getScreenName.
     */
    public final String screenKey;

    public DhwCirculationOptionsScreen(Navigator navigator, ResourceStrings2 stringResolver, SelectionListener3 view, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        super(navigator, stringResolver, view, connectionManager, installationModelManager);
        this.screenKey = "dhw_circulation_settings_options";
    }

    @Override // unnamed.MonitorPresenter
    public final void onOptionSelected(HelpItem item) {
        // The cast assumes items come from createDayBlocks; any HelpItem that is not an
        // AssistantAction throws ClassCastException here.
        AssistantAction action = (AssistantAction) item;
        Navigator screenNavigator = this.navigator;
        ScreenView2 screenView = this.view;
        // Copy day dismisses the options view first, then opens the copy-day screen with the
        // circulation schedule payload.
        if (action instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) screenView).dismiss();
            screenNavigator.openCopyDaySchedule(SchedulePayload.DhwCirculation.INSTANCE);
            return;
        }
        if (action instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) screenView).setTabIndex(R.string.common_time_program_reset_description);
            return;
        }
        if (action instanceof AssistantAction.ApplyFromOther) {
            ((SelectionListener3) screenView).dismiss();
            // Both titles need Resources from the activity's context; with no context there are no
            // resources, and the branch ends in throwIllegalState instead of navigating.
            Context context = screenNavigator.activityProvider.getContext();
            Resources resources = context != null ? context.getResources() : null;
            if (resources != null) {
                // The confirm screen gets the two resolved titles plus two fixed identifier
                // strings for this copy direction.
                screenNavigator.openConfirmCopySchedule(
                        new ConfirmCopyScheduleParams.CopyDhwToCirculationPump(
                                ResourceStrings.getStringSafe(resources, R.string.copy_dhw_time_program_to_circulation_pump_time_program_title_decolored),
                                ResourceStrings.getStringSafe(resources, R.string.copy_dhw_time_program_to_circulation_pump_time_program_confirmation_title_decolored),
                                "copy_schedule_dhw_to_cp",
                                "ConfirmCopySchedule"));
                return;
            }
            Failures.throwIllegalState("Required value was null.");
            return;
        }
        // Any action not matched above is reported through the logger rather than thrown, so the
        // screen stays open.
        LoggingException e = new LoggingException("Not supported case for: " + action);
        logger.report(e);
    }

    @Override // unnamed.MonitorPresenter
    public final String getScreenName() {
        return this.screenKey;
    }

    @Override // unnamed.MonitorPresenter
    public final ScheduleModel createScheduleParams(GatewayModel model) {
        // Walks gateway, then hot water, then feature, then timerModel, returning null as soon as
        // any link is null.
        if (model == null) {
            return null;
        }
        HotWaterModel hotWater = model.getHotWater();
        if (hotWater == null) {
            return null;
        }
        DhwFeatureModel energyMonitor = hotWater.energyMonitor;
        return energyMonitor != null ? energyMonitor.timerModel : null;
    }

    @Override // unnamed.MonitorPresenter
    public final List<AssistantAction> createDayBlocks() {
        ResourceStrings2 stringResolver = this.stringResolver;
        // The list order sets the display order: copy day, copy program, reset. Labels are
        // resolved from string resources on every call.
        return ListUtils3.listOf(new AssistantAction[]{
            new AssistantAction.CopyDay(stringResolver.getString(R.string.screen_roomSettings_options_copyDay)),
            new AssistantAction.ApplyFromOther(stringResolver.getString(R.string.common_copy_time_program)),
            new AssistantAction.ResetSchedule(stringResolver.getString(R.string.common_time_program_reset_title))});
    }
}
