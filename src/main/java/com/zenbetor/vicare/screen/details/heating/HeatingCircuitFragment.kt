/*
 * Shows the details of one heating circuit, picked by the "circuitIndex" argument, and serves as
 * the view that a presenter drives. injectDependencies builds that presenter from the session's
 * installation component and the app component. onViewCreated then wires clicks to listener
 * objects that hold this fragment, and the presenter updates the screen through the set, show and
 * hide methods. The temperature picker's adapter is dropped in onPause and rebuilt by
 * setTemperatureConstraints, which checks it against the stored constraints field. The humidity,
 * zone, frost protection and temperature slots are each replaced by a new item or cleared with
 * null on every call.
 */
package com.zenbetor.vicare.screen.details.heating

import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.FloatPickerFactory
import com.zenbetor.vicare.view.FloatValuePicker
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor
import unnamed.ViewClickHandler as AdditionalInfoClickListener
import unnamed.MappedProvider
import unnamed.AppSettingsProvider
import unnamed.DependencyProvider16
import unnamed.AsyncLauncherProvider
import unnamed.BindingFragment
import unnamed.ContextProvider
import unnamed.ClickHandler12 as DefaultLevelClickListener
import unnamed.DispatchersProvider
import unnamed.ConnectionManagerProvider
import unnamed.SwitchingProvider6 as FragmentScopeProvider
import unnamed.setupSharedElementTransition
import unnamed.FragmentUtils
import unnamed.FrostProtectionAction
import unnamed.FunctionalState
import unnamed.GatewayInfoRepositoryProvider
import unnamed.GatewayServiceProvider
import unnamed.HeatingCircuitBinding
import unnamed.HeatingCircuitDetailsPresenterFactory
import unnamed.HeatingDetailsPresenter
import unnamed.ClickHandler13 as HelpClickListener
import unnamed.ValueSupplier5 as HelpDialogFactory
import unnamed.NumberFormatter
import unnamed.InstallationModelManagerProvider
import unnamed.InstanceFactory
import unnamed.ManagerProvider5
import unnamed.AppServiceSupplier
import unnamed.ProviderFactory15
import unnamed.DependencyProvider3
import unnamed.ClickListener2 as ManualActionCallback
import unnamed.ManualLevelClickListener
import unnamed.MeasurementDescriptionProvider as MeasurementDescriptionAction
import unnamed.ClickListener4 as ModePillClickListener
import unnamed.ContextProvider3 as NetworkComponentProvider
import unnamed.ActionFunction as OperatingProgramAction
import unnamed.ClickDispatcher10 as OptionsClickListener
import unnamed.PermanentLevelClickListener
import unnamed.PickerChangeListener
import unnamed.PickerConfirmListener
import unnamed.LambdaDispatcher13 as PickerScrollListener
import unnamed.PickerStyleFactory
import unnamed.ListenerStoreProvider as PreferencesContextProvider
import unnamed.ServiceFactory7 as PreferencesNameProvider
import unnamed.setRow
import unnamed.ScreenBinding
import unnamed.RemoteConfigCallback
import unnamed.SensorValueViewItem
import unnamed.SharedPreferencesProvider
import unnamed.ClickDispatcher2 as StartClickListener
import unnamed.SummaryActionFunction
import unnamed.ToolbarBindings
import unnamed.TypedValueHolder
import android.util.TypedValue
import unnamed.VscOptimizationDialogFactory
import unnamed.ViewClickListener as VscStatusClickListener
import dagger.internal.DoubleCheck

/**
 * The presenter receives this fragment as its view through InstanceFactory in injectDependencies,
 * so the HeatingDetailView methods below are how it changes the screen.
 */
class HeatingCircuitFragment : BindingFragment<HeatingCircuitBinding>(), HeatingDetailView {

    /**
     * Always true for this screen, whatever state the circuit is in.
     */
    override fun isMaintenanceScreen(): Boolean = true

    /**
     * The constraints last passed to setTemperatureConstraints. It is null until the first call
     * and is compared by equals there to decide whether the picker adapter must be rebuilt.
     */
    private var constraints: FloatConstraints? = null

    override fun inflateBinding(
            inflater: LayoutInflater,
            parent: View?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): HeatingCircuitBinding {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself; attaching it here as well would fail.
        return HeatingCircuitBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = appComponent()
        // The gateway is the session's installation component (an empty one when none is available).
        val installationGateway = appComponent().sessionGatewayLifecycle.requireInstallationComponent()
        // requireArguments throws when the fragment has no arguments, and a Bundle without the key
        // yields 0, so a missing index selects circuit 0.
        val circuitIndex = requireArguments().getInt("circuitIndex")
        // The providers themselves, not their values, are handed to the presenter factory, which
        // decides when to call each one.
        val installationIdProvider = ManagerProvider5(installationGateway, 3)
        // The fragment is wrapped twice: once here as the presenter's view and again below for the
        // fragment scope provider.
        val viewInstance = InstanceFactory.of(this)
        val eventsProvider = ConnectionManagerProvider(appComponent, 4)
        val appSettingsProvider = DependencyProvider16(appComponent, 12)
        val gatewayInfoRepositoryProvider = GatewayInfoRepositoryProvider(installationGateway, 3)
        val gatewayServiceProvider = GatewayServiceProvider(installationGateway, 4)
        val networkComponentProvider = NetworkComponentProvider(appComponent, 9)
        val apolloClientProvider = MappedProvider(networkComponentProvider, 5)
        val criticalErrorHandlerProvider = DependencyProvider3(networkComponentProvider, 8)
        val contextProvider = AppServiceSupplier(appComponent, 6)
        val fragmentInstance = InstanceFactory.of(this)
        // DoubleCheck caches the first value it gets, so every user of this provider shares one
        // scope object for this injection.
        val fragmentScopeProvider = DoubleCheck.provider(FragmentScopeProvider(fragmentInstance, 7))
        val asyncLauncherProvider = AsyncLauncherProvider(fragmentScopeProvider, 3)
        // The index is captured at injection time, so a later change to the arguments does not
        // reach this presenter.
        val circuitIndexInstance = InstanceFactory.of(circuitIndex)
        val preferencesNameProvider = PreferencesNameProvider(installationGateway, 2)
        val preferencesContextProvider = PreferencesContextProvider(installationGateway, 4)
        // Both inputs of the preferences provider come from the installation component, not from
        // the app component.
        val sharedPreferencesProvider = ProviderFactory15(preferencesNameProvider, preferencesContextProvider, 13)
        val dispatchersProvider = DispatchersProvider(appComponent, 9)
        // get is called at once on the caching provider, so the presenter is built right here. The
        // cast throws ClassCastException if the factory yields another type, and refreshData casts
        // to the same type.
        presenter = DoubleCheck.provider(
                HeatingCircuitDetailsPresenterFactory(
                        installationIdProvider,
                        viewInstance,
                        eventsProvider,
                        appSettingsProvider,
                        gatewayInfoRepositoryProvider,
                        gatewayServiceProvider,
                        apolloClientProvider,
                        criticalErrorHandlerProvider,
                        contextProvider,
                        asyncLauncherProvider,
                        circuitIndexInstance,
                        sharedPreferencesProvider,
                        dispatchersProvider
                )
        ).get() as HeatingDetailsPresenter
    }

    override fun onViewCreated(binding: HeatingCircuitBinding, savedInstanceState: Bundle?) {
        setupSharedElementTransition(this)
        val screen = requireBinding()
        // Each listener is built from this fragment and a fixed int, and the views keep these
        // objects for as long as the view exists.
        ToolbarBindings.bindNavigationClick(screen.toolbar, this)
        screen.helpButton.setOnClickListener(HelpClickListener(this, 11))
        (screen.modePill.card as MaterialCardView).setOnClickListener(ModePillClickListener(this, 9))
        val summary = screen.roomDetailsSummary
        summary.manualLevel.container.setOnClickListener(ManualLevelClickListener(this, 8))
        summary.defaultLevel.root.setOnClickListener(DefaultLevelClickListener(this, 7))
        summary.permanentLevel.root.setOnClickListener(PermanentLevelClickListener(this, 8))
        screen.optionsButton.setOnClickListener(OptionsClickListener(this, 17))
        // Only the status part of the vscOptimization view gets a click; the view itself is shown
        // later by setCompressorActive.
        screen.vscOptimization.setStatusOnClickListener(VscStatusClickListener(this, 10))
    }

    override fun onPause() {
        val picker = requireBinding().temperaturePicker
        // With the adapter dropped, the next setTemperatureConstraints call rebuilds it even when
        // the constraints are unchanged, because it also checks for a null adapter.
        picker.adapter = null
        // The value listener is removed too, so picker changes made while paused reach no
        // callback.
        picker.binding.floatPicker.setOnValueChangedListener(null)
        super.onPause()
    }

    override fun setHeatingMode(results: HeatingSummaryState.ScheduleSection.ActivePaused) {
        // Uses the same mask 15 as showStatus. Unlike showStatus, this path also forces the
        // schedule container visible and adds a paused-schedule row under the active entry.
        val summary = requireBinding().roomDetailsSummary.detailsSection
        val icon = results.activeIconId
        val title = results.activeText
        val levelBackgroundRes = results.backgroundColorId
        val textColor = results.textColorId
        DetailsSummaryView.hideSectionsByMask(summary, 15)
        summary.applyScheduleColors(levelBackgroundRes, textColor)
        summary.setScheduleContainerVisible(true, true)
        summary.detailsSummaryScheduleView.layoutEntries(icon, title, null, true, null)
        // The row text is always the paused-schedule string with the schedule icon, whatever the
        // results hold.
        summary.detailsSummaryScheduleView.setRow(
                R.drawable.ic_schedule,
                summary.resources.getString(R.string.value_temperatureSelectionMode_schedule_pause),
                false,
        )
    }

    override fun setHelpButtonVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space; the two setters
        // below follow the same rule.
        requireBinding().helpButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setHelpBadgeVisible(isVisible: Boolean) {
        requireBinding().helpBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setOptionsVisible(isVisible: Boolean) {
        requireBinding().optionsButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only selectTab makes the card visible again.
     */
    override fun hideModePill() {
        (requireBinding().modePill.card as MaterialCardView).visibility = View.GONE
    }

    override fun hideVscOptimization() {
        requireBinding().vscOptimization.visibility = View.GONE
    }

    override fun hideTemperaturePicker() {
        requireBinding().temperaturePicker.visibility = View.GONE
    }

    override fun hideProgress() {
        requireBinding().roomDetailsSummary.progress.visibility = View.GONE
    }

    /**
     * Unlike the showProgress overload without arguments, this one also sets the permanent level
     * badge: shown for true, gone for false.
     */
    override fun showProgress(showBadge: Boolean) {
        val summary = requireBinding().roomDetailsSummary
        summary.progress.visibility = View.VISIBLE
        summary.permanentLevel.badge.visibility = if (!showBadge) View.GONE else View.VISIBLE
    }

    override fun setSensorValue(sensor: UnitlessSensor?) {
        val sensorValues = requireBinding().sensorValues
        // A disconnected sensor is handled like a missing one, so the humidity slot is cleared.
        val humidity = if (sensor != null && sensor.status != Sensor.Status.Disconnected) {
            val formattedHumidity = NumberFormatter.formatSensor(sensor)
            val explanation = getString(R.string.bottomSheet_humidity_explanation)
            val title = getString(R.string.bottomSheet_humidity_title)
            // A tap opens the title and explanation through RemoteConfigCallback, and the spoken
            // text puts the explanation before the value.
            SensorValueViewItem(
                drawableRes = R.drawable.ic_humidity,
                value = formattedHumidity,
                onClick = RemoteConfigCallback(this, title, explanation),
                contentDescription = explanation + "\n" + formattedHumidity
            )
        } else {
            null
        }
        // Assigning null removes the humidity item, so each call fully replaces the previous
        // state.
        sensorValues.humidity = humidity
    }

    override fun setRunningHours(hours: Int?) {
        val sensorValues = requireBinding().sensorValues
        val running = if (hours != null) {
            // getString treats hours as a string resource id, so the presenter passes a resource,
            // not a count; null clears the zone item.
            val runningHoursText = getString(hours)
            val explanation = getString(R.string.bottomSheet_heatingZone_explanation)
            val title = getString(R.string.bottomSheet_heatingZone_title)
            SensorValueViewItem(
                drawableRes = R.drawable.ic_heat_zone,
                value = runningHoursText,
                onClick = RemoteConfigCallback(this, title, explanation),
                contentDescription = explanation + "\n" + runningHoursText
            )
        } else {
            null
        }
        sensorValues.zoneStatus = running
    }

    override fun setFrostProtectionActive(isActive: Boolean) {
        val sensorValues = requireBinding().sensorValues
        val frostProtection = if (isActive) {
            val activeText = getString(R.string.common_active)
            val title = getString(R.string.dialog_frost_protection_title)
            val message = getString(R.string.dialog_frost_protection_message)
            SensorValueViewItem(
                drawableRes = R.drawable.ic_frost_protection,
                value = activeText,
                onClick = RemoteConfigCallback(this, title, message),
                contentDescription = getString(R.string.dialog_frost_protection_message)
            )
        } else {
            null
        }
        sensorValues.frostProtection = frostProtection
    }

    override fun setOperatingMode(results: HeatingSummaryState.ScheduleSection.ActiveWithSchedule) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        val icon = results.activeIconId
        val activeProgram = results.activeText
        val levelBackgroundRes = results.backgroundColorId
        val levelColorRes = results.textColorId
        val levelData = DetailsSummaryView.SummaryLevelData(
                icon,
                levelBackgroundRes,
                levelColorRes,
                activeProgram,
                null
        )
        val activeUntil = results.activeTill
        val indicator = results.indicator
        // The indicator is wrapped in SummaryActionFunction and passed to showSummaryLevel along
        // with the active-until value.
        summary.showSummaryLevel(levelData, activeUntil, SummaryActionFunction(indicator))
    }

    override fun setSelectedOption(option: HeatingSummaryState.ScheduleSection.SingleRow) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        val title = option.text
        // A null text becomes an empty title, so the schedule is still shown.
        summary.showSchedule(title ?: "", option.iconId, option.navigationEnabled)
    }

    override fun setDetailItems(results: FunctionalState) {
        val screen = requireBinding()
        val picker = screen.temperaturePicker
        screen.cardView.setCardBackgroundColorRes(results.backgroundColor)
        val vscOptimization = screen.vscOptimization
        // anchor the items to the first visible control
        val targetView: ViewGroup = if (vscOptimization.visibility == View.VISIBLE) {
            vscOptimization
        } else if (picker.visibility != View.VISIBLE) {
            screen.temperaturePickerContainer
        } else {
            picker
        }
        // doOnPreDraw waits until the target has been measured and laid out, so the anchored
        // gravity sees real positions; the items are not placed before then.
        targetView.doOnPreDraw {
            val cardView = screen.cardView
            // A fresh Point is created for each pass and handed to the gravity.
            val currentPoint = Point()
            val gravity = FunctionalView.Gravity.Anchored(targetView, cardView, currentPoint)
            cardView.updateItems(results.items, gravity)
        }
    }

    override fun setSilentMode(isSilentModeActive: Boolean) {
        val screen = requireBinding()
        // The picker is enabled exactly when the flag is true, and only then does its container
        // get a content description; false clears it.
        screen.temperaturePicker.isEnabled = isSilentModeActive
        val container = screen.temperaturePickerContainer
        if (isSilentModeActive) {
            container.contentDescription = getString(R.string.heatingCircuit_targetTemperature_contentDescription)
        } else {
            container.contentDescription = null
        }
    }

    override fun setCompressorActive(isActive: Boolean) {
        val vscOptimization = requireBinding().vscOptimization
        vscOptimization.setStatus(isActive)
        // Making the view visible also changes which view setDetailItems anchors to on its next
        // call.
        vscOptimization.visibility = View.VISIBLE
    }

    override fun setDisplayState(results: HeatingSummaryState.TopContent.Manual) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        // The style comes from the fixed Manual instance, not from the results; only activeTill
        // and canDeactivate are read from the results.
        val manual = ScheduleLevelStyle.Manual.INSTANCE
        val icon = manual.iconRes
        val name = manual.getOperatingProgramName(resources)
        val backgroundRes = manual.backgroundColor
        val colorRes = manual.colorRes
        summary.showManualMode(
                DetailsSummaryView.SummaryLevelData(icon, backgroundRes, colorRes, name, null),
                results.activeTill,
                results.canDeactivate,
                false,
                null,
                ManualActionCallback(this, 12)
        )
    }

    override fun setFlowTemperature(temperature: Float?) {
        // A null temperature is passed on to the picker unchanged.
        requireBinding().temperaturePicker.showValue(temperature)
    }

    override fun setCirculationPumpActive(isActive: Boolean) {
        // Only the progress inside the manual section follows this flag.
        requireBinding().roomDetailsSummary.manualSection.setManualProgressVisible(isActive)
    }

    override fun setSubtitle(subtitle: String) {
        val summary = requireBinding().roomDetailsSummary
        // The manual section is made visible, while the message itself goes to the details
        // section.
        summary.manualSection.visibility = View.VISIBLE
        summary.detailsSection.showMessage(subtitle)
    }

    override fun setErrorCode(errorCode: Int?) {
        val optionsBadge = requireBinding().optionsBadge
        // errorCode is resolved as a theme attribute and its data is used as the tint colour.
        // Example: a non-null attribute shows a tinted badge, while null hides the badge and
        // leaves its previous tint in place.
        optionsBadge.visibility = if (errorCode != null) View.VISIBLE else View.GONE
        if (errorCode != null) {
            val context = requireContext()
            val value = TypedValue()
            // Passing true to resolveAttribute follows references, so data holds the final
            // resolved value.
            context.theme.resolveAttribute(errorCode, value, true)
            optionsBadge.imageTintList = ColorStateList.valueOf(value.data)
        }
    }

    override fun dismissDialog() {
        // Works only on the temperature picker, switching it to its dashes display.
        requireBinding().temperaturePicker.showDashes()
    }

    override fun setTimeRange(start: Int, end: Int) {
        // start and end go only into FrostProtectionAction; the other arguments are fixed.
        FragmentUtils.showDialog(this, "FrostProtectionDialog", false, FrostProtectionAction(this, start, end), 4)
    }

    override fun showEmptyState() {
        val summary = requireBinding().roomDetailsSummary.manualSection
        val manual = ScheduleLevelStyle.Manual.INSTANCE
        val name = manual.getOperatingProgramName(resources)
        val listener = StartClickListener(this, 13)
        // Mask 11 is applied to the manual section before its manual view is rebuilt around a
        // Start button.
        DetailsSummaryView.hideSectionsByMask(summary, 11)
        val manualView = summary.detailsSummaryManualView
        val manualBinding = manualView.binding
        val levelContainer = manualBinding.levelContainer
        val actionButton = manualBinding.actionButton
        // The level is hidden and its click cleared, so only the Start button responds; the stop
        // button is hidden too.
        levelContainer.visibility = View.GONE
        manualBinding.actionContainer.visibility = View.VISIBLE
        actionButton.setText(R.string.common_start)
        actionButton.setOnClickListener(listener)
        manualBinding.stopButton.visibility = View.GONE
        levelContainer.setOnClickListener(null)
        // bindLevel runs after the buttons are set up, and refreshLayout then applies the changes.
        manualView.bindLevel(manualBinding, name, null, true, null)
        manualView.refreshLayout()
        // Mask 3 is applied after binding, and the background reset comes last.
        DetailsSummaryView.applyScheduleVisibilityMask(summary, 3)
        summary.resetToEmptyBackground()
    }

    override fun showDetails(results: HeatingSummaryState.TopContent.AdditionalInfo) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        val icon = results.iconId
        val message = results.title
        val contentVisible = results.clickable
        val textColorRes = results.textColorId
        val backgroundRes = results.backgroundColorId
        // A click handler exists only when the info is clickable, and the same flag controls
        // content visibility.
        val listener = if (contentVisible) AdditionalInfoClickListener(this, 5) else null
        // This path uses mask 14, where showStatus and setHeatingMode use 15.
        DetailsSummaryView.hideSectionsByMask(summary, 14)
        summary.detailsSummaryAdditionalInfoView.showInfo(
                icon,
                message,
                null,
                null,
                contentVisible,
                backgroundRes,
                textColorRes,
                listener
        )
        // The background is reset before mask 1 and the fixed paused-schedule row are applied.
        summary.resetToEmptyBackground()
        DetailsSummaryView.applyScheduleVisibilityMask(summary, 1)
        summary.detailsSummaryScheduleView.setRow(
                R.drawable.ic_schedule,
                summary.resources.getString(R.string.value_temperatureSelectionMode_schedule_pause),
                false,
        )
    }

    override fun showStatus(results: HeatingSummaryState.ScheduleSection.ActiveOnly) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        val icon = results.activeIconId
        val name = results.activeText
        val levelBackgroundRes = results.backgroundColorId
        val textColor = results.textColorId
        DetailsSummaryView.hideSectionsByMask(summary, 15)
        summary.applyScheduleColors(levelBackgroundRes, textColor)
        // Unlike setHeatingMode, no paused row is added, and mask 2 is applied instead of forcing
        // the container visible.
        summary.detailsSummaryScheduleView.layoutEntries(icon, name, null, true, null)
        DetailsSummaryView.applyScheduleVisibilityMask(summary, 2)
    }

    override fun showMessage(message: String) {
        // The message becomes the toolbar title.
        requireBinding().toolbar.title = message
    }

    override fun showUnitInfo(
        icon: Int,
        title: String,
        message: String,
        imageUrl: String,
    ) {
        // All four values go into MeasurementDescriptionAction, which, unlike the other dialog
        // actions here, gets no fragment reference.
        FragmentUtils.showDialog(
            this,
            "MeasurementDescriptionBottomSheetFragment",
            false,
            MeasurementDescriptionAction(title, icon, message, imageUrl),
            6
        )
    }

    override fun showSelection(
        data: HeatingSummaryState.TopContent.Shortcut,
        row: HeatingSummaryState.ScheduleSection.SingleRow,
    ) {
        val summary = requireBinding().roomDetailsSummary.detailsSection
        // The colour and both data values come from the shortcut, while the navigation flag, icon
        // and text come from the row.
        summary.showShortcutAndSchedule(
                data.colorId,
                data.programData,
                data.modeData,
                row.navigationEnabled,
                row.iconId,
                row.text,
                null
        )
    }

    override fun setTitle(title: String) {
        // The title goes only into the help dialog's action; no view is changed.
        FragmentUtils.showDialog(this, "OperatingProgramHelp", false, OperatingProgramAction(this, title), 4)
    }

    override fun navigateBack() {
        // Opens the vscOptimization dialog through the shared dialog helper.
        FragmentUtils.showDialog(this, "VscOptimizationDialog", false, VscOptimizationDialogFactory(this, 13), 6)
    }

    override fun showGeofencingHelp() {
        // HelpDialogFactory receives only its fixed number, not this fragment.
        FragmentUtils.showDialog(this, "GeofencingAndOtherRoomHelp", false, HelpDialogFactory(2), 6)
    }

    override fun selectTab(tabRes: Int) {
        val modePill = requireBinding().modePill
        (modePill.card as MaterialCardView).visibility = View.VISIBLE
        val icon = modePill.icon as ImageView
        // The drawable is loaded with the current theme so that themed attributes resolve; the
        // card is shown again even if hideModePill hid it.
        icon.setImageDrawable(resources.getDrawable(tabRes, requireContext().theme))
    }

    override fun setTemperatureConstraints(floatConstraints: FloatConstraints) {
        val pickerView = requireBinding().temperaturePicker
        // The adapter is rebuilt only when the constraints differ or the adapter was dropped in
        // onPause. Example: same constraints after a resume means a null adapter, so it is
        // rebuilt; same constraints while active means it is kept.
        if (floatConstraints != constraints || pickerView.adapter == null) {
            val pickerResources = resources
            val callbacks = FloatValuePicker.Callbacks.create(
                    PickerChangeListener(this, 16),
                    PickerConfirmListener(this, 10),
                    PickerScrollListener(this, 17)
            )
            pickerView.adapter = FloatPickerFactory(
                    pickerResources,
                    callbacks,
                    floatConstraints,
                    PickerStyleFactory(7)
            )
        }
        // Stored even when nothing is rebuilt, so the next comparison uses the latest value.
        constraints = floatConstraints
    }

    override fun showSensor(sensor: CopyableSensor?) {
        val sensorValues = requireBinding().sensorValues
        // A disconnected sensor counts as absent, so the temperature slot is cleared.
        val temperature = if (sensor != null && sensor.status != Sensor.Status.Disconnected) {
            val formattedTemperature = TemperatureFormatter.formatSensorTemperature(sensor)
            val title = getString(R.string.bottomSheet_roomTemperature_title)
            val explanation = getString(R.string.bottomSheet_roomTemperature_explanation)
            val listener = RemoteConfigCallback(this, title, explanation)
            SensorValueViewItem(
                drawableRes = R.drawable.ic_temperature_inside,
                value = formattedTemperature,
                onClick = listener,
                contentDescription = FragmentUtils.formatString(
                    this,
                    R.string.tile_current_temperature_description,
                    TemperatureFormatter.formatSensorWithDecorator(sensor, NumberRounder.OneFractionDigit, TemperatureDecorator.None)
                ),
            )
        } else {
            null
        }
        sensorValues.temperature = temperature
    }

    /**
     * Returns the picker's current value as is, including null.
     */
    override fun getTargetTemperature(): Float? = requireBinding().temperaturePicker.pickerValue

    override fun showProgress() {
        // Leaves the permanent level badge as it is, unlike showProgress(showBadge).
        requireBinding().roomDetailsSummary.progress.visibility = View.VISIBLE
    }

    override fun hideHelp() {
        // Only the button is hidden; the help badge keeps its current visibility.
        setHelpButtonVisible(false)
    }

    override fun scrollToTop() {
        // Scrolls the root view back to its origin.
        requireBinding().root.scrollTo(0, 0)
    }

    /**
     * The presenter reads the circuit again; its update redraws the screen.
     */
    override fun refreshData() {
        (presenter as HeatingDetailsPresenter).reload()
    }

    /**
     * This screen has no defrost view; nothing in this tree shows more.
     */
    override fun setDefrostVisible(active: Boolean) {
    }

    /**
     * This screen has no water heating view; nothing in this tree shows more.
     */
    override fun setWaterHeatingActive(active: Boolean) {
    }

    /**
     * This screen has no pump view; nothing in this tree shows more.
     */
    override fun setPumpEnabled(on: Boolean) {
    }

    /**
     * This screen has no boost view; nothing in this tree shows more.
     */
    override fun setBoostActive(active: Boolean) {
    }

    /**
     * Nothing in this tree shows more.
     */
    override fun showOfflineState() {
    }

    /**
     * Because it is const, the value is inlined wherever Kotlin code uses it.
     */
    companion object {
        /** Read by the shared click listeners before they reach the presenter, as with the other screens. */
        const val DEFAULT_STATE = 0
    }
}
