package unnamed

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import io.reactivex.Completable

/**
 * Device feature with the room temperature levels and the command that copies target
 * temperatures to rooms.
 */
interface RoomTemperatureLevelsSource : ValueSource5 {
    fun getTemperatureLevels(): Set<RoomTemperatureLevel>
    fun toCommandResult(
        targetTemperatures: HashMap<RoomTemperatureLevel, Float>,
        rooms: ArrayList<String>,
        roomsOther: ArrayList<String>
    ): Completable
}
