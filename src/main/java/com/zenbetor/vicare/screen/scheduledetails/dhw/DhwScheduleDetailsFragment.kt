/*
 * Sets up the Dhw daily schedule screen by overriding two hooks of ScheduleDetailsBaseFragment.
 * injectDependencies builds the presenter from legacyScreenContract: three component-backed
 * providers feed DhwScheduleViewProvider, wrapped by ScopedProvider2. createBlocksFragment makes
 * the block editor for the current weekDay with the Dhw payload. The nested analytics class
 * travels inside the editor's configuration and records a button press in the Dhw funnel.
 */
package com.zenbetor.vicare.screen.scheduledetails.dhw

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.ComponentProvider3
import unnamed.ConnectionManagerProvider
import unnamed.DhwScheduleViewProvider
import unnamed.InstanceFactory
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ServiceFactory14

class DhwScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = legacyScreenContract
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val connectionManagerProvider = ConnectionManagerProvider(component, 7)
        val componentProvider = ComponentProvider3(component, 8)
        val serviceFactory = ServiceFactory14(component, 6)
        // The chain's product is cast to ScheduleView before it is stored as presenter, so a chain
        // that yields any other type throws ClassCastException here.
        presenter = ScopedProvider2.scopedOf(
            DhwScheduleViewProvider(instanceFactory, connectionManagerProvider, componentProvider, serviceFactory, 0)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        // Each call makes a new DailyBlocksScheduleFragment and a new analytics instance, and the
        // editor's day always follows this screen's weekDay property.
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.Dhw,
                analytics = DhwScheduleAnalytics()
            )
        )
    }

    /**
     * Holds no state, so every instance logs the same fixed event name as a PressButton action
     * under AnalyticsNames.Funnel.Dhw whenever track runs.
     */
    class DhwScheduleAnalytics : ScheduleAnalytics {
        override fun track() {
            AnalyticsTracker.trackUserAction(
                "dhw_settings_add_timespan",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.Dhw
            )
        }
    }
}
