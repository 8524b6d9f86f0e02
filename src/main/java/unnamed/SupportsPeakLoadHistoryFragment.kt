/*
 * Sets up a history chart screen whose presenter is told whether a peak-load boiler is supported.
 * onViewModelInit reads that flag from the arguments and builds the initial view state from the
 * passed bundle. It then wires the presenter from the app component and its root services,
 * together with this fragment as the view.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen.ViewState
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SupportsPeakLoadHistoryFragment : HistoryChartFragment<HistoryPresenter>() {
	override fun onViewModelInit(data: Bundle?) {
		super.onViewModelInit(data)

		val supportsPeakLoadBoiler = boilerConfig()
		val appComponent = requireAppComponent()!!
		val rootServices = requireAppComponent().serviceComponent().rootServices()
		val peakLoadSupport = PeakLoadBoilerSupport(supportsPeakLoadBoiler)
		val initialState: ViewState = createViewState(data)
		val rootServicesGetter = RootServicesGetter(rootServices, 4)
		val appComponentGetter = AppComponentGetter(appComponent, 10)
		val appComponentLookup = AppComponentLookup(appComponent, 8)
		val rootServicesLookup = RootServicesLookup(rootServices, 4)
		val appComponentAccessor = AppComponentAccessor(appComponent, 10)
		val accessorWrapper = AccessorWrapper(appComponentAccessor, 1)
		val view = InstanceFactory.create(this)
		val config = InstanceFactory.create(peakLoadSupport)
		val state = InstanceFactory.create(initialState)
		// DoubleCheck memoizes only within this new provider, so each call of onViewModelInit
		// creates a new presenter seeded with the state built from data.
		presenter = DoubleCheck.provider(
			PeakLoadHistoryPresenterProvider(
				rootServicesGetter,
				appComponentGetter,
				appComponentLookup,
				rootServicesLookup,
				accessorWrapper,
				view,
				config,
				state,
			)
		).get() as HistoryPresenter
	}

	private fun boilerConfig(): Boolean {
		// A missing argument means no peak-load boiler support.
		return requireArguments().getBoolean("SUPPORTS_PEAK_LOAD_BOILER_KEY", false)
	}

}
