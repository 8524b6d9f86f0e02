package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Test tags shared by screens and their tests. Each constant's value is its own name.
 */
object TestTags {
    const val BATTERY_MODULE_SERIAL = "BATTERY_MODULE_SERIAL"
    const val BATTERY_MODULE_ESTIMATED_REMAINING_CAPACITY = "BATTERY_MODULE_ESTIMATED_REMAINING_CAPACITY"
    const val BATTERY_MODULE_DISCHARGE_THROUGHPUT = "BATTERY_MODULE_DISCHARGE_THROUGHPUT"
    const val BATTERY_MODULE_DISCHARGE_CYCLES = "BATTERY_MODULE_DISCHARGE_CYCLES"
    const val BATTERY_MODULE_PRODUCTION_DATE = "BATTERY_MODULE_PRODUCTION_DATE"

    /**
     * Tags the modifier with the prefix followed by the index, e.g. ("PICKER_ITEM_", 2) gives
     * "PICKER_ITEM_2", so each item of a list gets its own tag.
     */
    @JvmStatic
    fun indexedTestTag(prefix: String, index: Int, modifier: Modifier): Modifier = modifier.testTag(prefix + index)
}
