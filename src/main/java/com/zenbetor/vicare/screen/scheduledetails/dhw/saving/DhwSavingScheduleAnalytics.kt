/*
 * Singleton analytics hook for the Dhw saving schedule that logs a PressButton action in the
 * DhwSaving funnel. Its event name is the same one the Shg electricity price screen uses.
 */
package com.zenbetor.vicare.screen.scheduledetails.dhw.saving

import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

internal object DhwSavingScheduleAnalytics : ScheduleAnalytics {
    override fun track() {
        AnalyticsTracker.trackUserAction(
            "set_tariff_add_timespan",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.DhwSaving
        )
    }
}
