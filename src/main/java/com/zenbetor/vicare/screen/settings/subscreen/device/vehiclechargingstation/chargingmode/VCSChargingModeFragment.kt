/*
 * Lets the user choose a charging mode for a vehicle charging station from a single-selection list
 * with icons, and then save it. The initial mode tag comes from the arguments written by
 * newInstance and is passed to the Dagger component. When that argument is missing, the Green
 * mode's tag is used instead. The presenter fills the list through showModes and marks the current
 * choice through showSelectedMode. Taps on items, save, info and back navigation all go straight
 * back to the presenter, and the info action ends in showLegend, which opens a bottom sheet with
 * the mode hints.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.chargingmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.legend.LegendFragment
import unnamed.AutoClearedValue
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.SingleSelectionWithIconAdapter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import unnamed.VCSChargingModeBinding
import mvp.BaseBindingFragment
import com.zenbetor.vicare.util.systemui.SystemUiController
import unnamed.ChargingModeItem
import unnamed.getOrCreateArguments as obtainArguments

class VCSChargingModeFragment : BaseBindingFragment<ChargingModeContract.Presenter, VCSChargingModeBinding>(),
    ChargingModeContract.View {

    /**
     * Held through AutoClearedValue(this) and first assigned in onCreate, so the presenter must
     * not call showModes or showSelectedMode before then.
     */
    private var adapter: SingleSelectionWithIconAdapter<ChargingModeItem> by AutoClearedValue(this)

    override fun showModes(modes: List<ChargingModeItem>) {
        adapter.items = modes
    }

    override fun showSelectedMode(mode: ChargingModeItem) {
        // The presenter sets the selection here, while taps on the list reach the presenter
        // through the onModeSelected callback given in onCreate.
        adapter.selected = mode
    }

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerChargingModeComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(
                applicationComponent
                    .viConnect()
                    .createInstallationComponent()
            )
            .chargingMode(obtainArguments().getString("chargingMode", VehicleChargingStationChargingMode.Green.tag()))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applySystemInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.applyStyle(AppResources.Attrs.systemUiStyle)
        // requireView throws if it is called before the fragment's view exists.
        insetsController.setBottomView(requireView())
    }

    override fun showLegend(legendItems: List<LegendFragment.LegendItem>) {
        // The lambda only builds the legend sheet, and showDialogIfAbsent receives the tag and the
        // number unchanged, along with that factory.
        showDialogIfAbsent(
            "legend_bottom_sheet",
            10001
        ) {
            LegendFragment.newInstance(
                LegendFragment.Configuration(
                    legendItems,
                    AppResources.StringIds.chargingModeSelectionHints,
                    LegendFragment.Tracking(
                        "car_charger_charging_mode_selection_hints",
                        "car_charger_charging_mode_selection_hints_cancel"
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, so it is ready for setUpViews and for calls
        // from the presenter; each tapped item is forwarded to onModeSelected.
        adapter = SingleSelectionWithIconAdapter { presenter.onModeSelected(it) }
    }

    override fun setUpViews(binding: VCSChargingModeBinding, savedInstanceState: Bundle?) {
        with(binding()) {
            // The base class setup runs before the adapter and click listeners are attached to the
            // views.
            super.setUpViews(binding, savedInstanceState)
            recyclerView.adapter = adapter
            recyclerView.h(ItemDecorations.create(requireContext()))
            toolbar.setNavigationOnClickListener { presenter.onNavigateUp() }
            saveButton.setOnClickListener { presenter.onSave() }
            infoButton.setOnClickListener { presenter.onInfo() }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VCSChargingModeBinding {
        return VCSChargingModeBinding.inflate(inflater, container, false)
    }

    override fun usesSystemInsets(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun newInstance(chargingModeTag: String): VCSChargingModeFragment {
            return VCSChargingModeFragment().apply {
                // The key must match the one read in injectDependencies.
                obtainArguments().putString("chargingMode", chargingModeTag)
            }
        }
    }
}
