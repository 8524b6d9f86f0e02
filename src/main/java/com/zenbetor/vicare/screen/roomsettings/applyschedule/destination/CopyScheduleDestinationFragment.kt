/*
 * Shows a list of schedules from which the user picks the targets for copying. The presenter is
 * built in injectDependencies from the activity component and a restored or fresh ViewState, and
 * it then drives the view through setItems, setConfirmEnabled, setEnabled, onScheduleDeselected
 * and refreshSelection. Row checked states and the selection toggles both go through the
 * presenter. The Next button only calls presenter.dismiss, while confirmCopy packs the source and
 * target schedules into a Bundle and navigates to the next step.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule.destination

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation

import java.io.Serializable
import java.util.HashMap

import unnamed.ComponentDependencyProvider
import unnamed.ComponentInstanceProvider
import unnamed.ComponentProvider7
import unnamed.ComponentServiceProvider
import unnamed.AppComponentHolder
import unnamed.CopyScheduleDestinationPresenter
import unnamed.CopyScheduleDestinationPresenterProvider
import unnamed.CopyScheduleDestinationView
import unnamed.CopySelectionBinding
import unnamed.DestinationScheduleSelectedAction
import unnamed.ErrorReporter
import androidx.navigation.Navigation
import unnamed.ScheduleCopyFragment
import unnamed.SelectionAdapter
import unnamed.ToolbarBindings
import unnamed.getStringSafely
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CopyScheduleDestinationFragment : ScheduleCopyFragment<CopyScheduleDestinationPresenter, CopySelectionBinding>(), CopyScheduleDestinationView {

    /**
     * Set in setItems; onScheduleDeselected before the first setItems call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var choiceAdapter: SelectionAdapter<ScheduleRepresentation>

    override fun onRepresentationClicked(representation: ScheduleRepresentation) {
        // Posting delays the call until the list has finished handling the current click.
        binding.selectionList.post { setChoicesDisplayed(true) }
    }

    override fun confirmCopy(
        sourceSchedule: ScheduleRepresentation,
        targetSchedules: Array<ScheduleRepresentation>
    ) {
        val navController = Navigation.findNavController(requireView())
        // The keys here must match those read back below when the Bundle is filled.
        val arguments = HashMap<String, Any>()
        arguments["sourceSchedule"] = sourceSchedule
        arguments["destinationSchedules"] = targetSchedules
        val action = DestinationScheduleSelectedAction(arguments)
        val bundle = Bundle()
        val actionArguments = action.arguments
        // A null source, or a Parcelable ScheduleRepresentation, goes into the Bundle through
        // putParcelable. Otherwise the Serializable path is tried, and if the class is neither
        // Parcelable nor Serializable, the error is reported and the method returns without
        // navigating.
        if (actionArguments.containsKey("sourceSchedule")) {
            val source = actionArguments["sourceSchedule"] as ScheduleRepresentation?
            if (!Parcelable::class.java.isAssignableFrom(ScheduleRepresentation::class.java) && source != null) {
                if (!Serializable::class.java.isAssignableFrom(ScheduleRepresentation::class.java)) {
                    ErrorReporter.unsupportedOperation(ScheduleRepresentation::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                    return
                }
                bundle.putSerializable("sourceSchedule", Serializable::class.java.cast(source))
            } else {
                bundle.putParcelable("sourceSchedule", Parcelable::class.java.cast(source))
            }
        }
        // The targets are stored as a Parcelable array, which requires ScheduleRepresentation to
        // be a Parcelable subtype for this call to compile.
        if (actionArguments.containsKey("destinationSchedules")) {
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelableArray("destinationSchedules",
                actionArguments["destinationSchedules"] as Array<ScheduleRepresentation>?)
        }
        // Navigation uses the fixed action id and passes no navigation options.
        navController.navigate(R.id.action_on_destination_schedule_selected, bundle, null)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val activityComponent = findActivityComponent(AppComponentHolder::class.java)
        // When no state was saved, a new ViewState with an empty selection set is used, so a fresh
        // screen starts with nothing selected.
        val savedState: CopyScheduleDestinationScreen.ViewState =
            getSavedState(savedInstanceState) as CopyScheduleDestinationScreen.ViewState?
                ?: CopyScheduleDestinationScreen.ViewState()
        // DoubleCheck memoizes the provider, and get() is called once here, so the fragment holds
        // a single presenter built from this fragment, activity-component providers and the saved
        // state.
        presenter = DoubleCheck.provider(
            CopyScheduleDestinationPresenterProvider(
                InstanceFactory.create(this),
                ComponentProvider7(activityComponent, 3),
                ComponentServiceProvider(activityComponent, 0),
                ComponentDependencyProvider(activityComponent, 1),
                ComponentInstanceProvider(activityComponent, 3),
                InstanceFactory.create(savedState)
            )
        ).get() as CopyScheduleDestinationPresenter
    }

    override fun showButtonAndPrompt() {
        // The prompt string is rendered as HTML, so markup in the resource is applied rather than
        // shown.
        binding.nextButton.setText(R.string.common_nextButton_title)
        binding.promptText.setHtmlText(getStringSafely(R.string.screen_schedule_applySchedule_targetSelection_description_decolored))
    }

    override fun setItems(possibleSchedules: List<ScheduleRepresentation>) {
        // A new adapter is built on each call. The checked state comes from
        // presenter::containsSchedule, the row label from the schedule name, and selection changes
        // go to presenter::setSchedule.
        this.choiceAdapter = SelectionAdapter(
            true,
            possibleSchedules,
            presenter::containsSchedule,
            ScheduleRepresentation::name,
            presenter::setSchedule,
            { null },
            { onRepresentationClicked(it) }
        )
        binding.selectionList.apply {
            adapter = choiceAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }

    /**
     * The loading flag: true when the schedules start loading (DispatchFunction12 case 8), false
     * once they are shown (CallbackConsumer2 case 4). The layout has no loading view, so only the
     * end switches Next off; setConfirmEnabled turns it on when a schedule is selected.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!enabled) binding.nextButton.isEnabled = false
    }

    /**
     * Redraws the row of the deselected schedule; rows read their checked state from the
     * presenter.
     */
    override fun onScheduleDeselected(schedule: ScheduleRepresentation) {
        choiceAdapter.notifyItemChanged(choiceAdapter.items.indexOf(schedule))
    }

    override fun refreshSelection() {
        // Before setItems the list has no adapter, so this does nothing; afterwards every row is
        // rebound.
        binding.selectionList.adapter?.notifyDataSetChanged()
    }

    override fun onBindBinding(binding: CopySelectionBinding, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setTitle(R.string.screen_schedule_applySchedule_title)
            // The toolbar's navigation click is bound to this fragment.
            ToolbarBindings.bindNavigationClick(this, this@CopyScheduleDestinationFragment)
        }
        // Next does not navigate by itself; it hands control to the presenter.
        binding.nextButton.setOnClickListener { presenter.dismiss() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CopySelectionBinding? {
        return CopySelectionBinding.inflate(inflater, container)
    }
}
