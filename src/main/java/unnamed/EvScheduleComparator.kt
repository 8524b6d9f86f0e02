package unnamed

/**
 * Orders a day's schedule entries by their position, the slot number each entry carries on the
 * wire, so a day's list reads back in slot order.
 */
class EvScheduleComparator : Comparator<EvBlock> {
    override fun compare(first: EvBlock, second: EvBlock): Int = first.position.compareTo(second.position)
}
