package unnamed

import androidx.annotation.DrawableRes

/**
 * The empty state of a chart screen's item list: one row with the given image.
 */
data class NoDataItem(@DrawableRes val iconRes: Int) : ChartEntry2 {

    /** The image is the only content, so it also identifies the row. */
    val id: Long
        get() = iconRes.toLong()
}
