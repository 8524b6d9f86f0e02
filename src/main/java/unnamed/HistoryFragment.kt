/*
 * Creates the history chart screen's presenter when the screen is created. It pulls providers from
 * the app component and its domain component, adds this fragment and the restored view state, and
 * hands them all to HistoryPresenterFactory.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class HistoryFragment : HistoryChartFragment<HistoryScreenPresenter>() {
    override fun onCreateScreen(savedState: Bundle?) {
        super.onCreateScreen(savedState)

        val app = getAppComponent()
        val domain = getAppComponent().dataComponent().domainComponent()

        val state: BaseHistoryScreen.ViewState = restoreViewState(savedState)

        // DoubleCheck.provider caches the factory's result, but get() is called at once and the
        // provider is dropped, so one presenter is built per onCreateScreen call.
        presenter = DoubleCheck.provider(
            HistoryPresenterFactory(
                DomainDependencyProvider(domain, 5),
                AppDependencyProvider(screenComponent, 5),
                AppServiceProvider(app, 8),
                DomainServiceProvider(domain, 3),
                MappedProvider(AppValueProvider(app, 9), 1),
                InstanceFactory.create(this),
                InstanceFactory.create(state),
            )
        ).get()
    }
}
