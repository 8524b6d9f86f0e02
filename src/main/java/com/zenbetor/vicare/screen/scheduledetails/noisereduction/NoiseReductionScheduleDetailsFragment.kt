/*
 * Sets up the noise reduction daily schedule screen. injectDependencies builds the presenter from
 * legacyScreenContract with the same three provider types as the Dhw screen, but with different
 * arguments and PresenterProvider4 at the end of the chain. createBlocksFragment opens the block
 * editor for weekDay with the NoiseReduction payload. The nested analytics class logs a button
 * press in the NoiseReduction funnel.
 */
package com.zenbetor.vicare.screen.scheduledetails.noisereduction

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.ComponentProvider3
import unnamed.ConnectionManagerProvider
import unnamed.InstanceFactory
import unnamed.PresenterProvider4
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ServiceFactory14

class NoiseReductionScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = legacyScreenContract
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val connectionManagerProvider = ConnectionManagerProvider(component, 14)
        val componentProvider = ComponentProvider3(component, 16)
        val serviceFactory = ServiceFactory14(component, 15)
        // The cast to ScheduleView throws ClassCastException if PresenterProvider4 produces
        // another type, and presenter is set only when the whole chain succeeds.
        presenter = ScopedProvider2.scopedOf(
            PresenterProvider4(instanceFactory, connectionManagerProvider, componentProvider, serviceFactory, 5)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.NoiseReduction,
                analytics = NoiseReductionScheduleAnalytics()
            )
        )
    }

    /**
     * Stateless, so the new instance made on each createBlocksFragment call logs the same event,
     * with the same funnel, every time track runs.
     */
    class NoiseReductionScheduleAnalytics : ScheduleAnalytics {
        override fun track() {
            AnalyticsTracker.trackUserAction(
                "noise_reduction_add_timespan",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.NoiseReduction
            )
        }
    }
}
