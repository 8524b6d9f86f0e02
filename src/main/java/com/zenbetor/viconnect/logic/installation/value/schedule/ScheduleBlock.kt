/*
 * Models a span of one day at a schedule level, always stored with start not after end. Its
 * methods order blocks by time and test coverage, adjacency and overlap. subtract cuts one block
 * out of another. The Merger companion joins same-level blocks into one span and finds the
 * overlapping part of two blocks, which ScheduleBlockList uses to resolve overlaps.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import com.zenbetor.viconnect.logic.installation.value.Time
import java.io.Serializable
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

class ScheduleBlock(
    start: Time,
    end: Time,
    val level: ScheduleLevel
) : Serializable, Comparable<ScheduleBlock> {
    /**
     * Swapped bounds are put in order, so a block made as 08:00-06:00 is stored as 06:00-08:00.
     */
    val start: Time = if (start.isNotAfter(end)) start else end

    val end: Time = if (start.isNotAfter(end)) end else start

    private val dummyValue: Void? = null

    /**
     * Orders by start, then end. The level takes no part, so same-time blocks of different levels
     * compare as 0.
     */
    override fun compareTo(other: ScheduleBlock): Int {
        val startOrder: Int = this.start.compareTo(other.start)

        return if (startOrder == 0) {
            return this.end.compareTo(other.end)
        } else {
            startOrder
        }
    }

    /**
     * Both ends count, so a 06:00-08:00 block covers 08:00.
     */
    fun covers(time: Time): Boolean {
        return start.isNotAfter(time) && end.isNotBefore(time)
    }

    fun encloses(block: ScheduleBlock): Boolean {
        return block.start.isNotBefore(this.start) && block.end.isNotAfter(this.end)
    }

    override fun equals(o: Any?): Boolean {
        return when {
            this === o -> true
            o !is ScheduleBlock -> false
            start != o.start -> false
            end != o.end -> false
            level != o.level -> false
            else -> dummyValue == o.dummyValue
        }
    }

    fun isAdjacentTo(block: ScheduleBlock): Boolean {
        return this.end == block.start || block.end == this.start
    }

    /**
     * Two blocks overlap when their lengths add up to more than the span from the earliest start
     * to the latest end. Example: 06:00-08:00 and 07:00-09:00 give 4h against a 3h span, so true.
     * 06:00-08:00 and 08:00-10:00 give 4h against 4h, so blocks that only touch do not overlap.
     */
    fun overlaps(block: ScheduleBlock): Boolean {
        val lengthA: Long = this.end.toMillis() - this.start.toMillis()
        val lengthB: Long = block.end.toMillis() - block.start.toMillis()

        return lengthA + lengthB > (max(this.end.toMillis().toDouble(), block.end.toMillis().toDouble()) - min(
            this.start.toMillis().toDouble(),
            block.start.toMillis().toDouble()
        )).toLong()
    }

    override fun hashCode(): Int {
        var result: Int = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + level.hashCode()
        return 31 * result + (dummyValue?.hashCode() ?: 0)
    }

    /**
     * Keeps only what lies outside the given block, at this block's level. Example: 06:00-10:00
     * minus 07:00-08:00 gives 06:00-07:00 and 08:00-10:00. A block covering all of this one leaves
     * an empty list.
     */
    fun subtract(block: ScheduleBlock): List<ScheduleBlock> {
        return when {
            !block.overlaps(this) -> listOf(this)
            else -> LinkedList<ScheduleBlock>().apply {
                if (start.isBefore(block.start)) {
                    add(ScheduleBlock(start, block.start, level))
                }

                if (end.compareTo(block.end) > 0) {
                    add(ScheduleBlock(block.end, end, level))
                }
            }
        }
    }

    override fun toString(): String {
        return "ScheduleBlock(" + this.level + " at " + this.start + "-" + this.end + ")"
    }

    companion object Merger {
        @Throws(Exception::class)
        @JvmStatic
        fun merge(vararg blocks: ScheduleBlock): ScheduleBlock {
            if (blocks.isEmpty()) {
                throw Exception("Provided list of blocks was empty")
            }

            // Start and end begin at the opposite limits of the day, so the first block replaces
            // both.
            var start: Time = Time.END_OF_DAY
            var end: Time = Time.ZERO
            val level: ScheduleLevel = blocks[0].level

            for (block: ScheduleBlock in blocks) {
                if (block.level != level) {
                    throw Exception("Can't merge blocks with varying levels")
                }

                if (block.start.isBefore(start)) {
                    start = block.start
                }

                if (block.end.compareTo(end) > 0) {
                    end = block.end
                }
            }

            // Gaps are filled, so 06:00-07:00 and 09:00-10:00 merge to 06:00-10:00.
            return ScheduleBlock(start, end, level)
        }

        @JvmStatic
        fun intersect(blockA: ScheduleBlock, blockB: ScheduleBlock, level: ScheduleLevel): ScheduleBlock? {
            return when {
                blockA.overlaps(blockB) -> {
                    try {
                        // startBlock is the block that sorts first by start, then end; endBlock is
                        // the one that sorts last.
                        val startBlock: ScheduleBlock = arrayOf(blockA, blockB).reduce { a, b -> if (a < b) a else b }
                        val endBlock: ScheduleBlock = arrayOf(blockA, blockB).reduce { a, b -> if (a > b) a else b }
                        val start: Time
                        val end: Time

                        if (startBlock.encloses(endBlock)) {
                            start = endBlock.start
                            end = endBlock.end
                        } else {
                            // If startBlock does not enclose endBlock, endBlock ends later, so the
                            // overlap runs from endBlock's start to startBlock's end. Example:
                            // 06:00-08:00 and 07:00-09:00 give 07:00-08:00 at the given level.
                            start = endBlock.start
                            end = startBlock.end
                        }

                        when {
                            // A zero-length overlap yields null, as does any exception caught
                            // below.
                            start == end -> null
                            else -> ScheduleBlock(start, end, level)
                        }
                    } catch (ignore: Exception) {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }

        /**
         * A whole-day block at the lowest-priority EMPTY level.
         */
        val EMPTY: ScheduleBlock = ScheduleBlock(Time.ZERO, Time.END_OF_DAY, ScheduleLevel.EMPTY)
    }

}
