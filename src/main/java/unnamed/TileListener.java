/*
 * Callbacks to receive a new list of dashboard tiles, each pairing a tile view with a tile state,
 * and to refresh.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation.TileState;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

import java.util.List;

public interface TileListener extends ComposedContract {

    void updateTiles(List<? extends DashboardTile<? extends TileView2<? extends TileContent>, ? extends TileState>> tiles);

    void refresh();
}
