package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature of a room channel with its paired devices, and the commands that add, move and
 * remove actors.
 */
interface PairedDevicesFeature : ValueSource5 {
    val devices: List<PairedChannelDevice>
    val moveActorChannelConstraint: List<String>
    fun isAddActorAvailable(status: CommandStatus): Boolean
    fun isMoveActorAvailable(status: CommandStatus): Boolean
    fun moveActor(actorDeviceId: String, channel: String?): Completable
    fun addActor(actorDeviceId: String): Completable
    fun removeActor(actorDeviceId: String): Completable
}
