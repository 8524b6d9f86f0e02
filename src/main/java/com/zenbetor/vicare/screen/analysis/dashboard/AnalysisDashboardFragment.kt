/*
 * Shows the analysis dashboard as a grid of tiles. Dagger injection supplies the presenter, the
 * presenter pushes the tile list through showTiles, and a tap on a tile is passed back to the
 * presenter. Each time a binding is created, its RecyclerView gets a grid layout, the fragment's
 * single adapter and the spacing decoration. The adapter is detached again before the binding is
 * torn down.
 */
package com.zenbetor.vicare.screen.analysis.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.R
import unnamed.TileSpacingDecoration as CardViewDecoration
import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import unnamed.AnalysisDashboardBinding
import kotlin.jvm.JvmStatic
import unnamed.DashboardTile
import unnamed.TileView2
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

class AnalysisDashboardFragment : BaseFragment2<AnalysisDashboardContract.Presenter, AnalysisDashboardBinding>(),
    AnalysisDashboardContract.View {

    /**
     * Created on first use and held by the fragment, not the binding, so tiles given to showTiles
     * stay in it when the view is recreated and it is attached again in setupRecyclerView.
     */
    private val tileAdapter: TileAdapter by lazy {
        TileAdapter(TileRepresentation.AnalysisRepresentation, "_analysis")
    }
    /**
     * Read from resources once, on first access, and cached for this fragment instance.
     */
    private val columnsCount by lazy { resources.getInteger(R.integer.analysis_dashboard_columns) }
    /**
     * Built once, but setupRecyclerView adds it to each new RecyclerView, so spacing stays the
     * same across view recreations.
     */
    private val cardViewDecoration by lazy { CardViewDecoration(resources.getDimension(R.dimen.dashboard_card_spacing)) }

    override fun injectDependencies() {
        super.injectDependencies()

        // The installation component comes from the same application component, so both
        // dependencies share one source; inject must run before the presenter is used.
        DaggerAnalysisDashboardComponent.builder()
            .applicationComponent(applicationComponent())
            .installationComponent(applicationComponent().viConnectComponent().installationComponent())
            .view(this)
            .build()
            .inject(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AnalysisDashboardBinding.inflate(inflater, container, false)

    override fun showTiles(tilePresenters: List<DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>>) {
        tileAdapter.setTiles(tilePresenters)
    }

    override fun onBindingCreated(binding: AnalysisDashboardBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        setupRecyclerView()
    }

    override fun onDestroyBinding(binding: AnalysisDashboardBinding) {
        // Clearing the adapter first keeps the long-lived tileAdapter from holding on to the
        // RecyclerView of a destroyed view.
        requireBinding().recyclerView.adapter = null
        super.onDestroyBinding(binding)
    }

    private fun setupRecyclerView() {
        with(requireBinding().recyclerView) {
            // Inside with, this is the RecyclerView, so the fragment's presenter is captured into
            // a local for the listener to call.
            val presenter = this@AnalysisDashboardFragment.presenter
            // Set again on every setup, which replaces any listener from an earlier view on the
            // shared adapter.
            tileAdapter.tileSelectedListener = object : TileAdapter.OnTileSelectedListener {
                override fun onTileSelected(tile: DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>) {
                    presenter.onTileClicked(tile)
                }
            }

            // The column count comes from resources, so the same code can lay out different
            // numbers of columns per configuration.
            layoutManager = GridLayoutManager(context, columnsCount)
            adapter = tileAdapter
            addItemDecoration(cardViewDecoration)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AnalysisDashboardFragment()
    }
}
