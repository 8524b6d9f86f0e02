/*
 * Sets up the DhwCirculation daily schedule screen. injectDependencies builds the presenter from
 * legacyScreenContract: three component-backed providers feed ServiceProvider6, wrapped by
 * ScopedProvider2. createBlocksFragment opens the block editor for weekDay with the DhwCirculation
 * payload. The nested analytics class shares its name with the one in DhwScheduleDetailsFragment
 * but logs a different event, still in the Dhw funnel.
 */
package com.zenbetor.vicare.screen.scheduledetails.dhwcirculation

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.DependencyProvider9
import unnamed.IndexedProvider3
import unnamed.InstanceFactory
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ServiceProvider11
import unnamed.ServiceProvider6

class DhwCirculationScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = legacyScreenContract
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val serviceProvider = ServiceProvider11(component, 7)
        val indexedProvider = IndexedProvider3(component, 7)
        val dependencyProvider = DependencyProvider9(component, 5)
        // The chain's product is cast to ScheduleView and stored as presenter, throwing
        // ClassCastException on any other type, so presenter is only assigned when the cast
        // succeeds.
        presenter = ScopedProvider2.scopedOf(
            ServiceProvider6(instanceFactory, serviceProvider, indexedProvider, dependencyProvider, 0)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.DhwCirculation,
                analytics = DhwScheduleAnalytics()
            )
        )
    }

    /**
     * Because it is nested, it is referenced as
     * DhwCirculationScheduleDetailsFragment.DhwScheduleAnalytics and does not clash with the Dhw
     * screen's class of the same name. track logs a PressButton action with the circulation pump
     * event name.
     */
    class DhwScheduleAnalytics : ScheduleAnalytics {
        override fun track() {
            AnalyticsTracker.trackUserAction(
                "circulationpump_settings_add_timespan",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.Dhw
            )
        }
    }
}
