/*
 * Contract for monthly PDF reports: a one-shot and a streamed report list, a summary for each
 * report, and a request that creates a report for a gateway, installation and month.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;

import java.time.YearMonth;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface MonthlyReportRepository {
    Single<List<MonthlyPdfReport>> getReports();

    Single<AnalysisSummary> getSummary(MonthlyPdfReport report);

    Observable<List<MonthlyPdfReport>> observeReports();

    Completable requestReport(String gatewayId, String installationId, YearMonth yearMonth, String password);
}
