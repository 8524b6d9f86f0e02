package unnamed

import androidx.navigationevent.NavigationEventInfo as xj9

/**
 * Holds the merged history and the index of its current entry.
 *
 * @param mergedHistory The list of history entries.
 * @param currentIndex The index of the current entry within
 *   [mergedHistory] or -1 if the [mergedHistory] list is empty.
 */
public class NavigationEventHistory(
    val mergedHistory: List<xj9> = emptyList(),
    val currentIndex: Int = -1
) {
    /**
     * The only valid states are an empty list with -1, or an index inside the list. For example, a
     * 3-entry list accepts 0..2 and rejects -1 and 3. An empty list accepts only -1.
     */
    init {
        require((mergedHistory.isEmpty() && currentIndex == -1) || currentIndex in mergedHistory.indices) {
            "Invalid 'NavigationEventHistory' state: " +
                " 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 " +
                "if empty). Received: " +
                "currentIndex = '$currentIndex', bounds = '${mergedHistory.indices}'."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEventHistory
        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false
        return true
    }

    /**
     * The hash uses the same two fields as equals, so equal histories always hash alike.
     */
    override fun hashCode(): Int {
        var result = currentIndex
        result = 31 * result + mergedHistory.hashCode()
        return result
    }

    override fun toString(): String =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
}
