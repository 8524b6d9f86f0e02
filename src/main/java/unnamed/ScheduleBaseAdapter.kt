/*
 * A RecyclerView adapter whose rows are built lazily, one per WeekDay entry, by the subclass's
 * createItem. Binding hands each row to the holder's bind and, when a listener was given, wires
 * the row's click to report that row's weekday.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

/**
 * One row per weekday, Monday first. A tap on a row hands its weekday to the listener (the screen's
 * presenter, which implements WeekDayListener).
 */
abstract class ScheduleBaseAdapter(
    val schedule: Schedule,
    val locators: ScheduleLocators,
    private val listener: WeekDayListener?,
    val mode: RangedBlocksWidget.FillMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Item {
        val weekDay: WeekDay
        val displayMode: RangedBlocksWidget.FillMode
    }

    /**
     * Built on first use rather than in the constructor, so createItem runs only after the
     * subclass has initialised its own properties.
     */
    private val items: List<Item> by lazy { WeekDay.entries.map { createItem(it) } }

    abstract fun createItem(day: WeekDay): Item

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).bind(item)
        // Set again on every bind so that a recycled row reports its current weekday; with a null
        // listener no click handler is installed at all.
        listener?.let { holder.itemView.setOnClickListener { _ -> it.onWeekDaySelected(item.weekDay) } }
    }

    open class ViewHolder(val binding: ItemScheduleDayEntryBinding) : RecyclerView.ViewHolder(binding.root) {

        open fun bind(item: Item) {
        }

        /**
         * The row's content description: the weekday's name.
         */
        fun describe(weekDay: WeekDay, context: Context): String? =
            DateFormats.getWeekDayName(weekDay, context.resources)
    }
}
