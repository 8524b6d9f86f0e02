/*
 * Holds one week of blocks for a schedule type in two forms per day: a dense list and a sparse map
 * from position to block. A constructor fills both forms, either from a weekly point source or
 * from a builder, and toBuilder copies the sparse form back into a new builder. resolveAt takes
 * the active level from the dense blocks and the time of the next change from getPoints, which
 * reduces a day's blocks to sorted change points.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.value.Time
import java.io.Serializable
import unnamed.ScheduleActiveEntry
import unnamed.ScheduleBlockBuilder
import unnamed.WeekTime

class Schedule(
    val type: ScheduleType
): Serializable {
    constructor(source: WeeklySchedule): this(source.type) {
        for (day in WeekDay.entries) {
            // checkNotNull throws IllegalStateException when the source has no points for a day,
            // so every WeekDay must be present.
            val comfortBlocks: ScheduleBlockList = checkNotNull(source.points[day]).toBlocks(type.defaultLevel)
            val blockMap: MutableMap<Int, ScheduleBlock> = HashMap()

            blocksPerDay[day] = comfortBlocks
            blocksSparsePerDay[day] = blockMap

            // The sparse map is keyed by each block's index in the dense list, so both forms hold
            // the same blocks.
            comfortBlocks.forEachIndexed { index, block ->
                blockMap[index] = block
            }
        }
    }

    constructor(source: ScheduleBlockBuilder): this(source.type) {
        for (day in WeekDay.entries) {
            blocksPerDay[day] = source.getBlocks(day)
            blocksSparsePerDay[day] = HashMap()

            // Sparse entries keep the builder's own positions, and a day missing from blocksByDay
            // throws IllegalStateException.
            for ((position, block) in checkNotNull(source.blocksByDay[day])) {
                checkNotNull(blocksSparsePerDay[day])[position] = block
            }
        }
    }

    /*
     * Dense block list representation
     */

    private val blocksPerDay: MutableMap<WeekDay, ScheduleBlockList> =
        HashMap(WeekDay.DAYS_IN_A_WEEK)

    /*
     * Sparse block map representation
     */

    private val blocksSparsePerDay: MutableMap<WeekDay, MutableMap<Int, ScheduleBlock>> =
        HashMap(WeekDay.DAYS_IN_A_WEEK)

    fun resolveAt(weekTime: WeekTime): ScheduleActiveEntry {
        return weekTime.let { (dayOfTheWeek, time) ->
            val blocksToDeal: List<ScheduleBlock> = blocksPerDay[dayOfTheWeek]?.filter { block ->
                block.covers(time)
            } ?: listOf()
            // The level starts at the type default and only a covering block of strictly higher
            // priority raises it. Example: at 07:30, blocks 06:00-08:00 at priority 2 and
            // 07:00-09:00 at priority 3 both cover, so priority 3 is active.
            var level: ScheduleLevel = type.defaultLevel

            blocksToDeal.forEach { block ->
                if (block.level.priority > level.priority) {
                    level = block.level
                }
            }

            // The entry ends at the first change point at or after the time whose level differs
            // from the active one, or at Time.END_OF_DAY when there is none.
            ScheduleActiveEntry(level, WeekTime(
                dayOfTheWeek,
                (getPoints(dayOfTheWeek).firstOrNull { schedulePoint ->
                    schedulePoint.time.isNotBefore(time) && schedulePoint.level != level
                }?.time ?: Time.END_OF_DAY)
            ))
        }
    }

    fun getBlocks(day: WeekDay): List<ScheduleBlock> {
        return blocksPerDay[day] ?: listOf()
    }

    fun getLatestStartBlock(day: WeekDay): ScheduleBlock {
        val blocks: List<ScheduleBlock> = getBlocks(day)
        // On a day without blocks this falls back to a whole-day block at the default level.
        var latestStart: ScheduleBlock = blocks.firstOrNull() ?: ScheduleBlock(Time.ZERO, Time.END_OF_DAY, this.type.defaultLevel)

        for (i in 1 until blocks.size) {
            val current: ScheduleBlock = blocks[i]

            // isNotBefore lets a later block with the same start replace the earlier one, so ties
            // pick the last one in list order.
            if (current.start.isNotBefore(latestStart.start)) {
                latestStart = current
            }
        }

        return latestStart
    }

    fun getLatestEndBlock(day: WeekDay): ScheduleBlock {
        val blocks: List<ScheduleBlock> = getBlocks(day)
        var latestEnd: ScheduleBlock = if (blocks.isNotEmpty()) blocks[0] else ScheduleBlock(Time.ZERO, Time.END_OF_DAY, this.type.defaultLevel)

        for (i in 1 until blocks.size) {
            val current: ScheduleBlock = blocks[i]

            // Uses the same tie rule as getLatestStartBlock, comparing ends instead of starts.
            if (current.end.isNotBefore(latestEnd.end)) {
                latestEnd = current
            }
        }

        return latestEnd
    }

    fun getPoints(day: WeekDay): List<SchedulePoint> {
        val blocks: List<ScheduleBlock>? = blocksPerDay[day]

        if (blocks != null) {
            val defaultLevel: ScheduleLevel = this.type.defaultLevel
            // Works on a copy, so the stored dense list is not changed by the removal and merge
            // below.
            val newBlocks: ScheduleBlockList = ScheduleBlockList(blocks)

            newBlocks.removeLevel(defaultLevel)
            newBlocks.mergeOverlapping()

            val pointList: SchedulePointList = SchedulePointList()

            newBlocks.forEach { block ->
                pointList.add(SchedulePoint(block.start, block.level))
                // Each block yields a start point at its own level and an end point back at the
                // default level. Example: a block 06:00-08:00 gives points at 06:00 and 08:00.
                pointList.add(SchedulePoint(block.end, defaultLevel))
            }
            pointList.merge(SchedulePointList.MergeStrategy.PriorityWins)
            pointList.withoutLevel(defaultLevel)
            // resolveAt takes the first matching point, so it relies on this time order.
            pointList.sort()

            return pointList
        } else {
            return listOf()
        }
    }

    fun getSparseBlocks(day: WeekDay): Map<Int, ScheduleBlock> {
        return blocksSparsePerDay[day] ?: emptyMap()
    }

    fun toBuilder(): ScheduleBlockBuilder {
        ScheduleBlockBuilder(this.type).let { builder: ScheduleBlockBuilder ->
            for (day in WeekDay.entries) {
                for ((key, value) in this.getSparseBlocks(day)) {
                    // getValue throws if the new builder has no map for a day, and only the sparse
                    // form is copied across.
                    builder.blocksByDay.getValue(day)[key] = value
                }
            }

            return builder
        }
    }

    override fun equals(o: Any?): Boolean {
        return when {
            this === o -> true
            o !is Schedule -> false
            type != o.type -> false
            blocksPerDay != o.blocksPerDay -> false
            else -> blocksSparsePerDay == o.blocksSparsePerDay
        }
    }

    override fun hashCode(): Int {
        var result: Int = type.hashCode()
        // Uses the same three parts as equals, so equal schedules hash alike.
        result = 31 * result + blocksPerDay.hashCode()
        return 31 * result + blocksSparsePerDay.hashCode()
    }

    override fun toString(): String {
        return "Schedule(type=${this.type}, blocksPerDay=${this.blocksPerDay}, blocksSparsePerDay=${this.blocksSparsePerDay})"
    }

    companion object Factory {
        @JvmStatic
        fun create(type: ScheduleType): ScheduleBlockBuilder {
            return ScheduleBlockBuilder(type)
        }

        /**
         * Built once when Factory is first loaded, from a new builder of ScheduleType.DEFAULT with
         * nothing added.
         */
        @JvmField val DEFAULT: Schedule = ScheduleBlockBuilder(ScheduleType.DEFAULT).build()
    }
}
