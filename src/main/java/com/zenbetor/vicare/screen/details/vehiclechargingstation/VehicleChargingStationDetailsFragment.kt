/*
 * Vehicle charging station details screen, driven by its presenter through the Screen interface.
 * The presenter calls paired show and hide methods that toggle the active program, charging
 * session and charging mode sections. It also fills the hero value and tints the session and mode
 * chips from a theme attribute. Listeners set in onBindingCreated send navigation, back,
 * active-program and charging-mode clicks to the presenter. Dialogs and sheets are keyed by tags,
 * so a request that arrives while one is already showing does not open a second.
 */
package com.zenbetor.vicare.screen.details.vehiclechargingstation

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.BaseFragment2
import unnamed.VehicleChargingStationDetailsBinding
import herovalue.HeroValueItem
import com.zenbetor.vicare.util.systemui.SystemUiController
import state.FunctionalState
import tracking.trackScreen

class VehicleChargingStationDetailsFragment : BaseFragment2<VehicleChargingStationContract.Presenter, VehicleChargingStationDetailsBinding>(),
    VehicleChargingStationContract.Screen {

    override fun showsToolbar() = true

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerVehicleChargingStationComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().createInstallationComponent())
            .fragment(this).build()
            .inject(this)
    }

    override fun applySystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.setStatusBarColor(AppResources.Attr.surfaceColor)
        systemUiController.setNavigationBarColor(AppResources.Attr.surfaceColor)
    }

    override fun showVehicleInfo(value: HeroValueItem) {
        with(binding) {
            heroValue.setTitle(value.title)
            // A null value or unit falls back to an empty string. Only a null unit also hides the
            // unit view, so an empty-string unit stays visible.
            heroValue.setValue(value.value ?: "")
            heroValue.setUnit(value.unit ?: "")
            heroValue.setIcon(value.icon)
            if (value.unit == null) {
                heroValue.hideUnit()
            }
        }
    }

    override fun showActiveProgram(@DrawableRes iconId: Int) {
        // The section is made visible here and hidden only by hideActiveProgram, so the presenter
        // must call one or the other to keep it in sync.
        binding.activeProgram.root.visibility = View.VISIBLE
        // The drawable is loaded with the current theme, so any theme attributes inside it resolve
        // against this screen's theme.
        binding.activeProgram.icon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, iconId, requireContext().theme
            )
        )
    }

    override fun hideActiveProgram() {
        binding.activeProgram.root.visibility = View.GONE
    }

    override fun showSubStatusDialog(title: String?, message: String?) {
        if (parentFragmentManager // show the dialog only if it is not already shown
                .findFragmentByTag(SUB_STATUS_PILL_TAG) == null
        ) {
            // The dialog cannot be dismissed by tapping outside it. This fragment is set as its
            // target with request code 0, so the dialog's result is reported back to this
            // fragment.
            AlertDialogFragment.newInstance(
                title, message,
                getString(AppResources.StringIds.ok)
            ).apply {
                setCanceledOnTouchOutside(false)
                setTargetFragment(this@VehicleChargingStationDetailsFragment, 0)
                // The dialog is shown on the same parent manager that was searched above, so the
                // tag check looks where the dialog will live.
                show(
                    this@VehicleChargingStationDetailsFragment.parentFragmentManager,
                    SUB_STATUS_PILL_TAG
                )
            }
        }
    }

    override fun showHelpBottomSheet(
        configuration: LegendFragment.Configuration
    ) {
        // Uses the legend tag and request code 10001. The legend sheet is built in the lambda from
        // the configuration the presenter supplies.
        showDialogIfAbsent(
            LEGEND_TAG,
            REQUEST_HELP_BOTTOM_SHEET
        ) {
            LegendFragment.newInstance(configuration)
        }
    }

    override fun showChargingSession(energy: String, duration: String) {
        with(binding) {
            // The title and both labels are revealed together; hideChargingSession hides exactly
            // the same three views.
            chargingSessionTitle.visibility = View.VISIBLE
            chargedEnergy.visibility = View.VISIBLE
            chargedEnergy.setLabel(energy)
            chargingTime.visibility = View.VISIBLE
            chargingTime.setLabel(duration)
        }
    }

    override fun showChargingMode(mode: String, icon: Int) {
        with(binding) {
            chargingMode.setTitle(mode)
            chargingMode.setDrawableStart(icon)
            // The title and icon are set before the views are made visible; hideChargingMode hides
            // the same pair.
            chargingModeTitle.visibility = View.VISIBLE
            chargingMode.visibility = View.VISIBLE
        }
    }

    override fun hideChargingSession() {
        with(binding) {
            chargingSessionTitle.visibility = View.GONE
            chargedEnergy.visibility = View.GONE
            chargingTime.visibility = View.GONE
        }
    }

    override fun hideChargingMode() {
        with(binding) {
            chargingModeTitle.visibility = View.GONE
            chargingMode.visibility = View.GONE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VehicleChargingStationDetailsBinding =
        VehicleChargingStationDetailsBinding.inflate(inflater, container, false)

    override fun onBindingCreated(binding: VehicleChargingStationDetailsBinding, savedInstanceState: Bundle?) {
        // The base implementation runs before screen tracking and before the click listeners are
        // attached.
        super.onBindingCreated(binding, savedInstanceState)
        trackScreen()
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
        binding.backButton.setOnClickListener { presenter.onBackClicked() }
        binding.activeProgram.root.setOnClickListener { presenter.onActiveProgramClicked() }
        binding.chargingMode.setOnClickListener { presenter.onChargingModeClicked() }
    }

    override fun showFunctionalState(
        state: FunctionalState,
        @AttrRes colorAttr: Int
    ) {
        with(binding) {
            // The icon is aligned to the bottom. The fractal width takes the view's current width,
            // which is 0 if the view has not yet been laid out.
            functionalView.setFractalResourceAligned(state.iconRes, FunctionalView.Gravity.Bottom)
            functionalView.setFractalWidth(functionalView.width)
            // colorAttr is a theme attribute, resolved against the current theme
            chargedEnergy.backgroundTintList =
                ColorStateList.valueOf(TypedValue().also { requireContext().theme.resolveAttribute(colorAttr, it, true) }.data)
            // Each chip resolves the attribute again. With resolveRefs set to true,
            // resolveAttribute follows references, so data holds the final color, for example a
            // color reference resolved to its ARGB int.
            chargingTime.backgroundTintList =
                ColorStateList.valueOf(TypedValue().also { requireContext().theme.resolveAttribute(colorAttr, it, true) }.data)
            chargingMode.backgroundTint =
                ColorStateList.valueOf(TypedValue().also { requireContext().theme.resolveAttribute(colorAttr, it, true) }.data)
        }
    }

    companion object {
        @JvmStatic
        fun create() = VehicleChargingStationDetailsFragment()
        /**
         * LEGEND_TAG and REQUEST_HELP_BOTTOM_SHEET identify the help sheet. SUB_STATUS_PILL_TAG is
         * public, and it is both the lookup key and the show tag for the sub-status dialog.
         */
        private const val LEGEND_TAG = "legend_bottom_sheet"
        private const val REQUEST_HELP_BOTTOM_SHEET = 10001
        const val SUB_STATUS_PILL_TAG = "subStatusPillTag"
    }
}
