/*
 * History chart screen that, after the base setup, builds its HistoryPresenter by hand in onCreate
 * from the legacy contract and the view state read from the bundle.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class EnergyHistoryScreen : HistoryChartFragment<HistoryPresenter>() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val legacyContract = legacyContract
        val viewState: BaseHistoryScreen.ViewState = getViewState(bundle)
        // DoubleCheck.provider wraps the factories so each yields one shared instance,
        // InstanceFactory supplies this screen and the view state as fixed values, and get()
        // creates the presenter.
        presenter = DoubleCheck.provider(
            EnergyPresenterFactory(
                DependencyProvider(
                    legacyContract,
                    5
                ), ServiceProvider(
                    legacyContract, 7
                ),
                ComponentProvider7(legacyContract, 6),
                InstanceFactory.create(this),
                DoubleCheck.provider(
                    AlertSourceProvider(
                        ProviderFactory(
                            legacyContract,
                            7
                        ), 11
                    )
                ),
                InstanceFactory.create(viewState)
            )
        ).get() as HistoryPresenter
    }
}
