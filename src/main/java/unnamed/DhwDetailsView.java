package unnamed;

import androidx.annotation.Nullable;

import com.zenbetor.vicare.common.mvp.MvpView;

import com.zenbetor.vicare.service.resource.level.DhwLevel;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

/**
 * The view of the DHW details screen that unnamed.DhwDetailsFragment implements (the screen the
 * main host opens for the DHW tile): the summary card in its states, the sensor values, the
 * temperature picker and gauge, and the aquastat section. Not the older
 * screen.details.dhw.DhwDetailsContract.DhwDetailsView. An MvpView, as the view of its presenter
 * DhwDetailsScreenPresenter (a BasePresenter) must be.
 */
public interface DhwDetailsView extends MvpView {

    void showDhwDetails(DhwLevel dhwLevel, DhwLevel scheduleLevel, int maxStatus, @Nullable Boolean scheduleVisible);

    void showOperatingProgram(DhwLevel dhwLevel, String scheduleText, boolean isScheduled, int iconRes, String title);

    void showHolidayMode(String scheduleText, int iconRes, boolean isScheduled);

    void showOffPeakSignal(String title, int color, String icon, int offColor);

    void showLevelSummary(LevelLocator level, String title);

    void showScheduleWithPause();

    void showStandby(boolean isOff);

    void showScheduleSummary(int iconRes, String label, int color, int highlightColor, boolean isActive, boolean isActiveSnapshot);

    void showSummaryText(String summary);

    void showElectricHeaterSnackbar();

    void showActivateManualView();

    void showRoomTemperature(@Nullable CopyableSensor sensor);

    void setFrostProtectionActive(boolean isActive);

    void showEfficiencyDialog();

    TargetValueControl showTemperaturePicker();

    void showGaugeDescription();

    void enableDhwControl();

    void disableDhwControl();

    void setDhwVisible(boolean isVisible);

    void setHeaderIcon(int iconRes);

    GaugeControls createGaugeSection();

    ProgressListener3 createAquastatSection();
}
