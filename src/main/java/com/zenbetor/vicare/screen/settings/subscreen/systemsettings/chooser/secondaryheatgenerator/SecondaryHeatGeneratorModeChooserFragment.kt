/*
 * Shows the secondary heat generator operating-mode chooser on the shared chooser screen from its
 * base fragment, and adds a row of primary-factors, tariff and save buttons. createBinding
 * inflates that row into the base layout's container. Because buttonsBinding is lateinit,
 * onViewBound and the two visibility setters need createBinding to have run first. Button clicks
 * go to the presenter. The presenter calls back setSetTariffVisible, setPrimaryFactorsVisible and
 * showLegend to shape the screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.DaggerOperatingModeChooserComponent
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import unnamed.OperatingModeChooserBinding
import unnamed.SecondaryHeatGeneratorButtonsBinding

class SecondaryHeatGeneratorModeChooserFragment :
    OperatingModeChooserFragment<SecondaryHeatGeneratorModeChooserPresenter>(),
    SecondaryHeatGeneratorModeChooserContract.View2 {

    /**
     * Holds the extra button row inflated in createBinding; reading it before that assignment
     * throws because it is lateinit.
     */
    private lateinit var buttonsBinding: SecondaryHeatGeneratorButtonsBinding

    companion object {
        @JvmStatic
        fun newInstance(): SecondaryHeatGeneratorModeChooserFragment {
            return SecondaryHeatGeneratorModeChooserFragment()
        }
    }

    /**
     * Runs the base injection first, then builds the chooser component from screenComponent with
     * this fragment as its view, so the presenter is injected with this view.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerOperatingModeChooserComponent.builder()
            .appSessionComponent(screenComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Puts the presenter's legend items in a bottom sheet tagged legend_bottom_sheet. The lambda
     * builds the sheet with the legend title and two tracking names, one for the legend and one
     * for its cancel action.
     */
    override fun showLegend(legendItems: List<LegendFragment.LegendItem>) {
        showDialogIfAbsent(
            "legend_bottom_sheet",
            10001
        ) {
            LegendFragment.newInstance(
                LegendFragment.Configuration(
                    legendItems,
                    AppResources.StringIds.operating_mode_legend_title,
                    LegendFragment.Tracking(
                        "control_mode_settings_legend",
                        "control_mode_settings_legend_cancel"
                    )
                )
            )
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button leaves no gap in the button row.
     */
    override fun setSetTariffVisible(visible: Boolean) {
        buttonsBinding.buttonSetTariff.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPrimaryFactorsVisible(visible: Boolean) {
        buttonsBinding.buttonPrimaryFactors.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets this chooser's title and subtitle and shows reset. The tariff listener set here
     * replaces the one set in createBinding, and both lead to the presenter's openSetTariff.
     */
    override fun onViewBound(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        setTitle(getString(AppResources.StringIds.secondary_heat_generator_mode_title))
        setSubtitle(getString(AppResources.StringIds.secondary_heat_generator_mode_subtitle))
        setResetVisible(true)
        buttonsBinding.buttonSetTariff.setOnClickListener { onBottomSetTariffClick(it) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): OperatingModeChooserBinding {
        // The base binding is needed first because the buttons are inflated into its container and
        // attached to it.
        val binding = super.createBinding(inflater, view, parent, savedInstanceState)
        buttonsBinding =
            SecondaryHeatGeneratorButtonsBinding.inflate(layoutInflater, binding.container, true)
        buttonsBinding.buttonPrimaryFactors.setOnClickListener { onPrimaryFactorsClick(it) }
        buttonsBinding.buttonSetTariff.setOnClickListener { onSetTariffClick(it) }
        buttonsBinding.buttonSave.setOnClickListener { onSaveClick(it) }

        return binding
    }

    /**
     * Presenter is nullable, so when it is null the click is dropped without effect.
     */
    private fun onBottomSetTariffClick(view: View) {
        presenter?.openSetTariff()
    }

    private fun onPrimaryFactorsClick(view: View) {
        presenter?.openPrimaryFactors()
    }

    private fun onSetTariffClick(view: View) {
        presenter?.openSetTariff()
    }

    private fun onSaveClick(view: View) {
        presenter?.saveOperatingMode()
    }
}
