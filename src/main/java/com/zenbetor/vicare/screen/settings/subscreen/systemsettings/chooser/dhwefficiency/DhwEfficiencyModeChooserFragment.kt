/*
 * Screen for picking the domestic hot water efficiency mode, built on the shared operating mode
 * chooser. Dagger gives it its presenter in inject. The view setup adds a title, a subtitle and
 * the reset action. The presenter calls back into showLegend to open a legend dialog with the
 * items it mapped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.dhwefficiency

import android.os.Bundle
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.DaggerOperatingModeChooserComponent
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import unnamed.OperatingModeChooserBinding

class DhwEfficiencyModeChooserFragment : OperatingModeChooserFragment<DhwEfficiencyModeChooserPresenter>(),
    DhwEfficiencyModeChooserContract.View {
    override fun inject() {
        super.inject()
        // The component gets both screenComponent and this fragment, so the presenter it builds
        // receives this fragment as its view.
        DaggerOperatingModeChooserComponent.builder().appSessionComponent(screenComponent).view(this).build().inject(this)
    }

    override fun onViewCreated(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        // The base setup runs first, and then this screen's title, subtitle and reset visibility
        // are applied.
        super.onViewCreated(binding, savedInstanceState)
        setTitle(getString(AppResources.StringIds.DomesticHotWaterEfficiency))
        setSubtitle(getString(AppResources.StringIds.DomesticHotWaterEfficiencyTextDescription))
        setResetVisible(true)
    }

    override fun showLegend(items: List<LegendFragment.LegendItem>) {
        // The tag and request code identify the dialog. The lambda builds the legend from the
        // given items, the hot water legend title and two tracking names, one for opening and one
        // for cancelling.
        showDialogIfAbsent("legend_bottom_sheet", 10001) {
            LegendFragment.newInstance(
                LegendFragment.Configuration(items, AppResources.StringIds.ComfortHotWaterModeLegendTitle,
                    LegendFragment.Tracking(
                        "control_mode_settings_legend",
                        "control_mode_settings_legend_cancel"
                    )
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DhwEfficiencyModeChooserFragment {
            return DhwEfficiencyModeChooserFragment()
        }
    }
}
