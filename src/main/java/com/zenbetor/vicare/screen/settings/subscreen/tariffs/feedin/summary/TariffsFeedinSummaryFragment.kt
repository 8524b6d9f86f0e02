/*
 * Shows the summary of a single feed-in tariff and builds its presenter by hand from providers
 * taken from the activity's service locator. injectDependencies reads the navigation arguments
 * (tariff, inverterId, confirmAvailable) and any saved view state, and passes them into the
 * presenter factory. onBindBinding makes the confirm button call the presenter's dismiss. The
 * presenter then drives the screen through showDetails for the rows, showLegendItems for the help
 * sheet and the no-argument showLoading, which moves on to the success screen. Every view access
 * casts the base binding to FragmentTariffsFeedinSummaryBinding, so it assumes inflateBinding
 * produced that type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success.TariffFeedInSuccessConfiguration
import unnamed.FragmentTariffsFeedinSummaryBinding
import unnamed.LegendView
import unnamed.ScopedProvider
import unnamed.ScreenBinding
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.SummaryConnectionManagerProvider
import unnamed.SummaryDependencies
import unnamed.SummaryOfferFetcherProvider
import unnamed.SummaryRow
import unnamed.SummaryRowDependencyProvider
import unnamed.SummaryRowViewInflater
import unnamed.SummaryTariffRepositoryProvider
import unnamed.SummaryToSuccessAction
import unnamed.SummaryViewBuilderProvider
import unnamed.TariffFormatterProvider
import unnamed.TariffResourcesProvider
import unnamed.TariffsFeedinSummaryFragmentArgs
import unnamed.TariffsFeedinSummaryPresenterContract
import unnamed.TariffsFeedinSummaryPresenterFactory
import unnamed.ToolbarBinding
import unnamed.showDialogIfAbsent
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

@Suppress("unused")
class TariffsFeedinSummaryFragment : AbstractTariffScreen<TariffsScreenActions, ScreenBinding>(), LegendView {

    /**
     * Valid only once binding holds this screen's inflated layout, since the toolbar is read from
     * its toolbarWrapper.
     */
    override val toolbarBinding: ToolbarBinding
        get() = (binding as FragmentTariffsFeedinSummaryBinding).toolbarWrapper

    /**
     * The flag only switches the confirm button: true makes it visible, and false sets it to GONE
     * so it also takes no layout space.
     */
    override fun showLoading(show: Boolean) {
        (binding as FragmentTariffsFeedinSummaryBinding).confirmButton.visibility =
                if (show) View.VISIBLE else View.GONE
    }

    /**
     * The layout is inflated with attachToRoot false, so container only supplies layout parameters
     * and the view is not added to it here.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            parent: View?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = FragmentTariffsFeedinSummaryBinding.bind(
            inflater.inflate(
                    R.layout.fragment_tariffs_feedin_summary,
                    container,
                    false
            )
    )

    override fun onBindBinding(
            binding: ScreenBinding,
            savedInstanceState: Bundle?
    ) {
        val viewBinding = binding as FragmentTariffsFeedinSummaryBinding
        // The base class handles the binding before this screen's own listener is added.
        super.onBindBinding(viewBinding, savedInstanceState)
        // presenter is read when the click happens, not when the listener is set, and is cast to
        // the contract that declares dismiss.
        viewBinding.confirmButton.setOnClickListener {
            (presenter as TariffsFeedinSummaryPresenterContract).dismiss()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireArguments throws if the fragment was started without arguments.
        val navArgs = TariffsFeedinSummaryFragmentArgs.fromBundle(requireArguments())
        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)
        // Without a saved bundle, or if restoring gives null, the screen starts with both dates
        // null.
        val state = (savedInstanceState?.let { restoreViewState(it) } as TariffsFeedinSummaryScreen.ViewState?)
                ?: TariffsFeedinSummaryScreen.ViewState(null, null)
        val tariff = navArgs.tariff
        val inverterId = navArgs.inverterId
        val confirmAvailable = navArgs.confirmAvailable
        // Wires the presenter with its dependencies taken from the service locator
        val viewProvider = InstanceFactory.create(this)
        val stateProvider = InstanceFactory.create(state)
        val repositoryProvider = SummaryTariffRepositoryProvider(serviceLocator, 6)
        val offerFetcherProvider = SummaryOfferFetcherProvider(serviceLocator, 5)
        val connectionManagerProvider = SummaryConnectionManagerProvider(serviceLocator, 5)
        val tariffProvider = InstanceFactory.create(tariff)
        val inverterIdProvider = InstanceFactory.create(inverterId)
        val confirmAvailableProvider = InstanceFactory.create(confirmAvailable)
        val dependencies = SummaryDependencies(serviceLocator, 5)
        // DoubleCheck memoizes the formatter, so the view builder and the presenter factory share
        // one instance.
        val formatterProvider = DoubleCheck.provider(TariffFormatterProvider(dependencies, 10))
        // Also memoized, so every row built by the view builder gets the same resources object.
        val resourcesProvider = DoubleCheck.provider(TariffResourcesProvider(dependencies, 12))
        val rowDependencyProvider = SummaryRowDependencyProvider(serviceLocator, 5)
        val viewBuilderProvider =
                SummaryViewBuilderProvider(formatterProvider, resourcesProvider, rowDependencyProvider, 1)
        // The DoubleCheck is created and read at once, so each call to injectDependencies yields a
        // new presenter.
        presenter = DoubleCheck.provider(
                TariffsFeedinSummaryPresenterFactory(
                        viewProvider,
                        stateProvider,
                        repositoryProvider,
                        offerFetcherProvider,
                        connectionManagerProvider,
                        tariffProvider,
                        inverterIdProvider,
                        confirmAvailableProvider,
                        formatterProvider,
                        viewBuilderProvider
                )
        ).get() as TariffsFeedinSummaryPresenterContract
    }

    override fun showDetails(itemViewFactory: SummaryRow) {
        (binding as FragmentTariffsFeedinSummaryBinding).rowsContainer.run {
            // Clearing first makes each call replace the rows instead of appending to them.
            removeAllViews()
            // A null listener is passed, so no title callbacks come back from these rows.
            SummaryRowViewInflater.inflate(requireContext(), itemViewFactory, null).forEach(this::addView)
        }
    }

    override fun showLegendItems(legendItems: List<LegendFragment.LegendItem>) {
        // The legend is shown under the tag legend_bottom_sheet, which the multi-inverter screen
        // also uses.
        showDialogIfAbsent("legend_bottom_sheet") {
            LegendFragment.newInstance(ArrayList(legendItems))
        }
    }

    /**
     * Navigates to the success screen with a default TariffFeedInSuccessConfiguration; it shows no
     * loading indicator.
     */
    override fun showLoading() {
        navController.navigate(
                SummaryToSuccessAction(TariffFeedInSuccessConfiguration())
        )
    }
}
