/*
 * Models a device holiday program as a gateway feature. It holds the active flag, the departure
 * and return dates and two optional commands, and turns schedule and unschedule requests into
 * those commands. Instances come from the Jackson creator create, which reads a HolidayProperties
 * object whose init parses the date strings through parseDate and rejects an active program that
 * lacks either date. getScheduleFor sends a start and end date through the schedule command, and
 * getLatestResult sends an empty body through the unschedule command; both expose the command only
 * as a Completable. Equality and hashing cover all six constructor fields.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Date

class EvHolidayFeature(
    private val isActive: Boolean,
    val departureDate: Date?,
    val returnDate: Date?,
    val scheduleAction: EvCommand?,
    val unscheduleAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), CommandTimeWindow {

    /**
     * Request body for the schedule command. Jackson writes the private start and end fields under
     * those names, so the body has exactly the keys start and end, each holding a date string.
     */
    class ScheduleRequest @JsonCreator constructor(
            @JsonProperty(required = true, value = "start") departureDate: String,
            @JsonProperty(required = true, value = "end") returnDate: String
    ) {
        @JsonProperty("start")
        private val startDate: String = departureDate

        @JsonProperty("end")
        private val endDate: String = returnDate
    }

    /**
     * Empty request body passed to the unschedule command.
     */
    class UnscheduleRequest

    override fun getStartTime(): Date? {
        return returnDate
    }

    override fun getEndTime(): Date? {
        return departureDate
    }

    /**
     * Each Date is reduced to its UTC calendar day, so any time of day is dropped, and
     * LocalDate.toString puts that day in the body in ISO year-month-day form. The returned
     * Completable finishes when the command's Single succeeds and discards its value;
     * scheduleAction may be null, and what execute does then is left to EvCommand.
     */
    override fun getScheduleFor(startTime: Date, endTime: Date): Completable {
        val startDate = CommonUtils3.dateToUtcLocalDate(startTime)
        val endDate = CommonUtils3.dateToUtcLocalDate(endTime)
        val request = ScheduleRequest(
                startDate.toString(),
                endDate.toString()
        )
        val command = EvCommand.execute(scheduleAction, request)
        return CompletableFromSingle(command)
    }

    /**
     * Answers from whether the schedule command is available for the given status.
     */
    override fun canCancel(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(scheduleAction, status)
    }

    /**
     * Answers from whether the unschedule command is available for the given status.
     */
    override fun canRetry(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(unscheduleAction, status)
    }

    /**
     * Reads the sameDayAllowed constraint on the end parameter of the schedule command. It gives
     * false when there is no schedule command, when the constraint is absent, or when reading it
     * throws IOException.
     */
    fun isSameDayAllowed(): Boolean {
        val command = scheduleAction
        return if (command != null && command.hasConstraint("end", "sameDayAllowed")) {
            try {
                val value = command.getConstraint("end", "sameDayAllowed") as Boolean
                value
            } catch (e: IOException) {
                false
            }
        } else false
    }

    /**
     * Sends an empty UnscheduleRequest through the unschedule command and completes when that
     * command's Single succeeds.
     */
    override fun getLatestResult(): Completable {
        val request = UnscheduleRequest()
        val command = EvCommand.execute(unscheduleAction, request)
        return CompletableFromSingle(command)
    }

    override fun isActive(): Boolean {
        return isActive
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvHolidayFeature) return false
        if (isActive != other.isActive) return false
        if (departureDate != other.departureDate) return false
        if (returnDate != other.returnDate) return false
        if (scheduleAction != other.scheduleAction) return false
        if (unscheduleAction != other.unscheduleAction) return false
        return if (metadata != other.metadata) false else true
    }

    /**
     * Combines the same six fields that equals compares with the usual multiplier of 31, counting
     * null fields as 0, so equal features get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        result = 31 * result + (returnDate?.hashCode() ?: 0)
        result = 31 * result + (scheduleAction?.hashCode() ?: 0)
        result = 31 * result + (unscheduleAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("EvHolidayFeature(isActive=").append(isActive)
                .append(", departureDate=").append(departureDate)
                .append(", returnDate=").append(returnDate)
                .append(", scheduleAction=").append(scheduleAction)
                .append(", unscheduleAction=")
        sb.append(unscheduleAction).append(", metadata=").append(metadata)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Jackson view of the properties block. The active, start and end values are all required, and
     * both date strings are parsed once, at construction.
     */
    class HolidayProperties @JsonCreator constructor(@JsonProperty(required = true, value = "active")
                                                     val active: EvBooleanType,
                                                     @JsonProperty(required = true, value = "start") departure: EvStringType,
                                                     @JsonProperty(required = true, value = "end") returnEv: EvStringType) {
        val departureDate: Date?
        val returnDate: Date?

        init {
            departureDate = EvHolidayFeature.parseDate(departure)
            returnDate = EvHolidayFeature.parseDate(returnEv)
            // An inactive program may carry empty dates, but an active one with either date
            // missing fails deserialization here with an IOException.
            if (active.value && (departureDate == null || returnDate == null)) {
                throw IOException("Departure or return date was not available for an active holiday program.")
            }
        }
    }

    companion object {
        /**
         * Turns an ISO year-month-day string into a Date at the start of that day in UTC. The
         * empty string means no date and gives null, and any other text that does not parse is
         * rethrown as an IOException wrapping the parse error.
         */
        fun parseDate(dateValue: EvStringType): Date? {
            val value = dateValue.value
            // An empty value means that no date is set
            if (value.isEmpty()) {
                return null
            } else {
                try {
                    val date = LocalDate.parse(value)
                    return CommonUtils3.toStartOfDayUtcDate(date)
                } catch (ex: DateTimeParseException) {
                    throw IOException(ex)
                }
            }
        }

        /**
         * Jackson entry point: the properties and commands objects are optional, and the remaining
         * fields of the same JSON object are unwrapped into the metadata.
         */
        @JsonCreator
        @JvmStatic
        fun create(
                @JsonProperty("properties") properties: HolidayProperties?,
                @JsonProperty("commands") commands: EvCommandsMap?,
                @JsonUnwrapped metadata: Feature2.Metadata): EvHolidayFeature {
            // Without a properties block the feature is inactive and both dates are null.
            val currentIsActive = if (properties != null) properties.active.value else false
            val currentDepartureDate = properties?.departureDate
            val currentReturnDate = properties?.returnDate
            // Each command is looked up by its name, schedule or unschedule, together with the
            // request class it expects; either lookup may return null.
            val schedule = EvCommand.getCommand(commands, "schedule", ScheduleRequest::class.java)
            val unschedule = EvCommand.getCommand(commands, "unschedule", UnscheduleRequest::class.java)
            return EvHolidayFeature(currentIsActive, currentDepartureDate,
                    currentReturnDate, schedule, unschedule, metadata)
        }
    }
}
