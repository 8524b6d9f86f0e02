/*
 * Shows finance analysis and builds its own dependencies by hand in injectDependencies, taking
 * providers from the app component and the installation dependencies. Resource and formatter
 * providers feed five mappers. These are grouped into one set and passed to the presenter factory
 * together with the fragment itself and the restored state. The built presenter becomes
 * analysisView and a separate converter becomes converter, so both are ready once injection
 * finishes. View setup ties the toolbar, the shared-element transition and the root tag to this
 * screen, and showTimeFrame opens a date bottom sheet.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenterFactory
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

import java.util.ArrayList
import java.util.Collections
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class FinanceAnalysisFragment : AnalysisFragment<FinanceAnalysisView>(),
    ViewMarker {

    /**
     * Always true, so isSelectable always returns true.
     */
    private val showsLegend = true

    public override val screenId: String = "FinanceAnalysisFragment"
    override fun injectDependencies(savedState: Bundle?) {
        // The base injection runs first, before this fragment builds its own graph.
        super.injectDependencies(savedState)

        val component = appComponent
        val installationDependencies = appComponent.componentHolder.installationDependencies
        // Falls back to a fresh CombinedSavedState when no saved state can be read, so the
        // presenter always gets a non-null state.
        val savedStateState = getSavedState(savedState) as CombinedSavedState? ?: CombinedSavedState()

        val installationServiceProvider = InstallationServiceProvider(installationDependencies, 1)
        val appServiceProvider = AppManagerProvider(component, 7)
        // The fragment and the saved state are wrapped as fixed-value providers so that the
        // factory can take them like any other dependency.
        val fragmentInstance = InstanceFactory.create(this)
        val savedStateInstance = InstanceFactory.create(savedStateState)
        val installationRepositoryProvider = InstallationRepositoryProvider(installationDependencies, 3)
        val appResourceProvider = AppResourceProvider(component, 9)
        // DoubleCheck memoizes: each wrapped provider creates its value once and returns that same
        // instance afterwards.
        val resourceMapper = DoubleCheck.provider(ResourceMapperProvider(appResourceProvider, 7))
        val formatterProvider = FormatterProvider(appResourceProvider, 4)
        val chartMapper = DoubleCheck.provider(ChartMapperProvider(formatterProvider, 1))
        val labelMapper = DoubleCheck.provider(LabelMapperFactory.InstanceHolder.INSTANCE)
        val seriesMapper = DoubleCheck.provider(SeriesMapperProvider(appResourceProvider, 1))
        val legendMapper = DoubleCheck.provider(LegendMapperProvider(formatterProvider, 8))
        // The capacity of 5 matches the five mappers added below, while the collection provider
        // list is empty.
        val mapperProviders = ArrayList<ValueProvider<*>>(5)
        val collectionProviders = Collections.EMPTY_LIST
        mapperProviders.add(resourceMapper)
        mapperProviders.add(chartMapper)
        mapperProviders.add(labelMapper)
        mapperProviders.add(seriesMapper)
        mapperProviders.add(legendMapper)
        // The set combines the five single providers with no collection providers and feeds one
        // memoized mapper-set provider.
        val mapperSet = ProviderSet(mapperProviders, collectionProviders)
        val mappers = DoubleCheck.provider(MapperSetProvider(mapperSet, 4))
        val appSettingsProvider = AppSettingsProvider(component, 7)
        val installationManagerProvider = InstallationManagerProvider(installationDependencies, 4)
        val installationStateProvider = InstallationStateProvider(installationDependencies, 2)
        val installationSelectionProvider = InstallationSelectionProvider(installationDependencies, 3)
        // The factory takes eleven providers; the formatter provider passed last also feeds the
        // chart and legend mappers.
        val presenterProvider = DoubleCheck.provider(
            FinanceAnalysisPresenterFactory(
                installationServiceProvider,
                appServiceProvider,
                fragmentInstance,
                savedStateInstance,
                installationRepositoryProvider,
                mappers,
                appSettingsProvider,
                installationManagerProvider,
                installationStateProvider,
                installationSelectionProvider,
                formatterProvider
            )
        )
        val converterProvider = DoubleCheck.provider(FinanceConverterFactory.InstanceHolder.INSTANCE)
        // Calling get here builds the presenter through the whole graph, and the result is cast to
        // the view type that the base class stores.
        this.analysisView = presenterProvider.get() as FinanceAnalysisView
        this.converter = converterProvider.get() as AnalysisConverter
    }

    override fun isSelectable(): Boolean {
        return showsLegend
    }

    override fun setupViews(binding: FragmentAnalysisBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)
        (binding as FragmentAnalysisBinding).toolbar.bindNavigationClick(this)
        setupSharedElementTransition()
        // The root layout is tagged with the same string as screenId.
        binding.rootLayout.tag = "FinanceAnalysisFragment"
    }

    override fun showTimeFrame(timeFrame: TimeFrame, timeConstraints: TimeConstraints) {
        // The sheet is looked up by the tag AnalysisDateBottomSheet, and the lambda builds it from
        // the time frame, the constraints and this fragment.
        showDialogIfAbsentWithDefaults("AnalysisDateBottomSheet") {
            AnalysisDateBottomSheet.newInstance(timeFrame, timeConstraints, this)
        }
    }
}
