/*
 * Callbacks a monthly report screen implements on top of SettingsToggleView2: loading, refresh,
 * empty, error and success states, switch state, time constraints, confirmation and tariff
 * display.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

public interface MonthlyReportView extends SettingsToggleView2 {
    void showEmptyState();

    void hideLoading();

    void showReportGeneratedMessage();

    void setSwitchState(boolean enabled);

    void setTimeConstraints(Date date, TimeConstraints timeConstraints);

    void showConfirmation();

    void stopRefreshing();

    void showError();

    void showSuccess();

    void showTariff(MonthlyPdfReportsItems monthlyPdfReportsItems);
}
