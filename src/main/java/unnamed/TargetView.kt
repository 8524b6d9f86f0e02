package unnamed

import com.zenbetor.vicare.view.levellegend.LevelLegendView

/**
 * View of the CO2 target screen: shows the current target, the selectable targets and the
 * level legend.
 */
interface TargetView {
    fun setCo2Value(value: Int)

    fun setTargetValues(targetValues: List<Int>)

    fun showLevelLegend(levels: List<LevelLegendView.LevelItem>)
}
