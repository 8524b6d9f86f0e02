/*
 * Shows one row per week day of a schedule. The base adapter asks createItem for each day, which
 * captures that day's points, the schedule type's default level and the locators. DayViewHolder
 * then draws them as ranged blocks and gives the row a description of the day.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint

class ScheduleDayAdapter2(
    schedule: Schedule,
    levelLocators: ScheduleLocators,
    callbacks: BaseScheduleDayAdapter.Callbacks,
    displayMode: RangedBlocksWidget.FillMode
) : BaseScheduleDayAdapter(schedule, levelLocators, callbacks, displayMode) {

    /**
     * Binds only DayItem values; any other item type fails the cast in bind with
     * ClassCastException.
     */
    class DayViewHolder(binding: ScheduleDayEntryBinding) :
        BaseScheduleDayAdapter.BaseViewHolder(binding) {

        override fun bind(item: BaseScheduleDayAdapter.Item) {
            item as DayItem
            // The base binding runs first, and only then does the widget receive this day's
            // blocks.
            super.bind(item)
            binding.widget.setBlocks(item.schedulePoints, item.defaultLevel, item.levelLocators)
            binding.root.contentDescription =
                getContentDescription(item.weekDay, binding.root.context)
        }
    }

    data class DayItem(
        override val weekDay: WeekDay,
        override val displayMode: RangedBlocksWidget.FillMode,
        val schedulePoints: List<SchedulePoint>,
        val defaultLevel: ScheduleLevel,
        val levelLocators: ScheduleLocators
    ) : BaseScheduleDayAdapter.Item {
        /**
         * The text uses the name Item rather than DayItem.
         */
        override fun toString(): String =
            "Item(weekDay=$weekDay, displayMode=$displayMode, schedulePoints=$schedulePoints, defaultLevel=$defaultLevel, levelLocators=$levelLocators)"
    }

    /**
     * viewType is ignored, so every row uses the same layout. The view is inflated without
     * attaching because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DayViewHolder(
        ScheduleDayEntryBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_day_entry, parent, false)
        )
    )

    /**
     * The points are read for the given day when the item is created, and the schedule type's
     * default level is passed on.
     */
    override fun createItem(day: WeekDay): BaseScheduleDayAdapter.Item =
        DayItem(day, displayMode, schedule.getPoints(day), schedule.type.defaultLevel, levelLocators)
}
