/*
 * Supplies a default schedule block for a new tariff timetable: one block from 00:00 to 24:00 at
 * tariff level tariff2, built fresh on each invocation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.schedule

import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel

internal class NewDefaultBlockFunction(
    private val presenter: TariffTimeBasedSchedulePresenter,
) : () -> ScheduleBlock {

    // a single block covering the whole day
    override operator fun invoke(): ScheduleBlock {
        return ScheduleBlock(
            Time(0, 0),
            Time(24, 0),
            TariffScheduleLevel.tariff2
        )
    }
}
