/*
 * Hosts the weather forecast screen as three child fragments (today, next days, sensor history) in
 * one container, with one shown at a time. injectDependencies builds the screen component from
 * saved state or arguments. onCreate either finds the children that the child fragment manager
 * restored by tag, or adds fresh ones, all hidden. onBindBinding wires the tab layout and shows
 * the first child. After that the presenter drives the screen through the view methods, which swap
 * the visible child via showFragment, and currentFragment tracks which child is showing.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastScreen
import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTab
import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTabListener
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayFragment

class WeatherForecastFragment : BindingFragment<FragmentWeatherForecastBinding>(),
        WeatherForecastView2, ActivityComponentSupplier<WeatherForecastFragment.ScreenComponent> {

    override fun showsBackButton() = true

    /**
     * All three are set in onCreate on both paths, before onBindBinding and the state methods read
     * them.
     */
    private lateinit var todayFragment: WeatherTodayFragment
    private lateinit var nextDaysFragment: WeatherNextDaysFragment
    private lateinit var historyFragment : WeatherHistoryFragment

    private lateinit var component: ScreenComponent

    /**
     * The visible child, or null until one is shown; showFragment hides it before showing the
     * next.
     */
    private var currentFragment: Fragment? = null

    override fun getValue(): ScreenComponent {
        return component
    }

    override fun setTabEnabled(colorAttr: Int, isEnabled: Boolean) {
        val drawable = resources.getDrawable(R.drawable.background_weather_forecast_gradient, null) as GradientDrawable
        // mutate gives this drawable its own state, so setting colours does not change other
        // drawables loaded from the same resource.
        drawable.mutate()
        // The gradient runs from the theme colour resolved from colorAttr to two transparent
        // stops; without a context the drawable keeps its resource colours.
        val gradientColor = context?.let { ctx ->
            val colorBackground = TypedValue()
            ctx.theme.resolveAttribute(colorAttr, colorBackground,
                    true)
            intArrayOf(colorBackground.data, ctx.getColor(android.R.color.transparent),
                    ctx.getColor(android.R.color.transparent))
        }
        gradientColor?.let { drawable.colors = it }

        binding.background.apply {
            background = drawable

            if (isEnabled) {
                // Fade the gradient background in.
                alpha = 0f
                // The view becomes visible only when the fade starts, then goes from alpha 0 to 1.
                animate()
                        .setStartDelay(0)
                        .alpha(1f)
                        .withStartAction {
                            visibility = View.VISIBLE
                        }
                        .start()
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showTab(tab: WeatherForecastTab) {
        binding.contentSelectionTabLayout.run {
            selectTab(getTabAt(tab.index), true)
        }
    }

    override fun selectTab(index: Int) {
        binding.contentSelectionTabLayout.removeTabAt(index)
    }

    public override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val appComponent = appComponent()
        // Saved view state wins; otherwise the tab comes from SELECTED_TAB (default TODAY) and
        // history inclusion from OUTSIDE_TEMPERATURE_SENSOR_INCLUDED (default true), which also
        // covers missing arguments.
        val state = getSavedState<WeatherForecastScreen.ViewState>(savedState)
                ?: WeatherForecastScreen.ViewState(
                        selectedTab = arguments?.getSerializable("SELECTED_TAB") as? WeatherForecastTab
                                ?: WeatherForecastTab.TODAY,
                        shouldIncludeWeatherHistory =
                        arguments?.getBoolean("OUTSIDE_TEMPERATURE_SENSOR_INCLUDED", true) ?: true)
        // Kept for getValue, and the presenter is taken from it.
        this.component = DaggerWeatherForecastFragment_ScreenComponent.factory()
            .create(appComponent, this, state)
        presenter = component.presenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // On recreation the child fragments are restored here.
            todayFragment = childFragmentManager.findFragmentByTag("WeatherTodayFragment")
                    as WeatherTodayFragment?
                    ?: WeatherTodayFragment()

            nextDaysFragment = childFragmentManager.findFragmentByTag("WeatherNextDaysFragment")
                    as WeatherNextDaysFragment?
                    ?: WeatherNextDaysFragment()

            historyFragment = childFragmentManager.findFragmentByTag("WeatherHistoryFragment")
                    as WeatherHistoryFragment?
                    ?: WeatherHistoryFragment()

            val fragments = arrayOf(todayFragment, nextDaysFragment, historyFragment)

            // Find the active fragment.
            fragments.forEach {
                if (!it.isHidden) {
                    currentFragment = it
                }
            }
        } else {
            // In case of a fresh start we can create new fragments.
            todayFragment = WeatherTodayFragment()
            nextDaysFragment = WeatherNextDaysFragment()
            historyFragment = WeatherHistoryFragment()

            // Add all child fragments hidden.
            childFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, todayFragment, "WeatherTodayFragment")
                    .hide(todayFragment)
                    .add(R.id.fragmentContainer, nextDaysFragment, "WeatherNextDaysFragment")
                    .hide(nextDaysFragment)
                    .add(R.id.fragmentContainer, historyFragment, "WeatherHistoryFragment")
                    .hide(historyFragment)
                    .commit()
        }
    }

    public override fun onBindBinding(binding: FragmentWeatherForecastBinding, savedInstanceState: Bundle?) {
        val tabLayout = binding.contentSelectionTabLayout
        tabLayout.addOnTabSelectedListener(WeatherForecastTabListener(this, tabLayout))
        binding.toolbar.bindNavigationClick(this)
        // This runs only on a fresh start: after recreation the fragment manager restores which
        // child is visible, and onCreate has already found it.
        if (savedInstanceState == null) {
            val tab = arguments?.getSerializable("SELECTED_TAB") as? WeatherForecastTab
                    ?: WeatherForecastTab.TODAY
            // The when is an expression over WeatherForecastTab, so every new tab value needs its
            // own branch here.
            showFragment(when (tab) {
                WeatherForecastTab.TODAY -> todayFragment
                WeatherForecastTab.NEXT_DAYS -> nextDaysFragment
                WeatherForecastTab.SENSOR -> historyFragment
            })
        }
        setupSharedElementTransition()
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            view: View?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentWeatherForecastBinding {
        val binding = FragmentWeatherForecastBinding.inflate(inflater, container, false)
        // contentView is set to the inner content view, not to the binding root.
        contentView = binding.content
        return binding
    }

    fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager
                .beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        // Hide and show go in one commit, so both apply together; the commit runs later, but
        // currentFragment is updated at once.
        transaction
                .show(fragment)
                .commit()
        currentFragment = fragment
    }

    override fun showLoadingState() {
        showFragment(todayFragment)
        onTabContentShown()
    }

    override fun showEmptyState() {
        showFragment(nextDaysFragment)
        onTabContentShown()
    }

    override fun showErrorState() {
        showFragment(historyFragment)
        onTabContentShown()
    }

    /**
     * Runs after the presenter's tab has been shown (the three state members above). The shown
     * child reacts to being shown itself and sets the tab background through setTabEnabled; nothing
     * in this tree shows more.
     */
    private fun onTabContentShown() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The screen's component (DaggerWeatherForecastFragment_ScreenComponent): builds the screen's
     * presenter.
     */
    interface ScreenComponent {
        fun presenter(): WeatherForecastView
    }
}
