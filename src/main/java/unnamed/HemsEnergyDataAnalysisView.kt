package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints

/**
 * View of the HEMS energy data analysis screen as HemsEnergyDataAnalysisPresenter drives it: an
 * analysis screen's time frame view (AnalysisPresenter's view type), plus the error state the
 * presenter forwards and the date picker and the autarky and self-consumption detail sheets the
 * screen (HemsEnergyDataAnalysisFragment) opens on the presenter's request.
 */
interface HemsEnergyDataAnalysisView : TimeFrameView {
    fun showError()

    fun showAutarkyDetails()

    fun showDatePicker(constraints: TimeConstraints?)

    fun showSelfConsumptionDetails()
}
