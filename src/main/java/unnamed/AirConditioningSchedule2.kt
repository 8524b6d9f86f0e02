/*
 * Holds a weekly air-conditioning schedule as seven lists of entries, one per day, which Jackson
 * reads and writes under three-letter day keys. Reading goes through create, which sorts each
 * day's list by position and turns a missing or null day into an empty list, so the constructor
 * always receives non-null, ordered lists. asWeekDayMap exposes the same seven lists keyed by
 * WeekDay, and dayKeys gives the JSON key used for each day.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.date.WeekDay

data class AirConditioningSchedule2(
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("mon") private val monday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("tue") private val tuesday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("wed") private val wednesday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("thu") private val thursday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("fri") private val friday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("sat") private val saturday: List<EvAirConditioningScheduleEntry>,
    @field:JsonInclude(JsonInclude.Include.ALWAYS)
    @field:JsonProperty("sun") private val sunday: List<EvAirConditioningScheduleEntry>

) {
    /**
     * Builds a new map on each call with one entry for every WeekDay, Monday through Sunday,
     * pointing at the stored lists.
     */
    @JsonIgnore
    fun asWeekDayMap(): Map<WeekDay, List<EvAirConditioningScheduleEntry>> =
        mapOf(
            WeekDay.Monday to this.monday,
            WeekDay.Tuesday to this.tuesday,
            WeekDay.Wednesday to this.wednesday,
            WeekDay.Thursday to this.thursday,
            WeekDay.Friday to this.friday,
            WeekDay.Saturday to this.saturday,
            WeekDay.Sunday to this.sunday
        )

    override fun toString(): String =
        "EvAirConditioningSchedule(monday=$monday, tuesday=$tuesday, wednesday=$wednesday, " +
            "thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"

    @Suppress("TooManyFunctions")
    companion object {
        /**
         * Matches the JsonProperty names on the fields and on create's parameters, so a WeekDay
         * can be turned into its JSON key; JvmField exposes it to Java as a static field.
         */
        @JvmField
        val dayKeys: Map<WeekDay, String> = mapOf(
            WeekDay.Monday to "mon",
            WeekDay.Tuesday to "tue",
            WeekDay.Wednesday to "wed",
            WeekDay.Thursday to "thu",
            WeekDay.Friday to "fri",
            WeekDay.Saturday to "sat",
            WeekDay.Sunday to "sun"
        )

        /**
         * Null becomes an empty list. Otherwise it returns a new list ordered by position, for
         * example positions 2, 0, 1 become 0, 1, 2; sortedBy is stable, so entries with equal
         * positions keep their input order.
         */
        fun sortSlots(
            dayScheduleEntries: List<EvAirConditioningScheduleEntry>?
        ): List<EvAirConditioningScheduleEntry> {
            return dayScheduleEntries
                ?.sortedBy { it.position }
                ?: emptyList()
        }

        /**
         * Jackson's entry point. A day key that is absent from the JSON arrives as null and ends
         * up as an empty list through sortSlots.
         */
        @JsonCreator
        @JvmStatic
        @Suppress("LongParameterList")
        fun create(
            @JsonProperty("mon") monday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("tue") tuesday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("wed") wednesday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("thu") thursday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("fri") friday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("sat") saturday: List<EvAirConditioningScheduleEntry>?,
            @JsonProperty("sun") sunday: List<EvAirConditioningScheduleEntry>?
        ) =
            AirConditioningSchedule2(
                sortSlots(monday),
                sortSlots(tuesday),
                sortSlots(wednesday),
                sortSlots(thursday),
                sortSlots(friday),
                sortSlots(saturday),
                sortSlots(sunday)
            )
    }
}
