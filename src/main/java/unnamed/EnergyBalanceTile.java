/*
 * Dashboard icon tile for energy balance. bindView fills the tile view with an icon, a title and a
 * content description. bind records an analytics action and opens the energy history screen
 * expanded from the tile. Its index is a per-class id from ViewTypeIds, and its id joins a fixed
 * prefix to the installation device id, so different device ids give different tile ids.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.Funnel;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class EnergyBalanceTile extends DashboardTilesBase {
    /**
     * Computed once for the class and reused as priority, so every instance reports the same
     * index.
     */
    public static final int TAG = ViewTypeIds.idFor(EnergyBalanceTile.class);
    public final int priority = TAG;
    public final TileRepresentation.DashboardTiles tileType = TileRepresentation.DashboardTiles.Icon;
    public final Resources resources;
    public final String tileId;

    public EnergyBalanceTile(InstallationDevice installationDevice, Resources resources) {
        super();
        this.resources = resources;
        this.tileId = FunctionalHelper.concat("ENERGY_BALANCE_TILE_ID_", installationDevice.getId());
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        // The event is recorded before the activity check, so it is sent even when navigation
        // fails.
        AnalyticsTracker.trackUserAction("dashboard_energy_balance_open", UserAction.PressTitle, Funnel.Dashboard);
        final TileView2 tile = this.view;
        final CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // Opening the expanded tile needs a MainActivity; with any other current activity, or
        // none, only a navigation failure is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            ((MainActivity) currentActivity).openExpandedTile(new EnergyHistoryScreen(), tile);
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final int getIndex() {
        return this.priority;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bindView(TileView2 tileView) {
        super.bindView(tileView);
        setViewId(R.id.energyBalanceTile);
        setTitle(this.resources.getString(R.string.screen_dashboard_tile_title_energyBalance));
        // The tile view's content must be an IconContent, or this cast throws ClassCastException.
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tileView.getContent(), R.drawable.ic_balance);
        String string = this.resources.getString(R.string.tile_energyBalance_description);
        ((View) tileView).setContentDescription(string);
    }
}
