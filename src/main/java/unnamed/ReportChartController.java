package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.Observable;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Contract for a report chart. Setters change chart type, category, resolution and time frame.
 * Observable getters expose the resulting data, categories and time constraints.
 */
public interface ReportChartController {
    BehaviorRelay getAvailableChartTypes();

    ChartTypeSelection getChartType();

    Completable refreshSupportedCategories();

    PickedReportCategory getPickedReportCategory();

    Observable<Resource<SeriesPair>> getReportData();

    BehaviorRelay<ReportConfiguration> getReportConfiguration();

    BehaviorRelay<List<Resolution>> getSupportedResolutions();

    Observable<Resource<List<SupportedReportCategory>>> getSupportedReportCategories();

    Observable<TimeConstraints> getTimeConstraints();

    io.reactivex.Single<SeriesPair> loadReport(ReportConfiguration reportConfiguration);

    void refresh();

    void reloadReport();

    void setChartType(ChartTypeSelection chartTypeSelection);

    void setPickedReportCategory(PickedReportCategory pickedReportCategory);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    void setReportCategories(ArrayList arrayList);

    void setResolution(Resolution resolution);

    void setTimeFrame(RangeTimeFrame rangeTimeFrame);

    /** Moves to the period after the given frame (same length). */
    void selectNextTimeFrame(RangeTimeFrame timeFrame, TimeConstraints constraints);

    /** Moves to the period before the given frame (same length). */
    void selectPreviousTimeFrame(RangeTimeFrame timeFrame, TimeConstraints constraints);

    /** Sets the given frame's start to the picked date. */
    void applyStartDate(Date date, RangeTimeFrame timeFrame, TimeConstraints constraints);

    /** Sets the given frame's end to the picked date. */
    void applyEndDate(Date date, RangeTimeFrame timeFrame, TimeConstraints constraints);

    /** Sets the frame of the picked preset range within the constraints. */
    void applyPresetTimeRange(PresetTimeRange range, RangeTimeFrame timeFrame, TimeConstraints constraints);
}
