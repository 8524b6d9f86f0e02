/*
 * Shows the schedule details for one heating circuit. The circuit index comes from the fragment
 * arguments. From it, the fragment builds a DailyBlocksScheduleFragment whose configuration holds
 * the weekday, a HeatingCircuit payload and an analytics object. injectDependencies builds the
 * presenter from the app's providers.
 */
package com.zenbetor.vicare.screen.scheduledetails.circuit

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.ClockProvider
import unnamed.ProviderFactory
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleDetailsPresenter
import unnamed.ScheduleDetailsPresenterFactory
import unnamed.ServiceProvider
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory

class HeatingCircuitScheduleDetailsFragment : ScheduleDetailsBaseFragment()
{

    override fun createBlocksFragment(): DailyBlocksScheduleFragment =
        DailyBlocksScheduleFragment.newInstance(AbstractDailyScheduleFragment.DailyScheduleConfiguration(
            weekDay,
            payload = SchedulePayload.HeatingCircuit(circuitIndex),
            analytics = HeatingScheduleAnalytics(
                circuitIndex
            )
        ))
    /**
     * A getter, so the arguments are read again on each access. requireArguments throws
     * IllegalStateException when the fragment has no arguments, and a missing key yields -1.
     */
    private val circuitIndex get() = requireArguments().getInt(EXTRA_ARG_CIRCUIT_INDEX, -1)
    class HeatingScheduleAnalytics(private val circuitIndex: Int) : ScheduleAnalytics {
        override fun track() {
            // The zero-based index is shown one-based in the event name. For example, index 0 is
            // tracked as "hc_1_settings_add_timespan" under the heating-circuit funnel.
            AnalyticsTracker.trackUserAction("hc_%s_settings_add_timespan".format(circuitIndex + 1), AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.HeatingCircuit
            )
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val dependencies = appDependencyProvider()
        // Evaluated for their checks only; the values are not used here.
        circuitIndex
        weekDay
        val clockProvider = ClockProvider(dependencies, 9)
        val serviceProvider = ServiceProvider(dependencies, 8)
        val providerFactory = ProviderFactory(dependencies, 7)
        val fragmentInstance = InstanceFactory.of(this)
        // The provider is memoized by DoubleCheck and read at once, so one presenter is built per
        // injection. The cast throws if the factory yields any other type.
        presenter = DoubleCheck.provider(
            ScheduleDetailsPresenterFactory(clockProvider, serviceProvider, providerFactory, fragmentInstance)
        ).get() as ScheduleDetailsPresenter
    }

    private companion object
    {

        // Callers must store the circuit index as an Int under this key. Because the companion is
        // private, the key is visible only inside this class.
        private const val EXTRA_ARG_CIRCUIT_INDEX = "arg_circuit_index"
    }
}
