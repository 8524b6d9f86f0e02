/*
 * Drives the eco gas signals screen: a today status card, a forecast list, a banner, a themed
 * gradient background and an error panel, all wired to the injected presenter. Injection builds a
 * component from a view state that is either restored from the saved bundle or created fresh with
 * null. onViewCreated connects the toolbar, help button, list, pull-to-refresh and retry button to
 * presenter calls. The view methods then update that UI: bindViewModel shows the forecast and
 * hides the error panel, and showErrorMessage does the reverse. The gradient background fades in
 * or out on top of this.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsPresenter
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsScreen
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsViewModel

class EcoGazSignalsFragment :
    BaseFragment2<EcoGazSignalsPresenter, EcoGazSignalsBinding>(),
    EcoGazSignalsView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created with the fragment, so the same adapter survives view recreation; submitList diffs
     * each new list against the old one with diffCallback.
     */
    val adapter = EcoGazSignalsTodayAdapter(EcoGazSignalsTodayAdapter.diffCallback)

    override val isSwipeEnabled: Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // A first launch has no bundle, so the state starts as ViewState(null); a recreated
        // fragment restores the state saved earlier.
        val viewState = savedInstanceState?.let { restoreViewState(it) }
            ?: EcoGazSignalsScreen.ViewState(null)
        getAppComponent().ecoGazSignalsComponentBuilder()
            .viewState(viewState)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EcoGazSignalsBinding {
        val inflatedBinding = EcoGazSignalsBinding.inflate(inflater, container, false)
        // Stores the content container in the base class's contentView before handing the binding
        // back.
        contentView = inflatedBinding.content
        return inflatedBinding
    }

    override fun onViewCreated(binding: EcoGazSignalsBinding, savedInstanceState: Bundle?) {
        binding.apply {
            setupToolbar(toolbar, this@EcoGazSignalsFragment)
            helpButton.setOnClickListener {
                presenter.onOpenInfo()
            }
            rvGasConsumption.apply {
                // Qualified because inside this apply block a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@EcoGazSignalsFragment.adapter
                // With false, the list may resize itself when the adapter content changes.
                setHasFixedSize(false)
                addItemDecoration(
                    SpacingDecoration(
                        this@EcoGazSignalsFragment.resources.getDimensionPixelOffset(R.dimen.margin),
                        DEFAULT_INDEX
                    )
                )
            }
            swipeRefresh.setOnRefreshListener {
                // Pull-to-refresh and the error retry button trigger the same presenter reload.
                presenter.observeEcoGazSignals()
            }
            error.retryButton.setOnClickListener {
                presenter.observeEcoGazSignals()
            }
            setupSharedElementTransition()
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun showBackgroundGradient(gradientColor: Int, animate: Boolean) {
        // Does nothing while the fragment is hidden.
        if (!isHidden) {
            val drawable: GradientDrawable =
                (resources.getDrawable(R.drawable.background_weather_forecast_gradient, null) as GradientDrawable).apply {
                    // mutate gives this drawable its own state, so setting colors below does not
                    // change other users of the same drawable resource.
                    mutate()
                }
            // If the fragment has no context, the drawable keeps the colors defined in the
            // resource.
            context?.let { context ->
                val numberOfColors = 3
                val colors = IntArray(numberOfColors)
                val tv = TypedValue()
                // gradientColor is a theme attribute id, not a color; resolving it with references
                // followed puts the final color in tv.data.
                context.theme.resolveAttribute(gradientColor, tv, true)
                colors[0] = tv.data
                colors[1] = context.getColor(android.R.color.transparent)
                colors[2] = context.getColor(android.R.color.transparent)
                // The array is [theme color, transparent, transparent], so the gradient fades from
                // the theme color to fully transparent by its middle.
                drawable.colors = colors
            }
            binding.background.apply {
                background = drawable

                if (animate) {
                    // Starts invisible at alpha 0 and becomes VISIBLE only when the fade-in
                    // actually starts.
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .withStartAction {
                            visibility = View.VISIBLE
                        }
                        .start()
                } else {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindViewModel(viewModel: EcoGazSignalsViewModel) {
        binding.run {
            adapter.submitList(viewModel.gasConsumptionForecast)
            textDay.text = viewModel.todayText
            textConsumptionStatusName.text = viewModel.currentGasConsumptionStatusName
            textGasConsumptionStatusDescription.text = viewModel.currentGasConsumptionStatusDescription
            // The view model supplies a drawable resource id, which is loaded here through the
            // context.
            imageConsumptionStatusIcon.setImageDrawable(
                requireContext().getDrawable(viewModel.currentGasConsumptionStatusIcon)
            )
            error.root.visibility = View.GONE
            forecast.visibility = View.VISIBLE
            // The binding class's simple name is passed to loadBanners together with the gas
            // eco-gestures banner type.
            ecoGesturesBanner.loadBanners(
                EcoGazSignalsBinding::class.java.simpleName,
                PromotionalBannerType.ExploreGasEcoGestures
            )
        }
    }

    override fun hideBackgroundGradient() {
        binding.run {
            // Fades to transparent first and sets GONE only at the end, so the view still takes
            // part in layout during the animation.
            background.animate()
                .alpha(0f)
                .withEndAction {
                    background.visibility = View.GONE
                }
                .start()
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        binding.error.apply {
            errorDescription.text = errorMessage
            root.visibility = View.VISIBLE
            // Hides the forecast so that only the error panel shows, the reverse of bindViewModel.
            binding.forecast.visibility = View.GONE
        }
    }
}
