/*
 * Wires the ventilation schedule details screen by building its presenter from the dependency
 * graph and supplying a daily blocks fragment configured for the ventilation payload. The base
 * class calls injectDependencies to set presenter and createBlocksFragment to get the child view.
 * The nested analytics class reaches that child inside its configuration.
 */
package com.zenbetor.vicare.screen.scheduledetails.ventilation

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.DataProvider
import unnamed.InstanceWrapper
import unnamed.PresenterProvider
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleProvider
import unnamed.ScopedProvider
import unnamed.SessionHandler
import dagger.internal.DoubleCheck

class VentilationScheduleDetailsFragment :
        ScheduleDetailsBaseFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base class injection runs first, before this fragment reads the graph source and
        // assigns its own presenter.
        super.injectDependencies(savedInstanceState)

        val graphSource = requireGraphSource()
        weekDay
        val fragmentInstance = InstanceWrapper.of(this)
        val dataProvider = DataProvider(graphSource, 26)
        val sessionHandler = SessionHandler(graphSource, 25)
        val scheduleProvider = ScheduleProvider(graphSource, 23)
        // DoubleCheck wraps the provider and get is called at once, so the presenter is created
        // here, during injection.
        presenter = DoubleCheck.provider(
                PresenterProvider(fragmentInstance, dataProvider, sessionHandler, scheduleProvider, 5)).get()
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        // The configuration carries the current weekDay, the ventilation payload and a fresh
        // analytics instance into the blocks fragment.
        val scheduleConfig = AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                weekDay,
                SchedulePayload.Ventilation,
                VentilationScheduleAnalytics(),
                98)

        return DailyBlocksScheduleFragment.newInstance(scheduleConfig)
    }

    /**
     * Handles analytics for ventilation.
     */
    class VentilationScheduleAnalytics() : ScheduleAnalytics {
        override fun track() {
            // Each call logs one press-button action in the ventilation funnel.
            AnalyticsTracker.trackUserAction(
                    "ventilation_settings_add_timespan",
                    AnalyticsNames.UserAction.PressButton,
                    AnalyticsNames.Funnel.Ventilation
            )
        }
    }
}
