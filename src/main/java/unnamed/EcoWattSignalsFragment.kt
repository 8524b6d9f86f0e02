/*
 * Hosts two tabbed child screens (a "today" view and a "next days" view) inside one container and
 * swaps between them by hiding and showing, never replacing. On first creation both children are
 * added hidden, and the first becomes visible once the binding is ready. After recreation, the
 * fragment manager's copies are looked up by tag. The visible child is tracked in currentFragment
 * so each switch hides exactly the previous one. The presenter is built from a restored or default
 * view state and drives tabs, legend and the gradient background through the host callbacks.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.roomsettings.ecowatt.EcoWattSignalsScreen
import unnamed.EcoWattNextDaysFragment as EcoWattSignalsNextDaysFragment

class EcoWattSignalsFragment :
    BindingFragment4<EcoWattSignalsPresenter, EcoWattSignalsBinding>(),
    WeatherForecastHost {

    private lateinit var todayFragment: EcoWattSignalsTodayFragment
    private lateinit var nextDaysFragment: EcoWattSignalsNextDaysFragment

    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the children already exist in the manager, so they are looked up by tag
        // instead of added again; a fresh instance is used only when the tag finds nothing.
        if (savedInstanceState != null) {
            todayFragment = childFragmentManager.findFragmentByTag(TODAY_FRAGMENT_TAG) as EcoWattSignalsTodayFragment?
                ?: EcoWattSignalsTodayFragment()

            nextDaysFragment = childFragmentManager.findFragmentByTag(NEXT_DAYS_FRAGMENT_TAG) as EcoWattSignalsNextDaysFragment?
                ?: EcoWattSignalsNextDaysFragment()

            // Hidden state survives recreation, so the child that is not hidden is taken as
            // current; if both are hidden, currentFragment stays null and the next showFragment
            // hides nothing.
            arrayOf(todayFragment, nextDaysFragment)
                .forEach {
                    if (!it.isHidden) {
                        currentFragment = it
                    }
                }
        } else {
            todayFragment = EcoWattSignalsTodayFragment()
            nextDaysFragment = EcoWattSignalsNextDaysFragment()
            // Both children are added in one transaction and hidden at once, so switching tabs
            // later is only a hide/show pair and each child keeps its own state.
            childFragmentManager.createTransaction {
                add(R.id.fragmentContainer, todayFragment, TODAY_FRAGMENT_TAG)
                hide(todayFragment)
                add(R.id.fragmentContainer, nextDaysFragment, NEXT_DAYS_FRAGMENT_TAG)
                hide(nextDaysFragment)
            }
        }
    }

    override fun onBindBinding(binding: EcoWattSignalsBinding, savedInstanceState: Bundle?) {
        binding.tabLayout.apply {
            addOnTabSelectedListener(TabSelectionListener(this@EcoWattSignalsFragment, this))
        }

        binding.toolbar.bindNavigationClick(this)

        binding.helpButton.setOnClickListener {
            presenter.onHelpSignalsClicked()
        }

        // Only a fresh start shows the first tab here; after recreation the restored visibility is
        // kept.
        if (savedInstanceState == null) {
            showFragment(todayFragment)
        }

        setupSharedElementTransition()
    }

    override fun isSelectable(): Boolean = true

    /**
     * The old child is hidden and the new one shown in the same transaction, so the two are never
     * both visible. Passing the current child again hides and re-shows it in one step.
     */
    fun showFragment(fragment: Fragment) {
        childFragmentManager.createTransaction {
            currentFragment?.let {
                hide(it)
            }
            show(fragment)
        }
        currentFragment = fragment
    }

    override fun selectTab(index: Int) {
        requireBinding().tabLayout.apply { selectTab(getTabAt(index), true) }
    }

    override fun showFirstTab() {
        showFragment(todayFragment)
    }

    override fun showSecondTab() {
        showFragment(nextDaysFragment)
        updateState(2)
    }

    override fun showBackground(@AttrRes backgroundColorRes: Int, animate: Boolean) {
        val gd = ResourcesCompat.getDrawable(
            resources,
            R.drawable.background_weather_forecast_gradient,
            null,
        ) as GradientDrawable
        // The drawable comes from a shared resource, so it is mutated before its colors change;
        // otherwise other users of that gradient would pick up these colors.
        gd.mutate()
        // Without an attached context the colors are left as loaded. Otherwise the gradient runs
        // from the theme color to two transparent stops.
        context?.let { context ->
            gd.colors = intArrayOf(
                TypedValue().apply {
                    // The argument is a theme attribute, not a color, so it is resolved through
                    // the theme; with references followed, data holds the final color value.
                    context.theme.resolveAttribute(backgroundColorRes, this, true)
                }.data,
                context.getColor(android.R.color.transparent),
                context.getColor(android.R.color.transparent),
            )
        }
        requireBinding().apply {
            background.background = gd

            if (animate) {
                // Alpha starts at 0 so the fade-in begins from transparent even if the view was
                // fully opaque before. The view becomes visible only when the animation starts.
                background.alpha = 0f
                background.animate()
                    .setStartDelay(0)
                    .alpha(1f)
                    .withStartAction { background.visibility = View.VISIBLE }
                    .start()
            } else {
                background.alpha = 1f
                background.visibility = View.VISIBLE
            }
        }
    }

    override fun hideBackground(animate: Boolean) {
        requireBinding().apply {
            if (animate) {
                background.animate()
                    .setStartDelay(0)
                    .alpha(0f)
                    .withEndAction { background.visibility = View.INVISIBLE }
                    .start()
            } else {
                // Alpha is reset to 1 because a non-animated showBackground does not set alpha.
                // (It now does as well, since an animated hide may have left alpha at 0.)
                background.alpha = 1f
                background.visibility = View.INVISIBLE
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val lifecycleHelper = context.appComponent.lifecycleHelper()
        lifecycleHelper.start()

        // A saved view state of the wrong type, or none at all, falls back to a default ViewState.
        val initialState = savedInstanceState?.getSavedViewState() as? EcoWattSignalsScreen.ViewState
            ?: EcoWattSignalsScreen.ViewState()

        this.presenter = context.appComponent.ecoWattSignalsComponentBuilder()
            .fragment(this)
            .initialViewState(initialState)
            .build()
            .ecoWattSignalsPresenter()
    }

    override fun showLegend(legendItems: List<LegendFragment.LegendItem>) {
        showDialogIfAbsentWithDefaults("legend_bottom_sheet") {
            LegendFragment.newInstance(legendItems)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): EcoWattSignalsBinding = EcoWattSignalsBinding.bind(
        inflater.inflate(
            R.layout.fragment_ecowatt_signals,
            container,
            false,
        ),
    )
        .also {
            // The content view is stored as the base class's contentLayout as soon as the binding
            // is inflated.
            contentLayout = it.content
        }

    private companion object {
        private const val TODAY_FRAGMENT_TAG = "EcoWattSignalsTodayFragment"
        private const val NEXT_DAYS_FRAGMENT_TAG = "EocWattSignalsNextDaysFragment"
        internal const val DEFAULT_INDEX = 0
    }
}
