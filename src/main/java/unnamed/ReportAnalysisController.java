/*
 * Declares the contract between a report-analysis screen and its logic, with no implementation
 * here. Results come back in three forms: Completable for one-shot time-series and time-frame
 * work, BehaviorRelay for resolution lists, and Observable for ongoing streams.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Time frames, resolution and picked categories are pushed in through setters. Supported
 * categories, time constraints and report data are read back as Observable streams.
 */
public interface ReportAnalysisController {
    Completable getPrimaryTimeSeries();

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never ends in an error.
     */
    BehaviorRelay getResolutionChoices();

    void applyTimeFrame(RangeTimeFrame timeFrame);

    void setPickedCategories(List<PickedReportCategory> categories);

    Observable<TimeConstraints> observeTimeConstraints();

    void setResolution(Resolution resolution);

    void setTimeFrame(RangeTimeFrame timeFrame);

    /**
     * A Completable only signals completion or an error and carries no value.
     */
    Completable getSelectedTimeFrame();

    Completable getSecondaryTimeSeries();

    Completable getTertiaryTimeSeries();

    BehaviorRelay getDisplayResolutions();

    BehaviorRelay getSupportedResolutions();

    /**
     * Each category list arrives wrapped in Resource rather than as a bare list.
     */
    Observable<Resource<List<SupportedReportCategory>>> observeSupportedCategories();

    /**
     * Report data arrives as a ComparisonRequest wrapped in Resource.
     */
    Observable<Resource<ComparisonRequest>> observeReportData();
}
