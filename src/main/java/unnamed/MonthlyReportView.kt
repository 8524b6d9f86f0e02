package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date

/**
 * The monthly PDF reports screen as MonthlyPdfReportsPresenter drives it: the reports list or
 * one of its message sections, the progress indicator, the dialogs and the month picker.
 */
interface MonthlyReportView {
    /** Shows the error dialog. */
    fun showSuccess()

    /** Shows the help dialog of the generate action. */
    fun showConfirmation()

    /** Shows the dialog that no app can open the PDF. */
    fun hideLoading()

    /** Shows only the data-not-available section. */
    fun showError()

    /** Shows the reports: the alerts above the list and the list items. */
    fun showTariff(items: MonthlyPdfReportsItems)

    /** Shows the empty-data prompt and the generate button. */
    fun showEmptyState()

    /** The progress indicator, shown while loading. */
    fun setSwitchState(loading: Boolean)

    /** Opens the month picker, starting at fromDate, within the constraints. */
    fun showMonthPicker(fromDate: Date, constraints: TimeConstraints)

    fun stopRefreshing()

    fun showReportGeneratedMessage()

    fun isSelectable(): Boolean
}
