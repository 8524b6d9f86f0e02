/*
 * View callbacks for choosing a report time range, either a preset or a custom range.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;

public interface PresetTimeRangeListener extends BaseContract {
    void onCustomRangeClicked();

    void onPresetSelected(PresetTimeRange presetTimeRange);
}
