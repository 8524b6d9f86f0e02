/*
 * Sets up the Dhw saving daily schedule screen. Unlike the other schedule screens, it draws on
 * both appComponent and the session gateway component to build its presenter. createBlocksFragment
 * passes weekDay, the DhwSavingsCalculator payload and the shared DhwSavingScheduleAnalytics
 * object to the block editor.
 */
package com.zenbetor.vicare.screen.scheduledetails.dhw.saving

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.InstanceFactory
import unnamed.ProviderSupplier4
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ScreenObjectFactory
import unnamed.ServiceProvider12
import unnamed.ServiceProvider23

class DhwSavingScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // requireNotNull throws IllegalArgumentException when gatewayComponent is null, so this
        // screen can only be injected while the session gateway lifecycle holds a gateway
        // component.
        val gatewayProvider = requireNotNull(appComponent.sessionGatewayLifecycle.gatewayComponent)
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val firstServiceProvider = ServiceProvider12(component, 3)
        val providerSupplier = ProviderSupplier4(gatewayProvider, 1)
        val secondServiceProvider = ServiceProvider23(gatewayProvider, 6)
        presenter = ScopedProvider2.scopedOf(
            ScreenObjectFactory(instanceFactory, firstServiceProvider, providerSupplier, secondServiceProvider, 1)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        // The analytics value is the singleton object itself rather than a new instance, so every
        // configuration made here shares one hook.
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.DhwSavingsCalculator,
                analytics = DhwSavingScheduleAnalytics
            )
        )
    }
}
