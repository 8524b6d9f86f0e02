/*
 * Forwards each tile selection from the dashboard tile adapter straight to the analysis dashboard
 * presenter's onTileClicked, passing the tile unchanged and doing nothing else.
 */
package unnamed

import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.analysis.dashboard.AnalysisDashboardContract

class TileClickHandler(
    val presenter: AnalysisDashboardContract.Presenter
): TileAdapter.OnTileSelectedListener {
    override fun onTileSelected(tile: DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>) {
        presenter.onTileClicked(tile)
    }
}
