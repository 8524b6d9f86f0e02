package com.zenbetor.vicare.screen.analysis.bottomsheet.reports.date

import com.zenbetor.vicare.view.bottomsheet.BottomSheetScreen
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date

/**
 * Contract of the advanced reports date sheet: the presenter keeps the date picked on screen and
 * on confirm hands it back through the view, which publishes it under the caller's request key.
 */
interface AdvancedReportsDateContract {

    interface View : BottomSheetScreen.BottomSheetView {

        /** Closes the sheet. */
        fun onCloseRequested()

        /** Bounds the picker to the constraints' dates. */
        fun setConstraints(constraints: TimeConstraints)

        /** Hands the chosen date to whoever asked for it under [request]. */
        fun publishDateResult(request: String, date: Date)

        /** Shows the picker set to [date]. */
        fun showDate(date: Date)
    }

    interface Presenter : BottomSheetScreen.BottomSheetPresenter {

        /** The date currently shown on the picker. */
        fun onDatePicked(date: Date)

        /** The user confirmed the picked date. */
        fun onConfirmClicked()
    }
}
