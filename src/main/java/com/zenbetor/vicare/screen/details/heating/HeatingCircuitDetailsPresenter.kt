/*
 * Drives the detail screen for one heating circuit, chosen by circuitIndex, on an attached
 * installation. Attaching looks the circuit up in the installation's device section and subscribes
 * to its updates, and each update re-renders the whole screen through updateView; if the circuit
 * is missing, the screen navigates back. Slider events from TemperatureSlider either send a
 * target-temperature command at once or record a pending change in roomDetails, and while a change
 * is pending updateView leaves the view untouched. Per-update state lives in circuit,
 * lastTemperatureLevel, modePill and levelListLocator, and updateView refreshes levelListLocator
 * before any of its rendering steps run.
 */
package com.zenbetor.vicare.screen.details.heating

import android.content.res.Resources
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.details.DetailsFormatter
import com.zenbetor.vicare.screen.details.TemperatureSlider
import com.zenbetor.vicare.screen.details.room.RoomDetails
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.HeatingVariantLocator
import com.zenbetor.vicare.service.resource.OperatingProgramLocator
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.vicare.service.resource.level.SceneLevel
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.vicare.util.DateFormatter
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.util.formatter.IndexFormatter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.scene.Scene
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import unnamed.ToggleController as EasterEggManager
import factory.FunctionalFactory
import factory.FunctionalFactoryImpl
import com.zenbetor.viconnect.logic.installation.model.HeatGeneratorSection
import heating.HeatingCircuit
import io.reactivex.Completable
import com.zenbetor.common.rxobserver.SafeCompletableObserver as CallbackObserver
import program.OperatingProgram
import javax.inject.Inject
import com.zenbetor.vicare.internal.di.scope.PresenterScope

@PresenterScope
class HeatingCircuitDetailsPresenter @Inject constructor(
    installationModelManager: InstallationModelManager,
    view: HeatingCircuitDetailsContract.View,
    connectionManager: ConnectionManager,
    private val navigationManager: NavigationManager,
    private val easterEggManager: EasterEggManager,
    private val session: Session,
    private val resourceLocator: ResourceLocator,
    internal val resources: Resources,
    private val heatingVariantLocator: HeatingVariantLocator,
    private val circuitIndex: Int
) : BasePresenter<HeatingCircuitDetailsContract.View>(installationModelManager, connectionManager, view),
    HeatingCircuitDetailsContract.Presenter {

    /**
     * Level seen on the previous update, null until the first one. The slider is reset only when
     * the circuit reports a different level, so updates at the same level keep the slider's state.
     */
    private var lastTemperatureLevel: TemperatureLevel? = null
    /**
     * Set once per attach and may be null. Only the slider callbacks and onSliderValueChanged read
     * it; the other handlers fetch the circuit fresh from the installation.
     */
    private var circuit: HeatingCircuit? = null
    private val circuitStatusFactory: FunctionalFactory<HeatingCircuit> = FunctionalFactoryImpl<HeatingCircuit>()
    /**
     * Written by updateModePill on each update and read by onModePillClicked to choose which
     * explanation dialog to open.
     */
    private var modePill = ModePill.None
    /**
     * Starts as the unknown locator and is replaced at the start of every updateView from the
     * circuit's heating variant. All level-to-display lookups in this class go through it.
     */
    private var levelListLocator: LevelListLocator = UnknownLevelListLocator()
    /**
     * Holds a requested temperature that has not been applied yet. While isPending is true,
     * updateView returns early and the slider shows the pending value rather than the live one.
     */
    private val roomDetails = RoomDetails()

    private val temperatureSlider = TemperatureSlider(object : TemperatureSlider.Callback {

        // Called with the slider's value; the view and the button states follow the pending
        // temperature when there is one, so a live update cannot overwrite the user's request.
        override fun onValueChanged(value: Float?) {
            // a pending temperature change wins over the slider value
            val targetTemperature = if (roomDetails.isPending) {
                roomDetails.pendingTemperature
            } else {
                value
            }

            view.setTemperatureSliderValue(targetTemperature)
            // Button states are recomputed only when a circuit is attached and a target exists; a
            // null target only clears the slider value in the view.
            circuit?.let { current ->
                if (targetTemperature != null) {
                    updateTemperatureButtonStates(current, targetTemperature)
                }
            }
        }

        // Sends the command while dragging only when isTemperatureChangeable holds: the value
        // differs from the current target, and the level is Manual or the normal command is not
        // executable.
        override fun onDragChanged(value: Float) {
            if (isTemperatureChangeable(value)) {
                applyTargetTemperature(value)
            }
        }

        // A null release value is ignored. Otherwise handleTemperatureChange decides whether to
        // record a pending change or clear one.
        override fun onTouchUp(value: Float?) {
            if (value != null) {
                handleTemperatureChange(value)
            }
        }

        // Keeps the view's slider bounds and step in line with the constraints reported by the
        // slider.
        override fun onConstraintsChanged(constraints: FloatConstraints) {
            view.setSliderRange(constraints.minimum, constraints.maximum, constraints.step)
        }
    })

    /**
     * Returns null when no model is attached.
     */
    private fun getCircuitList(model: InstallationModel?): HeatGeneratorSection? {
        return model?.device
    }

    /**
     * circuitIndex is used as the circuit id. The result is null when the model, its device
     * section or the circuit is missing.
     */
    private fun getHeatingCircuit(model: InstallationModel?): HeatingCircuit? {
        return getCircuitList(model)?.getCircuitById(circuitIndex)
    }

    /**
     * Calls super first, then attaches the slider, then resolves the circuit. The field is
     * assigned even when the lookup fails.
     */
    override fun onInstallationAttached(installation: InstallationModel) {
        super.onInstallationAttached(installation)
        temperatureSlider.onAttach()

        val mainCircuitList = getCircuitList(installation)
        val attachedCircuit = getHeatingCircuit(installation)
        this.circuit = attachedCircuit
        if (mainCircuitList != null && attachedCircuit != null) {
            // Each update from the circuit re-renders the screen through updateView; the
            // subscription is handed to addDisposable.
            addDisposable(attachedCircuit.observeUpdates { heatingCircuitModel, _ -> updateView(heatingCircuitModel) })
        } else {
            // Without a device section or a circuit with this id, the screen has nothing to show
            // and leaves.
            onNavigateBack()
        }
    }

    /**
     * Pauses the slider and releases roomDetails before the base presenter pauses.
     */
    override fun onPause() {
        temperatureSlider.onPause()
        roomDetails.release()
        super.onPause()
    }

    /**
     * Drops any pending change and detaches the slider before the base class detaches and returns
     * the installation.
     */
    override fun detachInstallation(): InstallationModel {
        roomDetails.clear()
        temperatureSlider.onDetach()
        return super.detachInstallation()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Every status other than Online leaves the screen for the installation's main screen.
        if (status != ConnectionManager.Status.Online) {
            navigationManager.navigateInstallationItem(null)
        }
    }

    /**
     * The name has the form heating_circuit_<index>_detail, with the index text produced by
     * IndexFormatter.
     */
    override fun getScreenName(): String =
        String.format("heating_circuit_%s_detail", IndexFormatter.format(circuitIndex))

    /**
     * Each pill state opens its own title and message dialog. None, and any state that has no
     * dialog, is only logged.
     */
    override fun onModePillClicked() {
        when (modePill) {
            HeatingCircuitDetailsPresenter.ModePill.SummerEco -> view.showPillDialog(AppResources.StringIds.SummerEcoTitle, AppResources.StringIds.SummerEcoMessage)
            HeatingCircuitDetailsPresenter.ModePill.FrostProtection -> view.showPillDialog(AppResources.StringIds.FrostProtectionTitle, AppResources.StringIds.FrostProtectionMessage)
            HeatingCircuitDetailsPresenter.ModePill.NoDemand -> view.showPillDialog(AppResources.StringIds.NoDemandTitle, AppResources.StringIds.NoDemandMessage)
            else -> logger.warn("onModePillClicked: not supported case for modePill: %s", modePill)
        }
    }

    /**
     * Re-applies the type of the circuit's current scene to this circuit alone. Nothing happens
     * without a circuit or a scene.
     */
    override fun onSceneSelected() {
        val current = getHeatingCircuit(installation)

        if (current != null) {
            val scene = current.scene()
            if (scene != null) {
                current.parent.sceneManager.applyScene(scene.settings().type(), listOf(current))
            }
        }
    }

    /**
     * Only records analytics; the temperature itself changes through the slider callbacks.
     */
    override fun onPlusClicked() {
        val eventName = String.format("hc_%s_detail_plus_button", IndexFormatter.format(circuitIndex))
        AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.HeatingCircuit)
    }

    override fun onMinusClicked() {
        val eventName = String.format("hc_%s_detail_minus_button", IndexFormatter.format(circuitIndex))
        AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.HeatingCircuit)
    }

    /**
     * Button states are computed from the raw value before it is passed on to the slider.
     */
    override fun onSliderValueChanged(value: Float) {
        circuit?.let {
            updateTemperatureButtonStates(it, value)
        }
        temperatureSlider.updateValue(value)
    }

    override fun onNavigateBack() {
        navigationManager.back()
    }

    /**
     * When Manual is already active it is toggled. Otherwise a Manual change is started from the
     * pending temperature, and nothing happens if no temperature is pending.
     */
    override fun onToggleManualProgram() {
        logger.debug("onToggleManualProgram")
        val current = getHeatingCircuit(installation) ?: return

        if (current.activeProgram === OperatingProgram.Manual) {
            current.toggleManualProgram()
        } else {
            activatePendingManualProgram(current, roomDetails)
        }
    }

    /**
     * Dismisses any pending change first. A circuit with active demand gets the boost prompt,
     * which takes precedence over the variant info.
     */
    override fun onRefresh() {
        roomDetails.dismissPending()

        getHeatingCircuit(installation)?.let { current ->
            if (isDemandActive(current)) {
                view.showBoostPrompt()
            } else if (hasTemperatureLevels(current)) {
                showVariantInfo(current)
            }
        }
    }

    /**
     * Dismisses the pending change and records analytics before opening the settings for this
     * circuit index.
     */
    override fun onOpenSettingsClicked() {
        roomDetails.dismissPending()

        val eventName = String.format("hc_%s_detail_open_settings", IndexFormatter.format(circuitIndex))
        AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.HeatingCircuit)

        navigationManager.openHeatingCircuitSettings(circuitIndex)
    }

    /**
     * The slider is enabled when it can move in the direction the level allows: upward only for
     * heating levels, downward only for cooling levels. Example: for a cooling level, canIncrease
     * is always false, so the result depends only on temperatureSlider.canDecrease. Without a
     * linked level pair or a current level, the slider is disabled outright.
     */
    private fun updateTemperatureButtonStates(circuit: HeatingCircuit, temperature: Float) {
        val levelHeating = circuit.temperatureLevel()
        val sliderAvailable = hasTemperatureLevels(circuit)

        if (!sliderAvailable || levelHeating == null) {
            view.setSliderEnabled(false)
            return
        }

        val canIncrease = levelHeating.isHeating && temperatureSlider.canIncrease(temperature)
        val canDecrease = levelHeating.isCooling && temperatureSlider.canDecrease(temperature)

        view.setSliderEnabled(canIncrease || canDecrease)
    }

    /**
     * The slider is hidden when the circuit is inactive or the Away program runs. In every other
     * case it is configured from the current temperature and the view's own enabled flag.
     */
    private fun updateCircuitState(circuit: HeatingCircuit) {
        if (!circuit.isActive()) {
            view.hideSlider()
        } else if (circuit.activeProgram === OperatingProgram.Away) {
            view.hideSlider()
        } else {
            temperatureSlider.configure(circuit.currentTemperature(), view.isSliderEnabledInView)
        }
    }

    /**
     * The whole view is enabled only when the command is executable and the status is not
     * unavailable.
     */
    private fun updateTemperatureSlider(circuit: HeatingCircuit) {
        val isExecutable = circuit.isExecutable(CommandStatus.IsExecutable) && !circuit.status().isUnavailable
        view.setEnabled(isExecutable)

        // The slider is reset only on a level change; new target ranges are applied on every
        // update.
        if (circuit.temperatureLevel() != lastTemperatureLevel) {
            lastTemperatureLevel = circuit.temperatureLevel()
            temperatureSlider.reset()
        }

        temperatureSlider.setValues(circuit.targetRange)
        updateCircuitState(circuit)
    }

    /**
     * SummerEco is checked before NoDemand, so a circuit that is both shows the SummerEco pill.
     */
    private fun updateModePill(circuit: HeatingCircuit) {
        this.modePill = if (circuit.isSummerEco) {
            HeatingCircuitDetailsPresenter.ModePill.SummerEco
        } else if (circuit.hasNoDemand()) {
            HeatingCircuitDetailsPresenter.ModePill.NoDemand
        } else {
            HeatingCircuitDetailsPresenter.ModePill.None
        }

        when (modePill) {
            HeatingCircuitDetailsPresenter.ModePill.SummerEco -> view.showModePill(AppResources.DrawableIds.SummerEcoPill)
            HeatingCircuitDetailsPresenter.ModePill.NoDemand -> view.showModePill(AppResources.DrawableIds.NoDemandPill)
            else -> view.hideModePill()
        }
    }

    /**
     * Controls are shown when demand is active or the circuit has a usable level pair, the same
     * conditions that onRefresh checks.
     */
    private fun showHeatingControls(circuit: HeatingCircuit) {
        view.showHeatingControls(
            isDemandActive(circuit) ||
                    hasTemperatureLevels(circuit)
        )
    }

    /**
     * When the device has an extra node, the sensor comes from the first Zigbee device in the
     * ClimateSensor group, and is null if there is none. Otherwise the circuit's own sensor is
     * used.
     */
    private fun showSensor(circuit: HeatingCircuit) {
        val sensor = if (installation?.device?.extraNode() != null)
            installation?.zigbeeModel?.devices?.firstOrNull { it.deviceType.group() === DeviceGroup.ClimateSensor }?.sensor()
        else
            circuit.sensor()
        view.showSensor(sensor)
    }

    private fun showDeviceName(circuit: HeatingCircuit) {
        view.showDeviceName(circuit.deviceName)
    }

    private fun showCircuitActions(circuit: HeatingCircuit) {
        view.showCircuitActions(circuitStatusFactory.create(circuit))
    }

    /**
     * A null boost flag counts as disabled.
     */
    private fun showBoostState(circuit: HeatingCircuit) {
        view.setBoostEnabled(circuit.boostEnabled() ?: false)
    }

    /**
     * The alternate name is used only when the session is expired and the toggle is visible at the
     * same time. Otherwise the name is resolved from the circuit name and the index.
     */
    private fun showTitle(circuit: HeatingCircuit) {
        if (session.isExpired
            && easterEggManager.isVisible()
        ) {
            val name = resourceLocator.getEasterEggName(circuitIndex)
            view.setTitle(name)
        } else {
            view.setTitle(resourceLocator.getNameForCircuit(circuit.getCircuitName().name, circuitIndex))
        }
    }

    /**
     * A null icon is passed when settings are hidden. Otherwise the main or secondary string id is
     * passed.
     */
    private fun showCircuitIcon(circuit: HeatingCircuit) {
        if (!circuit.isSettingsVisible()) {
            view.setCircuitIcon(null)
        } else {
            val stringId: Int
            stringId = if (circuit.isMainCircuit()) {
                AppResources.StringIds.MainCircuit
            } else {
                AppResources.StringIds.SecondaryCircuit
            }

            view.setCircuitIcon(stringId)
        }
    }

    /**
     * KeepHeatingPhase scenes take their name and text from the program-and-variant locator and
     * their icon from the current level. Every other scene type uses its scene-type name and its
     * SceneLevel. The scene's end time is formatted for display in both cases.
     */
    private fun showScene(scene: Scene, circuit: HeatingCircuit) {
        val operatingProgram = circuit.activeProgram
        val twoPointLevel = circuit.variant()
        val sceneType = scene.settings().type()

        val sceneName = if (sceneType == SceneType.KeepHeatingPhase)
            OperatingProgramLocator.forProgramAndVariant(operatingProgram, twoPointLevel).name(resources)
        else
            resourceLocator.sceneTypeName(sceneType)

        val levelDrawable = if (sceneType == SceneType.KeepHeatingPhase)
            levelListLocator.find(circuit.temperatureLevel()).iconId()
        else
            SceneLevel.forSceneType(sceneType).iconId()
        val levelText = if (sceneType == SceneType.KeepHeatingPhase)
            OperatingProgramLocator.forProgramAndVariant(operatingProgram, twoPointLevel).textId()
        else
            SceneLevel.forSceneType(sceneType).textId()
        view.showScene(levelDrawable, levelText, sceneName, DetailsFormatter.format(scene.endTime(), resources))
    }

    /**
     * Shows text for the target temperature of the level opposite the current one. It returns
     * silently when the level, the variant or the opposite level is missing.
     */
    private fun showVariantInfo(circuit: HeatingCircuit) {
        val to = circuit.temperatureLevel() ?: return

        val variant = circuit.variant() ?: return

        val from = to.opposite() ?: return

        // The opposite level's target may be null, and it is passed on to locate as is.
        val f = circuit.getTargetTemperature(from)
        val variantText = heatingVariantLocator.locate(to, from, f).toString()

        view.showVariantInfo(variantText)
    }

    private fun showOffState() {
        view.showOffState()
    }

    private fun showStatusUnavailable() {
        view.showStatusUnavailable()
    }

    /**
     * Passes the formatted error code and the executability flag; the last two arguments are
     * always false and null here.
     */
    private fun showErrorNotice(circuit: HeatingCircuit) {
        view.showErrorNotice(
            DetailsFormatter.format(circuit.errorCode(), resources),
            circuit.isCommandExecutable(CommandStatus.IsExecutable),
            false, null
        )
    }

    /**
     * Reached for the Holiday program and uses holidaySettings(); it shows nothing when they are
     * null.
     */
    private fun showHolidayAtHome(circuit: HeatingCircuit) {
        val holiday = circuit.holidaySettings()
        if (holiday != null) {
            val retourDateAt = DateFormatter.formatDate(holiday.returnDate)
            view.showHolidayAtHome(retourDateAt)
        }
    }

    private fun showDetailsUnavailable() {
        view.showDetailsUnavailable()
    }

    /**
     * Reads holidayAtHome(). A known level picks the level display, and otherwise the active
     * program is shown.
     */
    private fun showHolidayUntil(circuit: HeatingCircuit) {
        val holiday = circuit.holidayAtHome()
        if (holiday != null) {
            val retourDateAt = DateFormatter.formatDate(holiday.returnDate)

            val levelHeating = circuit.temperatureLevel()
            if (levelHeating != null) {
                view.showHolidayUntil(levelListLocator.find(levelHeating), retourDateAt)
            } else {
                val program = OperatingProgramLocator.forOperatingProgram(circuit.activeProgram)
                view.showHolidayUntilForProgram(program, retourDateAt)
            }
        }
    }

    /**
     * The level display wins when a level is known; otherwise the active program is shown.
     */
    private fun showOperatingProgram(circuit: HeatingCircuit) {
        val levelHeating = circuit.temperatureLevel()
        if (levelHeating != null) {
            view.showLevel(levelListLocator.find(levelHeating))
        } else {
            val program = OperatingProgramLocator.forOperatingProgram(circuit.activeProgram)
            view.showOperatingProgram(program)
        }
    }

    /**
     * The level is passed to the locator even when it is null.
     */
    private fun showManualLevel(circuit: HeatingCircuit) {
        val levelHeating = circuit.temperatureLevel()
        view.showManualLevel(levelListLocator.find(levelHeating))
    }

    private fun showCircuitAwayState(circuit: HeatingCircuit) {
        val levelHeating = circuit.temperatureLevel()
        if (levelHeating != null) {
            view.showCircuitAwayState(levelListLocator.find(levelHeating))
        } else {
            val program = OperatingProgramLocator.forOperatingProgram(circuit.activeProgram)
            view.showCircuitAwayStateByProgram(program)
        }
    }

    /**
     * The locator is refreshed first because most of the rendering steps below use it. Once the
     * circuit reports the Manual level, a pending change is cleared and rendering resumes. While
     * it stays pending, nothing is rendered, so the view keeps the requested value.
     */
    private fun updateView(circuit: HeatingCircuit) {
        levelListLocator = LevelDisplay.forHeatingVariant(circuit.heatingVariant())
        if (roomDetails.isPending && circuit.temperatureLevel() === HeatingTemperatureLevel.Manual) {
            roomDetails.clear()
        }
        if (roomDetails.isPending) {
            return
        }

        showTitle(circuit)
        showDeviceName(circuit)
        showSensor(circuit)
        showCircuitIcon(circuit)
        showBoostState(circuit)
        updateTemperatureSlider(circuit)
        showCircuitActions(circuit)
        updateProgramState(circuit)
        showHeatingControls(circuit)
        updateModePill(circuit)
    }

    /**
     * The level display is used when a level is known. Without a level, Away shows its own status,
     * and any other program is shown together with the error.
     */
    private fun showCircuitStatus(circuit: HeatingCircuit) {
        val temperatureLevel = circuit.temperatureLevel()
        val error = DetailsFormatter.format(circuit.errorCode(), resources)
        if (temperatureLevel != null) {
            view.showCircuitStatus(levelListLocator.find(temperatureLevel), error)
        } else {
            if (circuit.activeProgram === OperatingProgram.Away) {
                view.showAwayStatus(error)
            } else {
                val operatingProgram = OperatingProgramLocator.forOperatingProgram(circuit.activeProgram)
                view.showCircuitAwayStateForProgram(operatingProgram, error)
            }
        }
    }

    /**
     * Precedence: active status first, then away, then the operating program.
     */
    private fun updateStatus(circuit: HeatingCircuit) {
        if (circuit.isStatusActive()) {
            showCircuitStatus(circuit)
        } else if (circuit.isAway()) {
            showCircuitAwayState(circuit)
        } else {
            showOperatingProgram(circuit)
        }
    }

    /**
     * True only when the level, its opposite, the opposite's target temperature and the linked
     * level all exist. Example: a level whose opposite has no target yields false, which disables
     * the slider in updateTemperatureButtonStates.
     */
    private fun hasTemperatureLevels(circuit: HeatingCircuit): Boolean {
        val levelHeating = circuit.temperatureLevel() ?: return false
        val levelCooling = levelHeating.opposite() ?: return false

        val targetTemperature = circuit.getTargetTemperature(levelCooling)
        return levelHeating.linkedLevel() != null && targetTemperature != null
    }

    private fun isDemandActive(circuit: HeatingCircuit): Boolean {
        return circuit.status().isDemandActive
    }

    /**
     * Any missing circuit, level or old target ends the call.
     */
    private fun handleTemperatureChange(targetTemperature: Float) {
        val current = getHeatingCircuit(installation) ?: return

        val levelHeating = current.temperatureLevel() ?: return

        val oldTemperature = current.getTargetTemperature(levelHeating) ?: return

        // The old target is converted to Float and compared exactly. Example: an old target of
        // 21.0 and a release at 21.5 on a non-Manual, executable level records 21.5 as pending
        // with a null level. Releasing at 21.0 clears any pending change and re-renders.
        if (oldTemperature.toFloat() != targetTemperature) {
            if (levelHeating !== HeatingTemperatureLevel.Manual && current.canExecute(CommandStatus.IsExecutable)) {
                roomDetails.begin()
                roomDetails.pendingTemperature = targetTemperature
                roomDetails.pendingLevel = null

                view.showTemperatureChangeRequested()
            }
        } else {
            roomDetails.clear()
            updateView(current)
        }
    }

    private fun isTemperatureChangeable(temperature: Float): Boolean {
        val current = getHeatingCircuit(installation) ?: return false

        val heatingLevel = current.temperatureLevel() ?: return false

        val oldTemperature = current.getTargetTemperature(heatingLevel) ?: return false

        // This is the case that handleTemperatureChange leaves alone, so a given level is handled
        // either by dragging or by release, not both.
        return oldTemperature.toFloat() != temperature &&
            (heatingLevel == HeatingTemperatureLevel.Manual || !current.canExecute(CommandStatus.IsExecutable)) &&
            current.isLevelChangeable(heatingLevel, CommandStatus.IsExecutable)
    }

    /**
     * Always returns a Completable; when there is no circuit or level, or the level cannot change,
     * it is a failing one, so callers handle everything in a single observer.
     */
    private fun buildTemperatureChange(temperature: Float): Completable {
        val current = getHeatingCircuit(installation)
        val heatingLevel = current?.temperatureLevel()
        logger.debug("buildTemperatureChange: targetTemperature: %f, level: %s", temperature, heatingLevel)
        return if (current != null && heatingLevel != null && current.isLevelChangeable(heatingLevel, CommandStatus.IsExecutable)) {
            current.changeTargetTemperature(heatingLevel, temperature)
        } else {
            Completable.error(IllegalStateException("Temperature change is not supported"))
        }
    }

    /**
     * Analytics fire before the command is built. Failures lead to
     * onTargetTemperatureChangeFailed. The slider is reset right after subscribing, without
     * waiting for completion.
     */
    fun applyTargetTemperature(temperature: Float) {
        AnalyticsTracker.trackEvent("hc_detail_temperature_change")

        buildTemperatureChange(temperature)
            .subscribe(CallbackObserver()
                .doOnSubscribe(this::handleSuccess)
                .doOnError(this::onTargetTemperatureChangeFailed))
        temperatureSlider.reset()
    }

    private fun activatePendingManualProgram(circuit: HeatingCircuit, details: RoomDetails) {
        val targetTemperature = details.pendingTemperature ?: return

        // The view stays disabled while the command runs and is re-enabled on both success and
        // error. When the command is not executable, the pending change is dropped instead.
        if (circuit.canExecute(CommandStatus.IsExecutable)) {
            view.setEnabled(false)
            circuit.setTargetTemperature(targetTemperature)
                .subscribe({ view.setEnabled(true) }, { e ->
                    view.setEnabled(true)
                    onTargetTemperatureChangeFailed(e)
                })
        } else {
            details.clear()
            logger.info("activatePendingManual: manual program activation command was not executable at the moment")
        }
    }

    /**
     * The toast is shown only while an installation is still attached; otherwise the failure is
     * only logged.
     */
    private fun onTargetTemperatureChangeFailed(e: Throwable) {
        logger.warn("showTargetTemperatureChangeFailed, cause: %s", e)
        if (isInstallationAttached) {
            navigationManager.showToast(resources.getString(AppResources.StringIds.TemperatureChangeFailed), 1)
        }
    }

    /**
     * An active demand yields the heating title combined with a second string through a format
     * resource. Otherwise the cooling title is used for the Cooling variant, and the heating title
     * for any other variant or when no circuit is found.
     */
    private fun getModeTitle(active: Boolean): String {
        if (active) {
            return String.format(
                resources.getString(AppResources.StringIds.DashSeparatingConcerns),
                resources.getString(AppResources.StringIds.HeatingModeTitle),
                resources.getString(AppResources.StringIds.ConcernsB)
            )
        }
        val current = getHeatingCircuit(installation) ?: return resources.getString(AppResources.StringIds.HeatingModeTitle)
        return if (TemperatureLevel.Variant.Cooling === current.variant())
            resources.getString(AppResources.StringIds.CoolingModeTitle)
        else
            resources.getString(AppResources.StringIds.HeatingModeTitle)
    }

    /**
     * The branches are checked in order and the first match wins. Holiday without settings falls
     * through to later checks. A scene outranks an inactive circuit. The last branch, for the
     * ManualNormal and ManualReduced modes, shows the manual level.
     */
    fun updateProgramState(circuit: HeatingCircuit) {
        val activeProgram = circuit.activeProgram
        val mode: OperatingMode = circuit.operatingMode.active
        val scene = circuit.scene()
        view.setModeTitle(getModeTitle(circuit.status().isDemandActive))
        if (activeProgram == OperatingProgram.Holiday && circuit.holidaySettings() != null) {
            showHolidayAtHome(circuit)
        } else if (activeProgram == OperatingProgram.HolidayAtHome) {
            showHolidayUntil(circuit)
        } else if (activeProgram == OperatingProgram.Unavailable) {
            showDetailsUnavailable()
        } else if (scene != null && scene.isActive()) {
            showScene(scene, circuit)
        } else if (!circuit.isActive()) {
            view.showCircuitInactive()
        } else if (activeProgram == OperatingProgram.Manual) {
            showErrorNotice(circuit)
        } else if (circuit.status().isUnavailable) {
            showStatusUnavailable()
        } else if (mode != HeatingOperatingMode.ManualNormal && mode != HeatingOperatingMode.ManualReduced) {
            updateStatus(circuit)
        } else {
            showManualLevel(circuit)
        }
    }

    /**
     * The pill states; updateModePill assigns SummerEco, NoDemand or None.
     */
    enum class ModePill {
        FrostProtection, SummerEco, NoDemand, None
    }
}
