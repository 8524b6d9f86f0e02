package unnamed

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

/**
 * View of a heating zone's details screen (HeatingZoneFragment): the title, the room temperature
 * tile, the modulation and pump rows, the summary card (fixed setpoint, zone or pump state, or
 * hidden) and the settings button.
 */
interface HeatingZoneView {
    fun setTitle(title: String)

    fun setRoomTemperature(temperature: CopyableSensor?)

    fun showSummaryValues(zonePump: Boolean?, burnerModulation: Float?)

    fun showSetpoint(setpoint: Float?)

    fun showZoneSummary()

    fun showPumpSummary()

    fun hideSummary()

    fun setCardVisible(visible: Boolean)
}
