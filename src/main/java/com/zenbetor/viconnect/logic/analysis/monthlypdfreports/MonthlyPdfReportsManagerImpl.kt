/*
 * Manages monthly PDF reports for the current installation through the analysis service.
 * requestReport forwards report creation straight to the service. getReports loads the list for
 * the repository's gateway pair after a one-second delay and stores each loaded list in a shared
 * subject. observeReports reads from that subject. getSummary fetches the analysis summary for a
 * single completed report.
 */
package com.zenbetor.viconnect.logic.analysis.monthlypdfreports

import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReportStatus

import java.time.YearMonth
import java.util.concurrent.TimeUnit

import unnamed.AnalysisService
import unnamed.AnalysisSummary
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Completable
import unnamed.InstallationRepository
import unnamed.MonthlyReportRepository
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.HotSingles
import io.reactivex.Scheduler

class MonthlyPdfReportsManagerImpl(
    private val reportApi: AnalysisService,
    private val installationRepository: InstallationRepository,
    private val scheduler: Scheduler,
) : MonthlyReportRepository {

    /**
     * Keeps the latest list from getReports and replays it to each new observeReports subscriber.
     */
    private val reportsSubject = BehaviorSubject.create<List<MonthlyPdfReport>>()

    override fun requestReport(
        installationId: String,
        gatewayId: String,
        month: YearMonth,
        languageCode: String?,
    ): Completable {
        return reportApi.createPdfReport(installationId, gatewayId, month, languageCode)
    }

    override fun getReports(): Single<List<MonthlyPdfReport>> {
        // Fails without calling the service when no gateway pair is available.
        val gatewayPair = installationRepository.gatewayPair ?: return Single.error(RuntimeException("Installation cannot be null!"))

        // The delay runs on the injected scheduler, and defer starts the load only after the timer
        // completes, using the ids captured above.
        return Completable.timer(1, TimeUnit.SECONDS, scheduler).andThen(Single.defer {
            reportApi.loadMonthlyReports(gatewayPair.installationId, gatewayPair.gatewayId)
        }).doOnSuccess(reportsSubject::onNext)
            .compose(HotSingles::makeHot)
    }

    override fun observeReports(): Observable<List<MonthlyPdfReport>> {
        return reportsSubject
            .distinctUntilChanged()
            .doOnSubscribe { getReports() }
    }

    override fun getSummary(report: MonthlyPdfReport): Single<AnalysisSummary> {
        // Any status other than Completed fails before the gateway pair is checked.
        if (report.status != MonthlyPdfReportStatus.Completed) {
            return Single.error(RuntimeException("Report need to be in status Succeeded!"))
        }
        val gatewayPair = installationRepository.gatewayPair ?: return Single.error(RuntimeException("Installation cannot be null!"))
        // The summary is keyed by installation id and the report's process id, so the gateway id
        // is not used here.
        return reportApi.loadSummary(gatewayPair.installationId, report.processId)
    }
}
