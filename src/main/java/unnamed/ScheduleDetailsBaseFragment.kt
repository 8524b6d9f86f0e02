/*
 * Base screen for the schedule details of one weekday. It inflates the layout into a
 * ScheduleDetailsBinding, titles the toolbar with the weekday's name, and adds the daily blocks
 * fragment that a subclass supplies into the schedule container. The weekday comes from the
 * fragment arguments, so they must hold arg_week_day before the view is bound.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment


abstract class ScheduleDetailsBaseFragment : BindingFragment<ScheduleDetailsBinding>() {
    /**
     * Read anew on each access. Throws if the fragment has no arguments, or if the value under
     * arg_week_day is missing or is not a WeekDay.
     */
    val weekDay: WeekDay
        get() = requireArguments().getSerializable("arg_week_day") as WeekDay

    /**
     * The screen component that the legacy providers below the subclasses read from.
     */
    val legacyScreenContract: LegacyScreenContract
        get() = findComponent(LegacyScreenContract::class.java)

    override fun isSelectable(): Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ScheduleDetailsBinding? {
        // attachToRoot is false. The root is later cast to LinearLayout when the binding is built.
        val root = inflater.inflate(R.layout.fragment_schedule_details, container, false)
        // missingId always holds the view being checked, so on failure it names the first required
        // child not found. Checks run in the order appBar, divider, scheduleContainer, toolbar.
        var missingId = R.id.appBar
        // appBar, divider and scheduleContainer are only checked for presence; only toolbar is
        // kept in the binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.divider
            if ((ViewBindings.findChildViewById(root, R.id.divider) as Divider?) != null) {
                missingId = R.id.scheduleContainer
                if ((ViewBindings.findChildViewById(root, R.id.scheduleContainer) as FragmentContainerView?) != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        return ScheduleDetailsBinding(root as LinearLayout, toolbar)
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onBindBinding(binding: ScheduleDetailsBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // A throttled navigation tap calls onUpdate only when the presenter implements
            // UpdateCallback; otherwise the tap does nothing.
            toolbar.setNavigationOnClickListener(ThrottledClickListener { _: View -> (presenter as? UpdateCallback)?.onUpdate(); Unit })
            toolbar.title = DateFormats.getWeekDayName(weekDay, resources)

            // Runs as an asynchronous transaction that adds the subclass's fragment to
            // scheduleContainer with no tag.
            childFragmentManager.commit {
                add(R.id.scheduleContainer, createBlocksFragment(), null)
            }
        }
    }

    /**
     * Called on each bind to supply the fragment shown in the schedule container.
     */
    abstract fun createBlocksFragment(): DailyBlocksScheduleFragment
}
