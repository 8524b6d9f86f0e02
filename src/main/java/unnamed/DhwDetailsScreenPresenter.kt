package unnamed

import android.content.res.Resources
import android.widget.Toast
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.DhwModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import java.text.DateFormat

/**
 * The presenter of the DHW details screen unnamed.DhwDetailsFragment (ScheduleControls, driving
 * DhwDetailsView), built by DhwDetailsPresenterFactory. Its constructor takes the factory's seven
 * slots in their order, typed as PresenterProvider9's id-0 case types them for this screen's
 * presenter (model manager, the view, navigation, connection, resources, shortcut popup factory,
 * tariff label resolver; the level locator is made here, as there).
 *
 * It follows the older generation screen.details.dhw.DhwDetailsPresenter: the DHW model of the
 * attached installation, the level from DhwLevelListLocator, the constraints of the first level
 * that has any, one temperature command per committed value with a toast on failure, a pending
 * edit that the manual prompt commits, the edit button shown only while the temperature can be set
 * and no edit is pending. Its view calls are put onto DhwDetailsView by meaning (setManualToggleVisible
 * -> setDhwVisible, the gauge picker -> createGaugeSection, showManualProgramActivatable ->
 * showActivateManualView, showHolidayMode/showOffMode/showDefaultMode -> showHolidayMode/showStandby/
 * showLevelSummary). The older branches on program, boost, aquastat and efficiency mode read members
 * that DhwModel does not have; they are not shown here. The older presenter redrew on every change of
 * the DHW model (dhw.observe); DhwModel declares no such member, so the screen is drawn whenever an
 * installation is attached (BasePresenter.onInstallationChanged) and after each commit.
 */
class DhwDetailsScreenPresenter(
    installationModelManager: InstallationModelManager,
    view: DhwDetailsView,
    private val navigationManager: NavigationManager,
    connectionManager: ConnectionManager,
    private val resources: Resources,
    private val shortcutPopupFactory: ShortcutPopupFactory,
    private val tariffLabelResolver: TariffLabelResolver
) : BasePresenter<DhwDetailsView>(installationModelManager, connectionManager, view), ScheduleControls {

    private val levelLocator = DhwLevelListLocator()

    private var gaugeSection: GaugeControls? = null

    /** The value picked but not yet sent; the manual prompt's change button commits it. */
    private var pendingTemperature: Float? = null

    private val currentDhwModel: DhwModel?
        get() = attachedInstallation?.device?.dhw

    override fun getScreenName(): String = "dhw_detail"

    override fun onInstallationAttached(installation: InstallationModel) {
        super.onInstallationAttached(installation)
        val dhw = currentDhwModel
        // Without a DHW model the screen cannot be shown, so it closes.
        if (dhw == null) {
            navigationManager.close()
            return
        }
        val gauge = view.createGaugeSection()
        getTemperatureConstraints(dhw)?.let { gauge.applyConstraints(it) }
        gaugeSection = gauge
    }

    override fun onInstallationChanged(installation: InstallationModel) {
        super.onInstallationChanged(installation)
        val dhw = currentDhwModel ?: return
        updateViews(dhw)
    }

    override fun detachInstallation(): InstallationModel {
        pendingTemperature = null
        gaugeSection?.reset()
        gaugeSection = null
        return super.detachInstallation()
    }

    /** Nothing in this tree shows more (called when the efficiency dialog is dismissed). */
    override fun showWarning() {
    }

    /** The efficiency dialog's action was taken: the view stops showing progress. */
    override fun hideLoading() {
        view.setLoading(false)
    }

    /**
     * The schedule row was tapped (ClickListener4 case 6): the older presenter opened the DHW
     * schedule through NavigationManager.openDhwSchedule, which is declared nowhere; the DHW
     * schedule is shown on the DHW settings screen (DhwSettingsPresenter.showSchedule, whose week
     * days open DhwScheduleDetailsFragment), so that screen is opened.
     */
    override fun onScheduleClicked() {
        navigationManager.openDhwSettings()
    }

    /** Nothing in this tree shows more. */
    override fun onActionClicked() {
    }

    /**
     * The manual prompt's change button (the older onSetTemperatureClicked): commits the pending
     * value when the current level accepts a temperature; otherwise the gauge shows the model again.
     */
    override fun showRetry() {
        val dhw = currentDhwModel ?: return
        val pending = pendingTemperature
        if (canSetTemperature(dhw) && pending != null) {
            view.setDhwVisible(false)
            requestTargetTemperatureChange(dhw, pending)
            // Cleared before redrawing, so the redraw shows the model and not the edit.
            pendingTemperature = null
            updateViews(dhw)
        } else {
            pendingTemperature = null
            updateGauge(dhw, levelLocator.locatorFor(dhw.temperatureLevel))
        }
    }

    /**
     * A value was picked (the older handleOnPickedTemperatureChanged): it becomes the pending
     * edit and the manual prompt is shown, when the current level accepts a temperature.
     */
    override fun onValueChanged(value: Float) {
        val dhw = currentDhwModel ?: return
        if (canSetTemperature(dhw)) {
            pendingTemperature = value
            view.showActivateManualView()
        }
        updateManualToggle(dhw)
    }

    private fun updateViews(dhw: DhwModel) {
        // While an edit is pending the picked value is not overwritten.
        if (pendingTemperature != null) {
            return
        }
        val level = levelLocator.locatorFor(dhw.temperatureLevel)
        updateGauge(dhw, level)
        updateManualToggle(dhw)
        showModeSection(dhw, level)
    }

    private fun updateGauge(dhw: DhwModel, level: DhwLevel) {
        val gauge = gaugeSection ?: return
        val temperatureLevel = dhw.temperatureLevel
        // A missing level clears the gauge instead of showing a null target.
        if (temperatureLevel == null) {
            gauge.clearGauge()
        } else {
            gauge.updateValue(dhw.getLevelTemperature(temperatureLevel), level)
        }
        gauge.updateGauge(CopyableSensor.CopyFactory.copyOf(dhw.temperatureSensor), level)
        gauge.setEnabledState(canSetTemperature(dhw))
    }

    private fun updateManualToggle(dhw: DhwModel) {
        view.setDhwVisible(canSetTemperature(dhw) && pendingTemperature == null)
    }

    private fun showModeSection(dhw: DhwModel, level: DhwLevel) {
        val holidaySettings = dhw.holidaySettings
        val holidayEnd = holidaySettings?.endDate
        when {
            // Assumption: the icon and isScheduled (a default schedule exists) read the view's
            // parameter names; the older passed isSwitchAvailable, which needs members DhwModel lacks.
            holidaySettings != null && holidaySettings.isActive && holidayEnd != null ->
                view.showHolidayMode(
                    DateFormat.getDateInstance().format(holidayEnd),
                    R.drawable.ic_holiday,
                    dhw.defaultSchedule != null
                )

            dhw.isDhwEnabled == false -> view.showStandby(true)

            else -> view.showLevelSummary(level, resources.getString(R.string.dhw_mode_title))
        }
    }

    /** Constraints come from the first level, in enum order, that has any; null when none has. */
    private fun getTemperatureConstraints(dhw: DhwModel): FloatConstraints? {
        return DhwTemperatureLevel.values().firstNotNullOfOrNull { dhw.getLevelTemperatureConstraints(it) }
    }

    private fun canSetTemperature(dhw: DhwModel): Boolean {
        // Without a temperature level no command can apply.
        val level = dhw.temperatureLevel ?: return false
        return dhw.canSetLevel(level, CommandStatus.IsExecutable)
    }

    private fun requestTargetTemperatureChange(dhw: DhwModel, temperature: Float) {
        val level = dhw.temperatureLevel ?: return
        addDisposable(
            dhw.setTemperature(level, temperature).subscribe(
                {},
                { cause -> onTargetTemperatureFailed(cause) }
            )
        )
    }

    private fun onTargetTemperatureFailed(cause: Throwable?) {
        logger.error("Dhw target temperature change failed", cause)
        if (isViewAttached()) {
            navigationManager.showToast(resources.getString(R.string.dhw_temperature_change_failed), Toast.LENGTH_LONG)
        }
    }
}
