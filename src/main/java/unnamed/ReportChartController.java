package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.ArrayList;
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

    Completable getChartDataSource();

    PickedReportCategory getPickedReportCategory();

    Observable<Resource<SeriesPair>> getReportData();

    BehaviorRelay<ReportConfiguration> getReportConfiguration();

    BehaviorRelay getSupportedResolutions();

    Observable<Resource<List<SupportedReportCategory>>> getSupportedReportCategories();

    Observable<TimeConstraints> getTimeConstraints();

    io.reactivex.internal.operators.single.SingleMap loadReport(ReportConfiguration reportConfiguration);

    void refresh();

    void setChartType(ChartTypeSelection chartTypeSelection);

    void setPickedReportCategory(PickedReportCategory pickedReportCategory);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    void setReportCategories(ArrayList arrayList);

    void setResolution(Resolution resolution);

    void setTimeFrame(RangeTimeFrame rangeTimeFrame);
}
