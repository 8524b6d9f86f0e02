/*
 * Shows the summary of a time-based tariff's working prices and weekly schedule, and turns the
 * presenter's calls into view updates and navigation. injectDependencies builds the presenter from
 * providers taken from the TariffsComponent. createBinding inflates the layout and checks that
 * every required view exists. onBind then wires the buttons and the price list to that presenter,
 * so injection must have run before binding. After that the presenter drives the screen through
 * the TariffScheduleView2 methods below: it fills the price list and schedule, toggles the buttons
 * and moves to the editor, details, discounts or summary destinations.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.xwray.groupie.GroupieAdapter
import kotlin.Pair
import unnamed.DividerItemDecorationsKt.createDivider
import unnamed.ActionGlobalEditVolumePrice
import unnamed.TariffSummaryArgs
import unnamed.CachedProvider
import unnamed.CombinedProviderFactory
import unnamed.CoreDependencyProvider
import unnamed.ErrorDependencyProvider
import unnamed.FragmentTariffsTimeBasedSummaryBinding
import unnamed.InstallationDependencyProvider
import unnamed.ResourceDependencyProvider
import unnamed.RouterDependencyProvider
import unnamed.ScheduleDayClickListener
import unnamed.ServiceDependencyProvider
import unnamed.TariffDependencyProvider
import unnamed.DispatchFunction3
import unnamed.TariffProviderFactory
import unnamed.TariffScheduleView2
import unnamed.TariffTimeBasedSummaryPresenter2
import unnamed.TariffTimeBasedSummaryFragmentArgs
import unnamed.TariffTimeBasedSummaryModule
import unnamed.TariffTimeBasedSummaryPresenterFactory
import unnamed.TariffTimeBasedSummaryStateFactory
import unnamed.TariffsComponent
import unnamed.TariffsScheduleDetailsAction
import unnamed.TariffPillAdapter
import unnamed.ToolbarBinding
import unnamed.TrackingDependencyProvider
import unnamed.InstanceFactory
import unnamed.WeeklyScheduleOverviewAdapter
import unnamed.WrappedProviderFactory
import unnamed.ViewClickBinder
import androidx.core.os.bundleOf
import unnamed.LazyFragmentValue
import dagger.internal.DoubleCheck
import unnamed.TariffRepositoryProvider as TariffDependencyProvider

/**
 * Serves as both the screen, with its presenter and binding types fixed by AbstractTariffScreen,
 * and the view that the presenter calls back through TariffScheduleView2.
 */
class TariffTimeBasedSummaryFragment :
    AbstractTariffScreen<TariffTimeBasedSummaryPresenter2, FragmentTariffsTimeBasedSummaryBinding>(), TariffScheduleView2 {

    /**
     * Reads the toolbar from the binding, where createBinding built it from the included
     * toolbarWrapper view with ToolbarBinding.bind.
     */
    override val toolbarBinding: ToolbarBinding
        get() = binding.toolbarWrapper

    /**
     * Created through viewLifecycleLazy rather than once per fragment. onBind attaches it to the
     * prices list, and showTariffs fills it.
     */
    private val adapter: GroupieAdapter by LazyFragmentValue(this) { GroupieAdapter() }

    /**
     * Every DoubleCheck.provider below caches its first result. So a provider passed to several
     * factories, such as tariffProvider, which the state factory gets three times, yields the same
     * instance to all of them and to the presenter.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(TariffsComponent::class.java)
        // Restores the saved view state when there is a bundle and getSavedState returns a value.
        // Otherwise the screen starts from ViewState(0), where pricesCount is 0.
        val viewState = savedInstanceState?.let { getSavedState(it) as TariffTimeBasedSummaryScreen.ViewState? }
            ?: TariffTimeBasedSummaryScreen.ViewState(0)
        val callbacks = DispatchFunction3(this, 23)
        // Mode and tariff id both come from the fragment arguments; requireArguments throws
        // IllegalStateException if the fragment was created without any.
        val mode = TariffTimeBasedSummaryFragmentArgs.fromBundle(requireArguments()).getMode()
        val tariffId = TariffTimeBasedSummaryFragmentArgs.fromBundle(requireArguments()).getTariffId()
        val module = TariffTimeBasedSummaryModule()
        val coreProvider = DoubleCheck.provider(WrappedProviderFactory(CoreDependencyProvider(component, 1), 9))
        val tariffDependency = TariffDependencyProvider(component, 1)
        val tariffIdProvider = InstanceFactory.ofNullable(tariffId)
        val tariffProvider = DoubleCheck.provider(TariffProviderFactory(module, tariffDependency, tariffIdProvider))
        val resourceProvider = DoubleCheck.provider(ResourceDependencyProvider(component, 1))
        val combinedProvider = DoubleCheck.provider(CombinedProviderFactory(coreProvider, resourceProvider, 6))
        val installationDependency = InstallationDependencyProvider(component, 1)
        val serviceDependency = ServiceDependencyProvider(component, 2)
        val fragmentProvider = InstanceFactory.of(this)
        val modeProvider = InstanceFactory.of(mode)
        val callbacksProvider = InstanceFactory.of(callbacks)
        val trackingDependency = TrackingDependencyProvider(component, 1)
        // The state object gets this fragment, the entry mode and the callbacks, and its cached
        // provider is handed to the presenter factory, so presenter and state share one instance.
        val stateProvider = DoubleCheck.provider(
            TariffTimeBasedSummaryStateFactory(
                module,
                fragmentProvider,
                modeProvider,
                tariffProvider,
                callbacksProvider,
                coreProvider,
                tariffProvider,
                tariffIdProvider,
                tariffProvider,
                trackingDependency
            )
        )
        val errorDependency = ErrorDependencyProvider(component, 1)
        val routerDependency = RouterDependencyProvider(component, 1)
        val viewStateProvider = InstanceFactory.of(viewState)
        // Resolves the presenter at once with get(), so it is assigned before onBind uses its
        // method references.
        presenter = DoubleCheck.provider(
            TariffTimeBasedSummaryPresenterFactory(
                coreProvider,
                tariffProvider,
                combinedProvider,
                installationDependency,
                serviceDependency,
                stateProvider,
                tariffDependency,
                errorDependency,
                routerDependency,
                fragmentProvider,
                viewStateProvider,
                tariffIdProvider
            )
        ).get() as TariffTimeBasedSummaryPresenter2
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTariffsTimeBasedSummaryBinding {
        // Inflates with attachToRoot false, so the call returns the layout's own root rather than
        // the container.
        val root = inflater.inflate(R.layout.fragment_tariffs_time_based_summary, container, false)
        // Id of the view that is looked up next, reported if it is missing
        var missingId = R.id.add_working_price_button
        // The lookups are nested, and each sets missingId before it runs, so the first absent view
        // ends the chain. For example, if copyDayButton is absent, the exception names
        // copyDayButton and no later id is checked.
        val addWorkingPriceButton = ViewBindings.findChildViewById(root, R.id.add_working_price_button) as Button?
        if (addWorkingPriceButton != null) {
            missingId = R.id.copyDayButton
            val copyDayButton = ViewBindings.findChildViewById(root, R.id.copyDayButton) as Button?
            if (copyDayButton != null) {
                missingId = R.id.next_button
                val nextButton = ViewBindings.findChildViewById(root, R.id.next_button) as Button?
                if (nextButton != null) {
                    missingId = R.id.prices
                    val prices = ViewBindings.findChildViewById(root, R.id.prices) as RecyclerView?
                    if (prices != null) {
                        missingId = R.id.scheduleWidget
                        val scheduleWidget = ViewBindings.findChildViewById(root, R.id.scheduleWidget) as WeeklyScheduleWidget?
                        if (scheduleWidget != null) {
                            missingId = R.id.scroll
                            // The scroll view, both headlines and the tooltip are only checked for
                            // presence; the binding keeps none of them.
                            if ((ViewBindings.findChildViewById(root, R.id.scroll) as NestedScrollView?) != null) {
                                missingId = R.id.time_configuration_headline
                                if ((ViewBindings.findChildViewById(root, R.id.time_configuration_headline) as HeadlineView?) != null) {
                                    missingId = R.id.toolbarWrapper
                                    val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbarWrapper)
                                    if (toolbarView != null) {
                                        val toolbarWrapper = ToolbarBinding.bind(toolbarView)
                                        missingId = R.id.tooltip
                                        if ((ViewBindings.findChildViewById(root, R.id.tooltip) as TooltipView?) != null) {
                                            missingId = R.id.working_prices_headline
                                            if ((ViewBindings.findChildViewById(root, R.id.working_prices_headline) as HeadlineView?) != null) {
                                                // Casts the root to FrameLayout, so the layout's
                                                // top-level view must be a FrameLayout or this
                                                // throws ClassCastException.
                                                return FragmentTariffsTimeBasedSummaryBinding(
                                                    root as FrameLayout,
                                                    addWorkingPriceButton,
                                                    copyDayButton,
                                                    nextButton,
                                                    prices,
                                                    scheduleWidget,
                                                    toolbarWrapper
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and getResourceName puts the missing
        // view's full resource name in the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Clicks on the three buttons go straight to presenter methods. The price list gets the shared
     * Groupie adapter and a divider between rows.
     */
    override fun onBind(binding: FragmentTariffsTimeBasedSummaryBinding, savedInstanceState: Bundle?) {
        super.onBind(binding, savedInstanceState)
        ViewClickBinder.bind(binding.addWorkingPriceButton, presenter::onAddPriceClicked)
        ViewClickBinder.bind(binding.copyDayButton, presenter::onCopyDayClicked)
        ViewClickBinder.bind(binding.nextButton, presenter::onNextClicked)
        binding.prices.run {
            // The qualified reference is needed because inside run the bare name adapter would
            // resolve to the RecyclerView's own adapter property.
            adapter = this@TariffTimeBasedSummaryFragment.adapter
            addItemDecoration(createDivider(context))
        }
    }

    override fun showTariffs(prices: ArrayList<TariffPillAdapter.PillRowModel>) {
        // Each call replaces the whole list through Groupie's update, so an empty list clears it.
        // Tapping an item calls presenter.onPriceClicked.
        adapter.update(prices.map { TariffPillAdapter(it, presenter::onPriceClicked) })
    }

    /**
     * Opens the volume price editor at index 0 with the type for adding the next time-based price
     * to the given tariff.
     */
    override fun showMessage9(tariffId: String) {
        navController.navigate(
            ActionGlobalEditVolumePrice(
                0,
                EditVolumePriceScreenStartedFrom.DEFAULT,
                EditVolumePriceScreenType.ADD_NEXT_TIME_BASED_PRICE,
                tariffId
            )
        )
    }

    /**
     * Like showMessage9, but uses the screen type for adding a second price entered from the
     * summary.
     */
    override fun showTitle8(tariffId: String) {
        navController.navigate(
            ActionGlobalEditVolumePrice(
                0,
                EditVolumePriceScreenStartedFrom.DEFAULT,
                EditVolumePriceScreenType.ADD_SECOND_TIME_BASED_PRICE_FROM_SUMMARY,
                tariffId
            )
        )
    }

    /**
     * Despite its name, this navigates to the tariff summary in SUMMARY mode, with the string id
     * wrapped in a TariffId.
     */
    override fun showError(tariffId: String) {
        navController.navigate(
            TariffSummaryArgs(ScreenMode.SUMMARY).apply {
                setTariffId(TariffId(tariffId))
            }
        )
    }

    /**
     * Opens the schedule details for one weekday, passing that day's times as the presenter
     * formatted them.
     */
    override fun showDayTime(day: WeekDay, times: String) {
        navController.navigate(TariffsScheduleDetailsAction(day, times))
    }

    /**
     * Navigates by the discounts action id with an empty argument bundle.
     */
    override fun onDeleteClicked() {
        val navigation = navController
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        navigation.navigate(R.id.action_discounts, bundleOf(*pairs), null)
    }

    /**
     * The general form of the editor navigation: the presenter picks the index and the screen
     * type, whereas showMessage9 and showTitle8 fix the index at 0 and a type each.
     */
    override fun openVolumePriceEditor(
        index: Int,
        screenType: EditVolumePriceScreenType,
        tariffId: String
    ) {
        navController.navigate(
            ActionGlobalEditVolumePrice(index, EditVolumePriceScreenStartedFrom.DEFAULT, screenType, tariffId)
        )
    }

    /**
     * Leaves through the global summary-return action, again with an empty argument bundle.
     */
    override fun close() {
        val navigation = navController
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        navigation.navigate(R.id.action_global_summary_return, bundleOf(*pairs), null)
    }

    /**
     * Makes the next button visible again, the reverse of showProgress.
     */
    override fun onSaveClicked() {
        binding.nextButton.visibility = View.VISIBLE
    }

    /**
     * GONE hides the next button and also takes it out of the layout while progress is shown.
     */
    override fun showProgress() {
        binding.nextButton.visibility = View.GONE
    }

    /**
     * The flag is applied to the add-working-price button, not the next button.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        binding.addWorkingPriceButton.isEnabled = enabled
    }

    /**
     * Each call installs a new overview adapter on the widget, so the latest schedule fully
     * replaces the previous one. Day taps are handled by a ScheduleDayClickListener tied to this
     * fragment.
     */
    override fun showSchedule(schedule: Schedule, scheduleLocators: ScheduleLocators) {
        binding.scheduleWidget.setAdapter(
            WeeklyScheduleOverviewAdapter(schedule, scheduleLocators, ScheduleDayClickListener(this), 8)
        )
    }
}
