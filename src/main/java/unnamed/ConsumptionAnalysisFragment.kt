/*
 * Builds the presenter for a HEMS details screen and logs a screen-view event whenever the
 * fragment is shown. The presenter is assigned in injectDependencies from providers taken from the
 * activity component, this fragment and an optional "Timestamp" argument. It must therefore run
 * before anything uses the presenter.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import java.time.Instant
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ConsumptionAnalysisFragment : BaseGroupieFragment<HemsDetailsView>(), PanelCallbacks {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = activityComponent
        val arguments = getOrCreateArguments()
        // A missing argument gives null here, and createNullable below accepts that instead of
        // failing.
        val datetime = arguments.getSerializable("Timestamp") as Instant?
        val consumptionSource = ConsumptionSourceProvider(component, 16)
        val fragmentInstance = InstanceFactory.create(this)
        val analysisSource = AnalysisSourceProvider(component, 17)
        val timestamp = InstanceFactory.createNullable(datetime)
        // DoubleCheck memoizes the factory, but get() is called right away, so the presenter is
        // built during injection.
        presenter = DoubleCheck.provider(
            ConsumptionAnalysisPresenterFactory(
                consumptionSource,
                fragmentInstance,
                analysisSource,
                timestamp
            )
        ).get() as HemsDetailsView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to shown is tracked; hiding sends no event.
        if (!hidden) {
            AnalyticsTracker.trackScreen(
                "analysis_e_consum_usage",
                ConsumptionAnalysisFragment::class.java.simpleName
            )
        }
    }

    companion object {
        const val ZERO = 0
    }
}
