/*
 * Drives the monthly PDF reports screen: on start it checks whether the active installation offers
 * monthly reports, then fetches them and shows them through render. Every state change goes
 * through render, which stores the new ViewState in viewState before updating the view, so later
 * copy calls build on the last rendered state. Failed reports become warning alerts whose retry
 * button re-requests that month. Started, ongoing and completed reports become downloadable list
 * items. Downloaded files are handed to the navigator as a Uri to open, and every Rx subscription
 * is tied to disposeOnStop with errors routed to handleError.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import com.zenbetor.common.rxobserver.subscribeSafe
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.download.DownloadRequest
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReportStatus
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.Completable
import io.reactivex.Single
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import unnamed.ContextHolder6
import unnamed.DownloadClient
import unnamed.InstallationRepository
import unnamed.MonthlyReportRepository
import unnamed.MonthlyReportView
import unnamed.MonthlyPdfReportsPresenterContract
import unnamed.NavigationManager
import unnamed.BasePresenter
import unnamed.PermissionHelper
import unnamed.KeyframeList
import unnamed.MonthlyPdfReportAdapter
import unnamed.MonthlyPdfReportsItems
import unnamed.LazyTitleInitializer

class MonthlyPdfReportsPresenter constructor(
    view: MonthlyReportView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    val installationRepository: InstallationRepository,
    private val navigator: NavigationManager,
    val monthlyReportRepository: MonthlyReportRepository,
    val resources: Resources,
    private val contextProvider: ContextHolder6,
    private val downloadService: DownloadClient,
    private val pdfIntentHandler: PermissionHelper,
    internal val pendingRequestSource: KeyframeList,
    internal var viewState: MonthlyPdfReportsScreen.ViewState
) : BasePresenter<MonthlyReportView>(
    installationModelManager,
    connectionManager,
    view
), MonthlyPdfReportsPresenterContract {

    private val title by lazy(LazyTitleInitializer(this, 14))

    override val screenName: String = "pdf_reports"

    override fun onStart() {
        super.onStart()

        // Only the first installation emission is used; a stream that completes without one turns
        // into an IllegalStateException handled by handleError.
        installationRepository
            .observeInstallation().firstElement()
            .switchIfEmpty(Single.error(IllegalStateException("There were no active installation")))
            .map { installation -> installation.monthlyPdfReportsAvailable }
            .subscribeSafe(
                ::disposeOnStop,
                onSuccess = { available ->
                    if (available) {
                        loadInstallation()
                    } else {
                        // Rendering DataNotAvailable makes the view show its error state instead
                        // of loading reports.
                        render(
                            viewState.copy(
                                state = MonthlyPdfReportsDisplayState.DataNotAvailable
                            )
                        )
                    }
                },
                onError = ::handleError
            )
    }

    override fun onScreenResumed(isNaturalBack: Boolean) {
        super.onScreenResumed(isNaturalBack)

        // Loading turns the switch state on and otherwise leaves the view unchanged until data
        // arrives.
        render(
            viewState.copy(
                state = MonthlyPdfReportsDisplayState.Loading
            )
        )
    }

    private fun handleError(throwable: Throwable) = handleError(screenName, throwable)

    /**
     * Logs the throwable under the given tag; the private overload always passes screenName as
     * that tag.
     */
    fun handleError(tag: String, throwable: Throwable) {
        logger.error(tag, throwable)
        view.showSuccess()
    }

    /**
     * The whole ViewState is parcelable, so a pending download request and the display state
     * survive state restoration.
     */
    override fun saveState(): Parcelable =
        viewState

    override fun onCloseClicked() {
        navigator.dismissScreen()
    }

    override fun onConfirmClicked() {
        view.showConfirmation()
    }

    override fun scheduleReports(
        firstMonth: Date
    ) {

        // Unlike onStart and loadInstallation, every installation emission is used here, so
        // observeReports is only awaited once the installation stream completes.
        val reports: Completable = installationRepository
            .observeInstallation()
            .flatMapCompletable { installation ->
                monthlyReportRepository.requestReport(
                    installation,
                    firstMonth
                )
            }
            .andThen(
                monthlyReportRepository.observeReports().ignoreElement()
            )

        reports
            .subscribeSafe(::disposeOnStop,
                onComplete = { },
                onError = ::handleError
            )
    }

    override fun loadInstallation() {
        // The empty check comes after flatMap, so both a missing installation and an empty fetch
        // result end up as the same IllegalStateException.
        installationRepository.observeInstallation().firstElement()
            .flatMap { installation -> monthlyReportRepository.fetchReports(installation) }
            .switchIfEmpty(Single.error(IllegalStateException("There were no active installation")))
            .subscribeSafe(::disposeOnStop,
                onSuccess = { reports ->
                    render(
                        viewState.copy(
                            state = MonthlyPdfReportsDisplayState.DataFetched(reports)
                        )
                    )
                },
                onError = ::handleError
            )
    }

    override fun loadReports() {
        // Waits for the first report emission and then reloads everything through loadInstallation
        // rather than using that emission directly.
        monthlyReportRepository.observeReports()
            .ignoreElement()
            .subscribeSafe(::disposeOnStop,
                onComplete = { loadInstallation() },
                onError = ::handleError
            )
    }

    fun render(model: MonthlyPdfReportsScreen.ViewState) {

        // Stored first so that code reading viewState during this render, such as retry callbacks,
        // sees the new state.
        viewState = model
        val state = model.state

        view.setSwitchState(
            state == MonthlyPdfReportsDisplayState.Loading
        )

        // The when is used as an expression, so it must cover every display state.
        return when (state) {

            is MonthlyPdfReportsDisplayState.DataFetched -> {
                // An empty list shows the empty state. A list holding only statuses outside the
                // filters below still reaches showTariff, with empty alerts and items.
                if (state.reports.isNotEmpty()) {
                    val locale = Locale.getDefault()
                    val context = contextProvider.context

                    // For example, reports for months 3 Completed, 5 Ongoing and 4 Failed of one
                    // year give one alert naming that year and month 4 in the default locale.
                    val alerts = state.reports
                        .filter {
                            it.status == MonthlyPdfReportStatus.Failed
                        }.map {
                            AlertListWidget.AlertItem(
                                alertType = AlertView.Type.Warning,
                                title = context
                                    .getString(R.string.screen_monthly_pdf_reports_generation_failed),
                                body =
                                context
                                    .getString(
                                        R.string.screen_monthly_pdf_reports_generation_failed_description,
                                        "${it.year} ${it.month.getDisplayName(
                                            TextStyle.FULL,
                                            locale
                                        )}"
                                    ),
                                button = AlertListWidget.Button(
                                    text = R.string.common_retry,
                                    onClickListener = { _ ->
                                        onRetryClicked(it)
                                    }
                                )
                            )
                        }

                    // Continuing that example, the items are month 5 then month 3, newest first by
                    // YearMonth; Failed and any other status are left out of this list.
                    val items = state.reports
                        .filter {
                            listOf(
                                MonthlyPdfReportStatus.Started,
                                MonthlyPdfReportStatus.Ongoing,
                                MonthlyPdfReportStatus.Completed
                            ).contains(it.status)
                        }.sortedByDescending {
                            YearMonth.of(it.year, it.month)
                        }.map {
                            MonthlyPdfReportAdapter(
                                it,
                                this::onDownloadClicked
                            )
                        }

                    view.showTariff(
                        MonthlyPdfReportsItems(
                            alerts,
                            items
                        )
                    )
                } else {
                    view.showEmptyState()
                }
            }

            MonthlyPdfReportsDisplayState.DataNotAvailable -> {
                view.showError()
            }

            MonthlyPdfReportsDisplayState.Loading -> {}
        }
    }

    private fun onDownloadClicked(report: MonthlyPdfReport) {
        downloadReport(pendingRequestSource.createRequest(report))
    }

    /**
     * Rebuilds a Date at midnight on the first day of the report's month in the system zone, so
     * month 4 maps to its day 1 at 00:00 local time.
     */
    private fun onRetryClicked(report: MonthlyPdfReport) {
        scheduleReports(
            Date.from(
                YearMonth.of(report.year, report.month)
                    .atDay(1)
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
        )
    }

    /**
     * The pending request is cleared whether or not one existed, and the render call also redraws
     * the current display state.
     */
    override fun retryPendingDownload() {
        viewState.pendingDownloadRequest?.let { request ->
            downloadReport(request)
        }
        render(
            viewState.copy(
                pendingDownloadRequest = null
            )
        )
    }

    /**
     * A successful download passes the resulting Uri straight to openPdf.
     */
    fun downloadReport(
        downloadRequest: DownloadRequest
    ) {
        downloadService.startDownload(downloadRequest)
            .subscribeSafe(::disposeOnStop,
                onSuccess = ::openPdf,
                onError = ::handleError
            )
    }

    /**
     * The navigator returns false when no app opens the Uri. Only in that case is the event
     * tracked and loading hidden here.
     */
    private fun openPdf(uri: Uri) {
        if (
            !navigator.openUriIntent(
                closeCurrentActivity = false,
                uri = uri
            )
        ) {
            AnalyticsTracker.trackEvent(
                "pdf_reports_missing_app"
            )
            view.hideLoading()
        }
    }
}
