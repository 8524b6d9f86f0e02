/*
 * Shows a selectable list of heating circuits or DHW circulation pumps, chosen by the navigation
 * argument config, and lets the user save the choice. The navigation args are read lazily and
 * handed to the presenter during injection, so its behaviour follows nextStep and config. Row taps
 * go to the presenter as toggles and the Next button asks it to save. The presenter calls back to
 * fill the list, enable the button, show help or navigate. When the help sheet's Learn more is
 * pressed, its fragment result returns here through a listener registered in onCreate.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig
import com.xwray.groupie.GroupieAdapter

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import unnamed.ActionOnlyDirections
import unnamed.ActionPumpsListArgs2
import unnamed.AutoClearedValue
import unnamed.CircuitListPresenterRef
import unnamed.DependencyFactory3
import unnamed.DeviceSelectionItem
import unnamed.GeofencingAssistantCircuitListBinding
import unnamed.GeofencingAssistantCircuitListFragmentArgs
import unnamed.GeofencingAssistantCircuitListPresenterProvider
import unnamed.Matchable
import unnamed.NavigationBaseFragment2
import unnamed.CircuitListViewRef
import unnamed.ScreenComponent
import unnamed.SelectionListener
import unnamed.SpacingDecoration
import unnamed.ViewStateSupplier
import unnamed.runAfterLayout
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.TransitionOptionsFactory

class GeofencingAssistantCircuitListFragment :
    NavigationBaseFragment2<CircuitListPresenterRef, GeofencingAssistantCircuitListBinding>(),
    CircuitListViewRef,
    SelectionListener {

    /**
     * Tied to the view lifecycle through AutoClearedValue; it is only valid between initViews,
     * which assigns it, and the view's destruction, so showDevices must not run outside that
     * window.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)
    /**
     * Parsed on first access, which happens in injectDependencies; requireArguments throws if the
     * fragment was created without an arguments bundle.
     */
    val args: GeofencingAssistantCircuitListFragmentArgs by lazy {
        GeofencingAssistantCircuitListFragmentArgs.fromBundle(requireArguments())
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent().component
        val nextStep = args.nextStep
        val devicesSelectionConfig = args.config
        val contextModule = component.contextModule
        // nextStep and config are wrapped as fixed instances, so the presenter sees the same
        // values this fragment uses for titles and navigation.
        presenter = DoubleCheck.provider(
            GeofencingAssistantCircuitListPresenterProvider(
                component.geofencingRepository,
                component.installationRepository,
                component.application,
                component.featureToggles,
                ViewStateSupplier(contextModule, 5),
                component.devicesRepository,
                DependencyFactory3(contextModule, 3),
                InstanceFactory.create(nextStep),
                InstanceFactory.create(devicesSelectionConfig),
                component.analytics,
                component.errorHandler,
                component.schedulers
            )
        ).get() as CircuitListPresenterRef
        defaultNavOptions = TransitionOptionsFactory.create(component.transitionSource)
    }

    override fun initViews() {
        adapter = GroupieAdapter()
        binding.run {
            val toolbar = this.toolbar
            recyclerView.apply {
                this.adapter = this@GeofencingAssistantCircuitListFragment.adapter
                // Rows are separated by the small border width in pixels, giving a thin
                // divider-like gap.
                val dimension = this@GeofencingAssistantCircuitListFragment.resources
                    .getDimensionPixelOffset(R.dimen.border_width_small)
                addItemDecoration(SpacingDecoration(dimension, 1))
            }
            buttonNext.setOnClickListener { presenter.saveSelection() }
            // Only this next step relabels the button to Confirm, because saving here ends the
            // flow; otherwise the layout's own label stays.
            if (args.nextStep == DeviceSelectionNextStep.SaveGeofencingSettingsAndPopToSettingsScreen) {
                buttonNext.text = getString(R.string.common_confirm)
            }
            if (args.config == DevicesSelectionConfig.HeatingCircuits) {
                toolbar.setTitle(R.string.screen_geofencing_heating_circuit_selection_title)
            }
            // Only the pump config replaces the prompt text; for heating circuits the prompt from
            // the layout is kept.
            if (args.config == DevicesSelectionConfig.DhwCirculationPumps) {
                toolbar.setTitle(R.string.screen_geofencingAssistant_dhwCirculationPumpsList_title)
                textPrompt.setHtmlText(R.string.screen_geofencingAssistant_dhwCirculationPumpsList_message)
            }
            helpButton.setOnClickListener { presenter.onHelpClicked() }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantCircuitListBinding =
        GeofencingAssistantCircuitListBinding.inflate(inflater, container, false)

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun showHelp(supportsLearnMore: Boolean) {
        // The fixed tag keeps repeated help clicks from stacking several sheets; config and
        // supportsLearnMore decide the sheet's text and button.
        showDialogIfAbsentWithDefaults("GeofencingAssistantCircuitListHelpModal") {
            GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.create(
                GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Args(args.config, supportsLearnMore)
            )
        }
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    override fun showDhwCirculationPumpsSelectionScreen() {
        // After the pump list, the flow always continues to the congratulations screen rather than
        // back to settings.
        navigateTo(
            ActionPumpsListArgs2(DeviceSelectionNextStep.SaveGeofencingSettingsAndGoToCongratulationsScreen)
        )
    }

    /**
     * isSelected is ignored; the presenter flips the item's state itself, so it must stay in step
     * with what the row shows.
     */
    override fun onSelectionChanged(item: Matchable, isSelected: Boolean) {
        presenter.toggleSelection(item)
    }

    override fun showDevices(devices: List<DeviceSelectionItem>) {
        // The update is deferred until the RecyclerView has laid out.
        binding.recyclerView.runAfterLayout {
            adapter.update(devices)
        }
    }

    override fun popToSettingsScreen() {
        val navController = NavHostFragment.findNavController(this)
        // An empty result is posted under a key that depends on config, so the receiving screen
        // can tell whether circuits or pumps were saved.
        when (args.config) {
            DevicesSelectionConfig.HeatingCircuits -> {
                setFragmentResult("CIRCUITS_SET_KEY", Bundle())
            }
            DevicesSelectionConfig.DhwCirculationPumps -> {
                setFragmentResult("PUMPS_SET_KEY", Bundle())
            }
        }
        // Without a settings screen on the back stack the whole assistant is closed.
        if (!navController.popBackStack(R.id.settingsOwner, false)) {
            requireGeofencingActivity().finishAssistant()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any help sheet can exist; the key matches the result the
        // help sheet sets when its Learn more button is pressed.
        setFragmentResultListener("OpenLearnMoreResultKey") { _, _ ->
            presenter.openLegionellaInfo()
        }
    }

    override fun showCongratulationsScreen() {
        navigateTo(ActionOnlyDirections(R.id.action_completed))
    }
}
