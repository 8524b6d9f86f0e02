/*
 * Sets up the Shg electricity price daily schedule screen. injectDependencies builds the presenter
 * from legacyScreenContract: a component provider and two service factories feed
 * ServiceProviderFactory5, wrapped by ScopedProvider2. createBlocksFragment opens the block editor
 * for weekDay with the ShgElectricityPrice payload. The nested analytics class logs the same event
 * name as DhwSavingScheduleAnalytics, told apart only by its Shg funnel.
 */
package com.zenbetor.vicare.screen.scheduledetails.shgelectricity

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.ComponentProvider3
import unnamed.InstanceFactory
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ServiceFactory14
import unnamed.ServiceFactory15
import unnamed.ServiceProviderFactory5

class ShgElectricityPriceScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = legacyScreenContract
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val componentProvider = ComponentProvider3(component, 22)
        val serviceFactory = ServiceFactory14(component, 21)
        val secondServiceFactory = ServiceFactory15(component, 20)
        // The result is cast to ScheduleView before it is stored as presenter, so a mismatched
        // type throws ClassCastException during injection rather than later in the screen.
        presenter = ScopedProvider2.scopedOf(
            ServiceProviderFactory5(instanceFactory, componentProvider, serviceFactory, secondServiceFactory, 2)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.ShgElectricityPrice,
                analytics = ShgElectricityPriceScheduleAnalytics()
            )
        )
    }

    /**
     * A new, stateless instance is made on each createBlocksFragment call. Because the event name
     * is shared, reports tell this screen apart only by AnalyticsNames.Funnel.Shg.
     */
    class ShgElectricityPriceScheduleAnalytics : ScheduleAnalytics {
        override fun track() {
            AnalyticsTracker.trackUserAction(
                "set_tariff_add_timespan",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.Shg
            )
        }
    }
}
