/*
 * Shows a grid of dashboard tiles for the analysis screen, with a promotional banner above it.
 * injectDependencies builds the presenter from providers taken from the app and dashboard
 * components. onViewCreated wires the banner, a click handler bound to the presenter, the grid
 * layout manager and a margin decoration. The presenter then pushes tile lists through
 * updateTiles, which refreshes the adapter and swaps the error container for the content
 * container; refresh does the reverse. The adapter, span count and decoration are lazy, so each is
 * built once per fragment and shared by every method that reads it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class AnalysisDashboardFragment :
    BaseFragment2<AnalysisDashboardPresenter, FragmentAnalysisDashboardBinding>(),
    TileListener {

    companion object {}

    override val showsToolbar = true

    /**
     * Created on first access and kept for the fragment's life, so onViewCreated, the span lookup
     * and updateTilesInternal all work on the same adapter.
     */
    private val tileAdapter: Lazy<TileAdapter> = lazy {
        TileAdapter()
    }

    /**
     * Column count for the grid, read from resources on first use; requireContext throws if the
     * fragment is not attached at that moment.
     */
    private val spanCount: Lazy<Int> = lazy {
        requireContext().getResources().getInteger(R.integer.analysis_dashboard_grid_count)
    }

    /**
     * A position the adapter reports as visible takes a whole row, and any other position takes
     * one cell; with a count of 2, a visible tile spans both columns.
     */
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (tileAdapter.value.isTileVisible(position)) spanCount.value else 1
        }
    }

    /**
     * Tile padding is read as a float dimension and truncated to whole pixels before
     * removeColumnSpacing adjusts it for the column count.
     */
    private val itemDecoration: Lazy<MarginItemDecoration> = lazy {
        MarginItemDecoration(
            removeColumnSpacing(
                resources.getDimension(R.dimen.tile_padding).toInt(),
                spanCount.value
            )
        )
    }

    /**
     * super runs first so that appComponent and the session scope are ready before any provider is
     * built from them.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = appComponent
        val dashboardComponent = this.appComponent.sessionComponent().dashboardComponent()
        val fragmentProvider = InstanceFactory.create(this)
        val installationProvider = DashboardInstallationProvider(dashboardComponent, 0)
        val contextProvider = AppContextProvider(appComponent, 1)
        val resourcesProvider = AppResourcesProvider(appComponent, 1)
        // DoubleCheck gives one resolver instance that every dependent provider in this graph
        // shares.
        val resourceResolverProvider = DoubleCheck.provider(
            ResourceResolverProvider(contextProvider, resourcesProvider, 7)
        )
        val schedulersProvider = AppSchedulersProvider(appComponent, 1)
        val analyticsProvider = AppAnalyticsProvider(appComponent, 1)
        val tilesProvider = DashboardTilesProvider(dashboardComponent, 0)
        val featuresProvider = DashboardFeaturesProvider(dashboardComponent, 1)
        val formatterProvider = FormatterProvider(resourcesProvider, 1)
        val subscriptionProvider = DashboardSubscriptionProvider(dashboardComponent, 0)
        val devicesProvider = DashboardDevicesProvider(dashboardComponent, 0)
        val userProvider = DashboardUserProvider(dashboardComponent, 2)
        val preferencesProvider = AppPreferencesProvider(appComponent, 0)
        val settingsProvider = SettingsProvider(preferencesProvider, 4)
        val gatewayProvider = DashboardGatewayProvider(dashboardComponent, 1)
        val tileFactoryProvider = TileFactoryProvider(
            schedulersProvider,
            installationProvider,
            resourcesProvider,
            gatewayProvider,
            2
        )
        val navigatorProvider = DashboardNavigatorProvider(dashboardComponent, 0)
        // The presenter provider is wrapped and resolved at once, so the presenter exists before
        // the view is created and the click handler can use it.
        presenter = DoubleCheck.provider(
            AnalysisDashboardPresenterProvider(
                fragmentProvider,
                installationProvider,
                resourceResolverProvider,
                schedulersProvider,
                analyticsProvider,
                tilesProvider,
                featuresProvider,
                formatterProvider,
                subscriptionProvider,
                devicesProvider,
                userProvider,
                settingsProvider,
                tileFactoryProvider,
                gatewayProvider,
                navigatorProvider,
            )
        ).get() as AnalysisDashboardPresenter
    }

    override fun onViewCreated(viewBinding: FragmentAnalysisDashboardBinding, savedInstanceState: Bundle?) {
        viewBinding.promotionalBanner.init(
            screenName = AnalysisDashboardFragment::class.java.simpleName,
            PromotionalBannerType.MonetizationPlanSavingsAssistant,
            PromotionalBannerType.MonetizationPlanPro
        )

        val binding = binding
        val tileAdapter = tileAdapter.value
        val presenter = presenter

        // Tile clicks go to the presenter; the listener is set before the adapter is attached to
        // the grid.
        tileAdapter.tileSelectedListener = TileClickHandler(presenter)
        // The layout manager is built from the grid's own context and gets the span lookup, so
        // visible tiles fill a full row.
        val layoutManager = GridLayoutManager(binding.analysisDashboardGrid.context, spanCount.value).apply {
            spanSizeLookup = this@AnalysisDashboardFragment.spanSizeLookup
        }

        binding.analysisDashboardGrid.apply {
            setLayoutManager(layoutManager)
            adapter = this@AnalysisDashboardFragment.tileAdapter.value
            addItemDecoration(itemDecoration.value)
        }
    }

    override fun updateTiles(
        list: List<DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>>
    ) {
        binding.updateTilesInternal(list)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: View?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentAnalysisDashboardBinding = FragmentAnalysisDashboardBinding.inflate(layoutInflater, viewGroup, false)

    /**
     * Clearing the adapter releases the grid from the lazily held adapter, which outlives each
     * view.
     */
    override fun onDestroyBinding(binding: FragmentAnalysisDashboardBinding) {
        this.binding.analysisDashboardGrid.adapter = null
    }

    /**
     * Shows the error state and hides the content; the next tile update reverses this.
     */
    override fun refresh() {
        val binding = binding
        binding.errorContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
    }

    private fun FragmentAnalysisDashboardBinding.updateTilesInternal(
        list: List<DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>>
    ) {
        // Collects the positions of visible tiles; for [visible, hidden, visible] this gives {0,
        // 2}.
        val visibleTileIndices = list
            .mapIndexedNotNull { index, tile ->
                if (tile.isVisible) index else null
            }
            .toSet()
        val representation = TileRepresentation.VisibleTiles(visibleTileIndices)
        // The span lookup reads visibility from the adapter, so the representation is updated
        // together with the list to keep span sizes in step with the tiles.
        tileAdapter.value.applyRepresentationIfDiffers(representation)
        tileAdapter.value.setTiles(list)

        // Content is shown only after the adapter has data, which undoes a previous refresh.
        errorContainer.visibility = View.GONE
        contentContainer.visibility = View.VISIBLE
    }
}
