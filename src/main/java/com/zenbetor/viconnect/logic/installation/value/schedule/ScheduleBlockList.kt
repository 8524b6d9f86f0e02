/*
 * Holds one day's blocks as a mutable linked list and rewrites them. mergeOverlapping resolves one
 * overlapping group per round using ScheduleBlock's overlaps, intersect and subtract. It then
 * calls itself until no block overlaps a later one. removeLevel edits this list in place, while
 * withoutLevel, joinAdjacent and sortByTime return new lists.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import java.util.LinkedList
import unnamed.ScheduleBlockComparator
import unnamed.ScheduleBlockComparator2
import unnamed.TaggedLogger

class ScheduleBlockList(
    blocks: Collection<ScheduleBlock> = listOf()
) : LinkedList<ScheduleBlock>(blocks) {
    fun removeLevel(level: ScheduleLevel) {
        iterator().apply {
            while (hasNext()) {
                val block: ScheduleBlock = next()

                if (level == block.level) {
                    remove()
                }
            }
        }
    }

    fun mergeOverlapping(): Unit {
        val copyA: ScheduleBlockList = ScheduleBlockList(this)
        // Each candidate is removed from the copy before the scan, so it is tested only against
        // blocks after it in list order.
        val candidates = copyA.listIterator()
        var blockToCheck: Pair<ScheduleBlock, ScheduleBlockList>? = null

        // Take blocks out of the copy one by one until one overlaps any of the remaining ones
        while (candidates.hasNext()) {
            val blockA: ScheduleBlock = candidates.next()
            candidates.remove()

            val pairedBlocks: ScheduleBlockList = ScheduleBlockList()

            copyA.forEach { blockB: ScheduleBlock ->
                if (blockB.overlaps(blockA)) {
                    pairedBlocks.add(blockB)
                }
            }

            if (pairedBlocks.isNotEmpty()) {
                blockToCheck = Pair(blockA, pairedBlocks)
                break
            }
        }

        if (blockToCheck != null) {
            val target: ScheduleBlock = blockToCheck.first
            val toSplit: LinkedList<ScheduleBlock> = LinkedList<ScheduleBlock>()
            val toDelete: LinkedList<ScheduleBlock> = LinkedList<ScheduleBlock>()

            blockToCheck.second.forEach { block: ScheduleBlock ->
                if (block.level.priority < target.level.priority) {
                    toSplit.add(block)
                } else {
                    toDelete.add(block)
                }
            }

            // Example: a target 06:00-10:00 at priority 2 and a priority-1 block 07:00-11:00
            // overlap in 07:00-10:00. The block is replaced by 10:00-11:00, which is appended at
            // the end of the list.
            toSplit.forEach { block: ScheduleBlock ->
                ScheduleBlock.EMPTY.let { toMerge: ScheduleBlock ->
                    ScheduleBlock.intersect(target, block, target.level)?.let { base: ScheduleBlock ->
                        addAll(block.subtract(base))
                    }

                    remove(block)
                }
            }

            if (toDelete.isNotEmpty()) {
                // Only the first equal-or-higher block cuts the target here. Example: a target
                // 06:00-08:00 at priority 1 and a block 07:00-09:00 at priority 2 leave the target
                // as 06:00-07:00.
                toDelete.first.let { base: ScheduleBlock ->
                    ScheduleBlock.EMPTY.let { merged: ScheduleBlock ->
                        ScheduleBlock.intersect(target, base, base.level)?.let { toClear: ScheduleBlock ->
                            addAll(target.subtract(base))
                        }

                        remove(target)
                    }
                }
            }

            // Each round rewrites only one target's group, so the list is scanned again from the
            // start until no overlapping pair is found.
            mergeOverlapping()
        }
    }

    /**
     * A copy without the blocks of the given level; this list is left as it is.
     */
    fun withoutLevel(level: ScheduleLevel): ScheduleBlockList = ScheduleBlockList(this).apply { removeLevel(level) }

    /**
     * A copy in time order in which blocks of the same level that touch (one ends where the next
     * starts) are joined into one block.
     */
    fun joinAdjacent(): ScheduleBlockList {
        val joined = ScheduleBlockList()
        sorted().forEach { block ->
            val last: ScheduleBlock? = joined.peekLast()
            // Only same-level blocks that touch exactly are joined. Example: 06:00-07:00 and
            // 07:00-08:00 become 06:00-08:00, while overlapping blocks stay separate.
            if (last != null && last.level == block.level && last.end == block.start) {
                joined.removeLast()
                joined.add(ScheduleBlock(last.start, block.end, block.level))
            } else {
                joined.add(block)
            }
        }
        return joined
    }

    /**
     * A copy ordered by start, then end (the blocks' natural order).
     */
    fun sortByTime(): ScheduleBlockList = ScheduleBlockList(sorted())

    companion object {
        val BLOCK_CODEC: ScheduleBlockComparator2 = ScheduleBlockComparator2()
        val LOGGER: TaggedLogger = TaggedLogger("ScheduleBlockList")
        @JvmField val BLOCK_ADAPTER: ScheduleBlockComparator = ScheduleBlockComparator()
    }
}
