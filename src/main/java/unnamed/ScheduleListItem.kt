package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget

/**
 * The fare schedule of the secondary heat generator's tariff screen (TariffFragment): one row per
 * week day (ScheduleDayAdapter over the schedule and its price level locator, as the other schedule
 * screens show a week). A tapped day goes to onWeekDaySelected (the presenter's).
 */
class ScheduleListItem(
    val item: ScheduleItem,
    val onWeekDaySelected: (WeekDay) -> Unit,
) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.item_fare_schedule

    /**
     * The inflated root is the week widget itself.
     */
    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding.root as WeeklyScheduleWidget).setAdapter(
            ScheduleDayAdapter(item.schedule, item.listLocator, WeekDayListener { day -> onWeekDaySelected(day) })
        )
    }

    override fun isSameAs(other: Item<*>) = other is ScheduleListItem && other.item.id == item.id

    override fun hasSameContentAs(other: Item<*>) = other is ScheduleListItem && other.item == item
}
