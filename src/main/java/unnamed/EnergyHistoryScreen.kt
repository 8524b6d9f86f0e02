package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.`BaseHistoryScreen$ViewState`
import com.zenbetor.vicare.screen.energy.HistoryChartFragment

class EnergyHistoryScreen : HistoryChartFragment<HistoryPresenter>() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The contract is read after super.onCreate and shared by every provider below.
        val legacyContract = legacyContract
        // The view state is taken from the saved bundle, so a recreated screen gets its earlier
        // state.
        val viewState: `BaseHistoryScreen$ViewState` = getViewState(bundle)
        // The factory result is wrapped by ensureScoped and then resolved with get(). The cast
        // assumes the factory yields a HistoryPresenter.
        presenter = ScopedProviders.ensureScoped(
            EnergyPresenterFactory(
                DependencyProvider(
                    legacyContract,
                    5
                ), ServiceProvider(
                    legacyContract, 7
                ),
                ComponentProvider(legacyContract, 6),
                InstanceProviders.of(this),
                ScopedProviders.ensureScoped(
                    AlertSourceProvider(
                        ProviderFactory(
                            legacyContract,
                            7
                        ), 11
                    )
                ),
                InstanceProviders.of(viewState)
            )
        ).get() as HistoryPresenter
    }
}
