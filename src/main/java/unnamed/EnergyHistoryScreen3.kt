/*
 * A history chart screen whose presenter is injected in onCreate by a Dagger component. The
 * component is built from the app component, this screen and any view state restored from
 * savedInstanceState.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.HistoryChartFragment

class EnergyHistoryScreen3 : HistoryChartFragment<HistoryPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerHistoryScreenComponent.factory()
            .create(
                appComponent = applicationComponent(),
                screen = this,
                viewState = viewStateFrom(savedInstanceState)
            )
            .inject(this)
    }
}
