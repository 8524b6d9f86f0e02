/*
 * A dashboard tile for fuel consumption with a fixed id, a per-class type id and the Icon style.
 * onBind first lets DashboardTilesBase bind, then sets the view id, the title, the wood-pellet
 * icon and an accessibility description from resources. A click opens a HistoryFragment expanded
 * from the inherited tileView, but only when the current activity is MainActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

import kotlin.jvm.internal.Intrinsics;

public final class FuelConsumptionTile extends DashboardTilesBase {
    /**
     * Computed once when the class loads and shared by every instance; getTileTypeId returns this
     * copy.
     */
    public static final int TILE_TYPE_ID = AppUtils2.typeIdOf(FuelConsumptionTile.class);
    public final Resources resources;
    /**
     * getId returns this fixed string, so all instances report the same tile id.
     */
    public final String tileId = "FUEL_CONSUMPTION_TILE_ID";
    public final int tileTypeId;
    public final TileRepresentation.DashboardTiles tileStyle;

    public FuelConsumptionTile(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        this.tileTypeId = TILE_TYPE_ID;
        this.tileStyle = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final TileRepresentation.TileState getTileStyle() {
        return this.tileStyle;
    }

    @Override
    public final int getTileTypeId() {
        return this.tileTypeId;
    }

    @Override
    public final void onBind(TileView2 tile) {
        // super.onBind runs first, so the tile-specific view id, title and icon are applied over
        // whatever the base sets.
        super.onBind(tile);
        setViewId(R.id.fuelConsumptionTile);
        Resources resources = this.resources;
        setTitle(resources.getString(R.string.screen_fuel_consumption_title));
        // The cast assumes the tile's content is IconContent, which fits the Icon style this tile
        // reports.
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tile.getContent(), R.drawable.ic_wood_pellet);
        String description = resources.getString(R.string.tile_fuel_consumption_description);
        ((View) tile).setContentDescription(description);
    }

    @Override
    public final void onTileClicked(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(monetizationFeatureNavigator, "monetizationFeatureNavigator");
        TileView2<TileContent.IconContent> tileView2 = this.tileView;
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // Only a MainActivity can host the expanded tile. Any other activity, or none at all
        // (instanceof is false for null), ends in logNavigationFailure without navigating.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getActivity();
            Intrinsics.checkNotNullExpressionValue(currentActivity, "getActivity(...)");
            ((MainActivity) currentActivity).openExpandedTile(new HistoryFragment(), tileView2);
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
