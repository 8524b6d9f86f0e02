/*
 * Models the daily point picker's outcome as one of three serializable cases, each carrying the
 * schedule point it affects.
 */
package com.zenbetor.vicare.view.schedule.details.daily.points.picker

import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint

import java.io.Serializable

sealed class DailyPointScheduleResult : Serializable {
    class Created(val point: SchedulePoint) : DailyPointScheduleResult()
    /**
     * Edited carries two points, point and editedPoint, unlike the other cases, which each carry
     * one.
     */
    class Edited(val point: SchedulePoint, val editedPoint: SchedulePoint) : DailyPointScheduleResult()
    class Deleted(val point: SchedulePoint) : DailyPointScheduleResult()
}
