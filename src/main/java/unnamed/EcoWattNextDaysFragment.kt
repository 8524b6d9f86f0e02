/*
 * Shows the list of coming EcoWatt daily forecasts and acts as the view that a NextDaysPresenter
 * drives. onCreateScreen builds the presenter from the app component, this fragment and the saved
 * or initial view state. bindViews connects pull-to-refresh and the retry button to that
 * presenter. The presenter then calls back into setRefreshing, showError, showForecasts and
 * notifyForecastChanged. showError and showForecasts toggle the content and error views in
 * opposite ways, so only one of the two is visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysScreen
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class EcoWattNextDaysFragment : BindingFragment<EcoWattNextDaysBinding>(), NextDaysViewRef {

    /**
     * The adapter is created on first access and then kept for the life of this fragment instance.
     */
    private val adapter by lazy { ForecastsAdapter() }

    override fun setRefreshing(value: Boolean) {
        binding.refreshLayout.isRefreshing = value
    }

    /**
     * This hides the content and shows the error layout with the message; the banner is left
     * untouched.
     */
    override fun showError(message: String) {
        with(binding) {
            content.isVisible = false
            with(error) {
                errorDescription.text = message
                root.isVisible = true
            }
        }
    }

    override fun showForecasts(list: List<DailyForecastItem>) {
        with(binding) {
            // Each item is wrapped with a listener that holds its list position. For example, the
            // third forecast gets index 2.
            adapter.setItems(list.mapIndexed { index: Int, item: DailyForecastItem ->
                DailyForecastListItem(
                    item,
                    DailyForecastListener(index, 0, this@EcoWattNextDaysFragment)
                )
            })
            content.isVisible = true
            // Banners are loaded again on every showForecasts call, with the binding class's
            // simple name as the key.
            ecoGesturesBanner.loadBanners(
                EcoWattNextDaysBinding::class.java.simpleName,
                PromotionalBannerType.ExploreElectricityEcoGestures
            )
            error.root.isVisible = false
        }
    }

    // Builds the presenter from the app component, this view and the restored (or initial) view state.
    override fun onCreateScreen(savedInstanceState: Bundle?) {
        super.onCreateScreen(savedInstanceState)
        val component = appComponent()
        val ecoWattRepository = appComponent().repositories().ecoWattRepository()
        // With no saved state, the presenter starts from ViewState(0).
        val viewState = restoreViewState(savedInstanceState) as EcoWattSignalsNextDaysScreen.ViewState?
            ?: EcoWattSignalsNextDaysScreen.ViewState(0)
        // The DoubleCheck provider is read straight away, so exactly one presenter is built for
        // each onCreateScreen call.
        presenter = DoubleCheck.provider(
            NextDaysPresenterFactory(
                DependencyProvider4(component, 6),
                InstanceFactory.create(this),
                InstanceFactory.create(viewState),
                RepositoryProvider(ecoWattRepository, 1),
                DerivedProvider(ComponentLazyProvider(component, 6), 2),
                2
            )
        ).get() as NextDaysPresenter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // onHiddenChanged runs only when the hidden state changes, so this tracks the screen
            // each time the fragment is shown again after being hidden.
            trackScreen("ecowatt_signals_next_days")
        }
    }

    override fun bindViews(fragmentViewBinding: EcoWattNextDaysBinding, savedInstanceState: Bundle?) {
        with(binding.rvForecasts) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The qualified this@ refers to the fragment's lazy adapter, not the RecyclerView's
            // own adapter property.
            adapter = this@EcoWattNextDaysFragment.adapter
            setHasFixedSize(false)
        }
        with(fragmentViewBinding) {
            // Both listeners forward straight to the presenter, so the presenter must already be
            // assigned when they fire.
            refreshLayout.setOnRefreshListener {
                presenter.onRefreshRequested()
            }
            error.retryButton.setOnClickListener {
                presenter.onRetryClicked()
            }
        }
    }

    override fun notifyForecastChanged(index: Int) {
        // Passing Unit as the payload makes this a partial rebind carrying a payload, not a full
        // rebind without one.
        adapter.notifyItemChanged(index, Unit)
    }

    /**
     * attachToParent is false, so the inflated root is returned without being added to the
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?) = EcoWattNextDaysBinding.inflate(inflater, container, false)
}
