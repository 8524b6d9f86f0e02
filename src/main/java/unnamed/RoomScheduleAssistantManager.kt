/*
 * Applies a heating-assistant schedule to one room, mapping each part of day to a NORMAL or
 * REDUCED room temperature level. The room id and name are read from storage at construction and
 * written back in saveState, so they survive re-creation. apply finds the room through the
 * gateway's room control, writes the built schedule to it and then prepares a notice. The
 * companion helpers report the problem and return null when the room control, the room, a target
 * temperature or its constraints are missing.
 */
package unnamed

import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.MutableTargetTemperature
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import io.reactivex.Single
import unnamed.TaggedLogger as TagLogger

class RoomScheduleAssistantManager(
    val modelManager: InstallationModelManager,
    args: AssistantArgs
) : HeatingScheduleStore<RoomTemperatureLevel>(args) {

    companion object {
        val LOG = TagLogger("RoomScheduleAssistantManager")
        /**
         * Returns null after reporting when either the room control or the room is absent, so
         * callers must handle null.
         */
        fun getRoomModel(gatewayModel: GatewayModel, roomId: RoomId): RoomModel? {
            val roomControlModel = gatewayModel.getRoomControl()
            if (roomControlModel == null) {
                ErrorReporter.report("Room control model was not available.")
                return null
            }
            return roomControlModel
                .findRoom(roomId)
                ?: run {
                    ErrorReporter.report("Room was not available")
                    null
                }
        }

        /**
         * Builds one editable target temperature per distinct level, in PartOfDay order of first
         * occurrence. Every part of day maps to NORMAL or REDUCED, so the map has at most two
         * entries. The returns inside the lambda leave the whole function, so one missing
         * temperature or constraint makes the result null.
         */
        fun buildTargetTemperatures(
            model: RoomModel
        ): LinkedHashMap<RoomTemperatureLevel, MutableTargetTemperature<RoomTemperatureLevel>>? {
            return PartOfDay
                .entries
                .map(::toTemperatureLevel)
                .distinct()
                .associateWithTo(LinkedHashMap<RoomTemperatureLevel, MutableTargetTemperature<RoomTemperatureLevel>>()) { level ->
                    val initialValue = model
                        .getTargetTemperature(level)
                        ?.toFloat()
                        ?: run {
                            ErrorReporter.report("Not supported case with a missing target temperature")
                            return null
                        }
                    val constraints = model
                        .getLevelConstraints(level)
                        ?: run {
                            ErrorReporter.report("Constraints are null")
                            return null
                        }
                    MutableTargetTemperature(level, initialValue, constraints)
                }
        }

        /**
         * MorningAtHome and AtHome map to NORMAL; every other part of day maps to REDUCED.
         */
        fun toTemperatureLevel(partOfDay: PartOfDay): RoomTemperatureLevel {
            return when (partOfDay) {
                PartOfDay.MorningAtHome,
                PartOfDay.AtHome -> RoomTemperatureLevel.NORMAL
                else -> RoomTemperatureLevel.REDUCED
            }
        }
    }

    /**
     * If storage holds no RoomId under room_id_key, roomId stays unset, and apply,
     * isSchedulingEnabled or saveState then throw UninitializedPropertyAccessException when they
     * read it.
     */
    lateinit var roomId: RoomId
    var roomName: String

    init {
        roomName = storage.getString("room_name_key", "")
        (storage.getSerializable("room_id_key") as? RoomId)?.also { roomId = it }
    }

    /**
     * Any exception raised while finding the gateway model, room or schedule is caught and
     * returned as Single.error, so callers see failures only through the Single.
     */
    override fun apply(): Single<InstallationNotice> = try {
        val store = modelManager.getGatewayModel() ?: throw IllegalArgumentException("Installation model was not initialised at the moment, how user landed here?")
        val roomModel = getRoomModel(store, roomId)
        // A missing room fails with a NullPointerException that ends up in the error single below
        val schedule = getRoomModel(store, roomId)!!
            .getSchedule()
            ?: throw IllegalArgumentException("Schedule of the selected room was not available")
        // After the update succeeds, the notice is built from its result together with the room
        // model looked up above.
        schedule
            .update(toSchedule())
            .flatMap { prepareNotice(it, roomModel) }
    } catch (e: Throwable) {
        Single.error(e)
    }

    override fun getTemperatureLevel(partOfDay: PartOfDay): TemperatureLevel = toTemperatureLevel(partOfDay)

    /**
     * Yields false when there is no gateway model, no monovalent feature or no matching room; a
     * gateway model of any other class throws ClassCastException in the cast.
     */
    override fun isSchedulingEnabled(): Boolean = modelManager.getGatewayModel()
        ?.let { it as InstallationGatewayModel }
        ?.monovalentFeature
        ?.findRoom(roomId)
        ?.supportsScheduling()
        ?: false

    /**
     * Calls super first so the base state is saved, then writes the room id and name under the
     * same keys that init reads.
     */
    override fun saveState() {
        super.saveState()
        storage.putSerializable("room_id_key", roomId)
        storage.putString("room_name_key", roomName)
    }

    /**
     * Uses the same part-of-day mapping as getTemperatureLevel, so schedule levels always agree
     * with temperature levels.
     */
    override fun resolveLevel(partOfDay: PartOfDay): ScheduleLevel = toTemperatureLevel(partOfDay).scheduleLevel

}
