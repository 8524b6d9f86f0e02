/*
 * Runs the room detail screen as the view side of a presenter contract. Clicks, touches and picker
 * changes are forwarded to the presenter, and the presenter pushes state back through the
 * overridden View methods, which update the gauge, picker, sensor rows and summary panel in the
 * binding. Dialogs open through showDialogIfAbsent, keyed by tag. Their results come back through
 * the alert listeners, matched by tag, or through the duration listener, matched by request id 3.
 * inject reads the "roomId" argument that newInstance stores, so the fragment has to be built
 * through newInstance.
 */
package com.zenbetor.vicare.screen.details.room

import unnamed.orCreateArguments
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import unnamed.BaseFragment2
import unnamed.PpmFormatter
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment.AlertDialogDismissListener
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment.AlertDialogResultListener
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.screen.details.room.duration.DurationBottomSheetDialogFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen
import com.zenbetor.vicare.service.resource.OperatingProgramLocator
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.LevelStyle
import com.zenbetor.vicare.util.extension.findDescendants
import com.zenbetor.vicare.util.extension.produceMeasurementDescriptionBottomSheet
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.extension.dismissDialogByTag
import unnamed.TemperatureConverter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.GaugeTemperatureView
import com.zenbetor.vicare.view.TemperatureView
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescriptionBottomSheetFragment
import com.zenbetor.vicare.view.sensor.values.SensorValuesView as Sensors
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.sensor.Co2Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.HumiditySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import unnamed.RoomDetailsBinding
import unnamed.NumberFormatter
import unnamed.TaggedLogger
import com.zenbetor.vicare.view.invertible.Invertible
import java.util.Locale
import unnamed.SensorValueViewItem as SensorItem
import unnamed.ResultListener6 as SensorItemAction
import summary.SummaryLine
import summary.SummaryStyle
import com.zenbetor.vicare.util.systemui.SystemUiController
import tracking.ScreenTracker
import unnamed.ServiceHolder

/**
 * Implements the contract View and three dialog listener interfaces, so dialogs that target this
 * fragment can report their results directly to it.
 */
class RoomDetailsFragment :
    BaseFragment2<RoomDetailsContract.Presenter, RoomDetailsBinding>(),
    RoomDetailsContract.View,
    DurationBottomSheetDialogFragment.DurationListener,
    AlertDialogDismissListener,
    AlertDialogResultListener {

    /**
     * Has no override modifier and returns true unconditionally.
     */
    fun shouldShowNavigation(): Boolean {
        return true
    }

    /**
     * Wires every interactive control to a presenter entry point. The header and the demand row
     * reach presenter.reset through separate helpers. The level icon gets a touch listener, not a
     * click listener. The screen is tracked once each time the views are bound.
     */
    override fun bindViews(binding: RoomDetailsBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
        binding.saveButton.setOnClickListener { v -> saveChanges() }
        binding.header.setOnClickListener { v -> resetTemperature() }
        binding.demand.setOnClickListener { v -> resetMode() }
        setupTouchListener()
        binding.manual.setOnClickListener { v -> presenter.onManualClick() }
        binding.roomDetailsSummary.duration.durationButton.setOnClickListener { v -> openDurationPicker() }
        ScreenTracker.track(this)
    }

    private fun saveChanges() {
        presenter.save()
    }

    private fun resetTemperature() {
        presenter.reset()
    }

    /**
     * Makes the same call as resetTemperature, so a tap on the demand row and a tap on the header
     * trigger the same presenter action.
     */
    private fun resetMode() {
        presenter.reset()
    }

    private fun openDurationPicker() {
        presenter.onDurationClick()
    }

    /**
     * Casts the root view to ViewGroup, so it throws if called before the view exists or after it
     * is destroyed. The is-check inside the loop repeats the predicate so that setInverted can be
     * called on the smart-cast child.
     */
    override fun setInverted(inverted: Boolean) {
        val parent = view as ViewGroup
        for (child in parent.findDescendants(::isInvertibleView)) {
            if (child is Invertible) {
                child.setInverted(inverted)
            }
        }
    }

    private fun isInvertibleView(view: View): Boolean {
        return view is Invertible
    }

    /**
     * Read straight from the picker on every access. It can be null when the picker holds no
     * value.
     */
    override val targetTemperature: Float?
        get() = binding().temperature.temperaturePicker.pickerValue

    override fun setClimateVisible(visible: Boolean) {
        binding().saveButton.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Sets the picker to min, not max, without animation. The gauge then receives the
     * step-converted min and max as its target range, coloured by the level and its variant.
     */
    override fun updateTemperatures(min: Float?, max: Float?, step: Float?, level: LevelLocator, levelVariant: TemperatureLevel.Variant?) {
        val binding = binding()
        binding.temperature.temperaturePicker.setValueInstantly(min) // init numeric picker
        val minTemperatureConverted = TemperatureConverter.convertTargetTemperature(min, step)
        val maxTemperatureConverted = TemperatureConverter.convertTargetTemperature(max, step)
        binding.temperature.gauge.setTargetRange(minTemperatureConverted, maxTemperatureConverted, level, levelVariant)
    }

    /**
     * Sets the picker range and a listener that passes increase, decrease and direct value changes
     * on to the presenter. The arrow buttons follow the picker's own arrow visibility, and the
     * gauge scale uses the step-converted bounds.
     */
    override fun updateGauge(min: Float, max: Float, stepping: Float) {
        val binding = binding()
        val gaugeTemperatureView: GaugeTemperatureView = binding.temperature.temperaturePicker
        gaugeTemperatureView.setTemperatureRange(
            min,
            max,
            stepping,
            object : TemperatureView.TemperatureChangeListener {
                override fun onIncrease() {
                    presenter.onTemperatureIncreased()
                }

                override fun onDecrease() {
                    presenter.onTemperatureDecreased()
                }

                override fun onTemperatureChanged(newValue: Float) {
                    presenter.onTemperatureChanged(newValue)
                }
            }
        )
        // The picker reports which arrows apply, for example at the top of the range, and the
        // external buttons mirror that.
        gaugeTemperatureView.onArrowsVisibilityChangedListener = TemperatureView.ArrowsVisibilityChangedListener { increaseVisible, decreaseVisible -> updateArrowVisibility(binding, increaseVisible, decreaseVisible) }
        // The buttons step the picker directly. The presenter hears about the change through the
        // listener given to setTemperatureRange above.
        binding.increaseButton.setOnClickListener { v -> binding.temperature.temperaturePicker.onIncrease() }
        binding.decreaseButton.setOnClickListener { v -> binding.temperature.temperaturePicker.onDecrease() }

        // When the converted bounds come out equal, for example 20 and 20, setScale is skipped and
        // the gauge keeps whatever scale it had before.
        val minimumPresentedValue: Float = TemperatureConverter.convertTargetMinTemperature(min, stepping).toFloat()
        val maximumPresentedValue: Float = TemperatureConverter.convertTargetMaxTemperature(max, stepping).toFloat()
        if (minimumPresentedValue != maximumPresentedValue) {
            binding.temperature.gauge.setScale(minimumPresentedValue, maximumPresentedValue, ServiceHolder.provider.temperatureUnit)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each button's layout slot, so the surrounding views do not
     * move when an arrow disappears.
     */
    private fun updateArrowVisibility(binding: RoomDetailsBinding, increaseVisible: Boolean, decreaseVisible: Boolean) {
        binding.increaseButton.setVisibility(if (increaseVisible) View.VISIBLE else View.INVISIBLE)
        binding.decreaseButton.setVisibility(if (decreaseVisible) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * A null sensor is passed through the converter as a null value. The same converted
     * temperature goes to the gauge and to the current-temperature text. The fractal image is the
     * LevelStyle detail icon for the variant when the level is a LevelStyle and returns one;
     * otherwise it is the level's own fractal icon. It is anchored to the gauge with a zero Point
     * offset.
     */
    override fun showSensorLevel(sensor: TemperatureSensor?, level: LevelLocator, levelVariant: TemperatureLevel.Variant?) {
        val binding = binding()
        val temperature = TemperatureConverter.convertTemperature(sensor?.value)
        binding.temperature.gauge.setCurrentTemperature(temperature, levelVariant)
        binding.temperature.levelIcon.setImageResource(level.iconRes)
        binding.temperature.currentTemperatureContainer.currentTemperature.root.setTemperature(temperature)
        binding.fractal.setFractalResourceAligned(
            (level as? LevelStyle)?.getDetailIcon(levelVariant) ?: level.fractalIconRes,
            FunctionalView.Gravity.Anchors(binding.temperature.gauge, Point())
        )
    }

    override fun setHeaderVisible(visible: Boolean) {
        binding().header.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * A missing sensor, or one whose status is Disconnected, clears the humidity row by assigning
     * null. Any other status shows the formatted reading, with a description sheet opened on tap.
     */
    override fun showHumidity(sensor: HumiditySensor?) {
        val humidityValue: SensorItem?
        humidityValue = if (sensor != null && sensor.status !== Sensor.Status.Disconnected) {
            SensorItem(
                R.drawable.ic_humidity,
                NumberFormatter.formatSensor(sensor),
                produceMeasurementDescriptionBottomSheet(
                    getString(R.string.bottomSheet_humidity_title),
                    getString(R.string.bottomSheet_humidity_explanation)
                )
            )
        } else {
            null
        }
        binding().sensorValues.humidity = humidityValue
    }

    /**
     * Re-reads binding().sensorValues on each access instead of caching the view.
     */
    private val sensors: Sensors
        private get() = binding().sensorValues

    /**
     * The row exists only while isActive is true. Its text is the standby program label, not a
     * measured value.
     */
    override fun setEnergySavingSensor(isActive: Boolean) {
        sensors.energySaving = (
            if (isActive) SensorItem(
                R.drawable.ic_energy_saving,
                getString(R.string.value_operatingProgram_standby),
                produceMeasurementDescriptionBottomSheet(
                    getString(R.string.bottomSheet_room_noDemand_title),
                    getString(R.string.bottomSheet_room_noDemand_explanation)
                )
            ) else null
        )
    }

    /**
     * Follows the same rule as showHumidity: null or Disconnected clears the row, and any other
     * status shows the formatted ppm value.
     */
    override fun setCo2Sensor(sensor: Co2Sensor?) {
        val co2ConcentrationValue: SensorItem?
        co2ConcentrationValue = if (sensor != null && sensor.status !== Sensor.Status.Disconnected) {
            SensorItem(
                R.drawable.ic_co2,
                PpmFormatter.formatPpm(sensor.value),
                produceMeasurementDescriptionBottomSheet(
                    getString(R.string.bottomSheet_co2level_title),
                    getString(R.string.bottomSheet_co2level_explanation)
                )
            )
        } else {
            null
        }
        sensors.co2Concentration = co2ConcentrationValue
    }

    /**
     * Always assigns a row, even when smartTemperature is null. Only clearSmartCooling removes it.
     * A tap passes the tapped item to showSmartCoolingHelp.
     */
    override fun showSmartCooling(smartTemperature: Float?, precision: Float?) {
        binding().sensorValues
            .smartCooling = (
                SensorItem(
                    R.drawable.ic_smart_cooling,
                    TemperatureFormatter.formatTemperatureWithStep(smartTemperature, precision),
                    SensorItemAction { item -> showSmartCoolingHelp(item) }
                )
            )
    }

    override fun clearSmartCooling() {
        binding().sensorValues.smartCooling = null
    }

    /**
     * Shares its tag and code 10003 with showGeofencingHelp, so showDialogIfAbsent treats the two
     * help screens as one dialog slot.
     */
    override fun showGeofencingOtherRoomHelp() {
        showDialogIfAbsent("GeofencingAndOtherRoomHelp", 10003) {
            GeofencingAndOtherRoomHelpFragment.newInstance(
                GeofencingAndOtherRoomHelpScreen.Type.GeofencingAndOtherRoom
            )
        }
    }

    override fun showGeofencingHelp() {
        showDialogIfAbsent("GeofencingAndOtherRoomHelp", 10003) {
            GeofencingAndOtherRoomHelpFragment.newInstance(
                GeofencingAndOtherRoomHelpScreen.Type.Geofencing
            )
        }
    }

    /**
     * Uses its own tag and code 10004. The sheet has a title and a message, and null for the
     * middle argument.
     */
    override fun showOtherRoomHelp() {
        showDialogIfAbsent("DescriptionBottomSheetFragment", 10004) {
            DescriptionBottomSheetFragment.Factory.newInstance(
                resources.getString(R.string.common_otherRooms), null,
                resources.getString(R.string.roomDetail_otherRoomsHelpMessage)
            )
        }
    }

    override fun setScheduleVisible(visible: Boolean) {
        binding().schedule.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Shows the level header alone. showLevelDetail shows the same header with a target value
     * beside it.
     */
    override fun showLevelHeader(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?) {
        val summaryText = DetailsSummaryView.SummaryHeader.fromLevel(levelLocator, levelVariant, resources)
        binding().roomDetailsSummary.root.showHeader(summaryText)
    }

    override fun showLevelDetail(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?, levelTargetValue: String?) {
        val header = DetailsSummaryView.SummaryHeader.fromLevel(levelLocator, levelVariant, resources)
        binding().roomDetailsSummary.root.showHeaderWithValue(header, levelTargetValue)
    }

    override fun showProgram(programLocator: OperatingProgramLocator) {
        binding().roomDetailsSummary.root.showHeader(DetailsSummaryView.SummaryHeader.fromProgram(programLocator, resources))
    }

    /**
     * The program counterpart of showLevelDetail: a header built from the program and an optional
     * value string.
     */
    override fun showProgramSummary(programLocator: OperatingProgramLocator, programTargetValue: String?) {
        binding().roomDetailsSummary.root
            .showHeaderWithValue(DetailsSummaryView.SummaryHeader.fromProgram(programLocator, resources), programTargetValue)
    }

    override fun setFractalVisible(visible: Boolean) {
        binding().fractalBackground.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Re-enables the picker first, which also hides the static current-temperature reading. The
     * summary view receives three callbacks: timer, override and cancel override.
     */
    override fun showDuration(duration: Duration?, isHolidayModeActive: Boolean) {
        val binding = binding()
        setTemperatureEnabled(true)
        val roomDetailsSummaryView: DetailsSummaryView = binding.roomDetailsSummary.root
        roomDetailsSummaryView.showDuration(duration, isHolidayModeActive,
            { v -> presenter.onTimerClick() },
            { v -> presenter.onOverrideClick() },
            { v -> presenter.onCancelOverrideClick() }
        )
        // Clears the gauge target drawing and the fractal.
        // showClimateSensorOnly does the same.
        binding.temperature.gauge.reset()
        binding.fractal.setFractalResource(0)
    }

    /**
     * Returning true consumes every event, so onGaugeTouched fires for down, move and up alike.
     * performClick is never called, hence the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding().temperature.levelIcon.setOnTouchListener { v, event ->
            presenter.onGaugeTouched()
            true
        }
    }

    override fun setDemandVisible(visible: Boolean) {
        binding().demand.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setMode(mode: String) {
        binding().roomDetailsSummary.root.setMode(mode)
    }

    override fun setStatusMode(mode: String) {
        binding().roomDetailsSummary.root.setStatusMode(mode)
    }

    /**
     * Builds one summary line from the level's icon drawable, the text from buildLevelSummary and
     * the level's colour for the variant, with the fixed false flag and the default style.
     */
    override fun showLevelSummary(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?) {
        binding().roomDetailsSummary.root
            .showSummary(
                levelLocator.getSummaryTitle(levelVariant),
                SummaryLine(
                    R.drawable.ic_level_summary,
                    buildLevelSummary(levelLocator, levelVariant),
                    levelLocator.getColor(levelVariant),
                    false
                ),
                SummaryStyle.Default
            )
    }

    /**
     * Fills the resource pattern with three parts: the prefix, the level name and the variant
     * name, the last two lower-cased. Locale.ROOT avoids locale-specific case rules, such as the
     * Turkish dotted i, when lower-casing.
     */
    private fun buildLevelSummary(levelLocator: LevelLocator, levelVariant: TemperatureLevel.Variant?): String {
        return String.format(
            resources.getString(R.string.geofencing_shortcut_pattern),
            resources.getString(R.string.roomDetails_levelSummary_prefix),
            levelLocator.getName(resources).lowercase(Locale.ROOT),
            levelLocator.getVariantName(resources, levelVariant).lowercase(Locale.ROOT)
        )
    }

    override fun setManualVisible(visible: Boolean) {
        binding().manual.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * The picker and the static current-temperature container are mutually exclusive. Enabled
     * shows the picker and hides the reading; disabled does the reverse.
     */
    override fun setTemperatureEnabled(enabled: Boolean) {
        val binding = binding().temperature
        binding.temperaturePicker.setEnabled(enabled)
        binding.temperaturePicker.setVisibility(if (enabled) View.VISIBLE else View.GONE)
        binding.currentTemperatureContainer.root.setVisibility(if (enabled) View.GONE else View.VISIBLE)
    }

    override fun refreshCurrentTemperature() {
        binding().temperature.currentTemperatureContainer.currentTemperature.root.refresh()
    }

    /**
     * Request code 3 is the value onDurationSelected checks for. The tag "ChooseDurationDialog" is
     * what onPause uses to dismiss this dialog.
     */
    override fun showDurationDialog(constraints: DurationConstraints) {
        val dialog: DurationBottomSheetDialogFragment = DurationBottomSheetDialogFragment.newInstance(
            getString(R.string.screen_roomDetails_setDuration),
            constraints.values
        )
        dialog.setTargetFragment(this, 3)
        dialog.show(parentFragmentManager, "ChooseDurationDialog")
    }

    /**
     * Results carrying any other request id are dropped silently.
     */
    override fun onDurationSelected(requestId: Int, duration: Duration) {
        if (requestId == 3) {
            presenter.setDuration(duration)
        }
    }

    /**
     * Resets only the gauge drawing. The fractal image view is left as it is.
     */
    override fun refreshFractal() {
        binding().temperature.gauge.reset()
    }

    /**
     * super.inject runs first. The room id is then read back from the arguments. requireArguments
     * throws when there are no arguments, and the cast fails when the "roomId" key is absent.
     */
    override fun inject() {
        super.inject()
        RoomDetailsComponent.builder().parent(getAppComponent()).fragment(this)
            .roomId(requireArguments().getSerializable("roomId") as RoomId).build()
            .inject(this)
    }

    override fun showAlert() {
        binding().alert.setVisibility(View.VISIBLE)
    }

    override fun hideAlert() {
        binding().alert.setVisibility(View.GONE)
    }

    /**
     * Makes the summary visible again, which undoes the GONE set by showClimateSensorOnly.
     */
    override fun setTitleText(title: String) {
        val binding = binding()
        binding.roomDetailsSummary.root.setVisibility(View.VISIBLE)
        binding.roomDetailsSummary.root.setTitle(title)
    }

    override fun setRoomName(nameForRoom: String) {
        binding().toolbar.setTitle(nameForRoom)
    }

    /**
     * Swaps the summary for the climate-sensor container. Nothing shown here hides that container
     * again.
     */
    override fun showClimateSensorOnly() {
        val binding = binding()
        binding.roomDetailsSummary.root.setVisibility(View.GONE)
        binding.climateSensorOnlyContainer.setVisibility(View.VISIBLE)
        binding.temperature.gauge.reset()
        binding.fractal.setFractalResource(0)
    }

    /**
     * Builds the sheet from the tapped item's icon and formatted value. It uses the same tag as
     * showHelpBottomSheet, so only one gauge description sheet can be open, whichever code it was
     * requested with.
     */
    private fun showSmartCoolingHelp(item: SensorItem) {
        showDialogIfAbsent("GaugeDescriptionBottomSheetFragment", 10008) {
            GaugeDescriptionBottomSheetFragment.newInstance(
                GaugeDescription(
                    getString(R.string.gauge_smartCoolingTemperature),
                    item.drawableRes,
                    R.drawable.gauge_smart_cooling_placeholder,
                    item.value,
                    getString(R.string.gauge_smartCoolingTemperatureExplanation),
                )
            )
        }
    }

    /**
     * The header always uses the TEMPORARY level, combined with the given variant, whatever level
     * is currently active. A tap on the timer goes to presenter.onTimerClick, the same action as
     * the timer callback in showDuration.
     */
    override fun showDurationSummary(
        remainingTime: String?,
        isHintVisible: Boolean,
        isResetManualVisible: Boolean,
        duration: Duration?,
        levelVariant: TemperatureLevel.Variant?
    ) {
        binding().roomDetailsSummary.root
            .showDurationSummary(
                DetailsSummaryView.SummaryHeader.fromLevel(LevelLocator.TEMPORARY, levelVariant, resources),
                remainingTime,
                isHintVisible,
                isResetManualVisible,
                duration
            ) { v -> onRoomTimerClick() }
    }

    private fun onRoomTimerClick() {
        presenter.onTimerClick()
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons. Its tag must match
     * the string compared in onDialogResult, onDialogNeutral and onPause.
     */
    override fun showOngoingOpdProcessWarning(roomName: String) {
        showDialogIfAbsent("OngoingOpdProcessWarningDialog", 4) {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                getString(R.string.roomDetails_ongoingOpdProcess_title),
                getString(
                    R.string.roomDetails_ongoingOpdProcess_message,
                    roomName
                ),
                getString(android.R.string.cancel),
                getString(R.string.roomDetails_ongoingOpdProcess_confirm)
            )).apply { setCancelable(false) }
        }
    }

    /**
     * Only the ongoing-process warning is handled here. Any other tag, null included, is only
     * logged.
     */
    override fun onDialogResult(tag: String?) {
        if ("OngoingOpdProcessWarningDialog" == tag) {
            presenter.onOngoingOpdWarningPositive()
        } else {
            Logger.warn("Not supported case for: %s", tag)
        }
    }

    override fun onDialogNeutral(tag: String?) {
        // Same tag check as in onDialogResult.
        if ("OngoingOpdProcessWarningDialog" == tag) {
            presenter.onOngoingOpdWarningNeutral()
        } else {
            Logger.warn("Not supported case for: %s", tag)
        }
    }

    /**
     * Formats the target temperature to the given precision, then shows it in the shared gauge
     * description sheet under code 10007.
     */
    override fun showHelpBottomSheet(
        title: String,
        description: String,
        @DrawableRes measurementIcon: Int,
        targetTemperature: Float?,
        precision: Float?,
        @DrawableRes gaugePlaceholder: Int
    ) {
        showDialogIfAbsent("GaugeDescriptionBottomSheetFragment", 10007) { GaugeDescriptionBottomSheetFragment.newInstance(
            GaugeDescription(
                title,
                measurementIcon,
                gaugePlaceholder,
                TemperatureFormatter.formatTemperatureWithStep(targetTemperature, precision),
                description,
            )
        ) }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): RoomDetailsBinding {
        return RoomDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * The same content view takes both the top and the bottom insets.
     */
    override fun applyInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        val binding = binding()
        insetsController.setTopView(binding.content)
        insetsController.setBottomView(binding.content)
    }

    /**
     * Cancels pending picker work and dismisses the duration and warning dialogs before
     * super.onPause. The help sheets opened through showDialogIfAbsent are not dismissed here.
     */
    override fun onPause() {
        binding().temperature.temperaturePicker.cancelPending()
        parentFragmentManager.dismissDialogByTag("ChooseDurationDialog")
        parentFragmentManager.dismissDialogByTag("OngoingOpdProcessWarningDialog")
        super.onPause()
    }

    companion object {
        /**
         * Used by the dialog callbacks to log tags they do not handle.
         */
        private val Logger = TaggedLogger(RoomDetailsFragment::class.java)

        @JvmStatic
        fun newInstance(roomId: RoomId): RoomDetailsFragment {
            val fragment = RoomDetailsFragment()
            // The key is read back under the same name in inject.
            fragment.orCreateArguments.putSerializable("roomId", roomId)
            return fragment
        }
    }
}
