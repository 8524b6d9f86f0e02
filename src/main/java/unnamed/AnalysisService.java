/*
 * Declares the asynchronous analysis queries an implementation has to provide, plus two
 * synchronous hooks for clearing state. Queries that return data give an RxJava Single, so a
 * caller receives exactly one value or an error after subscribing. PDF report creation gives a
 * Completable, which signals only completion or failure. Most data queries share the same inputs:
 * a list of AnalysisProperty, a Resolution, and a time window.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface AnalysisService {
    Single<AnalysisSupportedProperties> loadConsumptionSummary(String str, String str2);

    void clearCache();

    /**
     * Completable carries no result value, so a caller learns only whether report creation
     * finished or failed.
     */
    Completable createPdfReport(String str, String str2, YearMonth yearMonth, String str3);

    Single<AnalysisDataSet> loadAnalysisData(String str, List<? extends AnalysisProperty> list, Resolution resolution, LocalDateRange localDateRange);

    Single<AnalysisDataSet> loadAnalysisDataByPeriod(String str, LocalDateRange localDateRange, List<? extends AnalysisProperty> list);

    Single<AnalysisDataSet> loadAnalysisDataForDevice(String str, String str2, List<? extends AnalysisProperty> list, Resolution resolution, LocalDateRange localDateRange);

    /**
     * Unlike its neighbours, this uses a raw Single and a raw ArrayList, so the compiler checks
     * neither the element type nor the result type at call sites.
     */
    Single loadAnalysisDataForProperties(String str, String str2, ArrayList arrayList, Resolution resolution, LocalDateRange localDateRange);

    /**
     * Takes the window as two LocalDateTime bounds rather than a LocalDateRange, so callers can
     * give times of day as well as dates.
     */
    Single<AnalysisDataSet> loadAnalysisDataInRange(String str, String str2, List<? extends AnalysisProperty> list, Resolution resolution, LocalDateTime localDateTime, LocalDateTime localDateTime2);

    Single<List<WiringSchemeHistory>> loadGatewayList(String str);

    Single<AnalysisSupportedProperties> loadEfficiency(String str, String str2);

    Single<AnalysisDataSet> loadFilteredAnalysisData(String str, String str2, List<? extends AnalysisProperty> list, Resolution resolution, LocalDateRange localDateRange);

    Single<List<MonthlyPdfReport>> loadMonthlyReports(String str, String str2);

    /**
     * The first parameter is a boxed Integer, so callers can pass null; nothing in this signature
     * says how null is treated.
     */
    Single<AnalysisDataSet> loadSavingsOverview(Integer num, String str, String str2, List<? extends SavingsOverviewAnalysisProperty> list, LocalDateRange localDateRange, ZoneId zoneId, Resolution resolution);

    /**
     * Each Schedule comes with its own int, given in the order schedule, int, schedule, int.
     */
    Single<AnalysisDataSet> loadScheduleComparison(String str, String str2, Schedule schedule, int i1, Schedule schedule2, int i2, BigDecimal bigDecimal);

    Single<AnalysisSummary> loadSummary(String str, String str2);

    /**
     * Both this and clearCache are void and return no Rx type, so they complete before the call
     * returns.
     */
    void reset();
}
