/*
 * A schedule list adapter with one row per week day, each showing that day's blocks as ranged
 * blocks. createItem copies the day's blocks, the schedule type's default level, the locators and
 * the fill mode into an Item. DayViewHolder draws these values and sets an accessibility
 * description for the day.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R

class ScheduleDayAdapter(
    schedule: Schedule,
    locators: ScheduleLocators,
    listener: WeekDayListener? = null,
    mode: RangedBlocksWidget.FillMode = RangedBlocksWidget.FillMode.Filled
) : ScheduleBaseAdapter(schedule, locators, listener, mode) {

    /**
     * Being a data class, two items are equal when every field matches, including the block list
     * and the locators.
     */
    data class Item(
        override val weekDay: WeekDay,
        override val displayMode: RangedBlocksWidget.FillMode,
        val scheduleBlocks: List<ScheduleBlock>,
        val defaultLevel: ScheduleLevel,
        val levelLocators: ScheduleLocators
    ) : ScheduleBaseAdapter.Item

    override fun createItem(day: WeekDay): ScheduleBaseAdapter.Item {
        return Item(
            day,
            mode,
            schedule.getBlocks(day),
            schedule.type.defaultLevel,
            locators
        )
    }

    class DayViewHolder(binding: ItemScheduleDayEntryBinding) : ScheduleBaseAdapter.ViewHolder(binding) {

        /**
         * Expects items built by createItem here; any other ScheduleBaseAdapter.Item throws
         * ClassCastException.
         */
        override fun bind(item: ScheduleBaseAdapter.Item) {
            val i = item as Item
            super.bind(i)
            binding.rangedBlocks.update(i.scheduleBlocks, i.defaultLevel, i.levelLocators)
            // The row's content description is derived from the week day alone, not from the
            // blocks.
            binding.root.contentDescription = describe(i.weekDay, binding.context)
        }
    }

    /**
     * viewType is ignored: every row is inflated from item_schedule_day_entry and gets a
     * DayViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(
            ItemScheduleDayEntryBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_schedule_day_entry,
                    parent,
                    false
                )
            )
        )
    }
}
