package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.List;

/**
 * Time frames, resolution and picked categories are pushed in through setters. Supported
 * categories, time constraints and report data are read back as ss9 streams.
 */
public interface ReportAnalysisController {
    vz1 getPrimaryTimeSeries();

    i31 getResolutionChoices();

    void applyTimeFrame(RangeTimeFrame timeFrame);

    void setPickedCategories(List<PickedReportCategory> categories);

    ss9<TimeConstraints> observeTimeConstraints();

    void setResolution(Resolution resolution);

    void setTimeFrame(RangeTimeFrame timeFrame);

    vz1 getSelectedTimeFrame();

    vz1 getSecondaryTimeSeries();

    vz1 getTertiaryTimeSeries();

    i31 getDisplayResolutions();

    i31 getSupportedResolutions();

    ss9<Resource<List<SupportedReportCategory>>> observeSupportedCategories();

    ss9<Resource<ComparisonRequest>> observeReportData();
}
