package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserContract

/**
 * Contract of the secondary heat generator mode chooser (SecondaryHeatGeneratorModeChooserFragment,
 * SecondaryHeatGeneratorModeChooserPresenter): the common chooser contract plus the mode legend and
 * the primary-factors and tariff buttons, which the presenter shows for the ecological and the
 * economic mode.
 */
interface SecondaryHeatGeneratorModeChooserContract {

    interface View2 : OperatingModeChooserContract.View {
        fun showLegend(legendItems: List<LegendFragment.LegendItem>)

        fun setSetTariffVisible(visible: Boolean)

        fun setPrimaryFactorsVisible(visible: Boolean)
    }

    interface Presenter : OperatingModeChooserContract.Presenter {
        fun loadLegend()
    }
}
