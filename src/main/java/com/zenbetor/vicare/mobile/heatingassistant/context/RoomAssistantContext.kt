/*
 * Provides the room flavour of the schedule assistant. isAvailable loads the gateway model and
 * looks up the room for roomIndex. It requires the room's schedule to exist and be editable, then
 * writes the room id, name, variant and target temperatures into the manager and configures it.
 * apply copies the manager's roomName into this context. The title, subtitle, summary, home/away
 * labels and morning label all embed that name, while the other time-set labels reuse the circuit
 * strings.
 */
package com.zenbetor.vicare.mobile.heatingassistant.context

import android.content.res.Resources
import unnamed.ResourceStrings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.ErrorReporter
import unnamed.RoomScheduleAssistantManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import unnamed.TemperatureScheduleEditor
import unnamed.getStringSafe

internal class RoomAssistantContext(private val roomIndex: RoomId) : ScheduleAssistantContext<RoomScheduleAssistantManager> {

    /**
     * Null until apply copies it from the manager, so getTitle called earlier formats with null.
     */
    private var roomName: String? = null

    override fun getTitle(resources: Resources): String =
        ResourceStrings.getStringSafe(resources, R.string.room_assistant_heatingProgram_prompt_decolored, roomName)

    override fun isAvailable(heatingCurveEntryFragment: RoomScheduleAssistantManager,
                             scheduleCallback: ResourceLocator): Boolean {

        if (heatingCurveEntryFragment is RoomScheduleAssistantManager) {
            // Any Throwable from the lookups, the explicit checks or configure is logged, and the
            // method then returns false.
            try {
                val roomIndex = this.roomIndex
                // A missing gateway model is turned into an exception so that it fails through the
                // catch below.
                val installation = heatingCurveEntryFragment.modelManager.getGatewayModel<GatewayModel>()
                        ?: throw IllegalArgumentException("Installation model was not initialised at the moment, how user landed here?")
                val selectedRoom = RoomScheduleAssistantManager.getRoomModel(installation, roomIndex)
                // If getRoomModel returns null, the !! throws NullPointerException, which the
                // catch turns into false.
                val roomSchedule = selectedRoom!!.schedule
                        ?: throw IllegalArgumentException("Schedule of the selected room was not available")

                // Editing is allowed only when canEdit reports IsExecutable for the schedule.
                if (!roomSchedule.canEdit(CommandStatus.IsExecutable)) {
                    throw IllegalStateException("The requested room doesn't allow to edit schedule")
                }

                heatingCurveEntryFragment.roomId = roomIndex
                heatingCurveEntryFragment.roomName = selectedRoom.name
                heatingCurveEntryFragment.heatingVariant = roomSchedule.variant
                heatingCurveEntryFragment.configure(roomSchedule.type, RoomScheduleAssistantManager.buildTargetTemperatures(selectedRoom))
                // Reached only after configure returns without throwing.
                return true
            } catch (exception: Throwable) {
                RoomScheduleAssistantManager.LOG.error("Couldn't configure assistant at the moment.", exception)
            }
        }

        // Reached both after a caught failure and when the type check does not match.
        return false
    }

    override fun getSubtitle(resources: Resources): String {
        return ResourceStrings.getStringSafe(resources, R.string.room_assistant_schedule_summary_title_decolored, roomName)
    }

    /**
     * The summary prompt is formatted with roomName as its only argument.
     */
    override fun formatText(resources: Resources, description: String): String = ResourceStrings.getStringSafe(resources, R.string.room_assistant_summary_prompt_decolored, roomName)

    override fun formatTemperatureSet(resources: Resources, roomTemperatureSet: TemperatureSet) = when (roomTemperatureSet) {
        TemperatureSet.Home -> ResourceStrings.getStringSafe(resources, R.string.room_assistant_temperature_set_at_home_decolored, roomName)
        TemperatureSet.Away -> ResourceStrings.getStringSafe(resources, R.string.room_assistant_temperature_set_absent_decolored, roomName)
        else -> ErrorReporter.reportUnexpected()
    }

    /**
     * Takes the name straight from the manager, which isAvailable filled from the room model.
     */
    override fun apply(heatingCurveEntryFragment: RoomScheduleAssistantManager, scheduleCallback: ResourceLocator) {
        if (heatingCurveEntryFragment is RoomScheduleAssistantManager) {
            this.roomName = heatingCurveEntryFragment.roomName
        }
    }

    /**
     * Only the morning label names the room. Absent, AtHome and Night use the same strings as the
     * circuit context, and any other value is reported as unexpected.
     */
    override fun formatTimeSet(resources: Resources, timeSet: TimeSet): String = when (timeSet) {
        TimeSet.MorningAtHome -> ResourceStrings.getStringSafe(resources, R.string.room_assistant_time_set_morning_at_home_decolored, roomName)
        TimeSet.Absent -> resources.getString(R.string.assistant_time_set_absent_decolored)
        TimeSet.AtHome -> resources.getString(R.string.assistant_time_set_at_home_decolored)
        TimeSet.Night -> resources.getString(R.string.assistant_time_set_night_decolored)
        else -> ErrorReporter.reportUnexpected()
    }

    override fun getDescription(resources: Resources): String = ResourceStrings.getString(resources, R.string.room_assistant_entry_prompt_decolored)

    /**
     * For example, identifier "5" is displayed as "room_5".
     */
    override fun getDisplayText(identifier: String) = "room_$identifier"

}
