/*
 * Models a weekly schedule as seven per-day lists of EvBlock entries, serialized under
 * three-letter JSON day keys. Jackson builds it through create, which sorts each day's list with
 * EvScheduleComparator and turns a missing day into an empty list, so no field is null after
 * deserialization. toPlanEntries converts one day of a Schedule into EvBlock entries with
 * zero-padded times.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import java.util.Locale

/**
 * The constructor keeps the lists as given; only create sorts them and replaces null days.
 */
data class EvSchedule constructor(
        @field:JsonProperty("mon")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val monday: List<EvBlock>,

        @field:JsonProperty("tue")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val tuesday: List<EvBlock>,

        @field:JsonProperty("wed")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val wednesday: List<EvBlock>,

        @field:JsonProperty("thu")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val thursday: List<EvBlock>,

        @field:JsonProperty("fri")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val friday: List<EvBlock>,

        @field:JsonProperty("sat")
        @field:JsonInclude(JsonInclude.Include.ALWAYS)
        val saturday: List<EvBlock>,

        @field:JsonProperty("sun")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val sunday: List<EvBlock>) {

    companion object EvScheduleFactory {

        /**
         * Builds one EvBlock per entry of the day's sparse block map, using the map key as the
         * identifier and the block's level tag. Example: a block from 6:05 to 22:00 becomes start
         * "06:05" and end "22:00". Every map value must be non-null, or the !! throws.
         */
        fun toPlanEntries(schedule:Schedule, day:WeekDay): ArrayList<EvBlock> {
            val blocks = schedule.getSparseBlocks(day)
            // mapTo presizes the list to the block count and keeps the map's iteration order.
            return blocks.mapTo(ArrayList<EvBlock>(blocks.size)) {
                val identifier: Int = it.key
                val block: ScheduleBlock? = it.value
                // Locale.ROOT writes the ASCII digits the backend reads; an Arabic or Persian device
                // locale would write its own digits.
                EvBlock(
                    String.format(Locale.ROOT, "%02d:%02d", block!!.start.getHours(), block!!.start.getMinutes()),
                    String.format(Locale.ROOT, "%02d:%02d", block!!.end.getHours(), block!!.end.getMinutes()),
                    block!!.level.tag, identifier)
            }
        }

        // Sorted copy of a day's blocks; a missing day becomes an empty list.
        val List<EvBlock>?.copyOrEmpty
            get() = this?.sortedWith(EvScheduleComparator()) ?: emptyList()

        /**
         * Jackson entry point where every day is optional; each list that is present is sorted,
         * and an absent or null day becomes an empty list.
         */
        @JsonCreator
        @JvmStatic
        fun create(
                @JsonProperty("mon") monday: List<EvBlock>?,
                @JsonProperty("tue") tuesday: List<EvBlock>?,
                @JsonProperty("wed") wednesday: List<EvBlock>?,
                @JsonProperty("thu") thursday: List<EvBlock>?,
                @JsonProperty("fri") friday: List<EvBlock>?,
                @JsonProperty("sat") saturday: List<EvBlock>?,
                @JsonProperty("sun") sunday: List<EvBlock>?
        ) = EvSchedule(
                monday.copyOrEmpty,
                tuesday.copyOrEmpty,
                wednesday.copyOrEmpty,
                thursday.copyOrEmpty,
                friday.copyOrEmpty,
                saturday.copyOrEmpty,
                sunday.copyOrEmpty)
    }
}
