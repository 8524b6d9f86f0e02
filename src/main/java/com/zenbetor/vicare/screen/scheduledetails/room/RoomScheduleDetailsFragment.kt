/*
 * Sets up the daily schedule screen for a single room, keyed by a RoomId read from the fragment
 * arguments under arg_room_id. injectDependencies builds the presenter from legacyScreenContract.
 * createBlocksFragment reads the same argument again to build the Room payload and an analytics
 * hook that carries the room's index. The nested analytics class passes that index, plus one,
 * along with its event name, so each room is reported separately within the Room funnel.
 */
package com.zenbetor.vicare.screen.scheduledetails.room

import android.os.Bundle
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import unnamed.DependencyProvider9
import unnamed.IndexedProvider3
import unnamed.InstanceFactory
import unnamed.MultiTypeProvider
import unnamed.ScheduleDetailsBaseFragment
import unnamed.ScheduleView
import unnamed.ScopedProvider2
import unnamed.ServiceProvider11
import unnamed.formatString

class RoomScheduleDetailsFragment : ScheduleDetailsBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = legacyScreenContract
        // Read and checked here, but not handed to the providers below
        val roomId = requireArguments().getSerializable("arg_room_id") as RoomId
        weekDay
        val instanceFactory = InstanceFactory.of(this)
        val serviceProvider = ServiceProvider11(component, 22)
        val indexedProvider = IndexedProvider3(component, 22)
        val dependencyProvider = DependencyProvider9(component, 20)
        presenter = ScopedProvider2.scopedOf(
            MultiTypeProvider(instanceFactory, serviceProvider, indexedProvider, dependencyProvider, 2)
        ).get() as ScheduleView
    }

    override fun createBlocksFragment(): DailyBlocksScheduleFragment {
        // arg_room_id is read twice here. requireArguments throws IllegalStateException when the
        // fragment has no arguments, and the cast throws if the key is absent or holds another
        // type. Example: a RoomId with index 2 gives a Room payload for that id and an analytics
        // hook that passes 3.
        return DailyBlocksScheduleFragment.newInstance(
            AbstractDailyScheduleFragment.DailyScheduleConfiguration(
                day = weekDay,
                payload = SchedulePayload.Room(requireArguments().getSerializable("arg_room_id") as RoomId),
                analytics = RoomScheduleAnalytics(roomIndex = (requireArguments().getSerializable("arg_room_id") as RoomId).index)
            )
        )
    }

    /**
     * track passes roomIndex + 1 to formatString, so index 0 goes out as 1 and index 4 as 5. The
     * funnel stays Room for every room.
     */
    class RoomScheduleAnalytics(private val roomIndex: Int) : ScheduleAnalytics {
        override fun track() {
            AnalyticsTracker.trackUserAction(
                String.formatString("room_settings_add_timespan", roomIndex + 1),
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.Room
            )
        }
    }
}
