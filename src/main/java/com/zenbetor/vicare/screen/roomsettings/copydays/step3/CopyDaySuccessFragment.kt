/*
 * Shows the final copy-day summary and closes the flow. The presenter is built from this fragment
 * plus the source weekday and destination days taken from the navigation arguments. It calls
 * updateSchedule, which puts both into the description text. The toolbar, the close button and
 * close() all end the flow by finishing the hosting activity.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.step3

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import unnamed.BindingFragment
import unnamed.ErrorReporter
import unnamed.CopyDaySuccessFragmentArgs
import unnamed.CopyDaySuccessPresenter
import unnamed.CopyDaysSuccessBinding
import unnamed.DateFormats
import unnamed.FragmentUtils
import unnamed.InstanceFactory
import unnamed.ScheduleEditorState
import unnamed.SchedulePayloadProvider
import unnamed.ScopedProvider2
import unnamed.SwitchingProvider9
import unnamed.ToolbarBindings
import androidx.viewbinding.ViewBinding
import unnamed.WeekDayScheduleView

internal class CopyDaySuccessFragment : BindingFragment<ViewBinding>(), WeekDayScheduleView {

    /**
     * Back navigation is allowed on this final screen.
     */
    override val canGoBack: Boolean = true

    /**
     * If the destination names can't be formatted, the method returns before touching the text, so
     * the view keeps whatever text it already had.
     */
    override fun updateSchedule(schedule: WeekDay, destinationDays: List<WeekDay>) {
        (binding as CopyDaysSuccessBinding).textDayPrompt.setHtmlText(
                FragmentUtils.getStringSafely(this, R.string.screen_schedule_copyDay_summary_description_decolored,
                                              DateFormats.getWeekDayName(schedule, resources),
                                              destinationDays.getFormattedWeekDayNames() ?: return)
        )
    }

    // Builds "A, B and C" by prepending the day names starting from the last one.
    private fun List<WeekDay>.getFormattedWeekDayNames(): String? {
        // An empty list never enters the loop and yields an empty string, not null.
        var formattedDayList = ""
        // Walking backwards lets each earlier day be put in front together with the separator that
        // follows it. For example, [Mon, Tue, Wed] gives "Wed", then "Tue and Wed", then "Mon, Tue
        // and Wed".
        asReversed().forEachIndexed { index, weekDay ->
            val listSeparator = when (index) {
                // The last day gets no trailing separator, the one before it gets the localized
                // "and", and all others get a comma.
                FIRST_INDEX -> ""
                FIRST_INDEX + 1 -> " ${resources.getString(R.string.common_and)} "
                in FIRST_INDEX + 2 until size -> ", "
                else -> {
                    ErrorReporter.fail("Wrong index!")
                    return null
                }
            }
            formattedDayList = StringBuilder(formattedDayList).insert(0,
                                                                      "${DateFormats.getWeekDayName(weekDay, resources)}$listSeparator")
                    .toString()
        }
        return formattedDayList
    }

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val destinationDaysArgs = CopyDaySuccessFragmentArgs.fromBundle(getOrCreateArguments())
        val sharedModel = findActivityComponent(ScheduleEditorState::class.java)
        // The presenter is scoped and built with this fragment as its view and the two argument
        // values as fixed instances.
        presenter = ScopedProvider2.scopedOf(
                SchedulePayloadProvider(
                        InstanceFactory.of(this),
                        InstanceFactory.of(destinationDaysArgs.selectedWeekDay),
                        InstanceFactory.of(destinationDaysArgs.destinationDays),
                        SwitchingProvider9(sharedModel, 0)
                )
        ).get() as CopyDaySuccessPresenter
    }

    override fun onBindBinding(binding: ViewBinding, savedState: Bundle?) {
        val successBinding = binding as CopyDaysSuccessBinding
        ToolbarBindings.setupToolbar(successBinding.toolbar, this)
        // Both this button and close() finish the whole activity rather than going back one step.
        successBinding.buttonClose.setOnClickListener { requireActivity().finish() }
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, view: View?, parentViewGroup: ViewGroup?, savedState: Bundle?): ViewBinding =
            CopyDaysSuccessBinding.inflate(layoutInflater, parentViewGroup)

    companion object {
        const val FIRST_INDEX = 0
    }
}
