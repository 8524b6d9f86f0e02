/*
 * Base fragment for a daily schedule details screen. It reads a parcelable
 * DailyScheduleConfiguration from its arguments. On bind it either joins the expandable widget to
 * shared groups or keeps it collapsed with its content hidden. The collapse group comes from a
 * parent fragment implementing ExpandableGroupProvider, and falls back to a shared group that
 * allows at most one widget to be expanded. The add-schedule button shrinks or extends as the
 * scroll view moves.
 */
package com.zenbetor.vicare.view.schedule.details.daily

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.viconnect.logic.schedules.SchedulePayload

import kotlinx.parcelize.Parcelize

import unnamed.BindingFragment
import unnamed.ScheduleDetailsBinding
import unnamed.ScreenContext
import unnamed.ScrollDirectionListener
import unnamed.requireArgument
import unnamed.setAccessibilityHint

abstract class AbstractDailyScheduleFragment : BindingFragment<ScheduleDetailsBinding>(),
    ScreenContext {

    companion object {
        /**
         * The arguments key of the daily schedule configuration (DailyBlocksScheduleFragment puts it).
         */
        const val CONFIGURATION = "ARG_DAILY_SCHEDULE_CONFIGURATION"

        private val backpackGroup = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.Backpack)
        /**
         * These companion groups are shared by every instance of every subclass, so widgets on
         * separate fragments coordinate through them.
         */
        private val allToggleGroup = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.AllExpandedAllCollapsed)
        private val singleExpandGroup = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)
    }

    /**
     * Lazy, so the arguments are first read when onBind or a subclass touches configuration.
     */
    val configuration by lazy { arguments.requireArgument<DailyScheduleConfiguration>(CONFIGURATION) }
    /**
     * Re-evaluated on each access. If the parent isn't a provider or returns null, the widget uses
     * the shared single-expand group.
     */
    val group
        get() = (parentFragment as? ExpandableGroupProvider)?.provideGroup() ?: singleExpandGroup

    override fun onBind(binding: ScheduleDetailsBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // An expandable widget joins the all-expand/all-collapse group and collapses along
            // with `group`. Otherwise it is fixed collapsed and its content is hidden.
            if (configuration.expandable) {
                widget.addGroup(allToggleGroup)
                widget.setCanCollapseTogetherWithGroup(group)
            } else {
                widget.expandView(false)
                widget.setContentVisible(false)
            }
            ScrollDirectionListener(addScheduleFab::shrink, addScheduleFab::extend)
                .dispatchScrollCheck(binding.scrollView)
            addScheduleFab.setAccessibilityHint(R.string.accessibility_action_add_new_time_phase)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScheduleDetailsBinding =
        ScheduleDetailsBinding.inflate(inflater, container, false)

    @Parcelize
    class DailyScheduleConfiguration(
        val day: WeekDay,
        val expandable: Boolean = false,
        val payload: SchedulePayload,
        val analytics: ScheduleAnalytics,
        @param:StringRes val descriptionRes: Int = 0,
        val showDescription: Boolean = true,
        val animated: Boolean = false,
    ) : Parcelable

    /**
     * Lets a parent fragment give its child schedule fragments one shared group. Returning null
     * selects the fallback.
     */
    interface ExpandableGroupProvider {
        fun provideGroup(): ExpandableWidgetGroup?
    }

}
