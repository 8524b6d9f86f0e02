/*
 * Shows a selectable list of schedules to copy from, plus a next button, backed by an
 * ImportScheduleSourcePresenter. injectDependencies builds the presenter by hand from the app
 * component, the saved ViewState and the ImportScheduleSourceParams in the fragment arguments. The
 * ScheduleView2 overrides then fill the list, enable and label the next button, and refresh single
 * rows. showSchedules must run before setMinTemperature, because it creates the adapter that
 * setMinTemperature notifies.
 */
package com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection

import android.os.Bundle
import unnamed.getOrCreateArguments
import unnamed.ResourceStrings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.screen.roomsettings.importschedule.ImportScheduleSourceParams

import unnamed.AppDependencyFactory
import unnamed.BaseFragment2
import unnamed.ComponentDependencyProvider
import unnamed.CopySelectionBinding
import unnamed.DependencyProvider
import unnamed.GatewayFactory
import unnamed.ImportScheduleSourcePresenter
import unnamed.MultiCaseProvider
import unnamed.PresenterProvider
import unnamed.ScheduleHelper
import unnamed.ScheduleEntry as ScheduleType
import unnamed.ScheduleView2
import unnamed.ScopedProvider
import unnamed.ScreenFactory
import unnamed.SelectionAdapter
import unnamed.ServiceProvider
import unnamed.ToolbarBindings
import unnamed.ValueMapper
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ImportScheduleSourceFragment :
    BaseFragment2<ImportScheduleSourcePresenter, CopySelectionBinding>(), ScheduleView2 {

    override fun isSelectable(): Boolean =
        true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = getAppComponent()
        val installationService = getAppComponent().getServiceLocator().installationGatewayProvider
        // Restores the saved ViewState, or starts with no selection when nothing was saved. A
        // saved object of any other type throws ClassCastException.
        val viewState = getSavedState(savedInstanceState) as ViewState? ?: ViewState(null)
        // The caller must put ImportScheduleSourceParams under "ImportScheduleConfiguration" in
        // the arguments. Otherwise checkNotNull throws IllegalStateException.
        val config = checkNotNull(
            getOrCreateArguments().getParcelable<ImportScheduleSourceParams>("ImportScheduleConfiguration")
        )
        // Wires the presenter's dependency graph by hand
        val viewProvider = InstanceFactory.create(this)
        val gatewayFactory = GatewayFactory(installationService, 4)
        val componentDependency = ComponentDependencyProvider(appComponent, 10)
        val configProvider = InstanceFactory.create(config)
        val appDependency = AppDependencyFactory(appComponent, 9)
        val mappedDependency = ValueMapper(appDependency, 5)
        // DoubleCheck memoizes, so screenFactory reuses the single MultiCaseProvider result
        // instead of creating one per request.
        val multiCase = DoubleCheck.provider(MultiCaseProvider(gatewayFactory, mappedDependency, 1))
        val screenFactory = DoubleCheck.provider(ScreenFactory(configProvider, multiCase, 3))
        val serviceProvider = ServiceProvider(appComponent, 7)
        val viewStateProvider = InstanceFactory.create(viewState)
        val dependencyProvider = DependencyProvider(appComponent, 9)
        // The presenter is built once here and taken immediately with get(). This fragment reaches
        // it as its view through viewProvider.
        presenter = DoubleCheck.provider(
            PresenterProvider(
                viewProvider,
                gatewayFactory,
                componentDependency,
                screenFactory,
                serviceProvider,
                viewStateProvider,
                dependencyProvider,
                1
            )
        ).get() as ImportScheduleSourcePresenter
    }

    /**
     * Created by showSchedules; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choiceAdapter: SelectionAdapter<ScheduleRepresentation>

    override fun onBindBinding(binding: CopySelectionBinding, savedInstanceState: Bundle?) {
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)

        // Pressing next delegates to presenter.reset(). Whether the button can be pressed is
        // controlled by setEnabled.
        binding.nextButton.setOnClickListener { presenter.reset() }
    }

    override fun showSchedules(schedules: List<ScheduleRepresentation>) {
        // Each call replaces the adapter with a new one over the given list. It wires
        // presenter::isScheduleValid, the schedule name and presenter::setSchedule in as the
        // adapter's callbacks.
        choiceAdapter = SelectionAdapter(
            true,
            schedules,
            presenter::isScheduleValid,
            ScheduleRepresentation::name,
            presenter::setSchedule,
            { null },
            null
        )

        binding.selectionList.run {
            adapter = choiceAdapter
            // The divider is added only on the first call, because repeated showSchedules calls
            // would otherwise stack extra dividers.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }

    override fun showScheduleEditor(scheduleType: ScheduleType) {
        binding.toolbar.setTitle(R.string.common_copy_time_program)

        // The schedule type's name is resolved from its nameId and lowercased before being
        // inserted into the description, which is then shown as HTML.
        binding.promptText.setHtmlText(
            ResourceStrings.getStringSafe(
                resources,
                R.string.screen_schedule_applySchedule_sourceSelection_description_decolored,
                requireContext().getString(scheduleType.nameId).lowercase()
            )
        )
        binding.nextButton.setText(R.string.common_next)
    }

    override fun setMinTemperature(index: Int) {
        // The change is posted because RecyclerView throws if notified during layout or scrolling.
        // This needs showSchedules to have run first, or the lateinit adapter access
        // throws.
        binding.selectionList.post { choiceAdapter.notifyItemChanged(index) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CopySelectionBinding {
        return CopySelectionBinding.inflate(inflater, container)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
