/*
 * Shows the details screen for one heating circuit as the passive view of a presenter: toolbar
 * title, a temperature picker, sensor value rows, a room summary card, a mode pill and help
 * dialogs. The circuit index travels from newInstance through the arguments bundle into the Dagger
 * component built in injectDependencies. onViewBound connects taps to presenter callbacks, and
 * setTemperatureRange connects picker events to it. The presenter pushes state back through the
 * contract methods, most of which write labels, actions or details into the shared
 * roomDetailsSummary view. onPause stops the picker before the base class pauses.
 */
package com.zenbetor.vicare.screen.details.heating

import android.graphics.Point
import unnamed.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen
import com.zenbetor.vicare.service.resource.OperatingProgramLocator
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.vicare.service.resource.level.LevelType
import com.zenbetor.vicare.util.extension.findDescendants
import com.zenbetor.vicare.util.extension.produceMeasurementDescriptionBottomSheet
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.TemperatureView
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.sensor.HumiditySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import component.HeatingCircuitDetailsComponentHolder
import unnamed.HeatingCircuitDetailsBinding
import formatting.SensorFormatter
import com.zenbetor.vicare.view.invertible.Invertible
import sensors.SensorValue
import state.CircuitState
import summary.SummaryAction
import summary.SummaryDetail
import com.zenbetor.vicare.util.systemui.SystemUiController

/**
 * View side of the heating circuit contract; every override either writes presenter-supplied data
 * into the binding or forwards a user event back to the presenter.
 */
internal class HeatingCircuitDetailsFragment :
    BaseFragment2<HeatingCircuitDetailsContract.Presenter, HeatingCircuitDetailsBinding>(),
    HeatingCircuitDetailsContract.View {

    /**
     * Reads the picker's current value on demand, so the presenter does not need to mirror it.
     */
    override fun getPickerValue() = binding().temperaturePicker.pickerValue

    /**
     * Combines the program label with an optional room summary; a null summary is passed on
     * unchanged.
     */
    override fun showProgram(programLocator: OperatingProgramLocator, roomSummary: String?) =
        binding().roomDetailsSummary.root.setSummaryDetail(
            DetailsSummaryView.Label.ofProgram(programLocator, resources),
            roomSummary
        )

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCircuitDetailsBinding {
        // With attachToRoot set to false, the container only supplies layout params and the root
        // is not added to it here.
        return HeatingCircuitDetailsBinding.inflate(inflater, container, false)
    }

    override fun showFrostProtectionDialog(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        // The elvis check means a new dialog is built only when no fragment with this tag exists
        // in parentFragmentManager, so repeated calls, or a dialog restored after recreation, do
        // not stack copies.
        parentFragmentManager.findFragmentByTag(FROST_PROTECTION_DIALOG_TAG)
            ?: AlertDialogFragment.newInstance(
                title = getString(titleRes),
                message = getString(messageRes),
                positive = getString(R.string.common_ok)
            )
                .apply {
                    // The user has to press OK, because back and outside taps do not dismiss it.
                    isCancelable = false
                    // Request code 0 links the dialog back to this fragment as its target.
                    setTargetFragment(this@HeatingCircuitDetailsFragment, 0)
                }
                .show(parentFragmentManager, FROST_PROTECTION_DIALOG_TAG)
    }

    /**
     * Request code 10001 is attached to this help dialog, and the lambda supplies the Geofencing
     * variant of the help screen.
     */
    override fun showGeofencingHelp() =
        showDialogIfAbsent(
            TAG_DIALOG_GEOFENCING_AND_ROOM_HELP,
            ROOM_COMFORT_LEVEL_DIALOG_ANCHOR_REQUEST_CODE
        ) {
            GeofencingAndOtherRoomHelpFragment.newInstance(GeofencingAndOtherRoomHelpScreen.Type.Geofencing)
        }

    /**
     * A missing sensor and a sensor reporting Disconnected are treated the same way: null is
     * passed to setHumidity instead of a formatted value.
     */
    override fun showHumidity(sensor: HumiditySensor?) {
        binding().sensorValues.setHumidity(
            sensor?.takeUnless { it.status == Sensor.Status.Disconnected }?.let {
                SensorValue(
                    iconRes = R.drawable.ic_sensor_humidity,
                    value = SensorFormatter.formatSensor(it),
                    bottomSheetInfo = produceMeasurementDescriptionBottomSheet(
                        getString(R.string.bottomSheet_humidity_title),
                        getString(R.string.bottomSheet_humidity_explanation)
                    )
                )
            }
        )
    }

    /**
     * Shows the Manual label; tapping it opens the week program, and the two remaining slots are
     * left null.
     */
    override fun showManualMode() {
        binding().roomDetailsSummary.root.setModeText(
            DetailsSummaryView.Label.ofLevel(LevelType.Manual, resources),
            null,
            { presenter.openWeekProgram() },
            null
        )
    }

    override fun setPickerEnabled(isEnabled: Boolean) {
        binding().temperaturePicker.isEnabled = isEnabled
    }

    /**
     * Only the level label changes; the action and detail areas are left as they are.
     */
    override fun showLevel(levelLocator: LevelDisplay) {
        binding().roomDetailsSummary.root.setLevel(DetailsSummaryView.Label.ofLevel(levelLocator, resources))
    }

    override fun setHelpBadgeVisible(isVisible: Boolean) {
        binding().helpBadge.isVisible = isVisible
    }

    /**
     * Routes the level's id, icon and localized name into the shared room summary layout.
     */
    override fun showLevelDetails(levelLocator: LevelDisplay, roomSummary: String?) =
        with(levelLocator) {
            showLevelSummary(id(), iconRes(), getName(resources), roomSummary)
        }

    /**
     * The title is fixed and the text arrives already prepared by the presenter; like the frost
     * dialog it has only an OK button and cannot be cancelled.
     */
    override fun showOperatingProgramHelp(text: String) {
        AlertDialogFragment
            .newInstance(
                title = resources.getString(R.string.operating_program_help_title),
                message = text,
                positive = getString(R.string.common_ok)
            )
            .apply { setTargetFragment(this@HeatingCircuitDetailsFragment, 0) }
            .apply { isCancelable = false }
            .show(parentFragmentManager, OPERATING_PROGRAM_DIALOG_TAG)
    }

    /**
     * The summary view is made visible at the same moment its title is set.
     */
    override fun showRoomTitle(title: String) {
        with(binding().roomDetailsSummary.root) {
            isVisible = true
            setTitle(title)
        }
    }

    override fun showLevelWithNote(levelLocator: LevelDisplay, roomSummary: String?) =
        binding().roomDetailsSummary.root.setSummaryDetail(
            DetailsSummaryView.Label.ofLevel(levelLocator, resources),
            roomSummary
        )

    /**
     * The placeholder row uses the Placeholder level id, a fixed icon and title, no text resource
     * and no detail.
     */
    override fun showPlaceholderAction() =
        binding().roomDetailsSummary.root.setAction(
            LevelType.Placeholder.id(),
            SummaryAction(
                R.drawable.ic_summary_placeholder,
                getString(R.string.details_summary_placeholder_title),
                null,
                false
            ),
            SummaryDetail.NONE
        )

    override fun hasToolbar(): Boolean = true

    /**
     * The base injection runs first, then the circuit component is built around the app session,
     * the fragment module and the circuit index. Bundle.getInt returns 0 when the key is absent,
     * so a fragment not created through newInstance would load circuit 0.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerHeatingCircuitDetailsComponent.builder()
            .appSession(screenComponent)
            .fragmentModule(fragmentModule)
            .circuitIndex(getArgumentsBundle().getInt(ARGUMENT_CIRCUIT))
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * The action uses the fixed operating-program icon and title, while the detail carries the
     * program's own icon, its name and the optional room summary.
     */
    override fun showOperatingProgram(
        id: Int,
        iconRes: Int,
        nameForOperatingProgram: String,
        roomSummary: String?
    ) = binding().roomDetailsSummary.root.setAction(
        id,
        SummaryAction(
            R.drawable.ic_summary_operating_program,
            getString(R.string.details_summary_operating_program_title),
            null,
            true
        ),
        SummaryDetail(
            iconRes,
            null,
            nameForOperatingProgram,
            roomSummary
        )
    )

    /**
     * Manual mode shows its summary, permanence, alternative flag and optional end time; its
     * action opens the week program, as in showManualMode.
     */
    override fun showManualDetails(
        manualSummary: String?,
        isPermanent: Boolean,
        hasAlternative: Boolean,
        activeUntil: Duration?
    ) = binding().roomDetailsSummary.root.setManualMode(
        modeText = DetailsSummaryView.Label.ofLevel(LevelType.Manual, resources),
        manualSummary = manualSummary,
        isPermanent = isPermanent,
        hasAlternative = hasAlternative,
        activeUntil = activeUntil,
        action = { presenter.openWeekProgram() }
    )

    /**
     * Unlike the placeholder, this action carries the Measured level's text resource.
     */
    override fun showMeasuredRoomTemperature() = binding().roomDetailsSummary.root.setAction(
        LevelType.Measured.id(),
        SummaryAction(
            R.drawable.ic_summary_measured,
            getString(R.string.details_summary_measured_title),
            LevelType.Measured.textRes(),
            false
        ),
        SummaryDetail.NONE
    )

    /**
     * The top and bottom insets are both applied to the same content view.
     */
    override fun applyInsets(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        insetsController.setTopView(binding().content)
        insetsController.setBottomView(binding().content)
    }

    override fun showProgramInfo(programLocator: OperatingProgramLocator) =
        binding().roomDetailsSummary.root.setProgramText(DetailsSummaryView.Label.ofProgram(programLocator, resources))

    override fun setHeading(nameForHeatingCircuit: String) {
        binding().toolbar.title = nameForHeatingCircuit
    }

    override fun onPickerReset() {
        binding().temperaturePicker.reset()
    }

    /**
     * A null label clears the zone row, and otherwise the string resource becomes the displayed
     * value.
     */
    override fun showHeatingZone(@StringRes label: Int?) {
        binding().sensorValues.setZoneStatus(label?.let {
            SensorValue(
                iconRes = R.drawable.ic_sensor_heating_zone,
                value = getString(it),
                bottomSheetInfo = produceMeasurementDescriptionBottomSheet(
                    getString(R.string.bottomSheet_heatingZone_title),
                    getString(R.string.bottomSheet_heatingZone_explanation)
                )
            )
        })
    }

    /**
     * A null value is handed to the picker unchanged.
     */
    override fun setTemperatureValue(calculatedValue: Float?) {
        binding().temperaturePicker.setValueInstantly(calculatedValue)
    }

    /**
     * Builds an action from the locator's own id, icon, name and text, without any detail.
     */
    override fun showLevelAction(levelLocator: LevelDisplay) =
        binding().roomDetailsSummary.root.setAction(
            levelLocator.id(),
            SummaryAction(
                levelLocator.iconRes(),
                levelLocator.getName(resources),
                levelLocator.textRes(),
                false
            ),
            SummaryDetail.NONE
        )

    /**
     * The picker is stopped before the base class pause runs.
     */
    override fun onPause() {
        binding().temperaturePicker.stop()
        super.onPause()
    }

    /**
     * run makes the setHighlighted result the function's return value.
     */
    override fun showSummaryHighlight() = binding().roomDetailsSummary.root.run {
        setHighlighted(true)
    }

    /**
     * The pill is made visible first, then the drawable is resolved against the current theme;
     * requireContext throws if the fragment is not attached.
     */
    override fun setModePillIcon(@DrawableRes icon: Int) {
        with(binding()) {
            modePill.root.isVisible = true
            modePill.icon.setImageDrawable(ResourcesCompat.getDrawable(resources, icon, requireContext().theme))
        }
    }

    override fun setSummaryText(text: String?) {
        binding().roomDetailsSummary.root.setSummary(text)
    }

    /**
     * Same rule as humidity: a null or Disconnected sensor clears the row, and otherwise the
     * reading is formatted with its unit.
     */
    override fun showRoomTemperature(currentRoomTemperature: TemperatureSensor?) {
        binding().sensorValues.setTemperature(
            currentRoomTemperature?.takeUnless { it.status == Sensor.Status.Disconnected }?.let {
                SensorValue(
                    iconRes = R.drawable.ic_sensor_room_temperature,
                    value = TemperatureFormatter.formatSensorWithUnit(it),
                    bottomSheetInfo = produceMeasurementDescriptionBottomSheet(
                        getString(R.string.bottomSheet_roomTemperature_title),
                        getString(R.string.bottomSheet_roomTemperature_explanation)
                    )
                )
            }
        )
    }

    override fun hideModePill() {
        binding().modePill.root.isVisible = false
    }

    /**
     * false maps to null and clears the row; true shows the common "on" text with the frost
     * protection explanation.
     */
    override fun showFrostProtection(frostProtection: Boolean) {
        binding().sensorValues.setFrostProtection(
            frostProtection.takeIf { it }?.let {
                SensorValue(
                    iconRes = R.drawable.ic_sensor_frost_protection,
                    value = getString(R.string.common_on),
                    bottomSheetInfo = produceMeasurementDescriptionBottomSheet(
                        getString(R.string.dialog_frost_protection_title),
                        getString(R.string.dialog_frost_protection_message)
                    )
                )
            }
        )
    }

    override fun setHelpButtonVisible(visible: Boolean) {
        binding().helpButton.isVisible = visible
    }

    /**
     * Each call installs a new listener that forwards increase, decrease and every changed value
     * to the presenter.
     */
    override fun setTemperatureRange(start: Float, end: Float, step: Float) {
        binding().temperaturePicker.setTemperatureRange(start, end, step, object :
            TemperatureView.TemperatureChangeListener {
            override fun onIncrease() {
                presenter.onIncreaseClicked()
            }

            override fun onDecrease() {
                presenter.onDecreaseClicked()
            }

            override fun onTemperatureChanged(value: Float) {
                presenter.onTemperatureChanged(value)
            }
        })
    }

    /**
     * Order matters: inversion and the background apply immediately, while the graphic waits for
     * the next pre-draw so that the picker position and toolbar height are measured.
     */
    override fun applyState(newState: CircuitState) {
        with(binding()) {
            setInverted(newState.isInverted)
            card.setCardBackgroundColorRes(newState.backgroundColorRes())
            // The card graphic is anchored to the picker, below the toolbar, once layout is known
            temperaturePicker.doOnPreDraw {
                card.setFractalResourceAligned(
                    resId = newState.iconRes(),
                    gravity = FunctionalView.Gravity.Anchors(
                        anchor = temperaturePicker,
                        offset = Point(0, toolbar.height)
                    )
                )
            }
        }
    }

    /**
     * The settings note is shown with a disabled action; dateString is filled into the note's
     * format string.
     */
    override fun showSettingsAction(dateString: String?) {
        binding().roomDetailsSummary.root.setAction(
            LevelType.Placeholder.id(),
            SummaryAction.DISABLED,
            SummaryDetail(
                R.drawable.ic_summary_settings,
                null,
                getString(R.string.details_summary_settings_note, dateString),
                null
            )
        )
    }

    /**
     * Uses the Program level id rather than an id from the locator, and takes the icon and name
     * from the locator.
     */
    override fun showProgramSummary(programLocator: OperatingProgramLocator, roomSummary: String?) =
        with(programLocator) {
            showLevelSummary(
                LevelDisplay.Program.id(),
                iconRes(),
                getName(resources),
                roomSummary
            )
        }

    /**
     * Shared by showLevelDetails and showProgramSummary. Here roomSummary fills the title's format
     * argument instead of the detail's note, which stays null.
     */
    private fun showLevelSummary(id: Int, iconRes: Int, name: String, roomSummary: String?) =
        binding().roomDetailsSummary.root.setAction(
            id,
            SummaryAction(
                R.drawable.ic_summary_room,
                getString(R.string.details_summary_room_title, roomSummary),
                null,
                false
            ),
            SummaryDetail(
                iconRes,
                null,
                name,
                null
            )
        )

    /**
     * Walks every descendant of the root view and inverts each one implementing Invertible. The
     * cast requires the fragment's view to exist, so this may only be called while the view is
     * alive.
     */
    override fun setInverted(invert: Boolean) {
        (view as ViewGroup).findDescendants { it is Invertible }.filterIsInstance<Invertible>()
            .forEach {
                it.setInverted(invert)
            }
    }

    /**
     * Does the same as showProgramInfo.
     */
    override fun setProgramLabel(programLocator: OperatingProgramLocator) {
        binding().roomDetailsSummary.root.setProgramText(DetailsSummaryView.Label.ofProgram(programLocator, resources))
    }

    /**
     * Does the same as showLevel.
     */
    override fun setLevelLabel(levelLocator: LevelDisplay) {
        binding().roomDetailsSummary.root.setLevel(DetailsSummaryView.Label.ofLevel(levelLocator, resources))
    }

    /**
     * The component holder is attached before the listeners are wired. The listeners read
     * this.binding() rather than the parameter.
     */
    override fun onViewBound(binding: HeatingCircuitDetailsBinding, savedInstanceState: Bundle?) {
        HeatingCircuitDetailsComponentHolder.attach(this)
        with(this.binding()) {
            toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
            helpButton.setOnClickListener { presenter.onHelpClicked() }
            modePill.root.setOnClickListener { presenter.onModePillClicked() }
            with(roomDetailsSummary) {
                // The room link button and the settings row sit inside the nested summary
                // bindings.
                roomLinkBinding.roomLinkButton.setOnClickListener { presenter.onRoomLinkClicked() }
                settingsBinding.root.setOnClickListener { presenter.onSettingsClicked() }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(circuitIndex: Int): HeatingCircuitDetailsFragment {
            // The index written here is read back in injectDependencies under the same key.
            return HeatingCircuitDetailsFragment().apply {
                getArgumentsBundle().apply {
                    putInt(ARGUMENT_CIRCUIT, circuitIndex)
                }
            }
        }

        /**
         * This tag is also used for the lookup in showFrostProtectionDialog that prevents
         * duplicates.
         */
        private const val FROST_PROTECTION_DIALOG_TAG = "FrostProtectionDialog"

        private const val OPERATING_PROGRAM_DIALOG_TAG = "OperatingProgramHelp"

        private const val ARGUMENT_CIRCUIT = "circuitIndex"

        private const val TAG_DIALOG_GEOFENCING_AND_ROOM_HELP =
            "GeofencingAndOtherRoomHelp"

        private const val ROOM_COMFORT_LEVEL_DIALOG_ANCHOR_REQUEST_CODE = 10001
    }
}
