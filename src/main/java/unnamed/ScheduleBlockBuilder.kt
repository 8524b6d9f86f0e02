package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import java.util.LinkedList

/**
 * Convenience class for building a schedule.
 * @param type The type of schedule to build
 */
class ScheduleBlockBuilder(
    val type: ScheduleType,
) {
    var modified = false
    /**
     * Every weekday gets an empty slot map up front, so the requireNotNull lookups below never
     * fail.
     */
    val blocksByDay: HashMap<WeekDay, HashMap<Int, ScheduleBlock>> =
        HashMap<WeekDay, HashMap<Int, ScheduleBlock>>(WeekDay.DAYS_IN_A_WEEK).apply {
            WeekDay.entries.forEach { put(it, HashMap()) }
        }

    /**
     * Adds a block at the lowest key available
     */
    fun addBlock(day: WeekDay, block: ScheduleBlock) {
        val blocksMap = requireNotNull(blocksByDay[day])
        var index = -1
        // Picks the lowest free slot below maxEntriesPerDay: with slots 0, 1 and 3 taken, index
        // becomes 2. If every slot is taken, index stays -1.
        repeat(type.maxEntriesPerDay) { i ->
            if (index < 0 && !blocksMap.contains(i)) {
                index = i
            }
        }
        // A full day drops the block with a warning instead of throwing.
        if (index < 0 || index >= type.maxEntriesPerDay) {
            LOG.warning("Trying to add a new schedule block outside the valid range!")
            return
        }

        setBlock(day, index, block)
    }

    fun getBlocks(day: WeekDay): ScheduleBlockList {
        val blocks = requireNotNull(blocksByDay[day])
        // Sorting the keys orders the result by slot number, since HashMap iteration order is not
        // defined.
        val keys = blocks.keys.sorted()

        val result = ScheduleBlockList()
        keys.forEach { result.add(requireNotNull(blocks[it])) }
        return result
    }

    fun build(): Schedule {
        // Default-level blocks are dropped first so they are neither merged nor counted against
        // the limit. Merging runs before trimming so the limit applies to merged blocks.
        removeEmptyBlocks()
        if (!type.overlappingAllowed) {
            mergeBlocks()
            trimToLimit()
        }
        return Schedule(this)
    }

    fun clearDays(days: Collection<WeekDay>) {
        days.toList().forEach {
            blocksByDay[it]?.clear()
        }
    }

    /**
     * Removes the empty blocks, then merges the overlapping blocks of each day.
     */
    fun mergeBlocks() {
        removeEmptyBlocks()

        WeekDay.entries.forEach { day ->
            val blocks = requireNotNull(blocksByDay[day])
            val resolver = ScheduleBlockResolver(blocks)
            resolver.mergeOverlapping()
            // The resolver's map replaces the day's slots, so slot numbers may change after
            // merging.
            blocks.clear()
            blocks.putAll(resolver.toLinkedMap())
        }
    }

    /**
     * Sets [level] on every block that has neither this level nor the default level of the [type].
     */
    fun applyLevel(level: ScheduleLevel) {
        WeekDay.entries.forEach { day ->
            val blocks = requireNotNull(blocksByDay[day])
            blocks.keys.toList().forEach { key ->
                val block = requireNotNull(blocks[key])
                // Default-level blocks count as empty and keep their level.
                if (block.level != level && block.level != type.defaultLevel) {
                    blocks[key] =
                        ScheduleBlock(
                            start = block.start,
                            end = block.end,
                            level = level,
                        )
                }
            }
        }
    }

    /**
     * Removes the block with slotNr for the given day
     */
    fun removeBlock(day: WeekDay, slotNr: Int) {
        blocksByDay[day]?.remove(slotNr)
    }

    /**
     * Removes all blocks that have the default level of the [type]
     */
    fun removeEmptyBlocks() {
        WeekDay.entries.forEach { day ->
            val blocks = requireNotNull(blocksByDay[day])
            // Iterates over a copy of the keys because blocks are removed from the map inside the
            // loop.
            blocks.keys.toList().forEach {
                val block = blocks[it]
                if (block?.level == type.defaultLevel) {
                    blocks.remove(it)
                }
            }
        }
    }

    /**
     * Overrides block at slotNr for day.
     */
    fun setBlock(day: WeekDay, slotNr: Int, block: ScheduleBlock) {
        // An out-of-range slot is logged and ignored rather than thrown.
        if (slotNr < 0 || slotNr >= type.maxEntriesPerDay) {
            LOG.warning("Trying to set a block outside the valid range!")
            return
        }
        blocksByDay[day]?.set(slotNr, block)
    }

    /**
     * Override blocks for day.
     */
    fun setBlocks(day: WeekDay, dayBlocks: HashMap<Int, ScheduleBlock>) {
        dayBlocks.forEach { (index, block) ->
            setBlock(day, index, block)
        }
    }

    /**
     * Uses a `ScheduleBlockResolver` to merge all nested schedule blocks.
     * In case a day has more blocks than the [type] allows,
     * the ones sorted last are removed.
     */
    fun trimToLimit() {
        removeEmptyBlocks()

        WeekDay.entries.forEach { day ->
            val daySchedule = requireNotNull(blocksByDay[day])
            val resolver = ScheduleBlockResolver(daySchedule)
            resolver.mergeNested()

            val maxBlocks = type.maxEntriesPerDay
            val removed = purgeOverLimit(resolver, capacity = maxBlocks)
            // modified is only ever set to true here, never reset by this class.
            if (removed) {
                modified = true
            }
            daySchedule.clear()
            daySchedule.putAll(resolver.toLinkedMap())
        }
    }

    /**
     * Removes entries from a ScheduleBlockResolver, beyond the limit of blocks that
     * a day can have. The entries sorted last are removed first.
     * Returns whether any entry was removed.
     */
    private fun purgeOverLimit(
        resolver: ScheduleBlockResolver,
        capacity: Int,
    ): Boolean {
        var removedAny = false

        val entryQueue = LinkedList(resolver.entries)
        // Sorting by the entries' natural order makes removeLast drop the entries sorted last. For
        // example, six entries with capacity 4 lose the last two.
        entryQueue.sort()

        while (entryQueue.size > capacity) {
            val oldEntry = entryQueue.removeLast()
            // Removing from the resolver itself makes toLinkedMap reflect the trimming.
            resolver.entries.remove(oldEntry)
            removedAny = true
        }

        return removedAny
    }

    companion object {
        private val LOG = TaggedLogger("ScheduleBlockBuilder")
    }
}
