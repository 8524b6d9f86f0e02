/*
 * Backs the geofencing settings screen for the owner, where the user toggles geofencing, heating
 * and pump control, reviews how many circuits and pumps are configured, and launches the setup
 * assistants. createBinding inflates the layout and verifies every required child. onCreate
 * registers dialog and fragment-result listeners, and setupListeners forwards each switch and row
 * tap to the presenter. The presenter pushes state back through the set and show callbacks, opens
 * the other screens through the navigation callbacks, and receives their results through the three
 * result keys. The reconfigure dialog tag must match in onCreate, showReconfigureDialog and
 * onAlertDismiss for the dismiss handling to fire.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView

import unnamed.ActionCircuitListArgs
import unnamed.ActionOnlyDirections
import unnamed.ActionStartAssistantArgs
import unnamed.BaseScreenFragment
import unnamed.PresenterView4
import unnamed.ErrorReporter
import unnamed.GeofencingSettingsOwnerBinding
import unnamed.GeofencingSettingsOwnerView
import unnamed.GeofencingSupportContent
import unnamed.TransitionOptionsFactory
import androidx.viewbinding.ViewBinding
import unnamed.SelectDevicesActionArgs
import unnamed.ScheduleHelper.getQuantityStringSafe
import unnamed.getStringSafely
import androidx.fragment.app.setFragmentResultListener
import unnamed.showDialogIfAbsentWithDefaults

/**
 * Implements both the owner view contract and AlertResultCallbacks, so dialog dismissals come back
 * through onAlertDismiss. Every callback casts binding to GeofencingSettingsOwnerBinding.
 */
class GeofencingSettingsOwnerFragment :
    BaseScreenFragment<PresenterView4, ViewBinding>(), GeofencingSettingsOwnerView, AlertResultCallbacks {

    // Inflates the layout and binds every required child view, failing on the first missing one
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_settings_owner, container, false)
        // missingId tracks the ID currently being checked, so the throw reports the first missing
        // view. For example, with every view present up to linearProgress and
        // manageDevicesContainer absent, the message names manageDevicesContainer.
        var missingId = R.id.appBar
        if ((ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.buttonRestartAssistant
            val buttonRestartAssistant = ViewBindings.findChildViewById(view, R.id.buttonRestartAssistant) as Button?
            if (buttonRestartAssistant != null) {
                missingId = R.id.circuitsInfoContainer
                val circuitsInfoContainer =
                    ViewBindings.findChildViewById(view, R.id.circuitsInfoContainer) as LinearLayout?
                if (circuitsInfoContainer != null) {
                    missingId = R.id.circuitsInfoText
                    val circuitsInfoText = ViewBindings.findChildViewById(view, R.id.circuitsInfoText) as TextView?
                    if (circuitsInfoText != null) {
                        missingId = R.id.circulationPumpsContainer
                        val circulationPumpsContainer =
                            ViewBindings.findChildViewById(view, R.id.circulationPumpsContainer) as MenuItemView?
                        if (circulationPumpsContainer != null) {
                            missingId = R.id.configurations
                            val configurations =
                                ViewBindings.findChildViewById(view, R.id.configurations) as MenuItemView?
                            if (configurations != null) {
                                // The root must be a LinearLayout; any other root type makes this
                                // cast throw ClassCastException before the later lookups.
                                val root = view as LinearLayout
                                missingId = R.id.faq_feedback_section
                                val faqFeedbackSection =
                                    ViewBindings.findChildViewById(view, R.id.faq_feedback_section) as ComposeView?
                                if (faqFeedbackSection != null) {
                                    missingId = R.id.geoSettingsOwnerScroll
                                    // The scroll view, like appBar and optionsHeadline, is checked
                                    // for presence only and is not kept in the binding.
                                    if ((ViewBindings.findChildViewById(view, R.id.geoSettingsOwnerScroll) as ScrollView?) != null) {
                                        missingId = R.id.geofencingAreaContainer
                                        val geofencingAreaContainer =
                                            ViewBindings.findChildViewById(view, R.id.geofencingAreaContainer) as MenuItemView?
                                        if (geofencingAreaContainer != null) {
                                            missingId = R.id.geofencingStatus
                                            val geofencingStatus =
                                                ViewBindings.findChildViewById(view, R.id.geofencingStatus) as MenuItemView?
                                            if (geofencingStatus != null) {
                                                missingId = R.id.heatCircuitsContainer
                                                val heatCircuitsContainer =
                                                    ViewBindings.findChildViewById(view, R.id.heatCircuitsContainer) as MenuItemView?
                                                if (heatCircuitsContainer != null) {
                                                    missingId = R.id.heatingStatus
                                                    val heatingStatus =
                                                        ViewBindings.findChildViewById(view, R.id.heatingStatus) as MenuItemView?
                                                    if (heatingStatus != null) {
                                                        missingId = R.id.linearProgress
                                                        val linearProgress =
                                                            ViewBindings.findChildViewById(view, R.id.linearProgress) as LinearProgressIndicator?
                                                        if (linearProgress != null) {
                                                            missingId = R.id.manageDevicesContainer
                                                            val manageDevicesContainer =
                                                                ViewBindings.findChildViewById(view, R.id.manageDevicesContainer) as MenuItemView?
                                                            if (manageDevicesContainer != null) {
                                                                missingId = R.id.optionsHeadline
                                                                if ((ViewBindings.findChildViewById(view, R.id.optionsHeadline) as HeadlineView?) != null) {
                                                                    missingId = R.id.pumpsInfoContainer
                                                                    val pumpsInfoContainer =
                                                                        ViewBindings.findChildViewById(view, R.id.pumpsInfoContainer) as LinearLayout?
                                                                    if (pumpsInfoContainer != null) {
                                                                        missingId = R.id.pumpsInfoText
                                                                        val pumpsInfoText =
                                                                            ViewBindings.findChildViewById(view, R.id.pumpsInfoText) as TextView?
                                                                        if (pumpsInfoText != null) {
                                                                            missingId = R.id.pumpsStatus
                                                                            val pumpsStatus =
                                                                                ViewBindings.findChildViewById(view, R.id.pumpsStatus) as MenuItemView?
                                                                            if (pumpsStatus != null) {
                                                                                missingId = R.id.toolbar
                                                                                val toolbar =
                                                                                    ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                                                if (toolbar != null) {
                                                                                    // The root appears twice in the argument list, once
                                                                                    // as the binding root and once in a later slot, so
                                                                                    // the content container is the root LinearLayout
                                                                                    // itself.
                                                                                    return GeofencingSettingsOwnerBinding(
                                                                                        root, buttonRestartAssistant, circuitsInfoContainer,
                                                                                        circuitsInfoText, circulationPumpsContainer, configurations,
                                                                                        root, faqFeedbackSection, geofencingAreaContainer,
                                                                                        geofencingStatus, heatCircuitsContainer, heatingStatus,
                                                                                        linearProgress, manageDevicesContainer, pumpsInfoContainer,
                                                                                        pumpsInfoText, pumpsStatus, toolbar
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts missingId into a
        // readable resource name for the crash message.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The super call runs before the presenter and navigation options are assigned from the
        // screen component.
        super.injectDependencies(savedInstanceState)
        val component = screenComponent()
        presenter = component.ownerPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.navBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for alert results under the listed tag. The same string is used
        // in showReconfigureDialog and onAlertDismiss, and all three must match for the dismissal
        // to reach the presenter.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf("RECONFIGURE_DIALOG_TAG"),
        )
        // Each result key delivers its Bundle to the matching presenter method: the area result to
        // geofencingAreaSet, circuits to circuitServiceAssigned and pumps to pumpsServiceAssigned.
        // Because the listeners are registered in onCreate, they are in place before the screens
        // that post these keys are opened.
        setFragmentResultListener("GEOFENCING_AREA_SET_KEY") { _: String, bundle: Bundle ->
            (presenter as GeofencingSettingsOwnerPresenter).geofencingAreaSet(bundle)
        }
        setFragmentResultListener("CIRCUITS_SET_KEY") { _: String, bundle: Bundle ->
            (presenter as GeofencingSettingsOwnerPresenter).circuitServiceAssigned(bundle)
        }
        setFragmentResultListener("PUMPS_SET_KEY") { _: String, bundle: Bundle ->
            (presenter as GeofencingSettingsOwnerPresenter).pumpsServiceAssigned(bundle)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        with(binding as GeofencingSettingsOwnerBinding) {
            geofencingStatus.apply {
                // The caption is the enable description with the app name inserted as its format
                // argument.
                setCaption(getStringSafely(R.string.screen_settings_geofencing_enable_description_brand_any, getString(R.string.app_name)))
                // Each switch forwards its new checked state to the presenter; the fragment keeps
                // no switch state of its own.
                setSwitchListener { isChecked ->
                    (presenter as GeofencingSettingsOwnerPresenter).clickGeofencingStatus(isChecked)
                }
            }
            heatingStatus.setSwitchListener { isChecked ->
                (presenter as GeofencingSettingsOwnerPresenter).clickHeatingStatus(isChecked)
            }
            pumpsStatus.setSwitchListener { isChecked ->
                (presenter as GeofencingSettingsOwnerPresenter).clickPumpsStatus(isChecked)
            }
            // Row taps forward to the presenter with no arguments, and the presenter picks the
            // next step, such as opening an assistant or showing the reconfigure dialog.
            geofencingAreaContainer.setOnClickListener {
                (presenter as GeofencingSettingsOwnerPresenter).clickGeofencingAreaContainer()
            }
            heatCircuitsContainer.setOnClickListener {
                (presenter as GeofencingSettingsOwnerPresenter).clickHeatCircuitsContainer()
            }
            circulationPumpsContainer.setOnClickListener {
                (presenter as GeofencingSettingsOwnerPresenter).clickCirculationPumpsContainer()
            }
            configurations.setOnClickListener {
                (presenter as GeofencingSettingsOwnerPresenter).clickMoreInformation()
            }
            // The restart button goes to the presenter's clickRestartAssistant.
            buttonRestartAssistant.setOnClickListener {
                (presenter as GeofencingSettingsOwnerPresenter).clickRestartAssistant()
            }
        }
    }

    override fun getToolbar(): Toolbar = (binding as GeofencingSettingsOwnerBinding).toolbar
    override fun getContainerView(): ViewGroup = (binding as GeofencingSettingsOwnerBinding).contentContainer
    override fun getManageDevicesView(): MenuItemView = (binding as GeofencingSettingsOwnerBinding).manageDevicesContainer
    override fun getConfigurationsView(): MenuItemView = (binding as GeofencingSettingsOwnerBinding).configurations

    /**
     * Sets two separate things: whether the switch is on (isEnabled) and whether the row accepts
     * input (isExpertAndOverlayGranted). setSwitchesEnabled also sets the enabled state of this
     * row, and whichever call runs last decides it.
     */
    override fun setGeofencingEnabled(isEnabled: Boolean, isExpertAndOverlayGranted: Boolean) {
        with((binding as GeofencingSettingsOwnerBinding).geofencingStatus) {
            setSwitchChecked(isEnabled)
            setEnabled(isExpertAndOverlayGranted)
        }
    }
    override fun setHeatCircuitsChecked(checked: Boolean) {
        (binding as GeofencingSettingsOwnerBinding).heatingStatus.setSwitchChecked(checked)
    }
    override fun setPumpsChecked(checked: Boolean) {
        (binding as GeofencingSettingsOwnerBinding).pumpsStatus.setSwitchChecked(checked)
    }
    /**
     * Toggles the circulation pumps row; GONE also removes the space it takes in the layout.
     */
    override fun setGeofencingAreaVisible(visible: Boolean) {
        (binding as GeofencingSettingsOwnerBinding).circulationPumpsContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * Passes defaultBackBehaviour through to the base navigation call.
     */
    override fun navigateToOnboardingAway(defaultBackBehaviour: Boolean) =
        navigateToFragmentByDirections(
            ActionOnlyDirections(R.id.action_onboarding_away),
            defaultBackBehaviour = defaultBackBehaviour
        )

    /**
     * Opens the circuit list with the next step that saves geofencing settings and returns to the
     * settings screen.
     */
    override fun openAssistant() =
        navigateToFragmentByDirections(
            direction = ActionCircuitListArgs(DeviceSelectionNextStep.SaveGeofencingSettingsAndPopToSettingsScreen),
        )
    /**
     * Uses the same next step as openAssistant, but through the device-selection action.
     */
    override fun openCircuitsAssistant() =
        navigateToFragmentByDirections(
            direction = SelectDevicesActionArgs(
                DeviceSelectionNextStep.SaveGeofencingSettingsAndPopToSettingsScreen
            ),
        )
    /**
     * Starts the assistant action with no arguments and relies on the base defaults for back
     * behaviour.
     */
    override fun openPumpsScreen() = navigateToFragmentByDirections(
        direction = ActionStartAssistantArgs(),
    )


    /**
     * Sets whether each of the three switch rows accepts input.
     */
    override fun setSwitchesEnabled(settingsEnabled: Boolean, heatingEnabled: Boolean, pumpsEnabled: Boolean) {
        with(binding as GeofencingSettingsOwnerBinding) {
            geofencingStatus.setEnabled(settingsEnabled)
            heatingStatus.setEnabled(heatingEnabled)
            pumpsStatus.setEnabled(pumpsEnabled)
        }
    }
    /**
     * The heating switch is shown only when heating geofencing is enabled, and the info row also
     * needs at least one configured circuit. For example, configured=2, total=5 and enabled=true
     * show both rows. total is passed where Resources.getQuantityString takes the plural quantity,
     * followed by 2 and 5 as format arguments. With configured=0 the text is still set, but its
     * container stays hidden.
     */
    override fun setCircuitsSummary(configured: Int, total: Int, heatingGeofencingEnabled: Boolean) {
        with(binding as GeofencingSettingsOwnerBinding) {
            heatingStatus.isVisible = heatingGeofencingEnabled
            circuitsInfoContainer.isVisible = heatingGeofencingEnabled && configured != ZERO
            circuitsInfoText.text =
                resources.getQuantityStringSafe(
                    R.plurals.screen_settings_geofencing_circuits_count,
                    total,
                    configured,
                    total,
                )
        }
    }
    /**
     * Works the same way as setCircuitsSummary, applied to the pumps switch, the pumps info row
     * and the pumps plural.
     */
    override fun setPumpsSummary(configured: Int, total: Int, pumpsGeofencingEnabled: Boolean) {
        with(binding as GeofencingSettingsOwnerBinding) {
            pumpsStatus.isVisible = pumpsGeofencingEnabled
            pumpsInfoContainer.isVisible = pumpsGeofencingEnabled && configured != ZERO
            pumpsInfoText.text =
                resources.getQuantityStringSafe(
                    R.plurals.screen_settings_geofencing_pumps_count,
                    total,
                    configured,
                    total,
                )
        }
    }
    /**
     * Shows or hides the heat circuits row, using GONE so the row takes no space when hidden.
     */
    override fun setLoaderVisible(visible: Boolean) {
        (binding as GeofencingSettingsOwnerBinding).heatCircuitsContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
    override fun showReconfigureDialog() {
        // The tag must match the one passed to AlertResultCallbacks.attach in onCreate. The lambda
        // forwards to clickGeofencingAreaContainer, the same handler as tapping the area row.
        showDialogIfAbsentWithDefaults(tag = "RECONFIGURE_DIALOG_TAG") {
            (presenter as GeofencingSettingsOwnerPresenter).clickGeofencingAreaContainer()
        }
    }
    /**
     * showProgress and hideProgress delegate to the Material LinearProgressIndicator's own show
     * and hide.
     */
    override fun showProgress() = (binding as GeofencingSettingsOwnerBinding).linearProgress.show()
    override fun hideProgress() = (binding as GeofencingSettingsOwnerBinding).linearProgress.hide()
    /**
     * Only the reconfigure dialog tag is handled; dismissing it tells the presenter to hide
     * loading, and any other tag is ignored.
     */
    override fun onAlertDismiss(dialogTag: String) {
        when (dialogTag) {
            "RECONFIGURE_DIALOG_TAG" -> (presenter as GeofencingSettingsOwnerPresenter).hideLoading()
            else -> {
            }
        }
    }

    override fun showFeedbackSection(geofencingToHeating: Boolean, heatingToGeofencing: Boolean, geofencingToPump: Boolean) {
        with((binding as GeofencingSettingsOwnerBinding).faqFeedbackSection) {
            // When all three flags are false, the section is hidden and its composition is not
            // replaced, so it keeps the content from the last call.
            if (!geofencingToHeating && !heatingToGeofencing && !geofencingToPump) {
                visibility = View.GONE
                // This return leaves showFeedbackSection itself, because the with block is inline.
                return
            }
            visibility = View.VISIBLE
            // Each call replaces the composition. The three flags go in unchanged, followed by
            // callbacks for the circuit, pump and geofencing support checks, in that order.
            setContent {
                GeofencingSupportContent(
                    geofencingToHeating,
                    heatingToGeofencing,
                    geofencingToPump,
                    { (presenter as GeofencingSettingsOwnerPresenter).checkCircuitSupport() },
                    { (presenter as GeofencingSettingsOwnerPresenter).checkPumpsSupport() },
                    { (presenter as GeofencingSettingsOwnerPresenter).checkGeofencingSupport() },
                )
            }
        }
    }

    companion object {
        /**
         * Used by the summary methods to test for zero configured circuits or pumps.
         */
        const val ZERO = 0
    }

}
