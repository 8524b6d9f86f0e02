package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

/**
 * One row per weekday, Monday first, as in ScheduleBaseAdapter. A tap on a row hands its weekday
 * to the callbacks (RoomSettingsFragment passes its own handler).
 */
abstract class BaseScheduleDayAdapter(
    val schedule: Schedule,
    val levelLocators: ScheduleLocators,
    private val callbacks: Callbacks,
    val displayMode: RangedBlocksWidget.FillMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the weekday of the tapped row.
     */
    interface Callbacks : WeekDayListener

    interface Item {
        val weekDay: WeekDay
        val displayMode: RangedBlocksWidget.FillMode
    }

    private val items: List<Item> by lazy { WeekDay.entries.map { createItem(it) } }

    abstract fun createItem(day: WeekDay): Item

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as BaseViewHolder).bind(item)
        holder.itemView.setOnClickListener { callbacks.onWeekDaySelected(item.weekDay) }
    }

    open class BaseViewHolder(val binding: ScheduleDayEntryBinding) : RecyclerView.ViewHolder(binding.root) {

        open fun bind(item: Item) {
        }

        /**
         * The row's content description: the weekday's name.
         */
        fun getContentDescription(weekDay: WeekDay, context: Context): String? =
            DateFormats.getWeekDayName(weekDay, context.resources)
    }
}
