/*
 * Drives the hot water details screen. It shows a summary card whose sections are switched for
 * each operating state, a temperature gauge with its picker, an aquastat image and sensor rows.
 * Each view method reads the current binding and reconfigures these views. createGaugeSection,
 * createAquastatSection and showTemperaturePicker return inner-class wrappers that take
 * constraints, values and enabled state for their views. inflateBinding builds the binding and
 * throws, naming the missing id, when a required view is absent. One dialog tag links the
 * alert-result registration, the show and dismiss paths and the two alert callbacks.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryScheduleView
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.FloatPickerFactory
import com.zenbetor.vicare.view.FloatValuePicker
import com.zenbetor.vicare.view.gauge.DhwTemperatureGaugeView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.view.sensor.values.SensorValuesView
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import dagger.internal.DoubleCheck
import unnamed.AnalyticsProvider2 as DerivedSourceProvider
import unnamed.InstanceFactory as SelfProvider
import unnamed.Settings2 as DerivedDataProvider
import unnamed.ShortcutRowData as ShortcutData
import unnamed.ClickListener4 as ClickDispatcher9

/**
 * The type parameters make ScheduleControls the presenter type and DhwDetailsBinding the binding
 * type. Alert results reach the presenter only for the efficiency dialog tag.
 */
class DhwDetailsFragment : BindingFragment4<ScheduleControls, DhwDetailsBinding>(), DhwDetailsView, AlertResultCallbacks {

    /**
     * Never reassigned, so isSelectable always returns true.
     */
    val enabled = true
    /**
     * Built from references to three of this fragment's methods plus one null slot. Every
     * FloatPickerFactory made by GaugeSection and PickerSection receives this same instance.
     */
    val formatter = FloatValuePicker.ValuePickerListener.AdapterFactory.createAdapter(
        ::injectDependencies, ::showEfficiencyDialog, null, ::showGaugeDescription
    )

    /**
     * Assembles the presenter by hand from providers taken from the application component. The
     * application context must implement ItemSourceProvider, or the cast throws
     * ClassCastException. super runs first, so the base injection completes before presenter is
     * assigned.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val context = requireContext()
        val applicationContext = context.applicationContext
        val appComponent = (applicationContext as ItemSourceProvider).source
        val repository = appComponent.coreComponent().repository()
        val repositoryProvider = RepositoryProvider(repository, 0)
        val selfProvider = SelfProvider.of(this)
        val valueProvider = ComponentValueProvider(appComponent, 0)
        val serviceProvider = ComponentServiceProvider(appComponent, 3)
        val dataProvider = ComponentDataProvider(appComponent, 3)
        val sourceProvider = AppServiceProvider(appComponent, 2)
        val derivedSourceProvider = DerivedSourceProvider(sourceProvider, 5)
        val derivedDataProvider = DerivedDataProvider(dataProvider, 4)
        // DoubleCheck memoizes the factory, but get() is called once right here, so each call of
        // this method yields one presenter. The cast to ScheduleControls throws if the factory
        // returns another type.
        presenter = DoubleCheck.provider(
            DhwDetailsPresenterFactory(
                repositoryProvider,
                selfProvider,
                valueProvider,
                serviceProvider,
                dataProvider,
                derivedSourceProvider,
                derivedDataProvider
            )
        ).get() as ScheduleControls
    }

    override fun isSelectable(): Boolean {
        return enabled
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registers for results of the dialog tagged TAG_EFFICIENCY_DIALOG, the only tag in the
        // list. This runs in onCreate, before any view method can show that dialog.
        AlertResultCallbacks.attach(this, this, listOf(TAG_EFFICIENCY_DIALOG))
    }

    override fun onPause() {
        val binding = binding
        // Dismisses the efficiency dialog before the base pause logic runs.
        showEfficiencyDialog()
        super.onPause()
    }

    /**
     * Fills the shortcut row from dhwLevel. When scheduleVisible is non-null, it also fills the
     * schedule row from scheduleLevel. maxStatus is a string resource id, and its text becomes the
     * last ShortcutModeData value. The active operating mode title is hidden on every path.
     */
    override fun showDhwDetails(
        dhwLevel: DhwLevel, scheduleLevel: DhwLevel, maxStatus: Int, scheduleVisible: Boolean?
    ) {
        val binding = binding
        val summaryView = binding.summary.summaryView
        val levelData: ShortcutModeData = ShortcutModeData(
            null,
            dhwLevel.textColor,
            null,
            getString(R.string.screen_dhw_details_aquastat),
            null,
            null,
            getString(maxStatus)
        )
        val scheduleText: String = getString(R.string.screen_dhw_details_circulation_pump)
        // Hides the other sections but keeps the shortcut section, which is bound next.
        summaryView.hideSections(showShortcut = true)
        val shortcutView = summaryView.detailsSummaryShortcutView
        // ShortcutData.EMPTY fills the first data slot. levelData carries the aquastat label in
        // dhwLevel's text colour, on dhwLevel's background.
        shortcutView.bind(dhwLevel.backgroundColor, ShortcutData.EMPTY, levelData, null)
        // A null scheduleVisible means no schedule row is bound, and the whole schedule card is
        // hidden instead.
        if (scheduleVisible != null) {
            val scheduleView = summaryView.detailsSummaryScheduleView
            // The secondary part is hidden before the colours and row are applied. scheduleVisible
            // then serves as the row's flag.
            scheduleView.hideSecondary()
            summaryView.applyScheduleColors(scheduleLevel.backgroundColor, scheduleLevel.textColor)
            summaryView.setScheduleContainerVisible(showScheduleSecondary = true)
            scheduleView.setRow(scheduleLevel.fractalIconRes, scheduleText, scheduleVisible)
        } else {
            // Uses the defaults, whereas the branch above passes showScheduleSecondary = true.
            summaryView.setScheduleContainerVisible()
        }
        val text = summaryView.binding.activeOperatingModeTitle
        text.visibility = View.GONE
    }

    /**
     * Shows the scene operating program. The shortcut has the manual icon and the scene label, and
     * the mode row has a shower icon with scheduleText. The schedule part is built from
     * isScheduled, iconRes and title, all tinted from dhwLevel.
     */
    override fun showOperatingProgram(
        dhwLevel: DhwLevel, scheduleText: String, isScheduled: Boolean, iconRes: Int, title: String
    ) {
        val binding = binding
        binding.summary.summaryView.showShortcutAndSchedule(
            dhwLevel.backgroundColor,
            ShortcutData(
                R.drawable.ic_manual_red,
                getString(R.string.value_operatingProgram_scene),
                dhwLevel.textColor,
                true,
                null
            ),
            ShortcutModeData(R.drawable.ic_shower, dhwLevel.textColor, null, scheduleText, null, null, null),
            isScheduled,
            iconRes,
            title,
            null
        )
    }

    /**
     * Same layout call as showOperatingProgram, but with fixed holiday values from
     * DhwLevel.HOLIDAY. The label is read through FragmentUtils.getStringSafely rather than
     * getString. Here scheduleText goes into the slot where showOperatingProgram passes title.
     */
    override fun showHolidayMode(scheduleText: String, iconRes: Int, isScheduled: Boolean) {
        val binding = binding
        binding.summary.summaryView.showShortcutAndSchedule(
            DhwLevel.HOLIDAY.levelId,
            ShortcutData.EMPTY,
            ShortcutModeData(
                R.drawable.ic_holiday,
                DhwLevel.HOLIDAY.textColorId,
                null,
                FragmentUtils.getStringSafely(this, R.string.value_operatingProgram_holiday),
                null,
                null,
                null
            ),
            isScheduled,
            iconRes,
            scheduleText,
            null
        )
    }

    /**
     * Shows only the schedule part, tinted with color and offColor. The first entry pairs the
     * hot-water-on icon with the icon text. The row shows the off-peak title, the grid icon and
     * title, with its flag set to true.
     */
    override fun showOffPeakSignal(
        title: String, color: Int, icon: String, offColor: Int
    ) {
        val binding = binding
        val summaryView = binding.summary.summaryView
        summaryView.hideSections()
        summaryView.setScheduleContainerVisible(true, true)
        summaryView.applyScheduleColors(color, offColor)
        val scheduleView = summaryView.detailsSummaryScheduleView
        scheduleView.layoutEntries(R.drawable.ic_dhw_on, icon, null, false, null)
        val offPeakTitle: String =
            summaryView.resources.getString(R.string.screen_settings_heat_pump_dhw_operation_off_peak_signal)
        scheduleView.bindRow(offPeakTitle, R.drawable.ic_grid, title, true)
    }

    /**
     * Hands the level to the summary's level mode; the label is resolved with this fragment's
     * resources.
     */
    override fun showLevelSummary(level: LevelLocator, title: String) {
        val binding = binding
        val summaryView = binding.summary.summaryView
        summaryView.showSummaryLevel(
            DetailsSummaryView.SummaryLevelData(
                level.iconRes, level.backgroundColor, level.textColor, level.getLabel(resources), null
            ), title, null
        )
    }

    /**
     * Shows a paused schedule. The row shows the standby switch with its active flag false. The
     * entries below show the schedule icon and the schedule-pause label, with no value.
     */
    override fun showScheduleWithPause() {
        val binding = binding
        val summaryView = binding.summary.summaryView
        summaryView.hideSections()
        // The background is reset before the schedule container is shown, in the same order as
        // showStandby and showScheduleSummary.
        summaryView.resetToEmptyBackground()
        summaryView.setScheduleContainerVisible(true, true)
        val scheduleView = summaryView.detailsSummaryScheduleView
        ScheduleRowBinder.bind(
            scheduleView,
            R.drawable.ic_off_switch,
            summaryView.resources.getString(R.string.value_temperatureSelectionMode_standby),
            false
        )
        val resources = summaryView.resources
        scheduleView.layoutEntries(
            icon = R.drawable.ic_schedule,
            modeText = resources.getString(R.string.value_temperatureSelectionMode_schedule_pause),
            modeValue = null,
            triggerFirst = false,
            taskModeText = null
        )
    }

    /**
     * Same steps as showScheduleWithPause without the pause entries; isOff goes straight to the
     * row's active flag.
     */
    override fun showStandby(isOff: Boolean) {
        val binding = binding
        val summaryView: DetailsSummaryView = binding.summary.summaryView
        summaryView.hideSections()
        summaryView.resetToEmptyBackground()
        summaryView.setScheduleContainerVisible(showScheduleSecondary = true)
        val scheduleView: DetailsSummaryScheduleView = summaryView.detailsSummaryScheduleView
        ScheduleRowBinder.bind(
            scheduleView,
            R.drawable.ic_off_switch,
            summaryView.resources.getString(R.string.value_temperatureSelectionMode_standby),
            isOff
        )
    }

    /**
     * Binds a clickable schedule row. The click listener captures isActiveSnapshot at bind time,
     * so a new value reaches the listener only through another call to this method. isActive sets
     * only the row's own state.
     */
    override fun showScheduleSummary(
        iconRes: Int,
        label: String,
        color: Int,
        highlightColor: Int,
        isActive: Boolean,
        isActiveSnapshot: Boolean
    ) {
        val binding = binding
        val summaryView = binding.summary.summaryView
        val clickListener = ScheduleClickListener(isActiveSnapshot, this)
        summaryView.hideSections()
        summaryView.resetToEmptyBackground()
        summaryView.setScheduleContainerVisible(showScheduleSecondary = true)
        val scheduleView = summaryView.detailsSummaryScheduleView
        scheduleView.setOnClickListener(clickListener)
        ScheduleRowBinder.bind(scheduleView, iconRes, label, isActive)
        summaryView.applyScheduleColors(color, highlightColor)
    }

    /**
     * Makes the summary visible in case it was hidden, then shows the message.
     */
    override fun showSummaryText(summary: String) {
        val binding = binding
        val summaryView = binding.summary.summaryView
        summaryView.visibility = View.VISIBLE
        summaryView.showMessage(summary)
    }

    /**
     * The snackbar is anchored on the root CoordinatorLayout.
     */
    override fun showElectricHeaterSnackbar() {
        val binding = binding
        InfoSnackbar.Builder.createWithText(
            binding.rootLayout,
            getString(R.string.snackbar_electric_heater_activated)
        ).show()
    }

    /**
     * Replaces the summary with the activate-manual panel. The panel has a warning icon, a
     * message, a change button and a secondary button, and each button has its own dispatcher. The
     * schedule container is reset with defaults. The gauge goes to its off state and both value
     * lists are emptied, so no earlier temperature stays drawn. The header icon is set to resource
     * 0.
     */
    override fun showActivateManualView() {
        val binding = binding
        val summary = binding.summary.summaryView
        val label1: String = getString(R.string.change_button_title)
        val label2: String = getString(R.string.screen_dhw_change_set_temperature_of_time_program)
        val primaryClickListener: View.OnClickListener = ClickDispatcher7(this, 3)
        val secondaryClickListener: View.OnClickListener = ClickDispatcher9(this, 6)
        summary.hideSections(showActivateManual = true)
        val view = summary.detailsSummaryActivateManualView
        val manualBinding = view.binding
        manualBinding.root.visibility = View.VISIBLE
        view.setBackgroundColor(view.context.getColor(R.color.levels_default_empty_background))
        manualBinding.icon.setImageResource(R.drawable.ic_warning)
        manualBinding.messageView.setText(label2)
        val button = manualBinding.button
        button.setText(label1)
        button.setOnClickListener(primaryClickListener)
        manualBinding.secondaryButton.setOnClickListener(secondaryClickListener)
        manualBinding.extraView.setVisibility(View.GONE)
        summary.setScheduleContainerVisible()
        val ratio = binding.gaugeSection.gauge
        ratio.applyOffState()
        ratio.values = emptyList()
        ratio.innerData = emptyList()
        setHeaderIcon(0)
    }

    /**
     * Only Disconnected is excluded, so a sensor with any other status gets a row. A null sensor
     * and a Disconnected sensor both assign null, which clears the row. The row's callback carries
     * the room temperature title and explanation.
     */
    override fun showRoomTemperature(sensor: CopyableSensor?) {
        val binding = binding
        val sensorValuesView = binding.sensorValues
        var viewItem: SensorValueViewItem? = null
        if (sensor != null) {
            val sensor2 = sensor.status != Sensor.Status.Disconnected
            if (sensor2) {
                viewItem = SensorValueViewItem(
                    R.drawable.ic_temperature_inside,
                    TemperatureFormatter.formatSensorNamedDegrees(sensor),
                    RemoteConfigCallback(
                        this,
                        getString(R.string.bottomSheet_roomTemperature_title),
                        getString(R.string.bottomSheet_roomTemperature_explanation)
                    ),
                )
            } else {
                viewItem = null
            }
        }
        sensorValuesView.temperature = viewItem
    }

    /**
     * When inactive, the frost row is cleared by assigning null. When active, it shows the common
     * active text, and its callback carries the frost protection dialog title and message.
     */
    override fun setFrostProtectionActive(isActive: Boolean) {
        val binding = binding
        val sensorValuesView = binding.sensorValues
        var viewItem: SensorValueViewItem? = null
        if (isActive) {
            viewItem = SensorValueViewItem(
                R.drawable.ic_frost_protection,
                getString(R.string.common_active),
                RemoteConfigCallback(
                    this,
                    getString(R.string.dialog_frost_protection_title),
                    getString(R.string.dialog_frost_protection_message)
                ),
            )
        }
        sensorValuesView.frostProtection = viewItem
    }

    /**
     * Dismisses the dialog tagged TAG_EFFICIENCY_DIALOG; showGaugeDescription is what shows it.
     * onPause also calls this method.
     */
    override fun showEfficiencyDialog() {
        dismissDialog(TAG_EFFICIENCY_DIALOG, true)
    }

    /**
     * When the efficiency dialog is dismissed, the presenter shows its warning; other tags are
     * ignored.
     */
    override fun onAlertDismiss(action: String) {
        if (TAG_EFFICIENCY_DIALOG == action) {
            (presenter as ScheduleControls).showWarning()
        }
    }

    /**
     * An action on the efficiency dialog makes the presenter hide loading; other tags are ignored.
     */
    override fun onAlertAction(action: String) {
        if (TAG_EFFICIENCY_DIALOG == action) {
            (presenter as ScheduleControls).hideLoading()
        }
    }

    /**
     * Shows the standalone picker and wraps it in a new PickerSection. Each wrapper starts with no
     * stored constraints, so its first setConstraints always builds an adapter.
     */
    override fun showTemperaturePicker(): TargetValueControl {
        val binding = binding
        (binding.valuePicker.root as FloatValuePicker).visibility = View.VISIBLE
        return PickerSection(binding.valuePicker)
    }

    /**
     * Shows the dialog under TAG_EFFICIENCY_DIALOG only when none with that tag is present, so
     * repeated calls add no second copy.
     */
    override fun showGaugeDescription() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            TAG_EFFICIENCY_DIALOG,
            false,
            ViewActionLambda2(this, 6)
        )
    }

    /**
     * Sets the toolbar title and navigation, then click listeners on the edit button and on both
     * schedule-mode controls. It ends by setting up the shared element transition.
     */
    override fun onBindBinding(
        binding: DhwDetailsBinding,
        savedInstanceState: Bundle?
    ) {
        val binding = this.binding
        val toolbar = binding.toolbar
        toolbar.setTitle(R.string.screen_dashboard_tile_title_dhw)
        ToolbarBindings.bindNavigationClick(toolbar, this)
        binding.editMode.setOnClickListener(ClickHandler10(this, 7))
        binding.summary.scheduleModeShortcut.button.setOnClickListener(ClickListener2(this, 9))
        binding.summary.scheduleMode.root.setOnClickListener(unnamed.ClickListener4(this, 6))
        setupSharedElementTransition(this)
    }

    /**
     * Builds the binding by hand. Before each required lookup, the code sets missingId, or
     * missingGaugeId inside the gauge layout. When a lookup returns null, control falls out of the
     * nested ifs, and the exception names the last id tried. For example, if appBar and
     * aquastatLayout are found but editMode is not, missingId stays R.id.editMode and reaches the
     * final throw.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DhwDetailsBinding {
        val rootView = inflater.inflate(R.layout.fragment_details_dhw, container, false)
        // Lookups without a null check are optional; the others are required
        val alternativesLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.alternativesLayout)
        var missingId = R.id.appBar
        // appBar is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) != null) {
            missingId = R.id.aquastatLayout
            val aquastatView = ViewBindings.findChildViewById<View>(rootView, R.id.aquastatLayout)
            if (aquastatView != null) {
                // If aquastatLayout is not an ImageView, this cast throws ClassCastException
                // instead of the missing-view error.
                val aquastatImage = aquastatView as ImageView
                val aquastatSection = RootViewHolder(aquastatImage, 0)
                val bottomSpace = ViewBindings.findChildViewById<Space>(rootView, R.id.bottomSpace)
                // The root must be a CoordinatorLayout for this cast to succeed.
                val rootLayout = rootView as CoordinatorLayout
                val fractalGuideline = ViewBindings.findChildViewById<Guideline>(rootView, R.id.dhwFractalGuideline)
                val landscapeGuideline = ViewBindings.findChildViewById<Guideline>(rootView, R.id.dhwLandscapeGuideline)
                missingId = R.id.editMode
                val editMode = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.editMode)
                if (editMode != null) {
                    missingId = R.id.fractal
                    val fractal = ViewBindings.findChildViewById<ImageView>(rootView, R.id.fractal)
                    if (fractal != null) {
                        missingId = R.id.gaugeLayout
                        val gaugeView = ViewBindings.findChildViewById<View>(rootView, R.id.gaugeLayout)
                        if (gaugeView != null) {
                            // Lookups inside the gauge layout track their own id. The throw after
                            // this block reports it with gaugeView's resources.
                            var missingGaugeId = R.id.arrowDown
                            val arrowDown = ViewBindings.findChildViewById<ImageView>(gaugeView, R.id.arrowDown)
                            if (arrowDown != null) {
                                missingGaugeId = R.id.arrowUp
                                val arrowUp = ViewBindings.findChildViewById<ImageView>(gaugeView, R.id.arrowUp)
                                if (arrowUp != null) {
                                    missingGaugeId = R.id.currentTemperatureContainer
                                    val currentTemperatureView =
                                        ViewBindings.findChildViewById<View>(gaugeView, R.id.currentTemperatureContainer)
                                    if (currentTemperatureView != null) {
                                        val currentTemperature = CurrentTemperatureBinding.bind(currentTemperatureView)
                                        missingGaugeId = R.id.gauge
                                        val gauge =
                                            ViewBindings.findChildViewById<DhwTemperatureGaugeView>(gaugeView, R.id.gauge)
                                        if (gauge != null) {
                                            missingGaugeId = R.id.temperaturePicker
                                            val temperaturePicker = ViewBindings.findChildViewById<FloatValuePicker>(
                                                gaugeView,
                                                R.id.temperaturePicker
                                            )
                                            if (temperaturePicker != null) {
                                                missingGaugeId = R.id.valueTextView
                                                // valueTextView must exist, but it is not stored.
                                                if (ViewBindings.findChildViewById<TextView>(
                                                        gaugeView,
                                                        R.id.valueTextView
                                                    ) != null
                                                ) {
                                                    missingGaugeId = R.id.valueView
                                                    val valueView =
                                                        ViewBindings.findChildViewById<ImageButton>(gaugeView, R.id.valueView)
                                                    if (valueView != null) {
                                                        val gaugeSection = GaugeSectionBinding(
                                                            gaugeView as LinearLayout,
                                                            arrowDown,
                                                            arrowUp,
                                                            currentTemperature,
                                                            gauge,
                                                            temperaturePicker,
                                                            valueView
                                                        )
                                                        // From here the lookups are on the root view again.
                                                        // A missing pickerLayout, sensorValues, summary or
                                                        // toolbar falls to the throw below, which reports
                                                        // missingId, not missingGaugeId.
                                                        missingId = R.id.pickerLayout
                                                        val pickerView =
                                                            ViewBindings.findChildViewById<View>(rootView, R.id.pickerLayout)
                                                        if (pickerView != null) {
                                                            // The same picker view fills both fields of
                                                            // ValueViewBinding.
                                                            val picker = pickerView as FloatValuePicker
                                                            val valuePicker = ValueViewBinding(picker, picker)
                                                            missingId = R.id.sensorValues
                                                            val sensorValues = ViewBindings.findChildViewById<SensorValuesView>(
                                                                rootView,
                                                                R.id.sensorValues
                                                            )
                                                            if (sensorValues != null) {
                                                                missingId = R.id.summary
                                                                val summaryView =
                                                                    ViewBindings.findChildViewById<View>(rootView, R.id.summary)
                                                                if (summaryView != null) {
                                                                    val summary = DetailsSummaryBinding.bind(summaryView)
                                                                    missingId = R.id.toolbar
                                                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(
                                                                        rootView,
                                                                        R.id.toolbar
                                                                    )
                                                                    if (toolbar != null) {
                                                                        return DhwDetailsBinding(
                                                                            rootLayout,
                                                                            aquastatSection,
                                                                            editMode,
                                                                            fractal,
                                                                            gaugeSection,
                                                                            valuePicker,
                                                                            sensorValues,
                                                                            summary,
                                                                            toolbar
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only when every gauge child was found but
                                                        // a later root lookup failed.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                rootView.resources.getResourceName(missingId)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when a child of the gauge layout is missing.
                            throw NullPointerException(
                                "Missing required view with ID: " + gaugeView.resources.getResourceName(missingGaugeId)
                            )
                        }
                    }
                }
            }
        }
        // Reached when appBar, aquastatLayout, editMode, fractal or gaugeLayout is missing.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * Toggles only the schedule mode shortcut button; disableDhwControl below does the reverse.
     */
    override fun enableDhwControl() {
        val binding = binding
        binding.summary.scheduleModeShortcut.button.isEnabled = true
    }

    override fun disableDhwControl() {
        val binding = binding
        binding.summary.scheduleModeShortcut.button.isEnabled = false
    }

    /**
     * GONE is used when hidden, so the edit button also gives up its layout space.
     */
    override fun setDhwVisible(isVisible: Boolean) {
        val binding = binding
        val view = binding.editMode
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        view.visibility = visibility
    }

    /**
     * showActivateManualView passes resource 0 here.
     */
    override fun setHeaderIcon(iconRes: Int) {
        val binding = binding
        binding.fractal.setImageResource(iconRes)
    }

    /**
     * Makes the gauge layout visible and returns a new GaugeSection. Its init replaces any
     * listeners an earlier section set on the same views.
     */
    override fun createGaugeSection(): GaugeSection {
        val binding = binding.gaugeSection
        binding.root.visibility = View.VISIBLE
        return GaugeSection(binding)
    }

    /**
     * Makes the aquastat image visible; the returned section hides it again in onStart.
     */
    override fun createAquastatSection(): AquastatSection {
        val binding = binding.aquastatSection
        (binding.view as ImageView).visibility = View.VISIBLE
        return AquastatSection(binding)
    }

    /**
     * TAG_EFFICIENCY_DIALOG is shared by the registration in onCreate, showGaugeDescription,
     * showEfficiencyDialog and both alert callbacks.
     */
    companion object {
        const val TAG_EFFICIENCY_DIALOG = "EfficiencyDialog"
        const val INITIAL_INDEX = 0
    }

    /**
     * Listener over the aquastat image: onStart hides it and onProgress swaps its icon. Neither
     * makes it visible again; within this class, only createAquastatSection does.
     */
    inner class AquastatSection(val aquastatBinding: RootViewHolder) : ProgressListener3 {

        override fun onStart() {
            (aquastatBinding.view as ImageView).visibility = View.GONE
        }

        override fun onProgress(iconRes: Int) {
            (aquastatBinding.view as ImageView).setImageResource(iconRes)
        }
    }

    /**
     * Controls the gauge and its picker. constraints keeps the last value set, so the adapter is
     * rebuilt only when it changes. target keeps the step of the last constraints, which
     * updateValue uses for rounding. Call applyConstraints before updateValue; otherwise a null
     * step is passed on.
     */
    inner class GaugeSection(val binding: GaugeSectionBinding) : GaugeControls {

        private var constraints: FloatConstraints? = null
        private var target: Float? = null

        /**
         * Touching the value icon goes to the fragment, and the picker reports arrow visibility to
         * the binding. Both arrow buttons act on the binding.
         */
        init {
            binding.valueView.setOnTouchListener(GaugeTouchListener(this@DhwDetailsFragment))
            binding.picker.onArrowsVisibilityChangedListener = ArrowsVisibilityListener(binding, 9)
            binding.arrowUp.setOnClickListener(ClickDispatcher10(binding, 14))
            binding.arrowDown.setOnClickListener(ViewClickListener(binding, 8))
        }

        override fun applyConstraints(newConstraints: FloatConstraints) {
            val picker = binding.picker
            // Stores the step, not a temperature; updateValue passes it as the rounding step.
            target = newConstraints.step
            // A new adapter is built when the constraints differ from the previous ones, or after
            // reset cleared the adapter. Equal constraints keep the current adapter.
            if (newConstraints != constraints || picker.adapter == null) {
                val resources = resources
                val adapter = FloatPickerFactory(resources, formatter, newConstraints, GaugePickerLabelMapper(3))
                picker.adapter = adapter
            }
            picker.binding.floatPicker.setSelectorMiddleItemRatio(0.5f)
            constraints = newConstraints
            // Bounds arrive in Celsius and are converted to the user's unit before rounding. A
            // step of exactly 0.5f uses the Half rounder at both ends. Any other step, such as
            // 1.0f, rounds the minimum with Floor and the maximum with Ceil.
            val floatValue = newConstraints.min
            val floorRounder = if (newConstraints.step == 0.5f) NumberRounder.Half else NumberRounder.Floor
            val unit2 = TemperatureUnit.Celsius
            val unit1 = ServiceHolder.provider.temperatureUnit
            val min = floorRounder.round(TemperatureConverter.convert(floatValue, unit2, unit1))
            val floatValue1 = newConstraints.max
            val ceilRounder = if (newConstraints.step == 0.5f) NumberRounder.Half else NumberRounder.Ceil
            val unit1_1 = ServiceHolder.provider.temperatureUnit
            val max = ceilRounder.round(TemperatureConverter.convert(floatValue1, unit2, unit1_1))
            // When both bounds round to the same value, the gauge keeps its earlier range, even
            // though the picker and stored constraints are already updated.
            if (min == max) {
                return
            }
            val temperatureUnit = ServiceHolder.provider.temperatureUnit
            binding.gauge.configure(min, max, temperatureUnit)
        }

        /**
         * Returns the picker's current value, not the stored step.
         */
        override fun getTarget(): Float? {
            return binding.picker.pickerValue
        }

        /**
         * Shows the value on the picker and the level's icon on the value button. The gauge gets a
         * target level only when roundedCelsius returns non-null; otherwise it shows its off
         * state.
         */
        override fun updateValue(value: Float?, level: DhwLevel) {
            val picker = binding.picker
            picker.showValue(value)
            val iconRes = level.iconRes
            binding.valueView.setImageResource(iconRes)
            val roundedCelsius = TemperatureConverter.roundedCelsius(value, target)
            val targetLevel = roundedCelsius
            val gauge = binding.gauge
            if (targetLevel != null) {
                gauge.setTargetLevel(targetLevel.toFloat(), level)
            } else {
                gauge.applyOffState()
            }
        }

        /**
         * The picker and the current-temperature view alternate. Enabled shows the picker and
         * hides the current temperature; disabled does the reverse.
         */
        override fun setEnabledState(enabled: Boolean) {
            val picker = binding.picker
            picker.isEnabled = enabled
            val visibility = if (enabled) View.VISIBLE else View.GONE
            picker.visibility = visibility
            val gaugeVisibility = if(enabled) View.GONE else View.VISIBLE
            binding.currentTemperature.temperatureView.visibility = gaugeVisibility
        }

        /**
         * Opens the gauge description bottom sheet only if none with its tag is present. This
         * section is passed in along with level, target and index.
         */
        override fun openDescription(target: Float?, level: DhwLevel, index: Int) {
            FragmentUtils.showDialogIfAbsentWithDefaults(
                this@DhwDetailsFragment,
                "GaugeDescriptionBottomSheetFragment",
                false,
            GaugeDescriptionProvider(this@DhwDetailsFragment, level, target, this, index)
        )
        }

        override fun clearGauge() {
            binding.gauge.applyOffState()
        }

        /**
         * A reading counts only from a Connected sensor with a non-null value, converted from
         * Celsius to the user's unit. Gauge values are set only when both that reading and the
         * level's temperatureLevel exist; otherwise both gauge lists are emptied. The
         * current-temperature widget receives the reading in every case, including null.
         */
        override fun updateGauge(sensor: CopyableSensor?, level: DhwLevel) {
            val readDegrees: Float? = sensor
                ?.takeIf { it.status == Sensor.Status.Connected }?.value
                ?.let {
                    TemperatureConverter.convert(
                        it.toFloat(),
                        TemperatureUnit.Celsius,
                        ServiceHolder.provider.temperatureUnit
                    )
                }
            val target = level.temperatureLevel
            if (readDegrees != null && target != null) {
                binding.gauge.setLevelValues(readDegrees, level)
            } else {
                binding.gauge.values = emptyList()
                binding.gauge.innerData = emptyList()
            }
            // The widget root must implement TemperatureWidgetRootProvider for this cast to
            // succeed.
            val widget = (binding.currentTemperature.widgetRoot as TemperatureWidgetRootProvider).widget
            widget.bind(readDegrees)
        }

        /**
         * Clearing the adapter makes the next applyConstraints build a new one, even with
         * unchanged constraints. The value listener is removed and the gauge layout is hidden.
         */
        override fun reset() {
            val valuePicker = binding.picker
            valuePicker.adapter = null
            valuePicker.binding.floatPicker.setOnValueChangedListener(null)
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Wraps the standalone picker shown by showTemperaturePicker; unlike GaugeSection, it stores
     * no step and drives no gauge.
     */
    inner class PickerSection(val binding: ValueViewBinding) : TargetValueControl {

        private var constraints: FloatConstraints? = null
        /**
         * Replaces the shown value with dashes.
         */
        override fun commit() {
            (binding.root as FloatValuePicker).showDashes()
        }

        /**
         * Same teardown as GaugeSection.reset. The null adapter forces a rebuild on the next
         * setConstraints.
         */
        override fun reset() {
            val picker = binding.root as FloatValuePicker
            picker.adapter = null
            picker.binding.floatPicker.setOnValueChangedListener(null)
            picker.visibility = View.GONE
        }

        override fun setEditable(isEditable: Boolean) {
            val picker = binding.root as FloatValuePicker
            picker.isEnabled = isEditable
        }


        /**
         * The adapter is rebuilt only for changed constraints or a missing adapter. It uses
         * PickerLabelMapper where GaugeSection uses GaugePickerLabelMapper.
         */
        override fun setConstraints(newConstraints: FloatConstraints) {
            val picker = binding.root as FloatValuePicker
            if (newConstraints != constraints || picker.adapter == null) {
                val resources = resources
                val adapter = FloatPickerFactory(resources, formatter, newConstraints, PickerLabelMapper(3))
                picker.adapter = adapter
            }
            constraints = newConstraints
        }

        override fun getTarget(): Float? {
            val picker = binding.root as FloatValuePicker
            return picker.pickerValue
        }

        /**
         * Only the value reaches the picker.
         */
        override fun setTarget(target: Float?, level: DhwLevel) {
            val picker = binding.root as FloatValuePicker
            picker.showValue(target)
        }

    }
}
