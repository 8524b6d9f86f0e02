/*
 * Shows a list of daily weather forecasts in a swipe-to-refresh list, with an error panel shown in
 * its place when there is nothing to show. inflateBinding builds the view binding and fails with
 * the ID of the first required view it cannot find. onBindBinding connects the adapter and routes
 * both swipe-to-refresh and the retry button to the presenter's onRefresh. The presenter, built in
 * injectDependencies, drives the screen through setLoading, showDays, showEmpty and scrollToDay.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysScreen.ViewState
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter

class WeatherNextDaysFragment : BaseFragment<ViewState, WeatherNextDaysPresenter>(), WeatherNextDaysView, WeatherNextDaysAdapter.DayClickListener {

	companion object {

		const val ZERO = 0
	}

	/**
	 * Created once per fragment, with the fragment itself as the click listener.
	 */
	val adapter = WeatherNextDaysAdapter(this)

	override fun setLoading(loading: Boolean) {
		(getBinding() as WeatherNextDaysBinding).swipeRefresh.isRefreshing = loading
	}

	override fun onDayClick(weatherNextDaysViewModel: WeatherNextDaysViewModel, position: Int) {
		// Only the position goes to the presenter; the clicked item's model is not used.
		presenter.toggleExpanded(position)
	}

	override fun showDays(forecast: List<WeatherNextDaysViewModel>) {
		// Shows the list and hides the error panel; showEmpty below does the reverse.
		with(getBinding() as WeatherNextDaysBinding) {
			adapter.submitList(forecast)

			rvForecasts.visibility = View.VISIBLE
			(error.errorContainer as ConstraintLayout).visibility = View.GONE
		}
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		// the presenter is built from the application component's providers
		val component = getHost()
		// Uses the saved view state when the bundle has one, otherwise a fresh ViewState.
		val viewState = getSavedState(savedInstanceState) ?: ViewState()
		val bindingProvider = ComponentBindingProvider(component, 24)
		val componentProvider = ComponentProvider7(component, 22)
		val viewStateProvider = ValueProvider.of(viewState)
		val dependencyProvider = ComponentDependencyProvider(component, 21)
		val instanceProvider = ComponentInstanceProvider(component, 26)
		val viewProvider = ValueProvider.of(this)
		// DoubleCheck caches the first value it provides; get is called once here, so the
		// presenter is built right away.
		presenter = DoubleCheck.provider(
			WeatherNextDaysPresenterProvider(componentProvider, bindingProvider, instanceProvider, dependencyProvider, viewStateProvider, viewProvider)
		).get() as WeatherNextDaysPresenter
	}

	override fun scrollToDay(day: Int) {
		// Asks the adapter to rebind one item with a Unit payload, so the bind receives a
		// non-empty payload list.
		adapter.notifyItemChanged(day, Unit)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Tracks the screen only when it becomes visible, not when it is hidden.
		if (!hidden) {
			trackScreen("weather_forecast_next_days")
		}
	}

	override fun onBindBinding(
		binding: ScreenBinding,
		savedInstanceState: Bundle?
	) {
		(binding as WeatherNextDaysBinding).apply {
			val recyclerView = (getBinding() as WeatherNextDaysBinding).rvForecasts
			(recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
			recyclerView.adapter = adapter
			recyclerView.setHasFixedSize(false)
			// Pulling to refresh and pressing retry both end in the same presenter call.
			swipeRefresh.setOnRefreshListener { presenter.onRefresh() }
			(error.retryButton as Button).setOnClickListener { presenter.onRefresh() }
		}
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		rootContainer: View?,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): ScreenBinding {
		// Inflated without attaching to the container; attaching is left to the caller.
		val view = inflater.inflate(R.layout.fragment_weather_next_days, container, false)
		// Tracks the next view being looked up, so the error names the first missing one; e.g. if
		// error and rvForecasts are found but swipeRefresh is not, it names swipeRefresh.
		var missingId = R.id.error
		val errorView = ViewBindings.findChildViewById<View>(view, R.id.error)
		if (errorView != null) {
			val error = ErrorLayoutBinding.bind(errorView)
			missingId = R.id.rvForecasts
			val recyclerView = ViewBindings.findChildViewById(view, R.id.rvForecasts) as RecyclerView?
			if (recyclerView != null) {
				missingId = R.id.swipeRefresh
				val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh) as SwipeRefreshLayout?
				if (swipeRefresh != null) {
					return WeatherNextDaysBinding(view as ConstraintLayout, error, recyclerView, swipeRefresh)
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun showEmpty() {
		// Replaces the error text with the service-not-available message, hides the list and shows
		// the error panel.
		with(getBinding() as WeatherNextDaysBinding) {
			(error.errorMessage as TextView).text = root.context.getString(R.string.weather_error_service_not_available)

			rvForecasts.visibility = View.GONE
			(error.errorContainer as ConstraintLayout).visibility = View.VISIBLE
		}
	}
}
