package unnamed

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * What a newsfeed event item needs to present itself: a context for its texts and the labels of
 * the devices the event names.
 */
class EventPresentation(
    val context: Context,
    val labelProvider: DeviceLabelProvider
) {
    /**
     * The icon drawn beside an event; 0 means no icon.
     */
    data class EventIconRes(@DrawableRes val drawableRes: Int)
}
