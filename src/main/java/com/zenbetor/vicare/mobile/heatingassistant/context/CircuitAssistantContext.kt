/*
 * Provides the heating-circuit flavour of the schedule assistant's texts and setup. isAvailable
 * first checks that the circuit's schedule exists and accepts commands. It then writes the circuit
 * index, name, variant and target temperatures into the assistant and calls configure. apply later
 * resolves a display name through the ResourceLocator and caches it in circuitName, which
 * getSubtitle and formatText insert into their strings. The title, the description and the time-
 * and temperature-set labels are fixed strings.
 */
package com.zenbetor.vicare.mobile.heatingassistant.context

import android.content.res.Resources
import unnamed.ResourceStrings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.CircuitScheduleAssistant
import unnamed.ErrorReporter
import com.zenbetor.vicare.service.resource.ResourceLocator
import unnamed.TemperatureScheduleEditor
import unnamed.getStringSafe

internal class CircuitAssistantContext(private val circuitIndex: Int) :
    ScheduleAssistantContext<CircuitScheduleAssistant> {

    /**
     * Written only in apply and null until then, so a subtitle or summary built earlier passes
     * null to getStringSafe.
     */
    private var circuitName: String? = null

    override fun getTitle(resources: Resources): String =
        ResourceStrings.getString(resources, R.string.assistant_heatingProgram_prompt_decolored)

    override fun isAvailable(heatingCurveEntryFragment: CircuitScheduleAssistant,
                             scheduleCallback: ResourceLocator): Boolean {

        return if (heatingCurveEntryFragment is CircuitScheduleAssistant) {

            val circuitIndex = this.circuitIndex

            // Any exception in this block, including the two explicit IllegalArgumentExceptions,
            // is logged and turned into a false result. Assistant fields assigned before a later
            // step throws stay assigned.
            runCatching {
                val installation = heatingCurveEntryFragment.installationModel.getGatewayModel<GatewayModel>()

                val heatingCircuit = CircuitScheduleAssistant.getHeatingCircuit(circuitIndex, installation)

                // A circuit without a scheduleModel ends the check with false.
                val heatingSchedule = CircuitScheduleAssistant.getHeatingCircuit(circuitIndex, installation).scheduleModel
                        ?: throw IllegalArgumentException("Heating schedule of the heating circuit was not available")

                // The schedule must report IsExecutable for editing, otherwise the assistant is
                // not offered.
                if (!heatingSchedule.isCommandExecutable(CommandStatus.IsExecutable)) {
                    throw IllegalArgumentException("The requested heating circuit doesn't allow to edit heating schedule")
                }

                // apply later reads back the index and name written here, so it only yields a
                // resolved name after this block has succeeded.
                heatingCurveEntryFragment.circuitIndex = circuitIndex
                heatingCurveEntryFragment.circuitName = heatingCircuit.weekProgram.name
                heatingCurveEntryFragment.heatingVariant = heatingSchedule.variant
                heatingCurveEntryFragment.configure(
                        heatingSchedule.scheduleType,
                        heatingCurveEntryFragment.buildTargetTemperatures(heatingCircuit))
            }.onFailure {
                // The caller sees only false; the cause goes to the error log.
                CircuitScheduleAssistant.LOG.error("Couldn't configure assistant at the moment.", it)
            }.isSuccess
        } else false
    }

    override fun getSubtitle(resources: Resources): String {
        return ResourceStrings.getStringSafe(resources, R.string.assistant_schedule_summary_title_decolored, circuitName)
    }

    override fun formatText(resources: Resources, heatingCurveDescription: String): String {
        return ResourceStrings.getStringSafe(resources, R.string.assistant_summary_prompt_for_heating_circuit_decolored,
                heatingCurveDescription,
                circuitName)
    }

    /**
     * Only Home and Away have labels; any other set goes to ErrorReporter.reportUnexpected.
     */
    override fun formatTemperatureSet(resources: Resources, roomTemperatureSet: TemperatureSet) = when (roomTemperatureSet) {
        TemperatureSet.Home -> resources.getString(R.string.assistant_temperature_set_at_home_decolored)
        TemperatureSet.Away -> resources.getString(R.string.assistant_temperature_set_absent_decolored)
        else -> ErrorReporter.reportUnexpected()
    }

    /**
     * Relies on isAvailable having filled circuitName and circuitIndex on the assistant. The name
     * returned by getNameForCircuit replaces the cached one.
     */
    override fun apply(heatingCurveEntryFragment: CircuitScheduleAssistant, scheduleCallback: ResourceLocator) {
        if (heatingCurveEntryFragment is CircuitScheduleAssistant) {
            val circuitName = heatingCurveEntryFragment.circuitName
            val circuitIndex = heatingCurveEntryFragment.circuitIndex
            this.circuitName = scheduleCallback.getNameForCircuit(circuitName, circuitIndex)
        }
    }

    /**
     * Four time sets have labels here; any other value goes to ErrorReporter.reportUnexpected.
     */
    override fun formatTimeSet(resources: Resources, timeSet: TimeSet): String = when (timeSet) {
        TimeSet.MorningAtHome -> resources.getString(R.string.assistant_time_set_morning_at_home_decolored)
        TimeSet.Absent -> resources.getString(R.string.assistant_time_set_absent_decolored)
        TimeSet.AtHome -> resources.getString(R.string.assistant_time_set_at_home_decolored)
        TimeSet.Night -> resources.getString(R.string.assistant_time_set_night_decolored)
        else -> ErrorReporter.reportUnexpected()
    }

    override fun getDescription(resources: Resources): String =
        ResourceStrings.getString(resources, R.string.assistant_entry_prompt_decolored)

    /**
     * Circuit identifiers are shown unchanged, unlike the "room_" prefix that RoomAssistantContext
     * adds.
     */
    override fun getDisplayText(identifier: String) = identifier

}
