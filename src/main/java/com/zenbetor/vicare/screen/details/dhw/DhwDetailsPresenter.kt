/*
 * Runs the Dhw detail screen. When an installation is attached it picks one of three presentation
 * modes, sets up either a temperature picker or an aquastat view, and subscribes to the Dhw model
 * and the presence node so that each change redraws the gauge, current temperature, mode section
 * and program status. Picker edits go through a GaugeController, whose listener writes values back
 * to the picker and, on selection, sends a setTemperature command. In smart room mode a picked
 * value is instead held in a PendingTemperature until the set button commits it, and while that
 * edit is active model updates do not redraw the views. Detaching cancels the gauge, clears the
 * pending edit and releases the views.
 */
package com.zenbetor.vicare.screen.details.dhw

import android.content.res.Resources
import android.widget.Toast
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.details.GaugeController
import com.zenbetor.vicare.screen.details.ScheduleTimeFormatter
import com.zenbetor.vicare.screen.details.room.PendingTemperature
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwProgramOptions
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ModeLocator
import com.zenbetor.vicare.service.resource.ShortcutLocator
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.vicare.service.resource.level.LevelInfo
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.vicare.util.DateFormatter
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.DhwModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel
import feature.PresenceNode
import feature.SmartRoomSystem
import com.zenbetor.viconnect.logic.installation.value.program.DhwProgram
import com.zenbetor.common.rxobserver.SafeCompletableObserver as CallbackObserver
import status.FunctionalFactoryImpl

/**
 * The view, installation manager and connection manager are passed to BasePresenter, which
 * provides the inherited getView, attachedInstallation, logger, addDisposable and disposeOnDetach
 * used below.
 */
@ha.d_2
class DhwDetailsPresenter @javax.inject.Inject constructor(
        installationModelManager: InstallationModelManager,
        view: DhwDetailsContract.DhwDetailsView,
        private val navigationManager: NavigationManager,
        connectionManager: ConnectionManager,
        internal val resources: Resources,
        private val shortcutLocator: ShortcutLocator,
        private val levelLocators: DhwLevelListLocator
) : BasePresenter<DhwDetailsContract.DhwDetailsView>(installationModelManager, connectionManager, view),
        DhwDetailsContract.DhwDetailsPresenter {

    /**
     * Set only by initialisePicker and cleared on detach; while it is null every gauge and
     * temperature update returns early, and gauge listener callbacks do nothing.
     */
    private var temperaturePicker: DhwDetailsContract.PickerView? = null

    /**
     * The last level seen by updateGaugeView. Detach does not clear it, so attaching again with
     * the same level does not reset the gauge.
     */
    private var cachedTemperatureLevel: TemperatureLevel? = null

    /**
     * Set only in Aquastat mode, so updateAquastatToggle does nothing in the other modes.
     */
    private var aquastatView: DhwDetailsContract.AquastatView? = null

    private val statusFactory = FunctionalFactoryImpl()

    /**
     * Holds a picked temperature that has not been sent yet. Its isActive flag makes updateViews
     * return early, decides whether onSetTemperatureClicked commits, and controls whether smart
     * room picks are stored.
     */
    private val pendingTemperatureState = PendingTemperature()

    /**
     * Read when the picker is dismissed, so the picker goes back to the value the gauge still
     * holds.
     */
    private val currentGaugeValue: Float
        get() = gaugeController.getCurrentValue()

    /**
     * A missing Dhw model is passed on as a null level to getLevelInfo.
     */
    private fun getCurrentLevelInfo(): LevelInfo {
        return levelLocators.getLevelInfo(currentDhwModel?.temperatureLevel)
    }

    /**
     * Read fresh on every access, so it is null after detach and whenever the installation has no
     * heating system or Dhw.
     */
    private val currentDhwModel: DhwModel?
        get() = getInstallation()?.heatingSystem?.dhw

    /**
     * The attached installation, or null while none is attached.
     */
    private fun getInstallation(): InstallationModel? = attachedInstallation

    /**
     * Connects the gauge to whichever picker is current: value and constraint changes are mirrored
     * into the picker, and a selection turns into a temperature command.
     */
    private val gaugeController = GaugeController(object : GaugeController.GaugeListener {
        override fun onValueChanged(value: Float?) {
            getTemperaturePicker()?.setTemperature(value, getCurrentLevelInfo())
        }

        override fun onValueSelected(value: Float?) {
            // requestTargetTemperatureChange sends the command and then resets the gauge.
            requestTargetTemperatureChange(value!!)
        }

        override fun onConstraintsChanged(constraints: FloatConstraints) {
            getTemperaturePicker()?.setConstraints(constraints)
        }

        override fun onPickerDismissed() {
            getTemperaturePicker()?.setTemperature(currentGaugeValue, getCurrentLevelInfo())
            view.showEfficiencyDialog()
        }
    })

    override fun getScreenName(): String = "dhw_detail"

    override fun onCloseClicked() {
        navigationManager.close()
    }

    override fun onOpenScheduleClicked() {
        navigationManager.openDhwSchedule()
    }

    /**
     * Records analytics only; no temperature changes here.
     */
    override fun onMinusClicked() {
        AnalyticsTracker.trackUserAction("dhw_detail_minus_button", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dhw)
    }

    override fun onPlusClicked() {
        AnalyticsTracker.trackUserAction("dhw_detail_plus_button", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dhw)
    }

    /**
     * Commits only when the model accepts a command at its current level and a pending edit
     * exists. In every other case the gauge is reset, which drops any unsent gauge value.
     */
    override fun onSetTemperatureClicked() {
        logger.debug("onSetTemperatureClicked")

        val model = currentDhwModel ?: return

        val canSetTemperature = canSetTemperature(model)
        val onSetTemperatureClicked = pendingTemperatureState.isActive()

        if (canSetTemperature && onSetTemperatureClicked) {
            // The toggle is hidden before the commit. The redraw that follows through
            // resetEditModeToDisplayMode may show it again in updateGaugeView.
            getView().setManualToggleVisible(false)
            commitPendingTemperature()
        } else {
            gaugeController.reset()
        }
    }

    override fun onPickerOpened() {
        gaugeController.onPickerOpened()
        getView().showPicker()
    }

    /**
     * The mode is worked out again on each pick, so a presence node that changes state can switch
     * the route. In smart room mode a value is stored only once handleOnPickedTemperatureChanged
     * has activated the edit; Aquastat and Default modes feed the gauge directly.
     */
    override fun onTargetTemperaturePicked(value: Float) {
        logger.debug("onTargetTemperaturePicked")

        val installation = getInstallation() ?: return
        when (resolvePresentationMode(installation)) {
            PresentationMode.SmartRoomControl -> {
                if (pendingTemperatureState.isActive()) {
                    pendingTemperatureState.setTemperature(value)
                }
            }

            else -> gaugeController.setTargetValue(value)
        }
    }

    override fun onPickerValueCommitted() {
        // The gauge is cancelled before the picker's own selection is read; without a picker or a
        // selection nothing further happens.
        gaugeController.cancel()

        val temperatureGaugeView = getTemperaturePicker() ?: return
        val value = temperatureGaugeView.getSelectedTemperature() ?: return

        handleOnPickedTemperatureChanged(value.toFloat())
    }

    /**
     * Decision order: no model opens Dhw settings; any aquastat state opens smart room settings;
     * otherwise Comfort deactivates comfort, Eco activates it, NotSupported opens Dhw settings,
     * and any other status throws.
     */
    override fun onComfortButtonClicked() {
        val model = currentDhwModel

        var processed = false
        if (model != null) {
            if (model.aquastatActive != null) {
                openSmartRoomSettings()
                processed = true
            }

            if (!processed) {
                when (model.comfortStatus) {
                    DhwModel.DhwComfortStatus.Comfort -> {
                        toggleComfortMode(model, true)
                    }
                    DhwModel.DhwComfortStatus.Eco -> {
                        toggleComfortMode(model, false)
                    }
                    DhwModel.DhwComfortStatus.NotSupported -> {
                        openDhwSettings()
                    }
                    else -> throw IllegalStateException("Unsupported status: " + model.comfortStatus)
                }
                processed = true
            }
        }

        if (!processed) {
            openDhwSettings()
        }
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Any status other than Online shows the connection-lost screen; Online does nothing.
        if (status != ConnectionManager.Status.Online) {
            navigationManager.showConnectionLost()
        }
    }

    override fun onInstallationAttached(installation: InstallationModel) {
        // Runs first because currentDhwModel is read through attachedInstallation on the next
        // line.
        super.onInstallationAttached(installation)

        val dhw = currentDhwModel

        // Without a Dhw model the screen closes and no subscriptions are made.
        if (dhw == null) {
            onCloseClicked()
            return
        }

        // Aquastat takes priority over smart room, which takes priority over Default. Only smart
        // room and Default set a temperature picker; in Aquastat mode it stays null, so gauge
        // updates are skipped.
        when (resolvePresentationMode(installation)) {
            PresentationMode.SmartRoomControl -> {
                getView().showSmartRoomControl(true)
                initialisePicker(dhw, getView().getSmartRoomPicker())
            }

            PresentationMode.Aquastat -> {
                aquastatView = getView().getAquastatView()
            }

            PresentationMode.Default -> {
                getView().setManualToggleVisible(false)
                initialisePicker(dhw, getView().getDefaultPicker())
            }
        }

        // Subscriptions come after the picker is set up, so the first callbacks already find it.
        subscribeToDomainModel(dhw)
        subscribeToProgramChanges(dhw)
    }

    override fun detachInstallation(): InstallationModel {
        // The gauge and the pending edit are cleared before the views are released. Setting the
        // picker to null makes later gauge callbacks do nothing.
        gaugeController.cancel()
        pendingTemperatureState.reset()
        getTemperaturePicker()?.release()
        temperaturePicker = null

        aquastatView?.let {
            it.release()
            aquastatView = null
        }

        return super.detachInstallation()
    }

    override fun onResume() {
        gaugeController.onResume()
    }

    override fun onPause() {
        gaugeController.onPause()

        // The gauge and the pending state are told about the pause before the base presenter
        // handles it.
        pendingTemperatureState.onPause()

        super.onPause()
    }

    override fun onDetachPicker() {
        discardPendingEdit()
    }

    override fun deactivateBoost() {
        // Nothing is sent unless a boost feature exists and reports IsExecutable; the result is
        // only logged.
        val feature = currentDhwModel?.boostFeature ?: return

        if (feature.hasStatus(CommandStatus.IsExecutable)) {
            feature.deactivate().subscribe(CallbackObserver()
                    .doOnSubscribe { addDisposable(it) }
                    .doOnComplete {
                        logger.debug("Deactivate boost completed, successful")
                    }
                    .doOnError { cause: Throwable? ->
                        logger.error("Deactivate boost failed: %s", cause)
                    })
        }
    }

    override fun updateGaugeLevel() {
        // Works only when the current picker is a GaugeView. Temp2 gets its own drawable; every
        // other level, including null, gets the default one.
        val gaugeView = getTemperaturePicker() as? DhwDetailsContract.GaugeView ?: return

        val dhw = currentDhwModel
        val temperatureLevel = dhw?.temperatureLevel
        val levelInfo = levelLocators.getLevelInfo(temperatureLevel)
        val colorId = if (temperatureLevel == DhwTemperatureLevel.Temp2) {
            R.drawable.dhw_gauge_temp2
        } else {
            R.drawable.dhw_gauge_default
        }

        gaugeView.setLevel(currentDhwModel?.targetTemperature, levelInfo, colorId)
    }

    private fun initialisePicker(
            dhw: DhwModel,
            temperatureGaugeView: DhwDetailsContract.PickerView
    ) {
        logger.debug("initialisePicker")

        // Constraints are applied to the view before it becomes the active picker.
        val constraints = getTemperatureConstraints(dhw)

        if (constraints != null) {
            temperatureGaugeView.setConstraints(constraints)
        } else {
            logger.error("Dhw temperature constraints were missing, the temperature picker might be wrongly initialised")
        }

        temperaturePicker = temperatureGaugeView

        // Called after temperaturePicker is set, so any listener callback it makes from here on
        // reaches this picker.
        gaugeController.initialise()

        val isOperatingModeEditable = isOperatingModeEditable(dhw)

        // Standby or Off makes the picker read-only. It is never made editable here;
        // updateGaugeView does that later.
        if (!isOperatingModeEditable) {
            getTemperaturePicker()?.setEditable(false)
        }
    }

    /**
     * This can be null.
     */
    private fun getTemperatureConstraints(dhw: DhwModel): FloatConstraints? {
        // Tries each DhwTemperatureLevel in declaration order and returns the first constraints
        // the model provides.
        return DhwTemperatureLevel.values()
            .mapNotNull { dhw.temperatureConstraints(it) }
            .firstOrNull()
    }

    private fun isSwitchAvailable(dhw: DhwModel): Boolean {
        // True if either schedule exists, more than one program is available, or the efficiency
        // mode is executable. Example: no schedules, one program and a non-executable efficiency
        // mode give false.
        val hasProgram = dhw.schedule != null || dhw.circulationSchedule != null || 1 < getDhwProgramList(dhw).size
        val oneTimeChargeAvailable = dhw.efficiencyMode?.hasStatus(CommandStatus.IsExecutable) == true
        return hasProgram || oneTimeChargeAvailable
    }

    private fun subscribeToDomainModel(dhw: DhwModel) {
        // The observer ignores its arguments and redraws using the presence node and smart room
        // system as they are when it is called.
        val dhwObserver = dhw.observe { _, _ ->
            updateViews(dhw, currentProgramNode, currentSmartRoomSystem)
        }

        disposeOnDetach.add(dhwObserver)
    }

    private fun subscribeToProgramChanges(dhw: DhwModel) {
        // With no presence node, only the Dhw observer triggers redraws.
        val programNode = currentProgramNode ?: return

        val programObserver = programNode.addObserver { node: PresenceNode ->
            if (node.hasChanged()) {
                updateViews(dhw, currentProgramNode, currentSmartRoomSystem)
            }
        }

        if (programObserver != null) {
            disposeOnDetach.add(programObserver)
        }
    }

    private fun updateViews(dhw: DhwModel, programNode: PresenceNode?, smartRoomSystem: SmartRoomSystem?) {
        logger.debug("updateViews")

        val isEditDisplayModeActive = pendingTemperatureState.isActive()
        // During an edit only editability is checked. If the program has become Standby or Off,
        // discardPendingEdit redraws fully (the edit is now inactive), and the picker is then
        // locked, overriding the editability that redraw set.
        if (isEditDisplayModeActive) {
            val isOperatingModeEditable = isOperatingModeEditable(dhw)

            if (!isOperatingModeEditable) {
                discardPendingEdit()
                getTemperaturePicker()?.setEditable(false)
            }

            return
        }

        // Full redraw, done only when no edit is pending.
        updateGaugeView(dhw)
        updateCurrentTemperature(dhw)
        updateAquastatToggle(dhw)
        showModeSection(dhw)
        updateProgramStatus(dhw, programNode, smartRoomSystem)
    }

    /**
     * Clearing the state first lets the redraw in resetEditModeToDisplayMode get past the early
     * return in updateViews.
     */
    private fun discardPendingEdit() {
        pendingTemperatureState.reset()
        resetEditModeToDisplayMode()
    }

    private val currentProgramNode: PresenceNode?
        get() = getInstallation()?.presenceNode

    private val currentSmartRoomSystem: SmartRoomSystem?
        get() = getInstallation()?.heatingSystem?.smartRoomSystem

    /**
     * Only the size of this list is used, in isSwitchAvailable.
     */
    private fun getDhwProgramList(dhw: DhwModel): List<*> {
        return DhwProgramOptions.getAvailablePrograms(dhw, levelLocators)
    }

    private fun hasActiveSchedule(dhw: DhwModel): Boolean {
        return dhw.schedule?.activeEntry != null
    }

    /**
     * true deactivates comfort and false activates it, and the analytics name follows the action.
     * onComfortButtonClicked passes true for Comfort status.
     */
    private fun toggleComfortMode(dhw: DhwModel, active: Boolean) {
        val analyticsName = if (active) {
            "dhw_detail_deactivate_comfort"
        } else {
            "dhw_detail_activate_comfort"
        }

        val future = if (active) dhw.deactivateComfortMode() else dhw.activateComfortMode()

        AnalyticsTracker.trackUserAction(analyticsName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dhw)

        // The subscription is added through addDisposable; results are only logged.
        future.subscribe(CallbackObserver().doOnSubscribe { addDisposable(it) }.doOnComplete {
            logger.debug("%s comfort mode completed, successful", analyticsName)
        }.doOnError { cause: Throwable? ->
            logger.error("%s comfort mode failed: %s", analyticsName, cause)
        })
    }

    private fun updateCurrentTemperature(dhw: DhwModel) {
        val temperaturePicker = getTemperaturePicker() ?: return // Ui is not initialized.

        // A GaugeView shows the current temperature with level styling; any other picker leaves it
        // to the view.
        if (temperaturePicker is DhwDetailsContract.GaugeView) {
            temperaturePicker.setCurrentTemperature(dhw.currentTemperature, getCurrentLevelInfo())
        } else {
            val currentTemperature = dhw.currentTemperature
            getView().showCurrentTemperature(currentTemperature)
        }
    }

    private fun updateGaugeView(dhw: DhwModel) {
        val temperaturePicker = getTemperaturePicker() ?: return

        // A level change resets the gauge. Range and step are refreshed on every update.
        if (dhw.temperatureLevel != cachedTemperatureLevel) {
            cachedTemperatureLevel = dhw.temperatureLevel
            gaugeController.reset()
        }

        gaugeController.updateRange(dhw.temperatureRange)
        gaugeController.updateStep(dhw.temperatureStep)

        // A null level clears the picker; otherwise the gauge gets both the model target and the
        // picker's current selection.
        if (dhw.temperatureLevel == null) {
            temperaturePicker.clearTemperature()
        } else {
            gaugeController.update(dhw.targetTemperature, temperaturePicker.getSelectedTemperature())
        }

        // The gauge of the fragment is edited through the manual toggle instead of the picker itself.
        if (temperaturePicker is DhwDetailsFragment.TemperatureGaugeView) {
            // The toggle is shown whenever a command is executable at the current level. The smart
            // room picker is editable only while an edit is pending.
            val canSetTemperature = canSetTemperature(dhw)
            getView().setManualToggleVisible(canSetTemperature)
            if (canSetTemperature) {
                getView().getSmartRoomPicker().setEditable(pendingTemperatureState.isActive())
            }
        } else {
            // Other pickers are editable whenever any temperature command is executable.
            temperaturePicker.setEditable(dhw.hasTemperatureCommand(CommandStatus.IsExecutable))
        }
    }

    private fun updateAquastatToggle(dhw: DhwModel) {
        val view = aquastatView ?: return

        val enabled = dhw.aquastatActive

        // A null aquastat state leaves the icon unchanged.
        if (enabled != null) {
            val isActive = LevelInfo.forAquastatState(enabled).icon

            view.setIcon(isActive)
        }
    }

    private fun updateManualToggle(dhw: DhwModel) {
        logger.debug("updateManualToggle")

        val canSetTemperature = canSetTemperature(dhw)
        val isPickerOpened = pendingTemperatureState.isActive()
        // Its only caller activates the edit first whenever a command is allowed, so the toggle
        // always ends hidden there.
        val visible = canSetTemperature && !isPickerOpened

        getView().setManualToggleVisible(visible)
    }

    private fun updateProgramStatus(dhw: DhwModel, programNode: PresenceNode?, smartRoomSystem: SmartRoomSystem?) {
        // Presence counts only when a node exists and is active; the smart room flag only checks
        // whether a system exists.
        val isPresenceActive = programNode != null && programNode.isActive()
        getView().showProgramStatus(
                statusFactory.create(
                        FunctionalFactoryImpl.Params(dhw.program, isPresenceActive, smartRoomSystem != null)
                ).build()
        )
    }

    private fun canSetTemperature(model: DhwModel): Boolean {
        // false when there is no level; otherwise the answer comes from the model for that level.
        val level = model.temperatureLevel ?: return false
        return model.hasTemperatureLevelCommand(level, CommandStatus.IsExecutable)
    }

    private fun isOperatingModeEditable(dhw: DhwModel): Boolean {
        // Every program except Standby and Off counts as editable.
        return dhw.program != DhwProgram.Standby &&
                dhw.program != DhwProgram.Off
    }

    private fun resolvePresentationMode(installation: InstallationModel): PresentationMode {
        val hasAquastat = installation.heatingSystem?.dhw?.aquastatActive != null
        // Smart room applies if the system exists or the presence node is active. Example: an
        // installation with both an aquastat and a smart room system gets Aquastat.
        val hasSmartRoom = installation.heatingSystem?.smartRoomSystem != null ||
                installation.presenceNode?.isActive() == true

        return when {
            hasAquastat -> PresentationMode.Aquastat
            hasSmartRoom -> PresentationMode.SmartRoomControl
            else -> PresentationMode.Default
        }
    }

    private fun getTemperaturePicker(): DhwDetailsContract.PickerView? {
        return temperaturePicker
    }

    /**
     * Called from the gauge listener and from commitPendingTemperature. Analytics are recorded
     * before any check. A missing model or a blocked command shows the failure toast at once,
     * while a sent command shows it only on error. The gauge is reset in every case.
     */
    fun requestTargetTemperatureChange(temperature: Float) {
        logger.debug("requestTargetTemperatureChange: temperature: %f", temperature)

        AnalyticsTracker.trackEvent("dhw_detail_temperature_change")

        val dhw = currentDhwModel
        if (dhw != null && canSetTemperature(dhw)) {
            // The model is read again here; a null level sends nothing and shows no toast.
            currentDhwModel?.apply {
                val levelToUse = temperatureLevel
                if (levelToUse != null) {
                    setTemperature(levelToUse, temperature)
                            .subscribe(CallbackObserver()
                                    .doOnSubscribe { addDisposable(it) }
                                    .doOnError { cause: Throwable? ->
                                        onTargetTemperatureFailed(cause)
                                    })
                }
            }
        } else {
            onTargetTemperatureFailed()
        }

        gaugeController.reset()
    }

    private fun onTargetTemperatureFailed(cause: Throwable? = null) {
        logger.error("showTargetTemperatureChangeFailed, cause: %s", cause)
        // The error is always logged; the toast appears only while the view is attached.
        if (isViewAttached()) {
            val stringId = R.string.dhw_temperature_change_failed
            navigationManager.showToast(resources.getString(stringId), Toast.LENGTH_LONG)
        }
    }

    private fun resetEditModeToDisplayMode() {
        logger.debug("resetEditModeToDisplayMode")

        // Does nothing without a Dhw model; otherwise resets the gauge and redraws.
        val dhw = currentDhwModel ?: return
        // A missing presence node is passed on as null, so the screen is still redrawn after an
        // edit ends.
        val programNode = currentProgramNode

        gaugeController.reset()

        updateViews(dhw, programNode, currentSmartRoomSystem)
    }

    private fun commitPendingTemperature() {
        logger.debug("setPendingTemperature")
        // Without a stored temperature nothing happens and the edit stays active.
        val targetTemperature = pendingTemperatureState.getTemperature() ?: return
        gaugeController.setTargetValue(targetTemperature)

        requestTargetTemperatureChange(targetTemperature)

        // Cleared before the redraw, so updateViews does a full redraw instead of returning early.
        pendingTemperatureState.reset()

        resetEditModeToDisplayMode()
    }

    /**
     * Needs a model and a level. If a command is allowed, the edit is activated once, the value is
     * stored with no level, and the prompt is shown. The toggle is refreshed either way.
     */
    private fun handleOnPickedTemperatureChanged(newTemperatureValue: Float) {
        val dhw = currentDhwModel ?: return
        val level = dhw.temperatureLevel ?: return

        logger.debug("handleOnPickedTemperatureChanged: temperature: %f, level: %s", newTemperatureValue, level)

        if (canSetTemperature(dhw)) {
            val mode = pendingTemperatureState.isActive()

            if (!mode) {
                pendingTemperatureState.activate()
            }

            pendingTemperatureState.setTemperature(newTemperatureValue)
            pendingTemperatureState.setLevel(null)

            showManualProgramPrompt()
        }

        updateManualToggle(dhw)
    }

    fun showModeSection(dhw: DhwModel) {
        // The title is reset on each redraw. This replaces the manual prompt title once the edit
        // ends and updateViews redraws again.
        getView().setSectionTitle(resources.getString(R.string.dhw_mode_title))

        val holidaySettings = dhw.holidaySettings
        val hasAquastat = dhw.aquastatActive

        // Checked in order, first match wins. Example: a Holiday program without holiday settings
        // falls through to the Off, boost, comfort, schedule and efficiency checks.
        when {
            hasAquastat != null -> showAquastatState(dhw)

            dhw.program == DhwProgram.Holiday && holidaySettings != null ->
                getView().showHolidayMode(DateFormatter.formatDate(holidaySettings.end), isSwitchAvailable(dhw))

            dhw.program == DhwProgram.Off ->
                getView().showOffMode(isSwitchAvailable(dhw))

            dhw.isBoostActive ->
                getView().showBoostMode(
                        levelLocators.getLevelInfo(dhw.temperatureLevel).startColor,
                        R.drawable.ic_dhw_boost,
                        shortcutLocator.getLabel(ShortcutType.DhwBoost),
                        null,
                        isSwitchAvailable(dhw)
                )

            dhw.comfortStatus != DhwModel.DhwComfortStatus.NotSupported ->
                showComfortState(dhw)

            hasActiveSchedule(dhw) ->
                showScheduleState(dhw)

            dhw.program == DhwProgram.Efficiency -> showEfficiencyState(dhw)

            else -> getView().showDefaultMode(R.drawable.ic_dhw_mode)
        }
    }

    /**
     * With a mode from efficiencyModeFor, its icon and text are used and the section is disabled
     * with the indicator on. Without one, the level icon and the "on" text are used. `or` always
     * evaluates isSwitchAvailable.
     */
    private fun showEfficiencyState(dhw: DhwModel) {
        val efficiencyMode = efficiencyModeFor(dhw)
        val levelInfo = levelLocators.getLevelInfo(dhw.temperatureLevel)
        getView().showEfficiencyMode(
                icon = efficiencyMode?.icon ?: levelInfo.icon,
                contentDescription = efficiencyMode?.getSecondaryText(resources) ?: resources.getString(R.string.common_on),
                startColor = levelInfo.startColor,
                endColor = levelInfo.endColor,
                showIndicator = isSwitchAvailable(dhw) or (efficiencyMode != null),
                disabled = efficiencyMode != null
        )
    }

    private fun efficiencyModeFor(dhw: DhwModel): ModeLocator? {
        val oneTimeCharge = dhw.efficiencyMode
        val mode = oneTimeCharge?.active

        // Non-null only when the efficiency mode has an active value, there is no schedule, and
        // the mode is executable.
        return if (mode != null &&
                dhw.schedule == null &&
                oneTimeCharge?.hasStatus(CommandStatus.IsExecutable) == true
        ) {
            ModeLocator.forOperatingMode(mode)
        } else {
            null
        }
    }

    private fun showScheduleState(dhw: DhwModel) {
        // Without an active entry nothing is shown. The entry's level becomes the level display,
        // and its end time is formatted.
        val schedule = dhw.schedule?.activeEntry ?: return
        val levels = listLevelsOf(schedule.level())

        getView().showScheduleMode(levels, ScheduleTimeFormatter.format(schedule.end(), resources))
    }

    private fun showComfortState(dhw: DhwModel) {
        val oneTimeCharge = dhw.efficiencyMode

        // An efficiency mode takes over with fixed efficiency colours and disables the comfort
        // toggle. Otherwise Comfort or Eco is shown, and any other status throws.
        if (oneTimeCharge != null) {
            val t = ModeLocator.forOperatingMode(oneTimeCharge.active)

            getView().showEfficiencyMode(
                    icon = t.icon,
                    contentDescription = t.getSecondaryText(resources),
                    startColor = R.color.dhw_efficiency_start,
                    endColor = R.color.dhw_efficiency_end,
                    showIndicator = true,
                    disabled = true
            )

            getView().disableComfortToggle()
        } else {
            when (dhw.comfortStatus) {
                DhwModel.DhwComfortStatus.Comfort -> getView().showComfortMode(false)
                DhwModel.DhwComfortStatus.Eco -> getView().showComfortMode(true)
                else -> throw IllegalStateException("Unsupported status: " + dhw.comfortStatus)
            }
        }
    }

    private fun showAquastatState(dhw: DhwModel) {
        val aquastatLevel = dhw.aquastatActive
        val solarLevel = dhw.circulationPumpActive

        // Null states are treated as off.
        val aquastat = LevelInfo.forAquastatState(aquastatLevel ?: false)
        val solar = LevelInfo.forCirculationPumpsState(solarLevel ?: false)

        getView().showAquastatMode(
                aquastat = aquastat,
                solar = solar,
                stringId = R.string.dhw_aquastat_title,
                drawableId = if (aquastatLevel == true) {
                    R.string.dhw_aquastat_on
                } else {
                    R.string.dhw_aquastat_off
                },
                isActive = if (dhw.circulationSchedule != null) {
                    isSwitchAvailable(dhw)
                } else {
                    null
                }
        )
    }

    private fun listLevelsOf(schedule: ScheduleLevel?): LevelDisplay {
        // Null or unknown schedule levels give EMPTY. New locators are created on each call rather
        // than using the injected one.
        return when (schedule) {
            is DhwCirculationScheduleLevel -> DhwCirculationLevelListLocator().getLevelDisplay(schedule)
            is DhwScheduleLevel -> DhwLevelListLocator().getLevelDisplay(schedule)
            else -> LevelDisplay.EMPTY
        }
    }

    private fun openSmartRoomSettings() {
        navigationManager.openSmartRoomSettings()
    }

    private fun openDhwSettings() {
        AnalyticsTracker.trackUserAction(
                "dhw_detail_open_settings",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.Dhw
        )

        navigationManager.openDhwSettings()
    }

    private fun showManualProgramPrompt() {
        logger.debug("showDhwManualProgramActivatablePrompt")

        val message = resources.getString(R.string.dhw_change_temperature_question)

        // The prompt replaces the section title and stays, because updateViews does not redraw
        // while the edit is pending.
        getView().setSectionTitle(message)
        getView().showManualProgramActivatable()
    }

    /**
     * Chosen by resolvePresentationMode at attach time and again for each pick.
     */
    private enum class PresentationMode {
        Default,
        SmartRoomControl,
        Aquastat
    }
}
