package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView;

/**
 * A TileContent tile view that can also bind a HomeTabView.
 */
public interface HomeTabBinder extends TileView2<TileContent> {
    void bindHomeTab(HomeTabView homeTabView);

    /**
     * Shows the given tab; the same as bindHomeTab.
     */
    default void showTab(HomeTabView homeTabView) {
        bindHomeTab(homeTabView);
    }
}
