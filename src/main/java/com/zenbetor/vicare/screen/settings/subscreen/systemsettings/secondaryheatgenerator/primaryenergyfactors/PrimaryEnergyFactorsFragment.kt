/*
 * Shows a screen with a primary and a secondary energy-factor row, a toolbar and a confirm button,
 * and hands each tap to the presenter. The presenter sends text back through showPrimaryLabel and
 * showSecondaryLabel, and can open a help sheet built from legend items. The presenter is set by
 * the Dagger component in injectDependencies, so the click handlers depend on injection having run
 * first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.FragmentPrimaryEnergyFactorsBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class PrimaryEnergyFactorsFragment : BaseFragment2<PrimaryEnergyFactorsContract.Presenter, FragmentPrimaryEnergyFactorsBinding>(),
        PrimaryEnergyFactorsContract.View {

    companion object {
        @JvmStatic
        fun newInstance() = PrimaryEnergyFactorsFragment()
    }

    // region Data binding

    private fun onEditClicked(view: View) {
        // Wired to the primary row, not to a separate edit button, so a tap on that row starts the
        // presenter's edit flow.
        presenter.edit()
    }

    private fun onSecondaryRowClicked(view: View) {
        presenter.editSecondaryEnergyFactor()
    }

    private fun onConfirmClicked(view: View) {
        presenter.confirm()
    }

    private fun onNavigationBackClicked(view: View) {
        // The Boolean returned by the presenter is ignored here; the toolbar arrow only triggers
        // it.
        presenter.onBackPressed()
    }

    // endregion

    // region Lifecycle

    override fun createBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPrimaryEnergyFactorsBinding {
        // Passing false leaves attaching the root view to the fragment framework, which would
        // otherwise add it to the container twice.
        return FragmentPrimaryEnergyFactorsBinding.inflate(inflater, container, false)
    }

    override fun applySystemInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.background = R.attr.systemBarBackground
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        insetsController.setBottomView(requireView())
    }

    // endregion

    // region UI

    override fun setupClickListeners(binding: FragmentPrimaryEnergyFactorsBinding, savedInstanceState: Bundle?) {
        // The listeners go on the fragment's own binding, read before the base setup runs
        val viewBinding = this.binding
        super.setupClickListeners(binding, savedInstanceState)

        // The two rows lead to different presenter calls: the secondary row edits the secondary
        // factor and the primary row calls edit.
        viewBinding.secondaryRow.setOnClickListener(::onSecondaryRowClicked)
        viewBinding.primaryRow.setOnClickListener(::onEditClicked)
        viewBinding.toolbar.setNavigationOnClickListener(::onNavigationBackClicked)
        viewBinding.confirmButton.setOnClickListener(::onConfirmClicked)
    }

    override fun showPrimaryLabel(label: String) {
        // Only the row's label changes; the row's click wiring stays as set up above.
        binding.primaryRow.label = label
    }

    override fun showSecondaryLabel(label: String) {
        binding.secondaryRow.label = label
    }

    // endregion

    override fun showsToolbar(): Boolean {
        return true
    }

    // region Presenter interactions

    override fun showHelpBottomSheet(helpItems: List<LegendFragment.LegendItem>) {
        showDialogIfAbsent(
                "legend_bottom_sheet",
                10001
        ) {
            // The help items, the title string and both tracking names pass through unchanged into
            // the sheet's configuration.
            LegendFragment.newInstance(
                    LegendFragment.Configuration(
                            helpItems,
                            R.string.primary_energy_factors_help_title,
                            LegendFragment.Tracking(
                                    "vitocal_primary_energy_factors_hints",
                                    "vitocal_primary_energy_factors_hints_c"
                            )
                    )
            )
        }
    }

    override fun injectDependencies() {
        // The base injection runs first, so screenComponent is available to the component builder
        // below.
        super.injectDependencies()

        DaggerPrimaryEnergyFactorsComponent.builder()
                .appSessionComponent(screenComponent)
                .fragment(this)
                .build()
                .inject(this)
    }
    // endregion
}
