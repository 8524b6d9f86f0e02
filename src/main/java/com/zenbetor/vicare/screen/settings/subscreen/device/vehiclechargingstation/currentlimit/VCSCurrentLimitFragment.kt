/*
 * Shows a charging-station current-limit screen whose view clicks and slider changes are forwarded
 * to the presenter, which in turn drives this view through setRange, setCurrentValue,
 * setApplyButtonEnabled and showHelpDialog. Dependencies are injected before the binding is used,
 * and every view call goes through the same binding.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.BaseFragment2
import unnamed.VCSCurrentLimitBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class VCSCurrentLimitFragment :
    BaseFragment2<VCSCurrentLimitContract.Presenter, VCSCurrentLimitBinding>(),
    VCSCurrentLimitContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): VCSCurrentLimitFragment {
            return VCSCurrentLimitFragment()
        }

    }

    override val usesViewBinding = true

    override fun injectDependencies() {
        super.injectDependencies()
        // The component gets the application component, an installation component created from the
        // ViConnect component, and this fragment as the view, then fills this fragment's injected
        // members.
        DaggerVCSCurrentLimitComponent
            .builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().createReInstallationComponent())
            .view(this)
            .build()
            .inject(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VCSCurrentLimitBinding {
        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        return VCSCurrentLimitBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: VCSCurrentLimitBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)

        with (binding) {
            toolbar.setNavigationOnClickListener {
                presenter.onBackClick()
            }
            btnSave.setOnClickListener {
                presenter.onSaveClick()
            }
            // Only the middle listener argument is used, and toInt drops any fractional part
            // before it reaches the presenter.
            curCurrentLimitSlider.setOnValueChangedListener { _, value, _ ->
                presenter.onCurrentLimitChanged(value.toInt())
            }
            btnHelp.setOnClickListener {
                presenter.onHelpClick()
            }
        }

    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setBackgroundColorAttr(AppResources.Attr.systemBarBackground)
        // requireView throws if the view does not exist yet, so this needs to run after the view
        // is created.
        insetsController.applyInsets(requireView())
    }

    override fun setCurrentValue(value: Int) {
        binding.curCurrentLimitSlider.setCurrentValue(value)
    }

    override fun setRange(min: Int, max: Int) {
        // Lists every integer from min to max inclusive: setRange(6, 16) gives the 11 values 6
        // through 16, while min greater than max gives an empty list.
        binding.curCurrentLimitSlider.setValues(IntRange(min, max).toList())
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    override fun showHelpDialog() {
        with(binding) {
            showDialogIfAbsent("legend_bottom_sheet", 10001) {
                // Builds a legend with no entries, using the charging-mode hint title and button
                // texts plus two tracking names.
                LegendFragment.newInstance(
                    LegendFragment.Configuration(
                        emptyList(),
                        AppResources.StringIds.chargingModeHintsTitle,
                        LegendFragment.Tracking("car_charger_charging_mode_selection_hints", "car_charger_charging_mode_selection_hints_cancel"),
                        AppResources.StringIds.chargingModeHintsButton
                    )
                )
            }
        }
    }

}
