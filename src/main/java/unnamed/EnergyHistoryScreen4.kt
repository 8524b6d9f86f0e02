/*
 * Builds this history-chart fragment's presenter by hand when the fragment is created. Providers
 * come from the app component, and the fragment itself and its restored view state are wrapped as
 * fixed-instance providers. All of them go into HistoryPresenterFactory, and presenter3 is
 * assigned inside onCreate, after super.onCreate has run.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen.ViewState
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import dagger.internal.DoubleCheck

class EnergyHistoryScreen4(
) : HistoryChartFragment<HistoryPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the presenter from the component's bindings and the restored view state.
        val component = appComponent()
        val viewState: ViewState = restoreViewState(savedInstanceState)
        val repositoryProvider = HistoryRepositoryProvider(component, 0)
        val settingsProvider = HistorySettingsProvider(component, 0)
        val formatterProvider = HistoryFormatterProvider(component, 1)
        val screenProvider = dagger.internal.InstanceFactory.create(this)
        val serviceProvider = HistoryServiceProvider(component, 3)
        // DoubleCheck memoizes the loader, so every get() the factory makes returns one shared
        // instance.
        val loaderProvider = DoubleCheck.provider(HistoryLoaderProvider(serviceProvider, 11))
        val viewStateProvider = dagger.internal.InstanceFactory.create(viewState)

        // The DoubleCheck wrapper is resolved immediately and discarded, so each onCreate call
        // builds a fresh presenter.
        presenter3 = DoubleCheck.provider(
            HistoryPresenterFactory(
                repositoryProvider,
                settingsProvider,
                formatterProvider,
                screenProvider,
                loaderProvider,
                viewStateProvider
            )
        ).get()
    }
}
