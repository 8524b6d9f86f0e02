package com.zenbetor.vicare.screen.analysis.dashboard

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import unnamed.DashboardTile
import unnamed.PresenterView4
import unnamed.TileView2

/**
 * The analysis tab's grid of tiles: the presenter hands the tiles to the view, and the view reports
 * the tile the user tapped.
 */
interface AnalysisDashboardContract {

    interface View {
        fun showTiles(tilePresenters: List<DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>>)
    }

    interface Presenter : PresenterView4 {
        fun onTileClicked(tile: DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>)
    }
}
