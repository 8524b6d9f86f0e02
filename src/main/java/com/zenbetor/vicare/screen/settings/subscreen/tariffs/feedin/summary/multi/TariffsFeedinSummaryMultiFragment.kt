/*
 * Shows the feed-in tariff summary for several inverters: a mixed-remuneration row plus the views
 * inflated for each inverter row. injectDependencies builds the presenter from the navigation
 * tariff, any restored state and the service locator's providers. The presenter then calls
 * showOptions to fill the screen, showTariffInfo to open one inverter's tariff, showLegendItems
 * for help and showLoading to reach the success screen. The fragment is also the title listener of
 * each inflated row. onTitleChanged sends that title to the presenter's showErrorMessage, which in
 * TariffsFeedinSummaryMultiPresenter calls showTariffInfo back with the title as the inverter id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success.TariffFeedInSuccessConfiguration
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import unnamed.FeedInTariffTextsProvider
import unnamed.FeedInLegendView
import unnamed.FragmentTariffsFeedinSummaryMultiBinding
import unnamed.MultiSummaryConnectionManagerProvider
import unnamed.MultiSummaryDependencies
import unnamed.MultiSummaryOfferFetcherProvider
import unnamed.MultiSummaryRowDependencyProvider
import unnamed.MultiSummaryTariffRepositoryProvider
import unnamed.ScopedProvider
import unnamed.ScreenBinding
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.SupplierAdapter as MultiSummaryDependencies
import unnamed.SummaryMultiToInverterAction
import unnamed.SummaryMultiToSuccessAction
import unnamed.SummaryRow
import unnamed.SummaryRowViewInflater
import unnamed.SummaryViewBuilderProvider
import unnamed.TariffFormatterProvider
import unnamed.TariffMultiInverterViewModel
import unnamed.TariffResourcesProvider
import unnamed.TariffsFeedinDetailsView
import unnamed.TariffsFeedinSummaryMultiFragmentArgs
import unnamed.TariffsFeedinSummaryMultiPresenterFactory
import unnamed.ToolbarBinding
import unnamed.showDialogIfAbsent
import unnamed.InstanceFactory
import unnamed.ProviderFactory46
import unnamed.Settings2
import javax.inject.Provider
import dagger.internal.DoubleCheck
// The rows are the inverters' FeedInInstallation models, inflated by FeedinSummaryViewBuilder (D6).
import unnamed.FeedInInstallation as SummaryRow
import unnamed.FeedinSummaryViewBuilder as SummaryRowViewInflater

@Suppress("unused")
class TariffsFeedinSummaryMultiFragment : AbstractTariffScreen<TariffsScreenActions, ScreenBinding>(), FeedInLegendView,
    SummaryRowViewInflater.TitleChangeListener {

    /**
     * Valid only once binding holds this screen's inflated layout.
     */
    override val toolbarBinding: ToolbarBinding
        get() = (binding as FragmentTariffsFeedinSummaryMultiBinding).toolbarWrapper

    /**
     * Inflated with attachToRoot false, so the view is not added to container here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTariffsFeedinSummaryMultiBinding.bind(
        inflater.inflate(
            R.layout.fragment_tariffs_feedin_summary_multi,
            container,
            false
        )
    )

    override fun onBindBinding(
        binding: ScreenBinding,
        savedInstanceState: Bundle?
    ) {
        val viewBinding = binding as FragmentTariffsFeedinSummaryMultiBinding
        // The base class handles the binding before the next button's listener is added.
        super.onBindBinding(viewBinding, savedInstanceState)
        // In TariffsFeedinSummaryMultiPresenter, dismiss confirms the tariff and calls showLoading
        // once it completes, which navigates to the success screen.
        viewBinding.nextButton.setOnClickListener {
            (presenter as TariffsFeedinDetailsView).dismiss()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireArguments throws if the fragment has no arguments.
        val navArgs = TariffsFeedinSummaryMultiFragmentArgs.fromBundle(requireArguments())
        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)
        // Without a saved bundle, or if restoring gives null, both dates start as null.
        val state = (savedInstanceState?.let { restoreViewState(it) } as TariffsFeedinSummaryMultiScreen.ViewState?)
            ?: TariffsFeedinSummaryMultiScreen.ViewState(null, null)
        val tariff = navArgs.tariff
        // Wires the presenter with its dependencies taken from the service locator
        val viewProvider = InstanceFactory.of(this)
        val stateProvider = InstanceFactory.of(state)
        val repositoryProvider = MultiSummaryTariffRepositoryProvider(serviceLocator, 6)
        val offerFetcherProvider = MultiSummaryOfferFetcherProvider(serviceLocator, 5)
        val connectionManagerProvider = MultiSummaryConnectionManagerProvider(serviceLocator, 5)
        val tariffProvider = InstanceFactory.of(tariff)
        val dependencies = MultiSummaryDependencies(serviceLocator, 5)
        // The texts object is memoized, so the presenter always sees the same instance.
        val textsProvider = DoubleCheck.provider(FeedInTariffTextsProvider(dependencies, 11))
        // The formatter and resources are memoized so that every row built by the view builder
        // shares them.
        val formatterProvider = DoubleCheck.provider(ProviderFactory46(dependencies, 10))
        val resourcesProvider = DoubleCheck.provider(Settings2(dependencies, 12))
        val rowDependencyProvider = MultiSummaryRowDependencyProvider(serviceLocator, 5)
        val viewBuilderProvider =
            SummaryViewBuilderProvider(formatterProvider, resourcesProvider, rowDependencyProvider, 1)
        // Built and read at once, so each call to injectDependencies creates a new presenter.
        presenter = DoubleCheck.provider(
            TariffsFeedinSummaryMultiPresenterFactory(
                viewProvider,
                stateProvider,
                repositoryProvider,
                offerFetcherProvider,
                connectionManagerProvider,
                tariffProvider,
                textsProvider,
                viewBuilderProvider
            )
        ).get() as TariffsFeedinDetailsView
    }

    override fun showLoading() {
        navController.navigate(
            SummaryMultiToSuccessAction(TariffFeedInSuccessConfiguration())
        )
    }

    /**
     * The view model supplies the row's title, the formatted remuneration as the upper value and
     * the currency-per-unit label as the lower value.
     */
    override fun showOptions(
        multiInverterViewModel: TariffMultiInverterViewModel,
        itemFactories: ArrayList<SummaryRow>
    ) {
        val viewBinding = binding as FragmentTariffsFeedinSummaryMultiBinding
        viewBinding.mixedRemunerationRow.run {
            setTitle(multiInverterViewModel.mixedRemunerationTitle)
            setUpperValue(multiInverterViewModel.mixedRemuneration)
            setLowerValue(multiInverterViewModel.unit)
        }
        val container: ViewGroup = viewBinding.mixedCalculationContainer
        // Clearing first makes repeated calls replace the inverter rows. An empty list leaves the
        // container empty.
        container.removeAllViews()
        itemFactories
            .flatMap { itemFactory -> SummaryRowViewInflater.inflate(requireContext(), itemFactory, this) }
            .forEach { container.addView(it) }
    }

    /**
     * The new title is forwarded to the presenter's showErrorMessage.
     */
    override fun onTitleChanged(title: String) {
        (presenter as TariffsFeedinDetailsView).showErrorMessage(title)
    }

    override fun showLegendItems(legendItems: List<LegendFragment.LegendItem>) {
        // Uses the same legend_bottom_sheet tag as the single-tariff screen.
        showDialogIfAbsent("legend_bottom_sheet") {
          LegendFragment.newInstance(ArrayList(legendItems))
        }
    }

    override fun showTariffInfo(tariff: FeedInTariff, inverterId: String) {
        val action = SummaryMultiToInverterAction(tariff, inverterId)
        // confirmAvailable is set to false in the action's arguments before it is used for
        // navigation.
        action.argumentMap.put("confirmAvailable", false)
        navController.navigate(action)
    }
}
