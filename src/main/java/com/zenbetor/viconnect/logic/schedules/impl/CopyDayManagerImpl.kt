/*
 * Copies the schedule of one weekday onto a list of other weekdays for the current installation,
 * and returns a Single that emits the resulting InstallationNotice.
 */
package com.zenbetor.viconnect.logic.schedules.impl

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

import unnamed.DayStore
import unnamed.HotSingles
import unnamed.InstallationNotice
import unnamed.ScheduleRepository
import io.reactivex.Single

class CopyDayManagerImpl(
    private val installationModelManager: InstallationModelManager,
    private val scheduleResolver: DayStore,
) : ScheduleRepository {

    override fun cloneDay(
        day: WeekDay,
        targetDays: List<WeekDay>,
    ): Single<InstallationNotice> {
        // The installation goes through CloneDayMapper, which is given a lambda that delegates to
        // scheduleResolver; cloneTo then does the copy. An error from any stage ends the Single
        // with that error, and compose passes the result through HotSingles::makeHot.
        return installationModelManager.install
            .map(CloneDayMapper { scheduleResolver.resolve(it) })
            .flatMap { scheduleManager -> scheduleManager.cloneTo(day, targetDays) }
            .compose(HotSingles::makeHot)
    }
}
