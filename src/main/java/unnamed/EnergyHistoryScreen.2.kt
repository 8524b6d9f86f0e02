/*
 * Builds the energy history chart screen's presenter by hand when the fragment is created. It
 * passes in energy, feature and settings repositories, the screen as its view, an analytics-backed
 * service and the restored view state.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import dagger.internal.DoubleCheck

class EnergyHistoryScreen : HistoryChartFragment<HistoryPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent()
        val state: BaseHistoryScreen.ViewState = restoreViewState(savedInstanceState)
        val energyRepository = EnergyRepositoryProvider(component, 1)
        val featureRepository = FeatureRepositoryProvider(component, 1)
        val settingsRepository = SettingsRepositoryProvider(component, 1)
        val view = ConstantProvider.of(this)
        val analyticsService = AnalyticsServiceProvider(component, 0)
        val service: DependencyProvider = DoubleCheck.provider(ServiceFactory(analyticsService, 11))
        val viewState = ConstantProvider.of(state)
        // Resolved at once with get(); DoubleCheck would cache the presenter, but this provider is
        // used only here.
        this.presenter = DoubleCheck.provider(
            EnergyHistoryPresenterFactory(energyRepository, featureRepository, settingsRepository, view, service, viewState)
        ).get() as HistoryPresenter
    }
}
