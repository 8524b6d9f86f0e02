/*
 * Holds one compact consumer row for a RecyclerView list: indicator color, icon, a title given as
 * a string resource or as text, and a value with its formatted form and unit. A stable id is
 * derived from the title at construction, and equality, hashing and toString cover all seven
 * constructor properties.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class ConsumerCompactItem(
    @ColorRes val indicatorColorRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int? = null,
    val title: String? = null,
    val formattedValue: String,
    val value: String,
    val unit: String
): ChartEntry2 {
    /**
     * Prefers the title resource id, then the title text's hash, then RecyclerView.NO_ID. For
     * example, titleRes 5 gives 5L, and titleRes null with title "Oven" gives "Oven".hashCode() as
     * a Long. Items sharing a title share an id.
     */
    override val stableId: Long = titleRes?.toLong() ?: title?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    init {
        // Runs after stableId is initialized, so an item with neither title already holds NO_ID
        // when the missing title is reported.
        if (titleRes == null && title == null) {
            ErrorReporter.fail("Developer error: Either titleRes or title must be provided")
        }
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is ConsumerCompactItem -> {
                if (indicatorColorRes == other.indicatorColorRes &&
                    iconRes == other.iconRes &&
                    titleRes == other.titleRes &&
                    title == other.title &&
                    formattedValue == other.formattedValue &&
                    value == other.value &&
                    unit == other.unit
                ) {
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun hashCode(): Int {
        var result = indicatorColorRes.hashCode()
        result = 31 * result + iconRes.hashCode()
        result = 31 * result + (titleRes?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + formattedValue.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsumerCompactItem(indicatorColorRes=$indicatorColorRes, iconRes=$iconRes, titleRes=$titleRes, title=$title, formattedValue=$formattedValue, value=$value, unit=$unit)"
    }
}
