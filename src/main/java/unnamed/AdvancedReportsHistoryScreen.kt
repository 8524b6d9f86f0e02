/*
 * Builds the history chart screen's presenter by hand from the app component and puts an
 * advanced-reports promotional banner on the screen. onCreate feeds repositories, the screen
 * itself and the restored view state into one presenter factory; onBindingCreated only sets up the
 * banner.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import dagger.internal.DoubleCheck

class AdvancedReportsHistoryScreen : HistoryChartFragment<HistoryPresenter>() {

    override fun onBindingCreated(binding: FragmentHistoryBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // The class's simple name is passed to the banner together with the fixed banner type.
        binding.promotionalBanner.bind(AdvancedReportsHistoryScreen::class.java.simpleName, PromotionalBannerType.VicarePlusAdvancedReports)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent()
        // Read from savedInstanceState so that the presenter factory gets the saved view state
        // through viewState below.
        val state: BaseHistoryScreen.ViewState = restoreViewState(savedInstanceState)
        val reportsRepository = ReportsRepositoryProvider(component, 18)
        val installationRepository = InstallationRepositoryProvider(component, 17)
        val userRepository = UserRepositoryProvider(component, 20)
        val view = ConstantProvider.of(this)
        val trackingService = TrackingServiceProvider(component, 20)
        // DoubleCheck memoizes, so this provider creates the service at most once.
        val service: DependencyProvider = DoubleCheck.provider(ServiceFactory(trackingService, 11))
        val viewState = ConstantProvider.of(state)
        // The provider is resolved at once with get(), so the presenter exists when onCreate
        // returns.
        this.presenter = DoubleCheck.provider(
            AdvancedReportsHistoryPresenterFactory(reportsRepository, installationRepository, userRepository, view, service, viewState)
        ).get() as HistoryPresenter
    }
}
