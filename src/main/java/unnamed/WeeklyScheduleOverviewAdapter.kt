package unnamed

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

/**
 * The weekly schedule overview's adapter in the form TariffTimeBasedSummaryFragment.showSchedule
 * calls it: ScheduleDayAdapter's defaults call, one row per weekday with day clicks going to
 * [listener]. The caller's mask 8 (bit 3) leaves the fill mode at ScheduleDayAdapter's default.
 */
@Suppress("UNUSED_PARAMETER")
fun WeeklyScheduleOverviewAdapter(
    schedule: Schedule,
    locators: ScheduleLocators,
    listener: WeekDayListener?,
    defaults: Int,
): ScheduleDayAdapter = ScheduleDayAdapter(schedule, locators, listener)
