/*
 * View contract for the savings-overview details screen. It receives back, close, reset and apply
 * actions, shows a chosen start and end date or a preset time range, opens a date picker and
 * switches the selected tab.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;

import java.util.Date;

public interface SavingsOverviewDetailsView extends PresenterView4 {
    void onBack();

    void onClose();

    void onReset();

    void onApply();

    void setStartDate(Date date);

    void setEndDate(Date date);

    void showDatePicker();

    void setTimeRange(PresetTimeRange timeRange);

    void selectTab(SavingsOverviewRedesginedDetailsScreen.Tab tab);
}
