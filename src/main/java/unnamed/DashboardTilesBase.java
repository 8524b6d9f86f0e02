/*
 * Abstract tile presenter base fixed to dashboard tile representations; it accepts any tile view
 * whose content extends TileContent.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

public abstract class DashboardTilesBase<V extends TileView2<? extends TileContent>> extends TileViewPresenter<V, TileRepresentation.DashboardTiles> {
}
