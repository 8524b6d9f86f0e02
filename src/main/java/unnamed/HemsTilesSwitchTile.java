/*
 * Dashboard tile that holds a pending home-tab choice and pushes it to its view once. A caller
 * stores the tab with setPendingTab. The next onUpdate casts the view, runs the base update, binds
 * the tab if it is one of the two known tabs, and then clears the pending value. Id, order,
 * visibility and tile type are fixed values.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;

public final class HemsTilesSwitchTile extends DashboardTilesBase {
    /**
     * Computed once per class load from the class itself, so every instance reports the same order
     * through getIndex.
     */
    public static final int TYPE_ORDER = AppUtils2.orderOfType(HemsTilesSwitchTile.class);
    public HemsTileViewModel viewModel;
    public HomeTabView selectedTab;
    public final String tileId = "HEMS_TILES_SWITCH_ID";
    public final boolean visible = true;
    public final int order = TYPE_ORDER;
    public final TileRepresentation.DashboardTiles tileType = TileRepresentation.DashboardTiles.HemsTilesSwitch;

    /**
     * The view this tile is bound to, or null while unbound.
     */
    public final TileView2 getAttachedView() {
        return this.view;
    }

    /**
     * The tab still to be pushed to the view by the next applyTabSelection (the same as
     * selectedTab).
     */
    public final HomeTabView getPendingTab() {
        return this.selectedTab;
    }

    public final void setPendingTab(HomeTabView homeTabView) {
        this.selectedTab = homeTabView;
    }

    @Override
    public final int getIndex() {
        return this.order;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        // Only null-checks both arguments; the tile keeps no reference to either one.
        navigationManager.getClass();
        monetizationFeatureNavigator.getClass();
    }

    @Override
    public final void onUpdate(TileView tileView) {
        // The double cast throws ClassCastException when the view is not a HemsTilesSwitchView.
        applyTabSelection((HemsTilesSwitchView) (HemsTilesSwitchContract) tileView);
    }

    public final void applyTabSelection(HemsTilesSwitchView hemsTilesSwitchView) {
        super.onUpdate(hemsTilesSwitchView);
        // Any other tab, including null, binds nothing. The pending value is cleared in every
        // case, so a second update with no new setPendingTab leaves the view's tab as it is.
        if (HomeTabView.EnergyManagement.equals(this.selectedTab)) {
            hemsTilesSwitchView.bindHomeTab(HomeTabView.EnergyManagement);
        } else if (HomeTabView.ComfortAndControl.equals(this.selectedTab)) {
            hemsTilesSwitchView.bindHomeTab(HomeTabView.ComfortAndControl);
        }
        this.selectedTab = null;
    }
}
