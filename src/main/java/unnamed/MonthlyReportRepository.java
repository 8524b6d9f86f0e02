package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;

import java.time.YearMonth;
import java.util.List;

/**
 * Monthly PDF report access. It offers one-shot reads, a live stream, and a request that only
 * signals completion.
 */
public interface MonthlyReportRepository {
    SingleResult<List<MonthlyPdfReport>> getReports();

    SingleResult<AnalysisSummary> getSummary(MonthlyPdfReport report);

    ResultStream<List<MonthlyPdfReport>> observeReports();

    CompletionSignal requestReport(String gatewayId, String installationId, YearMonth yearMonth, String password);
}
