/*
 * Declares what a presenter can tell a dashboard tile view to do: show details, loading, empty or
 * a state item, and toggle its visibility.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

import java.util.List;

/**
 * View for a dashboard tile.
 */
public interface DashboardTileView3 extends TileView2<TileContent> {

    void showDetails(String title, List details);

    void setTileVisible(boolean visible);

    void showLoading();

    void showTileState(PowerLottieItem showTileState);

    void showEmpty();
}
