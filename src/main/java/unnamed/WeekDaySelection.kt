/*
 * A list item that shows one weekday's schedule as a timeline, and shows a second timeline below
 * it when a pending schedule differs from the current one. initializeViewBinding looks up each
 * required child view in turn and wraps the found ones in a WeekDayViewHolder. bind then fills the
 * day label, both timelines, the click handler and the axis labels on that holder. isSameAs
 * matches items by day alone, while equals compares every field. So a changed schedule for the
 * same day is the same item with new content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingCalculatorScheduleLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.timeline.TimelineWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import java.util.Calendar

class WeekDaySelection(
    val day: WeekDay,
    val currentScheduleBlocks: List<ScheduleBlock>,
    val pendingScheduleBlocks: List<ScheduleBlock>?,
    val defaultLevel: ScheduleLevel,
    val dhwLevelListLocator: DhwLevelListLocator,
    val dhwSavingCalculatorScheduleLevelListLocator: DhwSavingCalculatorScheduleLevelListLocator,
    val onClick: ResultDispatcher,
) : BindableItem<ItemBinding>() {

    override fun getLayout() = R.layout.item_dhw_savings_schedule_day_entry

    /**
     * Looks up the children one after another and records each id before its lookup, so the first
     * missing view is the one reported. climateSensorOnlyContainer and csOrCO2OnlyDisclaimer are
     * only checked for presence and are not passed to the holder.
     */
    override fun initializeViewBinding(view: View): ItemBinding {
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.climateSensorOnlyContainer
        if (ViewBindings.findChildViewById(view, R.id.climateSensorOnlyContainer) as MaterialCardView? != null) {
            missingId = R.id.csOrCO2OnlyDisclaimer
            if (ViewBindings.findChildViewById(view, R.id.csOrCO2OnlyDisclaimer) as TextView? != null) {
                missingId = R.id.currentTimeline
                val currentTimeline = ViewBindings.findChildViewById(view, R.id.currentTimeline) as TimelineWidget?
                if (currentTimeline != null) {
                    missingId = R.id.newTimeLineContainer
                    val newTimelineContainer =
                        ViewBindings.findChildViewById(view, R.id.newTimeLineContainer) as FrameLayout?
                    if (newTimelineContainer != null) {
                        missingId = R.id.newTimeline
                        val newTimeline = ViewBindings.findChildViewById(view, R.id.newTimeline) as TimelineWidget?
                        if (newTimeline != null) {
                            missingId = R.id.timelineAxis
                            val timelineAxisView = ViewBindings.findChildViewById<View>(view, R.id.timelineAxis)
                            if (timelineAxisView != null) {
                                // The axis gets its own binding, so bind reaches its labels as
                                // fields.
                                val timelineAxis = TimelineAxisBinding.bind(timelineAxisView)
                                // The item's root view must be a LinearLayout, or this cast
                                // throws.
                                val root = view as LinearLayout
                                missingId = R.id.timelineDayOfWeek
                                val timelineDayOfWeek =
                                    ViewBindings.findChildViewById(view, R.id.timelineDayOfWeek) as TextView?
                                if (timelineDayOfWeek != null) {
                                    return WeekDayViewHolder(
                                        root,
                                        currentTimeline,
                                        newTimelineContainer,
                                        newTimeline,
                                        timelineAxis,
                                        timelineDayOfWeek
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds that lookup's id, e.g.
        // newTimeline when the first four views were found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun isSameAs(other: Item<*>) = other is WeekDaySelection && other.day == day

    override fun bind(viewBinding: ItemBinding, position: Int) {
        // The binding always comes from initializeViewBinding, which only returns a
        // WeekDayViewHolder.
        val viewHolder = viewBinding as WeekDayViewHolder
        val rootView = viewHolder.root

        viewHolder.timelineDayOfWeek.apply {
            val context = viewHolder.context
            // Today is checked against the device calendar at bind time. For today, the weekday
            // name is followed by the today string in parentheses, colored base_60. The span
            // starts at the appended part, so the name keeps its normal color.
            text = if (day == WeekDay.fromCalendar(Calendar.getInstance())) {
                SpannableStringBuilder(DateFormats.getWeekDayName(day, context.resources)).append(
                    " (${context.getString(R.string.common_today)})",
                    ForegroundColorSpan(context.getColor(R.color.base_60)),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                DateFormats.getWeekDayName(day, context.resources)
            }
            visibility = View.VISIBLE
        }

        rootView.setAccessibilityClickLabel(
            viewHolder.context.getString(R.string.accessibility_action_edit_time_program)
        )

        // The current timeline uses dhwLevelListLocator, while the pending one below uses the
        // saving calculator locator.
        viewHolder.currentTimeline.apply {
            setScheduleBlocks(currentScheduleBlocks, defaultLevel, dhwLevelListLocator)
            setFillMode(RangedBlocksWidget.FillMode.FilledWithoutDefaultIcon)
        }

        // When nothing is pending, the new timeline is not updated; the visibility check below
        // hides its container instead.
        pendingScheduleBlocks?.let { newScheduleBlock ->
            viewHolder.newTimeline.apply {
                setScheduleBlocks(
                    newScheduleBlock,
                    defaultLevel,
                    dhwSavingCalculatorScheduleLevelListLocator
                )
                setFillMode(RangedBlocksWidget.FillMode.FilledWithoutDefaultIcon)
            }
        }

        // Hidden when nothing is pending or the pending list equals the current one. For example,
        // identical block lists show only the current timeline.
        viewHolder.newTimelineContainer.visibility =
            if (pendingScheduleBlocks == null || currentScheduleBlocks == pendingScheduleBlocks) View.GONE else View.VISIBLE

        // Each tap dispatches this item's day through onClick.
        rootView.setOnSingleClickListener { onClick.sendResult(day) }

        val timelineAxis = viewHolder.timelineAxis
        // In 24-hour mode the axis labels are left as they are. Otherwise all five are replaced
        // with their 12-hour variants.
        if (!DateFormat.is24HourFormat(timelineAxis.context)) {
            timelineAxis.zeroOClockLabel.setText(R.string.international_12_timeline_label_zero_o_clock)
            timelineAxis.sixOClockLabel.setText(R.string.international_12_timeline_label_six_o_clock)
            timelineAxis.twelveOClockLabel.setText(R.string.international_12_timeline_label_twelve_o_clock)
            timelineAxis.eighteenOClockLabel.setText(R.string.international_12_timeline_label_eighteen_o_clock)
            timelineAxis.twentyFourOClockLabel.setText(R.string.international_12_timeline_label_twenty_four_o_clock)
        }
    }

    /**
     * onClick is part of equality, so the same schedule with a different dispatcher counts as
     * changed content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WeekDaySelection) return false

        return day == other.day &&
                currentScheduleBlocks == other.currentScheduleBlocks &&
                pendingScheduleBlocks == other.pendingScheduleBlocks &&
                defaultLevel == other.defaultLevel &&
                dhwLevelListLocator == other.dhwLevelListLocator &&
                dhwSavingCalculatorScheduleLevelListLocator == other.dhwSavingCalculatorScheduleLevelListLocator &&
                onClick == other.onClick
    }

    /**
     * Mirrors equals field by field; a null pending list contributes 0.
     */
    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + currentScheduleBlocks.hashCode()
        result = 31 * result + (pendingScheduleBlocks?.hashCode() ?: 0)
        result = 31 * result + defaultLevel.hashCode()
        result = 31 * result + dhwLevelListLocator.hashCode()
        result = 31 * result + dhwSavingCalculatorScheduleLevelListLocator.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "DhwSavingScheduleItem(" +
                "day=$day, " +
                "currentScheduleBlocks=$currentScheduleBlocks, " +
                "pendingScheduleBlocks=$pendingScheduleBlocks, " +
                "defaultLevel=$defaultLevel, " +
                "dhwLevelListLocator=$dhwLevelListLocator, " +
                "dhwSavingCalculatorScheduleLevelListLocator=$dhwSavingCalculatorScheduleLevelListLocator, " +
                "onClick=$onClick" +
                ")"
    }
}
