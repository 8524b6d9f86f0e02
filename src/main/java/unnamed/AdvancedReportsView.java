/*
 * View contract for the reports sheet: dismiss it, receive a chosen preset time range, and show a
 * list of reports.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;

import java.util.ArrayList;

public interface AdvancedReportsView extends DialogView2 {
    void dismissSheet();

    void onRangeSelected(String str, PresetTimeRange presetTimeRange);

    void showReports(ArrayList reports);
}
