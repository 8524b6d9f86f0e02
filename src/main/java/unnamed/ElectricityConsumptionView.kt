package unnamed

import com.zenbetor.vicare.screen.energy.EnergyView
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.installation.value.History

/**
 * View of the electricity consumption history screen. ElectricityConsumptionHistoryPresenter hands it
 * to its history base as the EnergyView, and additionally opens the details sheet of the selected
 * data and lists the time frames it offers.
 */
interface ElectricityConsumptionView : EnergyView {

    fun showBottomSheet(data: AnalysisData)

    fun showTimeFrames(timeFrames: List<History.TimeFrame>)
}
