/*
 * Builds a hygiene trigger feature from a device's JSON description and turns scheduling requests
 * into backend commands. The companion create reads the properties and the triggerOncePerWeek and
 * triggerDaily commands. It derives the start hour and minute constraints and the day sets, then
 * returns the data class, or null when a day name can't be matched. getTimeSlot and getRange send
 * the once-per-week and daily commands, each wrapped as a Completable. The other
 * CommandScheduleSource overrides only read fields fixed at creation.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.execute
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.getCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.isAvailable
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle

data class EvHygieneTriggerFeature(
    val weekdays: Set<DayOfWeek>,
    val supportedWeekdays: Map<DayOfWeek, String>,
    @JvmField val startHour: Int,
    val startMinute: Int,
    val setTriggerOncePerWeekAction: EvCommand?,
    val setTriggerDailyAction: EvCommand?,
    val setStartHourActionConstraint: FloatConstraints?,
    val setStartMinuteActionConstraint: FloatConstraints?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), CommandScheduleSource
{
    override fun isCommandPending(commandStatus: CommandStatus): Boolean
    {
        // Answers from the once-per-week command alone; the daily command plays no part here.
        return EvCommand.isAvailable(setTriggerOncePerWeekAction, commandStatus)
    }

    override fun isCommandSent(commandStatus: CommandStatus): Boolean
    {
        // Answers from the daily command alone.
        return EvCommand.isAvailable(setTriggerDailyAction, commandStatus)
    }

    override fun getPriority(): Int
    {
        return startMinute
    }

    override fun getStartHour(): Int
    {
        // Truncates the start-minute constraint's stepping, e.g. 5.0 gives 5; with no
        // once-per-week command that constraint is null and 10 is returned.
        return setStartMinuteActionConstraint?.step?.toInt() ?: 10
    }

    override fun getEndHour(): Int
    {
        // Same pattern with the start-hour constraint's stepping, falling back to 1.
        return setStartHourActionConstraint?.step?.toInt() ?: 1
    }

    override fun getActiveDays(): Set<DayOfWeek>
    {
        return weekdays
    }

    override fun getTimeSlot(dayOfWeek: DayOfWeek, hour: Int, minute: Int): Completable
    {
        // Only days named by the weekday enum reach the command. For any other day an
        // IllegalArgumentException is passed to Completable.l instead of being thrown.
        val weekday = supportedWeekdays[dayOfWeek]
        return if (weekday != null)
        {
            // CompletableFromSingle subscribes to the Single from execute and completes when it
            // succeeds, dropping its value; e.g. MONDAY, 6, 30 goes out as weekday "Mon",
            // startHour 6, startMinute 30 when Monday is supported.
            CompletableFromSingle(EvCommand.execute(setTriggerOncePerWeekAction, OncePerWeekTriggerParams(weekday, hour, minute)))
        }
        else
        {
            Completable.error(IllegalArgumentException(String.format("Given DayOfWeek: %s1 not match to supported days", dayOfWeek)))
        }
    }

    override fun getStepCount(): Int
    {
        return startHour
    }

    override fun getRange(startVal: Int, endVal: Int): Completable
    {
        // startVal goes out as startHour and endVal as startMinute; the Completable completes when
        // the daily command's Single succeeds.
        return CompletableFromSingle(EvCommand.execute(setTriggerDailyAction, DailyTriggerParams(startVal, endVal)))
    }

    // Jackson writes this as {"startHour": h, "startMinute": m}; @field:JsonProperty lets the
    // private fields be written, and the class is open so the weekly params can extend it.
    open class DailyTriggerParams @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "startHour") @field:JsonProperty("startHour") private val startHour: Int,
        @param:JsonProperty(required = true, value = "startMinute") @field:JsonProperty("startMinute") private val startMinute: Int
    )

    // Adds "weekday" to the two inherited fields, so the once-per-week payload carries all three
    // keys.
    class OncePerWeekTriggerParams @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "weekday") @field:JsonProperty("weekday") private val weekday: String,
        @param:JsonProperty(required = true, value = "startHour") startHour: Int,
        @param:JsonProperty(required = true, value = "startMinute") startMinute: Int)
        : DailyTriggerParams(startHour, startMinute)

    // Raw device properties; create reads only their values and copes with a missing startHour or
    // startMinute.
    class Properties @JsonCreator constructor(
        @param:JsonProperty("weekdays") val weekdays: EvArrayType<String>,
        @param:JsonProperty("startHour") val startHour: EvFloatType?,
        @param:JsonProperty("startMinute") val startMinute: EvFloatType?
    )

    companion object
    {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHygieneTriggerFeature?
        {
            // Fractional values are truncated toward zero; missing values give 12:00.
            val startHour = properties?.startHour?.value?.toInt() ?: 12
            val startMinute = properties?.startMinute?.value?.toInt() ?: 0
            val triggerOncePerWeek = EvCommand.getCommand(commands, "triggerOncePerWeek",
                OncePerWeekTriggerParams::class.java)
            val triggerDaily = EvCommand.getCommand(commands, "triggerDaily",
                DailyTriggerParams::class.java)
            // Both constraints come from the once-per-week command; each min, max and stepping
            // must be a Number or the cast throws, and without that command both stay null.
            val startHourConstraint = triggerOncePerWeek?.let { constraints ->
                FloatConstraints(
                    (constraints.getConstraint("startHour", "min") as Number).toFloat(),
                    (constraints.getConstraint("startHour", "max") as Number).toFloat(),
                    (constraints.getConstraint("startHour", "stepping") as Number).toFloat()
                )
            }
            val startMinuteConstraint = triggerOncePerWeek?.let { constraints ->
                FloatConstraints(
                    (constraints.getConstraint("startMinute", "min") as Number).toFloat(),
                    (constraints.getConstraint("startMinute", "max") as Number).toFloat(),
                    (constraints.getConstraint("startMinute", "stepping") as Number).toFloat()
                )
            }


            val weekdays: Set<DayOfWeek>
            val supportedWeekdays: Map<DayOfWeek, String>
            if (triggerOncePerWeek != null)
            {
                val supportedDays = (triggerOncePerWeek.getConstraint("weekday", "enum") as List<String>)
                val selectedDays = properties?.weekdays?.value ?: emptyList()

                // Short English day names ("Mon", "Tue", ...) to their DayOfWeek
                val map = DayOfWeek.entries.associateByTo(HashMap(DayOfWeek.entries.size)) { it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) }
                // Concatenates both lists without removing duplicates; every name in it must parse
                // below, so one unknown supported or selected name rejects the whole feature.
                val activeDays = supportedDays + selectedDays
                // Keeps the entries whose name is supported and flips them to DayOfWeek to name,
                // e.g. supported ["Mon","Wed"] gives {MONDAY: "Mon", WEDNESDAY: "Wed"}.
                supportedWeekdays = map.filterKeys { supportedDays.contains(it) }.entries.associate { (_, value) -> value to value.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) }

                // E.g. supported ["Mon","Wed"] and selected ["Wed","Sun"] give {WEDNESDAY,
                // SUNDAY}: a selected day stays even when the device doesn't list it as supported.
                weekdays = activeDays.map { v ->
                    val day = map[v]
                    if (day != null)
                    {
                        day
                    }
                    else
                    {
                        // map is inline, so this return leaves create itself and no feature is
                        // built.
                        ErrorReporter.fail("Required value was null.")
                        return null
                    }
                }.toSet()
                    // Of these, only the days selected in the properties stay active.
                    .filterTo(HashSet()) { it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) in selectedDays }
            }
            else
            {
                // With no once-per-week command no day is active or supported, so getTimeSlot
                // always returns the error Completable.
                weekdays = emptySet()
                supportedWeekdays = emptyMap()
            }
            return EvHygieneTriggerFeature(
                weekdays,
                supportedWeekdays,
                startHour,
                startMinute,
                triggerOncePerWeek,
                triggerDaily,
                startHourConstraint,
                startMinuteConstraint,
                metadata
            )
        }
    }
}
