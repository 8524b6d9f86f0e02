/*
 * Runs the thermal analysis screen on top of AnalysisFragment. injectDependencies wires the
 * presenter and converter from the activity component, the saved state and the TOP_LARGE_SPACE
 * argument. The callback methods each open a bottom sheet through FragmentUtils, and each sheet
 * has its own tag. applyState hides the loading layout and shows the content, and showing the
 * fragment again records an analytics screen view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisPresenterFactory
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import java.time.Instant
import java.util.ArrayList
import java.util.Collections
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetFragment

class ThermalAnalysisFragment : AnalysisFragment<SettingsView7>(), TimedCallbacks {

    /**
     * Also set as the root view's tag in setupViews.
     */
    override val screenId: String
        get() = "ThermalAnalysisFragment"

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(ConnectionAndInstallationSource::class.java)
        // A fresh CombinedSavedState is used when nothing was saved.
        val state = getSavedState(savedInstanceState) as CombinedSavedState? ?: CombinedSavedState()
        // Bundle.getBoolean returns false when the argument is absent.
        val topLargeSpace = getOrCreateArguments().getBoolean("TOP_LARGE_SPACE")
        val bindingProvider = ComponentBindingProvider(component, 5)
        val instanceProvider = ComponentInstanceProvider(component, 2)
        val viewFactory = InstanceFactory.create(this)
        val stateFactory = InstanceFactory.create(state)
        val valueProvider = ComponentValueProvider(component, 4)
        val dependencyProvider = ComponentDependencyProvider(component, 6)
        // Each of the three sources is wrapped in DoubleCheck, so each yields one cached instance.
        // All three are gathered into the set that feeds the presenter.
        val firstSource = DoubleCheck.provider(DependentProvider(dependencyProvider, 7))
        val dependentFactory = DependentFactory(dependencyProvider, 3)
        val secondSource = DoubleCheck.provider(CombinedDependentProvider(dependencyProvider, dependentFactory, 3))
        val thirdSource = DoubleCheck.provider(DerivedProvider(dependencyProvider, 4))
        val setSize = ProviderSetFactory.DEFAULT_SIZE
        val providers = ArrayList<Any?>(3)
        val collectionProviders = Collections.EMPTY_LIST
        providers.add(firstSource)
        providers.add(secondSource)
        providers.add(thirdSource)
        val providerSet = ProviderSetFactory<Any>(providers, collectionProviders)
        val sourceSetProvider = DoubleCheck.provider(SetBackedProvider(providerSet, 11))
        val topLargeSpaceFactory = InstanceFactory.create(topLargeSpace)
        // The factory takes its inputs in this positional order, so any reordering here changes
        // what each input receives.
        val presenterProvider = DoubleCheck.provider(
            ThermalAnalysisPresenterFactory(
                bindingProvider,
                instanceProvider,
                viewFactory,
                stateFactory,
                valueProvider,
                sourceSetProvider,
                topLargeSpaceFactory,
            )
        )
        val converterProvider = DoubleCheck.provider(ThermalConverterFactory.InstanceHolder.INSTANCE)
        // The presenter and converter are both read here, after all providers exist.
        presenter = presenterProvider.get() as SettingsView7
        converter = converterProvider.get() as AnalysisConverter
    }

    override fun setupViews(binding: ThermalAnalysisBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)
        binding.root.tag = screenId
    }

    /**
     * Opens the efficiency analysis details sheet.
     */
    override fun onReset() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "EfficiencyAnalysisDetailsBottomSheetFragment", false, {
            EfficiencyAnalysisDetailsBottomSheetFragment()
        }, 6)
    }

    /**
     * The given state is not read; this only switches from loading to content.
     */
    override fun applyState(state: ItemsState) {
        val binding = binding as ThermalAnalysisBinding
        binding.loadingLayout.root.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    override fun showTimeFrame(
        timeFrame: TimeFrame,
        timeConstraints: TimeConstraints?
    ) {
        // Passes this fragment into the date sheet together with the current time frame and
        // constraints.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "AnalysisDateBottomSheet", false, {
            AnalysisDateBottomSheet.newInstance(
                timeFrame,
                timeConstraints,
                this,
            )
        }, 6)
    }

    /**
     * Opens the energy consumption sheet for the given time, which may be null.
     */
    override fun onStarted(time: Instant?) {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "EnergyConsumptionBottomSheetFragment", false, {
            EnergyConsumptionBottomSheetFragment.newInstance(time)
        }, 6)
    }

    /**
     * Opens the gas consumption sheet for the given time, which may be null.
     */
    override fun onStopped(time: Instant?) {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "GasConsumptionAnalysisBottomSheetFragment", false, {
            GasConsumptionAnalysisBottomSheetFragment.newInstance(
                time,
            )
        }, 2)
    }

    /**
     * Opens the thermal output sheet with the time and showInfo flag.
     */
    override fun onScheduled(time: Instant?, showInfo: Boolean) {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "ThermalOutputAnalysisBottomSheetFragment", false, {
            ThermalOutputAnalysisBottomSheetFragment.newInstance(time, showInfo)
        }, 2)
    }

    /**
     * Records the screen view only when the fragment becomes visible, not when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            trackScreen("analysis_thermal")
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
