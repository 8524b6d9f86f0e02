/*
 * A dashboard tile for water usage. The constructor fixes the tile id, a view type shared by the
 * class and an Icon representation. bindView fills in the header text, the icon and the
 * accessibility description. bind records an analytics event and then opens the water usage screen
 * expanded from the tile, but only when the current activity is a MainActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;

public final class WaterUsageTile extends DashboardTilesBase {
    /**
     * Computed once when the class loads and shared by every instance; getIndex returns it as the
     * tile's view type.
     */
    public static final int TYPE_ID = AppUtils2.orderOfType(WaterUsageTile.class);
    public final Resources resources;
    public final String tileId;
    public final int tileViewType;
    public final TileRepresentation.DashboardTiles tileType;
    public WaterUsageTile(Resources resources) {
        super();
        // Throws NullPointerException at construction rather than later when resources are first
        // read.
        resources.getClass();
        this.resources = resources;
        this.tileId = "WATER_USAGE_TILE_ID";
        tileViewType = TYPE_ID;
        tileType = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public int getIndex() {
        return this.tileViewType;
    }

    @Override
    public String getId() {
        return this.tileId;
    }

    @Override
    public void bindView(final TileView2 view) {
        // Runs the base binding first, so the view is attached before the tile's own setup.
        super.bindView(view);

        this.setViewId(R.id.waterUsageTile);
        final String headerInfo = this.resources.getString(R.string.screen_dashboard_tile_title_water_usage);
        // The view must be a TileView, and its content must be an IconContent, or these casts
        // throw.
        final com.zenbetor.vicare.screen.dashboard.tile.view.TileView tileView = (com.zenbetor.vicare.screen.dashboard.tile.view.TileView) view;
        tileView.setHeaderInfo(headerInfo);
        com.zenbetor.vicare.screen.dashboard.tile.view.TileContent.IconContent.applyDefaultIconStyle(
                (com.zenbetor.vicare.screen.dashboard.tile.view.TileContent.IconContent) view.getContent(), R.drawable.ic_waterusage);
        // The accessibility description comes from a separate string resource from the header
        // title.
        final String contentDescription = this.resources.getString(R.string.tile_softenedWater_description);
        ((View) view).setContentDescription(contentDescription);
    }

    @Override
    public void bind(
        final NavigationManager navigationManager, final MonetizationFeatureNavigator monetizationNavigator
    ) {
        // Both arguments are checked for null up front, even though the monetization navigator is
        // not otherwise read here.
        navigationManager.getClass();
        monetizationNavigator.getClass();

        {
            {
                // Analytics
                final String action = "dashboard_water_usage_open";
                AnalyticsNames.UserAction userAction = AnalyticsNames.UserAction.PressTitle;
                AnalyticsNames.Funnel funnel = AnalyticsNames.Funnel.Dashboard;
                // The event is tracked before the activity check, so it is recorded even when
                // opening the screen fails.
                com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackEvent(action, userAction, funnel);

                // Captures the tile's current view so the expanded screen opens from the tile that
                // was pressed.
                final TileView2 currentView = this.view;
                final ActivityTracker activityProvider = navigationManager.activityProvider;
                // When the current activity is not a MainActivity, a navigation failure is logged
                // and nothing opens.
                if (!(activityProvider.getActivity() instanceof MainActivity)) {
                    NavigationManager.logNavigationFailure();
                    return;
                }

                // Reads the activity again for the cast; the getClass call throws if it is null at
                // this point.
                final Activity activity = activityProvider.getActivity();
                activity.getClass();
                ((MainActivity) activity).openExpandedTile(
                        com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreen.Companion.newInstance(), currentView);
            }
        }
    }
}
