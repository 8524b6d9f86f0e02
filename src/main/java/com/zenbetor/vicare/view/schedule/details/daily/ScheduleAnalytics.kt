/*
 * Serializable analytics hook, so parcelized schedule configurations can carry it.
 */
package com.zenbetor.vicare.view.schedule.details.daily

import java.io.Serializable

interface ScheduleAnalytics : Serializable {
    fun track()
}
