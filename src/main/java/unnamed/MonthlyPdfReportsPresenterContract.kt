package unnamed

import java.util.Date

/**
 * What the monthly PDF reports screen asks of its presenter (MonthlyPdfReportsPresenter).
 */
interface MonthlyPdfReportsPresenterContract : PresenterView4 {
    fun onCloseClicked()

    fun onConfirmClicked()

    /** Requests the report generation for the month at firstMonth. */
    fun scheduleReports(firstMonth: Date)

    /** Fetches the reports of the active installation and renders them. */
    fun loadInstallation()

    /** Waits for the report list to change, then loads again. */
    fun loadReports()

    /** Starts the download that waited for the storage permission, if any. */
    fun retryPendingDownload()
}
