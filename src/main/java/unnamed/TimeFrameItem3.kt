/*
 * Renders the analysis time-frame selector row as a Groupie item. initializeViewBinding looks up
 * the row's views and packs them into a TimeFrameViewHolder, and bind pushes the current data into
 * that holder. Disabled data dims the info area and turns off both arrows; otherwise the arrows
 * and the card get click handlers from the constructor callbacks.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

class TimeFrameItem3(
    val data: TimeFrameItem,
    val onTimeFrameClick: (TimeFrame) -> Unit,
    val onNextClick: () -> Unit,
    val onPreviousClick: () -> Unit,
    val onCalendarClick: () -> Unit,
    val visible: Boolean,
    val onItemClick: () -> Unit
) : BindableItem<ItemViewBinding>() {

    override fun getLayout(): Int =
        R.layout.item_hems_analysis_time_frame

    /**
     * Any two instances count as the same row, so a new item is applied as an update of the old
     * one. hasSameContentAs then compares only data, so a change to visible or to a callback alone
     * is treated as no change.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TimeFrameItem3
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TimeFrameItem3 && data == other.data
    }

    override fun initializeViewBinding(view: View): ItemViewBinding {
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.calendar
        // Each lookup runs only if the previous view was found, and id is advanced before each
        // one. For example, if card exists but current_timeframe does not, id is still
        // current_timeframe when the report below runs. Calendar and label_wrapper are checked
        // only for presence.
        if ((ViewBindings.findChildViewById(view, R.id.calendar) as ImageView?) != null) {
            id = R.id.card
            val card = ViewBindings.findChildViewById(view, R.id.card) as MaterialCardView?
            if (card != null) {
                id = R.id.current_timeframe
                val currentTimeFrame = ViewBindings.findChildViewById(view, R.id.current_timeframe) as TextView?
                if (currentTimeFrame != null) {
                    id = R.id.info_container
                    val infoContainer = ViewBindings.findChildViewById(view, R.id.info_container) as ConstraintLayout?
                    if (infoContainer != null) {
                        id = R.id.label_wrapper
                        if ((ViewBindings.findChildViewById(view, R.id.label_wrapper) as LinearLayout?) != null) {
                            id = R.id.next_time_frame
                            val nextButton = ViewBindings.findChildViewById(view, R.id.next_time_frame) as ImageView?
                            if (nextButton != null) {
                                id = R.id.previous_time_frame
                                val previousButton = ViewBindings.findChildViewById(view, R.id.previous_time_frame) as ImageView?
                                if (previousButton != null) {
                                    id = R.id.time_frame_label
                                    val timeFrameLabel = ViewBindings.findChildViewById(view, R.id.time_frame_label) as TextView?
                                    if (timeFrameLabel != null) {
                                        // The root view itself must be a ConstraintLayout.
                                        return TimeFrameViewHolder(
                                            view as ConstraintLayout,
                                            card,
                                            currentTimeFrame,
                                            infoContainer,
                                            nextButton,
                                            previousButton,
                                            timeFrameLabel
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first view that was
        // missing.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun bind(holder: ItemViewBinding, position: Int) {
        holder as TimeFrameViewHolder
        // GONE takes the label out of the layout instead of only hiding it.
        holder.timeFrameLabel.visibility = if (visible) View.VISIBLE else View.GONE
        holder.currentTimeFrame.text = data.timeFrameLabel
        if (data.disabled) {
            for (i in 0 until holder.infoContainer.childCount) {
                holder.infoContainer.getChildAt(i).alpha = DISABLED_ALPHA
            }
            holder.previousButton.isEnabled = false
            holder.nextButton.isEnabled = false
        } else {
            // Full alpha is set back here because a recycled row may still carry 0.3 from an
            // earlier disabled bind.
            for (i in 0 until holder.infoContainer.childCount) {
                holder.infoContainer.getChildAt(i).alpha = FULL_ALPHA
            }
            holder.nextButton.bindNavButton(data.nextTimeFrame, onPreviousClick)
            holder.previousButton.bindNavButton(data.previousTimeFrame, onCalendarClick)
            holder.card.setOnClickListener { onTimeFrameClick(data.timeFrame) }
        }
    }

    /**
     * A button is enabled, fully opaque and clickable only when it has a target time frame. With
     * null, its listener is removed and it is dimmed; for example, a null previousTimeFrame leaves
     * that arrow at 0.3 and inert.
     */
    fun ImageView.bindNavButton(nextTimeFrame: TimeFrame?, onClick: () -> Unit) {
        isEnabled = nextTimeFrame != null
        alpha = if (nextTimeFrame != null) {
            setOnClickListener { onClick() }
            FULL_ALPHA
        } else {
            setOnClickListener(null)
            DISABLED_ALPHA
        }
    }

    private companion object {
        private const val DISABLED_ALPHA = 0.3f
        private const val FULL_ALPHA = 1f
    }
}
