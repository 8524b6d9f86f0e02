package unnamed;

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

/**
 * The DHW settings screen's members beyond ScreenView6 (which extends this): the schedule
 * section, which DashboardTileUpdater updates with the feature's schedule, and the visibility of
 * the screen's other sections, banner and options button, as DhwSettingsFragment implements them.
 */
public interface LoadingContract {
    void onScheduleUpdated(Schedule schedule, ScheduleLocators locators, boolean showHeadline);

    void showTemperaturesHeadline(boolean visible);

    void showHygieneProgram(boolean visible);

    void showRelatedPrograms(boolean visible);

    void showHysteresis(boolean visible);

    void showCirculation(boolean visible);

    void showSaving(int messageRes, boolean saving);

    void hidePromotionalBanner();

    void hideOptionsButton();
}
