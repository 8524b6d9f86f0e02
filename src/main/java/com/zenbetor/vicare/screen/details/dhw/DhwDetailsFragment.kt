/*
 * Renders the domestic hot water details screen as a passive view: the presenter pushes state into
 * it through the view methods, and every user action is forwarded back to the presenter. Actions
 * include the toolbar, edit button, summary buttons, gauge, arrows and dialog buttons. The summary
 * card, gauge, picker and aquastat each live in their own sub-binding. The gauge, aquastat and
 * picker are wrapped by three inner controllers that the presenter obtains through the create
 * methods. The gauge and picker register the same gaugeListener, so both funnel value changes into
 * the same presenter calls. The efficiency confirmation dialog is shown at most once per tag,
 * reports back through the dismiss and result listener interfaces, and is removed again whenever
 * the fragment pauses.
 */
package com.zenbetor.vicare.screen.details.dhw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.BaseFragment2
import com.zenbetor.vicare.internal.di.components.AppDiComponents
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.service.resource.level.LevelLocator as LevelDisplay
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.util.extension.produceMeasurementDescriptionBottomSheet
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import unnamed.TemperatureConverter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.TemperatureView
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescriptionBottomSheetFragment
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.SensorValue
import unnamed.AquastatLayoutBinding
import unnamed.DhwDetailsBinding
import unnamed.GaugeLayoutBinding
import unnamed.PickerLayoutBinding
import measurement.MeasurementInfo
import snackbar.CustomSnackbar
import summaryinfo.HolidaySettingsContract
import summaryinfo.SummaryInfo
import com.zenbetor.vicare.util.systemui.SystemUiController
import tracking.ScreenTracker
import units.UnitProvider

/**
 * Details screen for domestic hot water.
 */
class DhwDetailsFragment :
    BaseFragment2<DhwDetailsContract.DhwDetailsPresenter, DhwDetailsBinding>(),
    com.zenbetor.vicare.screen.details.dhw.DhwDetailsContract.DhwDetailsView,
    com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment.AlertDialogDismissListener,
    com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment.AlertDialogResultListener {
    // region Properties

    companion object {
        // Panel tags
        private const val PanelGaugeDescription = "GaugeDescriptionBottomSheetFragment"

        // Alert dialog tags
        private const val EfficiencyDialogTag = "EfficiencyDialog"

        @JvmStatic
        fun newInstance() = DhwDetailsFragment()
    }

    /**
     * Shared by TemperatureGaugeView.setConstraints and DhwPickerController.showPicker, so
     * increase, decrease and drag events from either control reach the presenter through the same
     * three calls, without saying which control produced them.
     */
    private val gaugeListener = object
        : com.zenbetor.vicare.view.TemperatureView.TemperatureChangeListener {
        override fun onIncrease() {
            presenter.onIncrease()
        }

        override fun onDecrease() {
            presenter.onDecrease()
        }

        override fun onTemperatureChanged(value: Float) {
            presenter.onTemperatureChanged(value)
        }
    }

    // endregion

    // region DhwDetailsContract.DhwDetailsView

    override fun setSummaryEnabled(enabled: Boolean) {
        binding().summary.root.setSummaryEnabled(enabled)
    }

    /**
     * The summary card is made visible before the title is set, so the first title call is also
     * what reveals the card.
     */
    override fun showSummaryTitle(title: String) {
        binding().summary.root.let {
            it.visibility = View.VISIBLE
            it.setTitle(title)
        }
    }

    override fun showSummaryAction(
        @DrawableRes iconRes: Int,
        text: String,
        @ColorInt textColor: Int,
        @ColorInt backgroundColor: Int,
        enabled: Boolean,
        clickable: Boolean
    ) {
        // A click handler is built only when clickable is true; otherwise null is passed, so this
        // fragment attaches no handler to the action.
        binding().summary.root.setAction(
            iconRes, text, textColor, backgroundColor, enabled, if (clickable) {
                View.OnClickListener { presenter.onTargetHelpClick() }
            } else {
                null
            }
        )
    }

    /**
     * Each call builds a new TemperatureGaugeView on the same gauge binding, which re-registers
     * its touch, arrow and visibility listeners. Enabling it shows the picker and hides the
     * current-temperature readout. Both gauge markers are then cleared, and resource id 0 leaves
     * the header icon without an image.
     */
    override fun showTemperatureGauge() {
        binding().run {
            createTemperatureGaugeView().setEnabled(true)
            summary.summaryDetails.showActions(
                getString(R.string.change_button_title),
                getString(R.string.screen_temperature_of_time_program),
                onPositiveClick = { presenter.onChangeClick() },
                onNegativeClick = { presenter.onScheduleClick() }
            )
            gaugeLayout.gauge.apply {
                clearTarget()
                clearCurrent()
            }
            setIconResource(0)
        }
    }

    /**
     * The snackbar is anchored to the root view of this screen's binding.
     */
    override fun showHeaterActivatedSnackbar() {
        binding().run {
            CustomSnackbar.make(root, getString(R.string.snackbar_electric_heater_activated)).show()
        }
    }

    /**
     * A null sensor and a Disconnected sensor both end up as null for setTemperature. Any other
     * status is formatted and shown, which is looser than the gauge, where only Connected readings
     * count.
     */
    override fun showRoomTemperature(sensor: SensorValue?) {
        binding().sensorValues.setTemperature(sensor?.takeIf {
            it.status != Sensor.Status.Disconnected
        }?.let { sensor ->
            MeasurementInfo(
                R.drawable.ic_room_temperature,
                TemperatureFormatter.formatSensorWithUnit(sensor),
                produceMeasurementDescriptionBottomSheet(
                    getString(R.string.bottomSheet_roomTemperature_title),
                    getString(R.string.bottomSheet_roomTemperature_explanation)
                )
            )
        })
    }

    /**
     * Uses the default level locator's level and title together with the default holiday settings.
     * Only the current-temperature text varies, and shortcutEnabled decides whether the card
     * manages visibility of that entry.
     */
    override fun showCurrentTemperature(value: String?, shortcutEnabled: Boolean) {
        binding().summary.root.showDetails(
            LevelLocator.DEFAULT.level,
            HolidaySettingsContract.DEFAULT,
            SummaryInfo(
                R.drawable.ic_current_temperature,
                LevelLocator.DEFAULT.titleRes,
                getString(R.string.summary_current_temperature, value),
                null
            ),
            manageVisibility = shortcutEnabled,
            iconRes = R.drawable.ic_summary_action, stringRes = R.string.summary_action_title
        )
    }

    /**
     * The level label is resolved against this fragment's resources before being handed to the
     * summary view, alongside the raw level value text.
     */
    override fun showSummaryLevel(levelLocator: LevelDisplay, levelValue: String?) {
        binding().summary.root.setLevel(
            DetailsSummaryView.LevelLabel.from(levelLocator, resources),
            levelValue
        )
    }

    /**
     * The shortcut entry here is always built with the shortcut icon and title, no subtitle and
     * the flag true. The monday text goes into the fourth SummaryInfo slot, and mondayEnabled
     * drives manageVisibility.
     */
    override fun showSummaryDetails(
        postIconRes: Int, imageRes: Int,
        title: String?, monday: String?, mondayEnabled: Boolean
    ) {
        binding().summary.root.showDetails(
            postIconRes,
            HolidaySettingsContract(
                R.drawable.ic_shortcut,
                getString(R.string.summary_shortcut_title),
                null,
                true
            ),
            SummaryInfo(imageRes, null, title, monday),
            manageVisibility = mondayEnabled,
            iconRes = R.drawable.ic_summary_action, stringRes = R.string.summary_action_title
        )
    }

    /**
     * String resources for the schedule title, the pre-day time and the post time are resolved
     * here. preTime is passed through as is, so null reaches the summary view unchanged.
     */
    override fun showScheduleSummary(
        shortcutLevelLocator: LevelLocator, scheduleLevelLocator: LevelLocator,
        @StringRes postTime: Int, @StringRes preDayTime: Int, preTime: Boolean?
    ) {
        binding().run {
            summary.root.showSchedule(
                shortcutLevelLocator,
                scheduleLevelLocator,
                HolidaySettingsContract.DEFAULT,
                SummaryInfo(
                    null,
                    shortcutLevelLocator.titleRes,
                    getString(R.string.summary_schedule_title),
                    null,
                    getString(preDayTime)
                ),
                preTime,
                getString(postTime)
            )
            // Hides the summary's progress once the schedule has been drawn, so a separate
            // hideSummaryProgress call is not needed after this method.
            summary.root.hideProgress()
        }
    }

    override fun hideSummaryProgress() {
        binding().summary.root.hideProgress()
    }

    override fun clearSummary(@DrawableRes iconRes: Int) {
        binding().summary.root.clear()
    }

    /**
     * The tag lookup prevents a second dialog from stacking while one is already attached.
     * isCancelable is false, so the dialog cannot be dismissed by back or outside touches and must
     * end through its own buttons. The target fragment routes its callbacks to onDialogResult and
     * onDialogDismissed below.
     */
    override fun showEfficiencyDialog() {
        if (parentFragmentManager.findFragmentByTag(EfficiencyDialogTag) == null) {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                getString(R.string.efficiency_dialog_title), getString(R.string.efficiency_dialog_message),
                getString(R.string.efficiency_dialog_confirm), getString(R.string.efficiency_dialog_cancel)
            )).apply {
                isCancelable = false
                @Suppress("DEPRECATION")
                setTargetFragment(this@DhwDetailsFragment, 0)
                show(parentFragmentManager, EfficiencyDialogTag)
            }
        }
    }

    /**
     * Runs from onPause, which comes before state saving, so a plain commit() here does not run
     * into the state-loss check. When no dialog with the tag exists, nothing happens.
     */
    private fun dismissEfficiencyDialog() {
        parentFragmentManager.findFragmentByTag(EfficiencyDialogTag)?.let {
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun setIconResource(@DrawableRes iconRes: Int) {
        binding().icon.setImageResource(iconRes)
    }

    override fun setEditModeVisible(visible: Boolean) {
        // GONE removes the edit button from layout entirely, rather than leaving an empty gap as
        // INVISIBLE would.
        binding().editMode.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setEditModeEnabled(enabled: Boolean) {
        binding().summary.root.setEditEnabled(enabled)
    }

    /**
     * The same content view receives both the top and bottom insets, so it is padded away from the
     * status bar and the navigation bar alike.
     */
    override fun applySystemInsets(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        binding().run {
            insetsController.setTopView(content)
            insetsController.setBottomView(content)
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DhwDetailsBinding = DhwDetailsBinding.inflate(inflater, container, false)

    override fun setGaugeVisible(visible: Boolean) {
        binding().gaugeLayout.root.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // endregion

    // region BaseFragment

    override fun injectDependencies() {
        // The base class setup runs first. The component is then built from the application
        // component, an installation-scoped component created through viConnect, and this fragment
        // as a bound instance. inject(this) fills the fragment's injected members.
        super.injectDependencies()
        val applicationComponent = AppDiComponents.get(requireContext())
        DaggerDhwComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(
                applicationComponent.viConnect().createInstallationComponent()
            )
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * Wires the static controls to presenter calls: navigation, edit, the summary button and a tap
     * on the current-temperature entry. Screen tracking is recorded only after the listeners are
     * in place.
     */
    override fun bindViews(binding: DhwDetailsBinding, savedInstanceState: Bundle?) {
        binding().run {
            toolbar.run {
                setTitle(R.string.dhw_details_title)
                setNavigationOnClickListener { presenter.onNavigationClick() }
            }
            editMode.setOnClickListener { presenter.onEditClick() }
            summary.actions.summaryButton.setOnClickListener { presenter.onSummaryClick() }
            summary.currentTemperature.root.setOnClickListener {
                presenter.onCurrentTemperatureClick()
            }
        }
        ScreenTracker.track(this)
    }

    override fun isTopLevelScreen(): Boolean = true

    /**
     * The efficiency dialog is removed before the base pause handling, so it never stays attached
     * across a pause.
     */
    override fun onPause() {
        binding().run {
            dismissEfficiencyDialog()
        }
        super.onPause()
    }

    // endregion

    // region AlertDialogFragment.AlertDialogDismissListener

    override fun onDialogDismissed(tag: String?) {
        // The tag is not checked, so the presenter receives the same onDialogDismissed call for
        // any dialog that targets this fragment.
        presenter.onDialogDismissed()
    }

    // endregion

    // region AlertDialogFragment.AlertDialogResultListener

    override fun onDialogResult(tag: String?) {
        // Only the efficiency dialog's tag maps to an action. Results carrying any other tag, or a
        // null tag, are ignored.
        when (tag) {
            EfficiencyDialogTag -> {
                presenter.onEfficiencyDialogConfirmed()
            }
        }
    }

    // endregion

    override fun createAquastatController(): DhwDetailsContract.AquastatView =
        AquastatController(binding().aquastatLayout.apply { root.visibility = View.VISIBLE })

    /**
     * Returns a new wrapper on every call. Instances share one binding, so the last one created
     * owns the arrow and touch listeners.
     */
    override fun createTemperatureGaugeView(): TemperatureGaugeView =
        TemperatureGaugeView(binding().gaugeLayout)

    /**
     * Creating the picker controller also makes the picker layout visible. The presenter therefore
     * reveals the picker simply by asking for it.
     */
    override fun createTemperaturePickerView(): DhwDetailsContract.PickerView =
        DhwPickerController(binding().pickerLayout.apply { root.visibility = View.VISIBLE })

    /**
     * Adapts the gauge binding to the GaugeView contract: the arc gauge shows the current and
     * target markers, the temperaturePicker holds the editable value, and arrow buttons step the
     * picker.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class TemperatureGaugeView(private val gaugeBinding: GaugeLayoutBinding) :
        DhwDetailsContract.GaugeView {

        // Stepping from the last setConstraints call. It stays null until constraints arrive, so
        // earlier target conversions and formatting receive a null precision.
        private var precision: Float? = null

        init {
            gaugeBinding.run {
                // Returning true consumes every touch on the target icon, so the presenter is
                // notified for each touch event and the icon itself handles nothing further.
                targetIcon.setOnTouchListener { _, _ ->
                    presenter.onGaugeTouched()
                    true
                }
                temperaturePicker.setOnArrowsVisibilityChangedListener { showUp, showDown ->
                    increaseArrow.visibility = if (showUp) View.VISIBLE else View.INVISIBLE
                    decreaseArrow.visibility = if (showDown) View.VISIBLE else View.INVISIBLE
                }
                // The arrows step the picker rather than the presenter directly; the picker was
                // given gaugeListener in setConstraints.
                increaseArrow.setOnClickListener {
                    temperaturePicker.onIncrease()
                }
                decreaseArrow.setOnClickListener {
                    temperaturePicker.onDecrease()
                }
            }
        }

        override fun getPickerValue(): Float? = gaugeBinding.temperaturePicker.getPickerValue()

        // The picker and the current-temperature readout are mutually exclusive. For example,
        // enabled = true shows the picker and hides the readout, and false does the reverse.
        override fun setEnabled(enabled: Boolean) {
            gaugeBinding.run {
                temperaturePicker.setEnabled(enabled)
                temperaturePicker.visibility = if (enabled) View.VISIBLE else View.GONE
                currentTemperatureContainer.root.visibility = if (enabled) View.GONE else View.VISIBLE
            }
        }

        override fun hide() {
            // The value listener is detached before hiding, so the hidden picker can no longer
            // deliver changes to the presenter.
            gaugeBinding.temperaturePicker.clearValueChangedListener()
            gaugeBinding.root.visibility = View.GONE
        }

        override fun confirm() {
            // Confirming only clears the target marker; the picker keeps its value, unlike
            // DhwPickerController.confirm, which resets its picker.
            gaugeBinding.gauge.clearTarget()
        }

        override fun setCurrentTemperature(
            sensor: SensorValue?, levelLocator: LevelLocator
        ) {
            gaugeBinding.run {
                // Only a Connected sensor with a non-null value is converted; every other case
                // passes null to the converter.
                val temperature: Float? = TemperatureConverter.convert(sensor?.run {
                    takeIf {
                        it.status == Sensor.Status.Connected && value != null
                    }?.value
                })
                // The gauge marker needs both a temperature and a level description, or it is
                // cleared. The readout below is updated in every case, including with null.
                if (temperature != null && levelLocator.description != null) {
                    gauge.setCurrentValue(temperature, levelLocator)
                } else {
                    gauge.clearCurrent()
                }
                currentTemperatureContainer.currentTemperature.root.setTemperature(temperature)
            }
        }

        override fun setConstraints(constraints: FloatConstraints) {
            gaugeBinding.run {
                // The stepping is cached for setTargetTemperature and showTargetHelp, and the same
                // min, max and stepping feed both the picker range and the gauge range.
                precision = constraints.stepping()
                temperaturePicker.setTemperatureRange(
                    constraints.min, constraints.max, constraints.stepping(), gaugeListener
                )
                val minConverted = TemperatureConverter.convertTargetMinTemperature(
                    constraints.min, constraints.stepping()
                ).toFloat()
                val maxConverted = TemperatureConverter.convertTargetMaxTemperature(
                    constraints.max, constraints.stepping()
                ).toFloat()
                // Converted bounds are compared so that a range collapsing to one value, for
                // example both converting to 40, skips setRange and leaves the gauge's previous
                // range in place.
                if (minConverted != maxConverted) {
                    gauge.setRange(
                        minConverted, maxConverted, UnitProvider.getUnitProvider().temperatureUnits
                    )
                }
            }
        }

        override fun setTargetTemperature(temperature: Float?, levelLocator: LevelLocator) {
            gaugeBinding.run {
                // The picker value and target icon are always updated. The gauge marker is drawn
                // only when the conversion with the cached precision yields a value, and is
                // cleared otherwise.
                temperaturePicker.setValueInstantly(temperature)
                targetIcon.setImageResource(levelLocator.iconRes)
                TemperatureConverter.convertTarget(temperature, precision).let { converted ->
                    if (converted == null) {
                        gauge.clearTarget()
                    } else {
                        gauge.setTargetValue(converted, levelLocator)
                    }
                }
            }
        }

        override fun showTargetHelp(
            temperature: Float?,
            levelLocator: LevelLocator,
            gaugePlaceholder: Int
        ) {
            // The bottom sheet is requested under the gauge-description tag through
            // showDialogIfAbsent. Its title combines the desired-temperature label with the
            // level's name, and its value is formatted with the cached precision.
            this@DhwDetailsFragment.showDialogIfAbsent(PanelGaugeDescription, 1) {
                GaugeDescriptionBottomSheetFragment.newInstance(
                    GaugeDescription(
                        getString(
                            R.string.gauge_description_title,
                            getString(R.string.gaugeLegend_desiredTemperature),
                            levelLocator.getName(resources)
                        ),
                        levelLocator.iconRes,
                        gaugePlaceholder,
                        TemperatureFormatter.formatTarget(temperature, precision),
                        getString(R.string.gaugeLegend_desiredTemperatureChange)
                    )
                )
            }
        }

    }

    /**
     * Wraps the aquastat view, which is made visible on creation; the presenter can only change
     * its image or hide it.
     */
    inner class AquastatController(
        private val aquastatBinding: AquastatLayoutBinding
    ) : DhwDetailsContract.AquastatView {

        override fun setIcon(iconRes: Int) {
            aquastatBinding.root.setImageResource(iconRes)
        }

        override fun hide() {
            aquastatBinding.root.visibility = View.GONE
        }
    }

    /**
     * Adapts the standalone picker layout to the PickerView contract. Its range is set in
     * showPicker with gaugeListener, so changes reach the presenter exactly as gauge changes do.
     */
    inner class DhwPickerController(private val pickerBinding: PickerLayoutBinding) :
        DhwDetailsContract.PickerView {
        override fun getPickerValue(): Float? = pickerBinding.picker.getPickerValue()

        override fun hide() {
            pickerBinding.run {
                picker.clearValueChangedListener()
                root.visibility = View.GONE
            }
        }

        override fun confirm() {
            // Confirming resets the picker, whereas the gauge variant keeps its picker value and
            // clears only the target marker.
            pickerBinding.picker.reset()
        }

        override fun setEnabled(enabled: Boolean) {
            pickerBinding.picker.setEnabled(enabled)
        }

        /**
         * Only the value is applied to the picker; no level-dependent icon or marker exists in
         * this layout.
         */
        override fun setValue(value: Float?, levelLocator: LevelLocator) {
            pickerBinding.picker.setValueInstantly(value)
        }

        /**
         * Installs the range and step and attaches gaugeListener in the same call, so the picker
         * reports nothing to the presenter until this has run.
         */
        override fun showPicker(constraints: FloatConstraints) {
            pickerBinding.picker.setTemperatureRange(
                constraints.min, constraints.max, constraints.stepping(), gaugeListener
            )
        }

    }
}
