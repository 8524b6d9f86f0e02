/*
 * Provides a Groupie list item that shows one time-frame filter as a checkable tag. Item identity
 * compares the whole filter, while content equality compares only its time frame. bind writes the
 * title and checked state and installs a ClickHandler6 for clicks.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag
import com.zenbetor.viconnect.logic.installation.value.History
import unnamed.FilterTagViewHolder as TimeFrameViewHolder

class TimeFrameItem2(val filter: TimeFrameSelection, val onTimeFrameSelected: (History.TimeFrame) -> Unit) : BindableItem<ViewBinding>() {

    @Override
    override fun isSameAs(other: Item<*>): Boolean {
        // Identity uses the filter's full equality, so a filter that differs only in title or
        // selection counts as a different item.
        return other is TimeFrameItem2 && other.filter == filter
    }

    @Override
    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality looks only at the time frame, so a change in title or selected state
        // alone does not count as a content change.
        return other is TimeFrameItem2 && other.filter.timeFrame == filter.timeFrame
    }

    @Override
    override fun getLayout(): Int {
        return R.layout.item_time_frame
    }

    @Override
    override fun initializeViewBinding(view: View): ViewBinding {
        val tag = (view as ComponentFilterTag)
        // The same ComponentFilterTag is passed as both arguments; bind later reads it back as
        // both tag and root.
        return TimeFrameViewHolder(tag, tag)
    }

    @Override
    override fun bind(viewHolder: ViewBinding, position: Int) {
        val timeFrameViewHolder = (viewHolder as TimeFrameViewHolder)
        val componentFilterTag = (timeFrameViewHolder.tag as ComponentFilterTag)
        val timeFrameSelection = (this.filter)
        componentFilterTag.setFilterTitle(timeFrameSelection.title)
        componentFilterTag.setChecked(timeFrameSelection.selected)
        // Clicks go to ClickHandler6 with this item and code 28. The listener is replaced on every
        // bind.
        timeFrameViewHolder.root.setOnClickListener(ClickHandler6(this, 28))
    }
}
