package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

/**
 * Every method returns void, so the view reports nothing back through this interface.
 */
public interface FullPotentialScheduleView extends SettingsToggleView2 {
    void dismiss3();

    void hideLoading();

    void navigateBack();

    void setSwitchState(boolean enabled);

    void setTimeConstraints(Date date, TimeConstraints timeConstraints);

    void showConfirmation();

    void showDatePicker();

    void showError();

    void showSuccess();

    void showTariff(MonthlyPdfReportsItems monthlyPdfReportsItems);
}
