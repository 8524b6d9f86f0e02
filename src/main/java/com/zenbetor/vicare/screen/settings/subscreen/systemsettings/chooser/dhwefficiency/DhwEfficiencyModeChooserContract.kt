package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.dhwefficiency

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserContract

/**
 * Contract of the hot water efficiency mode chooser (DhwEfficiencyModeChooserFragment,
 * DhwEfficiencyModeChooserPresenter): the common chooser contract plus the mode legend, which the
 * presenter builds from the available modes and the view shows as a bottom sheet.
 */
interface DhwEfficiencyModeChooserContract {

    interface View : OperatingModeChooserContract.View {
        fun showLegend(items: List<LegendFragment.LegendItem>)
    }

    interface Presenter : OperatingModeChooserContract.Presenter {
        fun showOperatingModeLegend()
    }
}
