/*
 * Presenter for one schedule assistant step that sets a time for the part of day given by the
 * TimeSet. When a gateway model arrives, it seeds the view with the temperature level, the step
 * size and the start and end times. It then writes the chosen end time and level back into the
 * schedule editor, which also receives later time changes. Moving on goes through the assistant
 * navigator.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen.Action;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;
import com.zenbetor.vicare.service.resource.level.LevelLocator;

public final class TimeSetPresenter extends GatewayModelPresenter<ScheduleLevelView> implements InstallationTimeListener {
    public final ScheduleAssistantView navigator;
    public final TemperatureScheduleEditor scheduleModel;
    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> context;
    public final TimeSet timeSet;
    public final Resources resources;
    public final String title;

    public TimeSetPresenter(InstallationModelManager installationManager, ConnectionManager connectionManager, ScheduleLevelView timeSetView, ScheduleAssistantView navigator, TemperatureScheduleEditor scheduleModel, ScheduleAssistantContext<? extends TemperatureScheduleEditor> scheduleType, TimeSet timeSet, Resources resources) {
        super(installationManager, connectionManager, timeSetView);
        this.navigator = navigator;
        this.scheduleModel = scheduleModel;
        this.context = scheduleType;
        this.timeSet = timeSet;
        this.resources = resources;
        // The title is looked up once, at construction, from the assistant context with the key
        // hta_time_set.
        title = context.getDisplayText("hta_time_set");
    }

    @Override
    public final void onTimeChanged(Time time) {
        // Without changes in the view only the dialog closes; with changes the time is saved for
        // the part of day before CONTINUE is sent.
        if (view.hasChanges()) {
            PartOfDay partOfDay = timeSet.getPartOfDay();
            scheduleModel.setTime(partOfDay, time);
            navigator.performAction(Action.CONTINUE);
        } else {
            view.closeDialog();
        }
    }

    @Override
    public final void setSize(int hour, int minute) {
        PartOfDay partOfDay = timeSet.getPartOfDay();
        scheduleModel.setTime(partOfDay, new Time(hour, minute));
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final void onUpdate() {
        navigator.showContent();
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        this.gatewayModel = gatewayModel;
        PartOfDay partOfDay = timeSet.getPartOfDay();
        TemperatureLevel tempLevel = scheduleModel.getTemperatureLevel(partOfDay);
        LevelLocator initialLevelLocator = LevelLocators.locatorFor(
                tempLevel, scheduleModel.getTemperatureLevelVariant()
        );
        // The schedule type's minute resolution is both the view's step and the gap forced between
        // start and end below.
        int range = scheduleModel.getScheduleType().getMinutesResolution();
        view.showLevelLocator(initialLevelLocator);
        view.showStep(range);
        Time presetTime = scheduleModel.getEndTime(partOfDay);
        // An end time already in the editor takes precedence over the time set's preset.
        if (presetTime == null) {
            presetTime = timeSet.getPresetTime();
        }
        Time startTime = scheduleModel.getStartTime(partOfDay);
        // An end not after the start moves to start plus one step; for example start 08:00, preset
        // 07:30 and a 15-minute resolution give 08:15.
        if (startTime != null && presetTime.isNotAfter(startTime)) {
            presetTime = Time.Factory.plusMinutes(startTime, range);
        }
        view.setEndTime(presetTime);
        view.setStartTime(startTime);
        scheduleModel.setTime(partOfDay, presetTime);
        scheduleModel.setLevel(partOfDay, tempLevel.getValue());
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        String title = context.formatTimeSet(resources, timeSet);
        view.setTitle(title);
        String error = "";
        // The longest formatted label over all time sets goes to showError, the first one winning
        // on equal length; with no entries the empty string is passed.
        for (TimeSet ts : TimeSet.getEntries()) {
            String tsTitle = context.formatTimeSet(resources, ts);
            if (error.length() < tsTitle.length()) {
                error = tsTitle;
            }
        }
        view.showError(error);
    }
}
