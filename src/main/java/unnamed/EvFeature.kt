package unnamed

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability

/**
 * Device feature with the operating capabilities of a room.
 */
interface EvFeature : ValueSource5 {
    val elements: Set<RoomOperatingCapability>
}
