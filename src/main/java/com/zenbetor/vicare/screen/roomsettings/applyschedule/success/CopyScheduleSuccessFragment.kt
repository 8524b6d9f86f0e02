/*
 * Shows the final summary of the schedule copy, naming the source schedule and joining the
 * destination schedule names into one sentence. injectDependencies reads both from the navigation
 * arguments and builds the presenter through a factory wrapped in DoubleCheck. showSchedules and
 * close are the ApplyScheduleSummaryView methods this fragment implements. onBindBinding wires the
 * toolbar navigation and the close button.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule.success

import android.os.Bundle
import unnamed.ErrorReporter
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.AppComponentHolder
import unnamed.BindingFragment4
import unnamed.ClickHandler13
import unnamed.CopyDaysSuccessBinding
import unnamed.CopyScheduleSuccessFragmentArgs
import unnamed.FragmentUtils
import unnamed.PresenterFactory2
import unnamed.ProviderFactory11
import unnamed.Releasable3
import unnamed.ServiceProvider
import unnamed.ApplyScheduleSummaryView
import unnamed.ToolbarBindings
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import androidx.viewbinding.ViewBinding

class CopyScheduleSuccessFragment : BindingFragment4<Releasable3, ViewBinding>(), ApplyScheduleSummaryView {

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val args = CopyScheduleSuccessFragmentArgs.fromBundle(getOrCreateArguments())
        val component = findActivityComponent(AppComponentHolder::class.java)

        // The DoubleCheck provider is read at once. The source schedule may be null, hence
        // createNullable, and the destination array is copied into a List before it is handed
        // over.
        presenter = DoubleCheck.provider(
            PresenterFactory2(
                unnamed.InstanceFactory.of(this),
                ProviderFactory11(component, 2),
                ServiceProvider(component, 1),
                InstanceFactory.createNullable(args.getSourceSchedule()),
                InstanceFactory.create(args.getDestinationSchedules().toList()),
                1
            )
        ).get() as Releasable3
    }

    /**
     * Finishes the whole hosting activity, not just this fragment.
     */
    override fun close() {
        requireActivity().finish()
    }

    override fun showSchedules(representation: ScheduleRepresentation, list: List<ScheduleRepresentation>) {
        val textDayPrompt: HtmlTextView = (getBinding() as CopyDaysSuccessBinding).textDayPrompt
        val name = representation.name
        val res = resources
        // Builds "A, B and C" by walking the list backwards and prepending each name
        val names = list.asReversed().foldIndexed(StringBuilder()) { i, builder, schedule ->
            val separator = when (i) {
                // Index 0 is the last schedule, with nothing after it, and index 1 is the one
                // before it, followed by the localized "and". For example, A, B, C reversed gives
                // C, then B and C, then A, B and C.
                0 -> ""
                1 -> " ${res.getString(R.string.common_and)} "
                in 2 until list.size -> ", "
                else -> {
                    // Only indices outside the list reach this branch, and foldIndexed never
                    // passes list.size - 1; if fail returns, the return leaves showSchedules
                    // without setting any text.
                    ErrorReporter.fail("Wrong index!")
                    return
                }
            }
            builder.insert(0, schedule.name + separator)
        }
        // With an empty destination list, names stays empty and the summary gets an empty second
        // argument.
        textDayPrompt.setHtmlText(
            FragmentUtils.getStringSafely(
                this,
                R.string.screen_schedule_copyDay_summary_description_decolored,
                name,
                names.toString()
            )
        )
    }

    override fun onBindBinding(binding: ViewBinding, bundle: Bundle?) {
        binding as CopyDaysSuccessBinding
        with(binding.toolbar) {
            setTitle(R.string.screen_schedule_applySchedule_title)
            ToolbarBindings.bindNavigationClick(this, this@CopyScheduleSuccessFragment)
        }
        binding.buttonClose.setOnClickListener(ClickHandler13(this@CopyScheduleSuccessFragment, 4))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        bundle: Bundle?,
    ): ViewBinding {
        return CopyDaysSuccessBinding.inflate(inflater, group)
    }
}
