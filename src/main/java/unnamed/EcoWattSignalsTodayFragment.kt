/*
 * Shows today's EcoWatt signals: the current consumption status with icon, name and description,
 * an hourly forecast list, an eco-gestures banner and an error panel with retry.
 * injectDependencies builds the presenter from the app and screen components and a saved or fresh
 * view state. The presenter then drives the fragment through render, showLoading, showErrorMessage
 * and hideSignals, which switch the content and the error panel against each other.
 * Swipe-to-refresh calls refresh, while the retry button and every unhide call loadData.
 * Background colour, tab switches and reloads go to the parent fragment when it implements
 * WeatherForecastHost.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayScreen
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayViewModel
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter

class EcoWattSignalsTodayFragment : BindingFragment4<EcoWattSignalsTodayPresenter, EcoWattSignalsTodayBinding>(), EcoWattSignalsTodayView {

    companion object {
        /**
         * Passed as the second SpacingDecoration argument when the forecast list is set up in
         * onBindBinding.
         */
        private const val ROW_SPACING_UNUSED = 0
    }

    /**
     * Created on first use and kept for the fragment's lifetime, so onBindBinding attaches the
     * same adapter that render later fills.
     */
    private val ecoWattSignalsAdapter: EcoWattSignalsAdapter by lazy {
        EcoWattSignalsAdapter()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = getAppComponent()
        val installationGateway = screenComponent
        // Reuses the saved view state after recreation, otherwise starts from a state built with
        // null.
        val initialState = savedInstanceState?.let { getSavedState(it) as EcoWattSignalsTodayScreen.ViewState? }
            ?: EcoWattSignalsTodayScreen.ViewState(null)
        // The fragment itself is handed in as the view. DoubleCheck plus a single get() yields one
        // presenter per injection, and the cast fails if the factory returns another type.
        presenter = DoubleCheck.provider(
            DaggerEcoWattSignalsTodayScreenComponent_Factory(
                AppDependencyProvider(screenComponent, 5),
                InstanceFactory.create(initialState),
                GatewayDependencyProvider(installationGateway, 2),
                DeviceSource(AppServiceProvider(appComponent, 6), 2),
                InstanceFactory.create(this),
                2,
            )
        ).get() as EcoWattSignalsTodayPresenter
    }

    override fun onBindBinding(binding: EcoWattSignalsTodayBinding, savedInstanceState: Bundle?) {
        with(getBinding().rvForecast) {
            adapter = ecoWattSignalsAdapter
            // The list's size follows the forecast items, so it is not declared fixed.
            setHasFixedSize(false)

            // getDimensionPixelOffset truncates the margin dimension to whole pixels; that value
            // becomes the decoration's spacing.
            val dimensionPixelOffset = this@EcoWattSignalsTodayFragment.resources.getDimensionPixelOffset(R.dimen.margin)
            addItemDecoration(SpacingDecoration(dimensionPixelOffset, ROW_SPACING_UNUSED))
        }

        // Pulling down calls refresh, while the error panel's retry calls loadData, so the
        // presenter can tell the two apart.
        binding.swipeRefresh.setOnRefreshListener {
            requirePresenter().refresh()
        }

        (binding.error.retryButton as Button).setOnClickListener {
            requirePresenter().loadData()
        }
    }

    /**
     * Render is the only path that shows the content again after hideSignals or showErrorMessage
     * hid it. It also hides the error panel, so a successful render always replaces an earlier
     * error.
     */
    override fun render(state: EcoWattSignalsTodayViewModel) {
        val binding = getBinding()

        // Replaces the whole list with the new forecast items, each wrapped in a ForecastListItem.
        ecoWattSignalsAdapter.setItems(state.forecastItems.map(::ForecastListItem))

        binding.textDay.setText(state.todayText)

        binding.textConsumptionStatusName.setText(state.currentStatusName)
        binding.textConsumptionStatusDescription.setText(state.currentStatusDescription)

        // The banner is requested on every render, keyed by the binding class's simple name.
        binding.ecoGesturesBanner.loadBanners(EcoWattSignalsTodayBinding::class.java.simpleName, PromotionalBannerType.ExploreElectricityEcoGestures)

        // currentConsumptionStatusIcon must be a drawable resource id; Context.getDrawable throws
        // Resources.NotFoundException for an unknown id.
        binding.imageConsumptionStatusIcon.setImageDrawable(requireContext().getDrawable(state.currentConsumptionStatusIcon))

        (binding.error.root as ConstraintLayout).setVisibility(View.GONE)

        binding.content.setVisibility(View.VISIBLE)
    }

    /**
     * Only the swipe spinner follows isRefreshing; the content and error visibility are left as
     * they are.
     */
    override fun showLoading(isRefreshing: Boolean) {
        getBinding().swipeRefresh.setRefreshing(isRefreshing)
    }

    /**
     * Hides the signals (the current status and the hourly list); the next render shows them again.
     */
    override fun hideSignals() {
        getBinding().content.setVisibility(View.GONE)
    }

    /**
     * The error stays visible with the content hidden until the next render.
     */
    override fun showErrorMessage(message: String) {
        with(getBinding()) {
            (error.errorDescription as TextView).setText(message)
            (error.root as ConstraintLayout).setVisibility(View.VISIBLE)

            content.setVisibility(View.GONE)
        }
    }

    /**
     * Ignored while this fragment is hidden, and also when the parent is not a
     * WeatherForecastHost.
     */
    override fun forwardToParent(tabId: Int, selectDay: Boolean) {
        if (!isHidden) {
            (parentFragment as? WeatherForecastHost)?.showTab(tabId, selectDay)
        }
    }

    /**
     * The status colour is the hosting screen's background; the change is animated only when the
     * status differs from the one shown before.
     */
    override fun setConsumptionStatus(backgroundColorAttr: Int, changed: Boolean) {
        (parentFragment as? WeatherForecastHost)?.showBackground(backgroundColorAttr, changed)
    }

    /**
     * Same visibility rule as forwardToParent: a hidden fragment never reloads its parent.
     */
    override fun refreshParent() {
        if (!isHidden) {
            (parentFragment as? WeatherForecastHost)?.reload()
        }
    }

    /**
     * Each time the fragment becomes visible again it records the screen view and reloads. Being
     * hidden triggers nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            trackScreen("ecowatt_signals_today")
            requirePresenter().loadData()
        }
    }

    /**
     * Checks every required child in layout order and returns a binding only when all of them
     * exist. Some views (the content frame, both guidelines and the two labels) are only checked
     * for presence and are not kept in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, parent: ViewGroup?, savedInstanceState: Bundle?): EcoWattSignalsTodayBinding? {
        val rootView = inflater.inflate(R.layout.fragment_ecowatt_signals_today, parent, false)
        // Remembers which child view was looked up last, for the error message
        var missingId = R.id.content
        val content = ViewBindings.findChildViewById(rootView, R.id.content) as NestedScrollView?
        if (content != null) {
            missingId = R.id.ecoGesturesBanner
            val ecoGesturesBanner = ViewBindings.findChildViewById(rootView, R.id.ecoGesturesBanner) as PromotionalBannerView?
            if (ecoGesturesBanner != null) {
                missingId = R.id.ecoWattSignalsTodayContent
                if ((ViewBindings.findChildViewById(rootView, R.id.ecoWattSignalsTodayContent) as FrameLayout?) != null) {
                    missingId = R.id.endGuideline
                    if ((ViewBindings.findChildViewById(rootView, R.id.endGuideline) as Guideline?) != null) {
                        missingId = R.id.error
                        val errorView = ViewBindings.findChildViewById<View>(rootView, R.id.error)
                        if (errorView != null) {
                            // The error child is an included layout, so it gets its own
                            // ErrorViewBinding.
                            val error = ErrorViewBinding.bind(errorView)
                            missingId = R.id.imageConsumptionStatusIcon
                            val imageConsumptionStatusIcon = ViewBindings.findChildViewById(rootView, R.id.imageConsumptionStatusIcon) as ImageView?
                            if (imageConsumptionStatusIcon != null) {
                                missingId = R.id.labelHourlyForecast
                                if ((ViewBindings.findChildViewById(rootView, R.id.labelHourlyForecast) as TextView?) != null) {
                                    missingId = R.id.labelRecommendedEcoGestures
                                    if ((ViewBindings.findChildViewById(rootView, R.id.labelRecommendedEcoGestures) as TextView?) != null) {
                                        missingId = R.id.rvForecast
                                        val rvForecast = ViewBindings.findChildViewById(rootView, R.id.rvForecast) as RecyclerView?
                                        if (rvForecast != null) {
                                            missingId = R.id.startGuideline
                                            if ((ViewBindings.findChildViewById(rootView, R.id.startGuideline) as Guideline?) != null) {
                                                // The inflated root itself must be a
                                                // SwipeRefreshLayout; otherwise this cast throws
                                                // ClassCastException before any further lookup.
                                                val swipeRefresh = rootView as SwipeRefreshLayout
                                                missingId = R.id.textConsumptionStatusDescription
                                                val textConsumptionStatusDescription = ViewBindings.findChildViewById(
                                                    rootView,
                                                    R.id.textConsumptionStatusDescription
                                                ) as TextView?
                                                if (textConsumptionStatusDescription != null) {
                                                    missingId = R.id.textConsumptionStatusName
                                                    val textConsumptionStatusName = ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.textConsumptionStatusName
                                                    ) as TextView?
                                                    if (textConsumptionStatusName != null) {
                                                        missingId = R.id.textDay
                                                        val textDay = ViewBindings.findChildViewById(rootView, R.id.textDay) as TextView?
                                                        if (textDay != null) {
                                                            // swipeRefresh is passed twice, once as the binding
                                                            // root and once as the swipeRefresh field.
                                                            return EcoWattSignalsTodayBinding(
                                                                swipeRefresh,
                                                                content,
                                                                ecoGesturesBanner,
                                                                error,
                                                                imageConsumptionStatusIcon,
                                                                rvForecast,
                                                                swipeRefresh,
                                                                textConsumptionStatusDescription,
                                                                textConsumptionStatusName,
                                                                textDay,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and missingId then names that first missing
        // view. For example, a layout without rvForecast reports the resource name of
        // R.id.rvForecast.
        ErrorReporter.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }
}
