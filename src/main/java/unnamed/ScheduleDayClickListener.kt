package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryFragment

/**
 * Routes a day tapped in the time-based summary's weekly schedule overview back to the fragment,
 * whose presenter handles it (TariffTimeBasedSummaryPresenter2.onDayClicked).
 */
class ScheduleDayClickListener(private val fragment: TariffTimeBasedSummaryFragment) : WeekDayListener {
    override fun onWeekDaySelected(weekDay: WeekDay) {
        fragment.presenter.onDayClicked(weekDay)
    }
}
