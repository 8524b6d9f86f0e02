/*
 * Creates the peak load history screen's presenter during onCreate. It reads a boolean fragment
 * argument and the restored view state, then wraps both in instance providers. It gathers the
 * remaining dependencies from the app component and its feature module component. All of these go
 * into one presenter provider, whose result is stored in indexListener.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.ComplexHistoryFragment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class PeakLoadHistoryScreen : ComplexHistoryFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A bundle that
        // lacks the key yields false.
        val hideZeroLine = requireArguments().getBoolean(
            SUPPORTS_PEAK_LOAD_BOILER_KEY, false
        )
        val component = appComponent()
        val featureAppModuleComponent = appComponent().modules().featureAppModuleComponent()
        val hideZeroLineFunction = ConstantBooleanFunction(hideZeroLine)
        val screenState = restoreViewState(savedInstanceState)
        // Providers for the presenter's dependencies
        val screenProvider = InstanceFactory.create(this)
        val featureGetters = FeatureComponentGetters(featureAppModuleComponent, 2)
        val appGetters = AppComponentGetters(component, 7)
        val appLookups = AppComponentLookups(component, 7)
        val featureLookups = FeatureComponentLookups(featureAppModuleComponent, 3)
        val appAccessors = AppComponentAccessors(component, 7)
        val wrappedAccessors = WrappedProvider(appAccessors, 1)
        val appSources = AppComponentSources(component, 7)
        val hideZeroLineProvider = InstanceFactory.create(hideZeroLineFunction)
        val screenStateProvider = InstanceFactory.create(screenState)
        // DoubleCheck memoizes the provider, but get() is called right away, so each onCreate
        // builds one presenter. The cast throws if the provider returns any other type.
        indexListener = DoubleCheck.provider(
            PeakLoadHistoryPresenterProvider(
                screenProvider,
                featureGetters,
                appGetters,
                appLookups,
                featureLookups,
                wrappedAccessors,
                appSources,
                hideZeroLineProvider,
                screenStateProvider
            )
        ).get() as HistoryPresenter
    }

    companion object {
        private const val SUPPORTS_PEAK_LOAD_BOILER_KEY = "SUPPORTS_PEAK_LOAD_BOILER_KEY"
    }
}
