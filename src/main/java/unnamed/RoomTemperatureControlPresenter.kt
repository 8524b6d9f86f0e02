/*
 * Presenter for a room's heat-up speed screen, where slider positions index
 * HeatUpSpeedMode.allSpeeds. savedMode mirrors the mode reported by the gateway model, and
 * selectedMode holds the user's pending choice. The view's visible flag is shown only while a
 * choice differs from the saved mode. onDecreaseClicked writes the choice to the room's feature
 * and leaves the screen, and onIncreaseClicked resets the choice to DISABLED_STATE_MODE.
 */
package unnamed

import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.mode.HeatUpSpeedMode

class RoomTemperatureControlPresenter(
    installationModelManager: InstallationModelManager,
    val navigator: NavigationManager,
    connectionManager: ConnectionManager,
    view: DeviceSettingsView,
    val roomId: RoomId
) : BasePresenter<DeviceSettingsView>(installationModelManager, connectionManager, view),
    SliderWithButtonsListener {

    override val screenId = "room_settings_temperature_control"
    /**
     * savedMode stays normal until the model reports a mode. selectedMode is null until the user
     * picks one.
     */
    var savedMode: HeatUpSpeedMode = HeatUpSpeedMode.normal
    var selectedMode: HeatUpSpeedMode? = null

    override fun getTitle(): String = screenId

    override fun onValueChanged(position: Int) {
        // position must be a valid index into allSpeeds or the lookup throws.
        val selectedMode = HeatUpSpeedMode.allSpeeds[position]
        applyMode(selectedMode)
    }

    /**
     * The model is always stored. Everything else runs only when the room's feature reports a
     * HeatUpSpeedMode.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        (gatewayModel.getMonovalentFeature()
            ?.findRoom(roomId)
            ?.getHeatUpSpeedFeature()
            ?.getMode() as? HeatUpSpeedMode)
            ?.let { key ->
                savedMode = key
                // The slider follows the saved mode only before the user has chosen, so a model
                // refresh keeps a pending choice. A mode missing from allSpeeds leaves the slider
                // where it is.
                if (selectedMode == null) {
                    val index = HeatUpSpeedMode.allSpeeds.indexOf(key)
                    if (index != -1) {
                        view.setTemperature(index)
                    }
                }
                if (selectedMode != null && selectedMode != savedMode) {
                    view.setVisible(true)
                } else {
                    view.setVisible(false)
                }
                if (selectedMode == savedMode) {
                    view.setVisible(false)
                }
            }
    }

    fun applyMode(mode: HeatUpSpeedMode) {
        selectedMode = mode
        // The view is disabled whenever the chosen mode equals DISABLED_STATE_MODE, which is
        // normal.
        view.setEnabled(mode != DISABLED_STATE_MODE)
        if (selectedMode != null && selectedMode != savedMode) {
            view.setVisible(true)
        } else {
            view.setVisible(false)
        }
    }

    override fun onIncreaseClicked() {
        val mode = DISABLED_STATE_MODE
        applyMode(mode)
        view.setTemperature(HeatUpSpeedMode.allSpeeds.indexOf(mode))
    }

    /**
     * The current model must be an InstallationGatewayModel or null for this cast to work. The
     * write happens only after a choice, but the screen is dismissed either way.
     */
    override fun onDecreaseClicked() {
        val speedMode = selectedMode
        if (speedMode != null) {
            (installationModelManager.getGatewayModel() as InstallationGatewayModel?)
                ?.monovalentFeature
                ?.findRoom(roomId)
                ?.getHeatUpSpeedFeature()?.setMode(speedMode)
        }
        navigator.dismissScreenAndReturn()
    }

    /**
     * The screen's help button (a legend in the sibling screens); nothing in this tree shows more.
     */
    override fun helpClicked() {
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The progress goes to the last index, so with n speeds it is n - 1.
        view.setProgress(HeatUpSpeedMode.allSpeeds.size - 1)
    }

    companion object {
        /**
         * Same value as savedMode's default, so before the model loads, picking it shows no
         * pending change.
         */
        @JvmField
        val DISABLED_STATE_MODE: HeatUpSpeedMode = HeatUpSpeedMode.normal
    }
}
