/*
 * Renders a read-only preview of a weekly schedule. inflateBinding looks up and checks each
 * required view and builds the binding. onBindBinding then adjusts the timeline axis labels and
 * wires up the toolbar and the next button. injectDependencies gets the presenter from the
 * activity's ScheduleAssistantModule. The ScheduleEditorView3 overrides push data into the bound
 * views: setWeekDay highlights a day label, showSchedule feeds the timeline widget, showTimeRange
 * appends one locator row per call, and setTitle and showError fill text views. The next button
 * needs injectDependencies to have run first, because its click handler dereferences the
 * presenter.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.timeline.TimelineWidget
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class AssistantSchedulePreviewFragment : BindingFragment4<ClosableSource, AssistantSchedulePreviewBinding>(),
    ScheduleEditorView3 {
    @JvmField
    val enabled = true

    /**
     * The when maps every WeekDay value to its own TextView, so it needs no else branch. Only the
     * chosen label changes. Labels highlighted by earlier calls stay bold and accent-colored.
     */
    override fun setWeekDay(weekDay: WeekDay) {
        with(binding) {
            val textView: TextView = when (weekDay) {
                WeekDay.Monday -> assistantDayMonday
                WeekDay.Tuesday -> assistantDayTuesday
                WeekDay.Wednesday -> assistantDayWednesday
                WeekDay.Thursday -> assistantDayThursday
                WeekDay.Friday -> assistantDayFriday
                WeekDay.Saturday -> assistantDaySaturday
                WeekDay.Sunday -> assistantDaySunday
            }

            textView.apply {
                // Keeps the view's current typeface family and only adds bold style.
                setTypeface(getTypeface(), Typeface.BOLD)

                val themeContext = requireContext()
                val value = TypedValue()
                // Resolves colorAccent from the fragment's theme. resolveRefs=true follows
                // attribute references, and value.data is then used directly as the text color.
                themeContext.theme.resolveAttribute(R.attr.colorAccent, value, true)
                setTextColor(value.data)
            }
        }
    }

    override fun setTitle(title: String?) {
        binding.disclaimerView.text = title
        // 0 is the value of View.VISIBLE, so the disclaimer is shown on every call, including when
        // title is null.
        binding.disclaimerView.visibility = 0
    }

    /**
     * Must finish before the next button is clicked, since the click handler uses presenter with
     * !!. The super call runs first. Then providers built from the activity's
     * ScheduleAssistantModule, plus this fragment as an instance provider, are handed to
     * PresenterFactory.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val module = findActivityComponent(ScheduleAssistantModule::class.java)
        val viewProvider = InstanceFactory.create(this)
        val valueProvider = ModuleValueProvider(module, 0)
        val bindingProvider = ModuleBindingProvider(module, 3)
        val sourceProvider = ModuleSourceProvider(module, 0)
        val entryProvider = ModuleEntryProvider(module, 1)
        // DoubleCheck caches one instance, but get() is called straight away and the provider is
        // not kept, so this yields one presenter. The cast throws if the factory returns something
        // other than a ClosableSource.
        presenter = DoubleCheck.provider(
            PresenterFactory(viewProvider, valueProvider, bindingProvider, sourceProvider, entryProvider, 1)
        ).get() as ClosableSource
    }

    override fun showSchedule(
        schedule: ScheduleBlockList?,
        generalLevel: ScheduleLevel,
        locatorsMapping: ScheduleLocators?,
        fillMode: RangedBlocksWidget.FillMode
    ) {
        val timelineWidget = with(binding) {
            // secondary is cast to TimelineWidget; any other view type there throws
            // ClassCastException.
            timeline.secondary as TimelineWidget
        }
        timelineWidget.setFillMode(fillMode)
        // schedule and locatorsMapping may be null and are passed to the widget as given, after
        // the fill mode is applied.
        timelineWidget.setSchedule(schedule, generalLevel, locatorsMapping)
    }

    override fun isSelectable() = enabled

    override fun showError(message: String) {
        // message is treated as HTML text by HtmlTextView.setHtmlText.
        binding.textInfo.setHtmlText(message)
    }

    /**
     * Axis labels from the layout are kept on 24-hour devices. Only when the system uses 12-hour
     * format are all five axis points replaced with 12-hour strings.
     */
    override fun onBindBinding(binding: AssistantSchedulePreviewBinding, savedInstanceState: Bundle?) {
        val timelineAxis = binding.timelineAxisBinding
        // The toolbar's navigation click is routed to this fragment through bindNavigationClick.
        binding.toolbar.bindNavigationClick(this)

        if (!DateFormat.is24HourFormat(requireContext())) {
            with(timelineAxis) {
                midnightPoint.setText(R.string.international_12_timeline_label_zero_o_clock)
                morningPoint.setText(R.string.international_12_timeline_label_six_o_clock)
                noonPoint.setText(R.string.international_12_timeline_label_twelve_o_clock)
                eveningPoint.setText(R.string.international_12_timeline_label_eighteen_o_clock)
                nightPoint.setText(R.string.international_12_timeline_label_twenty_four_o_clock)
            }
        }
        binding.buttonNext.setOnClickListener {
            // Throws if injectDependencies has not assigned presenter.
            presenter!!.close()
        }
    }

    /**
     * Adds one row per call to scheduleProgramContainer and never removes existing rows. Calling
     * it three times leaves three rows, in call order.
     */
    override fun showTimeRange(
        locator: LevelLocator,
        start: Time,
        end: Time
    ) {
        with(binding) {
            // Rows are inflated with the DayNight app theme rather than the fragment's context
            // theme. The color lookup below resolves against that same theme. attachToRoot is
            // false because addView attaches the row at the end.
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.Theme_ViCare_DayNight)
            val itemBinding = LocatorItemBinding.inflate(
                LayoutInflater.from(
                    contextThemeWrapper
                ), scheduleProgramContainer, false
            )

            itemBinding.textName.text = locator.getLabel(resources)

            // Reads as start, a spaced hyphen, then end, each formatted by DateFormats.formatTime.
            itemBinding.textValue.text =
                "${
                    DateFormats.formatTime(start).text
                } - ${
                    DateFormats.formatTime(end).text
                }"

            itemBinding.icon.setImageResource(locator.iconRes)

            itemBinding.colorIndicator.imageTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        locator.colorRes,
                        contextThemeWrapper.theme
                    )
                )

            // The arrow is hidden, and this method sets no click listener on the row.
            itemBinding.imageArrow.visibility = View.GONE

            scheduleProgramContainer.addView(itemBinding.rootLayout)
        }
    }

    /**
     * Inflates without attaching; attachTo is not used. Every required child ID is checked, and a
     * missing view reaches throwNullPointer with its resource name, so a layout mismatch fails at
     * creation.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        attachTo: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AssistantSchedulePreviewBinding {
        val view = inflater.inflate(
            R.layout.fragment_assistant_schedule_preview,
            container,
            false
        )

        // appBar, assistantWeekContainer and scheduleContainer are only checked for presence; they
        // are not stored in the binding.
        ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.appBar)}"
                )
        val assistantDayFriday = ViewBindings.findChildViewById(view, R.id.assistantDayFriday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDayFriday)}"
                )
        val assistantDayMonday = ViewBindings.findChildViewById(view, R.id.assistantDayMonday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDayMonday)}"
                )
        val assistantDaySaturday = ViewBindings.findChildViewById(view, R.id.assistantDaySaturday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDaySaturday)}"
                )
        val assistantDaySunday = ViewBindings.findChildViewById(view, R.id.assistantDaySunday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDaySunday)}"
                )
        val assistantDayThursday = ViewBindings.findChildViewById(view, R.id.assistantDayThursday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDayThursday)}"
                )
        val assistantDayTuesday = ViewBindings.findChildViewById(view, R.id.assistantDayTuesday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDayTuesday)}"
                )
        val assistantDayWednesday = ViewBindings.findChildViewById(view, R.id.assistantDayWednesday) as TextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantDayWednesday)}"
                )
        ViewBindings.findChildViewById(view, R.id.assistantWeekContainer) as LinearLayout? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.assistantWeekContainer)}"
                )
        val buttonNext = ViewBindings.findChildViewById(view, R.id.buttonNext) as Button? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.buttonNext)}"
                )
        val disclaimerView = ViewBindings.findChildViewById(view, R.id.disclaimerView) as TooltipView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.disclaimerView)}"
                )
        ViewBindings.findChildViewById(view, R.id.scheduleContainer) as LinearLayout? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.scheduleContainer)}"
                )
        val scheduleProgramContainer = ViewBindings.findChildViewById(view, R.id.scheduleProgramContainer) as LinearLayout? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.scheduleProgramContainer)}"
                )
        val textInfo = ViewBindings.findChildViewById(view, R.id.textInfo) as HtmlTextView? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.textInfo)}"
                )

        // Fetched as a plain View and then cast, so the layout must place a TimelineWidget at this
        // ID. The widget is passed for both view arguments of RootViewHolder5.
        val timelineView = ViewBindings.findChildViewById<View>(view, R.id.timeline) ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.timeline)}"
                )
        val timeline = timelineView as TimelineWidget
        val timelineBinding = RootViewHolder5(timeline, timeline, 1)

        val timelineAxisView = ViewBindings.findChildViewById<View>(view, R.id.timelineAxis) ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.timelineAxis)}"
                )
        // onBindBinding uses this binding to relabel the axis points.
        val timelineAxisBinding = TimelineAxisBinding.bind(timelineAxisView as View)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar? ?: CommonHelpers2.throwNullPointer(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}"
                )

        // The root cast requires the layout's top element to be a RelativeLayout. Argument order
        // must match the AssistantSchedulePreviewBinding constructor.
        return AssistantSchedulePreviewBinding(
            view as RelativeLayout,
            assistantDayFriday,
            assistantDayMonday,
            assistantDaySaturday,
            assistantDaySunday,
            assistantDayThursday,
            assistantDayTuesday,
            assistantDayWednesday,
            buttonNext,
            disclaimerView,
            scheduleProgramContainer,
            textInfo,
            timelineBinding,
            timelineAxisBinding,
            toolbar
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
