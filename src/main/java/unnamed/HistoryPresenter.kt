package unnamed

import com.zenbetor.viconnect.logic.installation.value.History
import java.util.Date

/**
 * The presenter of a history chart screen: the chosen time frame, the selected sample and the
 * disclaimer of the shown values.
 */
interface HistoryPresenter {

    val selectedSampleId: Long?

    fun setTimeFrame(timeFrame: History.TimeFrame)

    fun setSelectedDate(selectedDate: Date, selectedValueId: Long?)

    fun showDisclaimer()
}
