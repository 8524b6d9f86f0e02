/*
 * Builds the view model for the price trend details screen and renders its state through Compose.
 * createViewModelForInstallation assembles an initial ScreenState, gathers dependencies from the
 * app component and the installation injector, and hands them to the view model. renderState
 * passes each new state, together with the view, to DynamicPriceTrendDetailsScreen. onViewCreated
 * adds a shared element transition once the base class has set up the view.
 */
package com.zenbetor.vicare.screen.details.pricetrend

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import java.util.Locale
import unnamed.AppComponent
import unnamed.ChartDateFormatter
import unnamed.InstallationGatewayProvider
import unnamed.LocaleProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.PriceLabelFormatter
import unnamed.Preconditions5
import unnamed.ScopedProvider2
import unnamed.ScopedViewFragment
import unnamed.TimeRangeFormatter
import unnamed.setupSharedElementTransition
import androidx.lifecycle.viewmodel.CreationExtras

class DynamicPriceTrendDetailsFragment : ScopedViewFragment<DynamicPriceTrendDetails.ScreenState, PriceTrendDetailsView>() {

    /**
     * The companion doubles as the factory that callers use to create this fragment, built from
     * its constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::DynamicPriceTrendDetailsFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSharedElementTransition()
    }

    // --- vvv Compose related vvv ------------------------------------------------------------------------------------------------------------------------------------------

    @Composable
    override fun renderState(state: DynamicPriceTrendDetails.ScreenState, view: PriceTrendDetailsView) {
        DynamicPriceTrendDetailsScreen(state, view)
    }

    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        injector: InstallationGatewayProvider,
    ): DynamicPriceTrendDetailsViewModel {
        // Positional arguments follow ScreenState's field order: time, price, priceLabel and unit
        // start as the same two-character text, all nullable fields start null, the tab is Today,
        // insights are Hidden and the three flags are false.
        val initialState = DynamicPriceTrendDetails.ScreenState(
            "\u2010\u2010", DynamicPriceTrendDetailsViewModel.Tab.Today, null, null,
            null, null, null, null, null, null,
            "\u2010\u2010", "\u2010\u2010", "\u2010\u2010", false, false, DynamicPriceTrendDetails.DynamicInsights.Hidden, false
        )

        val scoped = ScopedProvider2.ensureScoped(LocaleProvider.LocaleProviderHolder.INSTANCE)
        val navigationManager = Preconditions5.checkNotNull(appComponent.navigationManager)
        val dynamicPriceTrendManager = Preconditions5.checkNotNull(injector.dynamicPriceTrendManager)
        val timeRangeFormatter = TimeRangeFormatter(Preconditions5.checkNotNull(appComponent.resources))
        // The scoped provider's value is cast to Locale, so any other type throws
        // ClassCastException here.
        val chartDateFormatter = ChartDateFormatter(Preconditions5.checkNotNull(appComponent.resources), scoped.get() as Locale)
        val priceLabelFormatter = PriceLabelFormatter(Preconditions5.checkNotNull(appComponent.resources))
        val resourceStrings = Preconditions5.checkNotNull(appComponent.resourceStrings)
        val dateRangeSource = Preconditions5.checkNotNull(injector.dateRangeSource)
        val manager = Preconditions5.checkNotNull(injector.monetizationManager)
        // Arguments are positional, so their order must match the view model constructor; the
        // MonetizationLocator is built here from resources rather than taken from the injector.
        return DynamicPriceTrendDetailsViewModel(
            initialState,
            navigationManager,
            dynamicPriceTrendManager,
            timeRangeFormatter,
            chartDateFormatter,
            priceLabelFormatter,
            resourceStrings,
            dateRangeSource,
            manager,
            MonetizationLocator(Preconditions5.checkNotNull(appComponent.resources)),
        )
    }
}
