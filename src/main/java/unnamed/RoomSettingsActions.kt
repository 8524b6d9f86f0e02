package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel

/**
 * What the room settings screen asks of its presenter (RoomSettingsPresenter2) besides the
 * presenter base: the temperature levels, the connection status and the schedule of a day.
 */
interface RoomSettingsActions {

    /**
     * Tracks that the temperature of a level was set.
     */
    fun trackTemperatureSet(level: RoomTemperatureLevel)

    /**
     * Sets the target temperature of a level.
     */
    fun updateTargetTemperature(level: RoomTemperatureLevel, temperature: Float)

    fun onConnectionStatus(status: ConnectionManager.Status)

    /**
     * Opens the schedule details of the day.
     */
    fun showScheduleDetails(weekDay: WeekDay)
}
