/*
 * A dashboard tile for solar production on one installation device. The constructor fixes an Icon
 * representation, a per-device id and a class-wide index. bindTile runs the parent binding, then
 * sets the view id, title, solar icon and content description from Resources. bind records the
 * "dashboard_solar_production_open" action. It then opens SolarProductionExpandedTile on the
 * tile's view when the current activity is MainActivity, and logs a navigation failure otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class SolarProductionTile extends DashboardTilesBase {
    /**
     * Computed once at class load from AppUtils2.orderOfType and shared by all instances.
     */
    public static final int TILE_INDEX = AppUtils2.orderOfType(SolarProductionTile.class);
    public final Resources resources;
    public final TileRepresentation.DashboardTiles representation;
    public final String tileId;
    public final int tileIndex;

    public SolarProductionTile(InstallationDevice installationDevice, Resources resources) {
        resources.getClass();
        this.resources = resources;
        this.representation = TileRepresentation.DashboardTiles.Icon;
        // Built from the fixed prefix and installationDevice.getId() through
        // StringBuilders.concat.
        this.tileId = StringBuilders.concat("SOLAR_PRODUCTION_TILE_ID_", installationDevice.getId());
        this.tileIndex = TILE_INDEX;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.representation;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        navigationManager.getClass();
        monetizationFeatureNavigator.getClass();
        // Tracking happens before the activity check, so the action is recorded even when
        // navigation fails.
        AnalyticsTracker.trackUserAction("dashboard_solar_production_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
        TileView2<TileContent.IconContent> view = this.tileView;
        ActivityHolder activityHolder = navigationManager.activityHolder;
        // A null or non-MainActivity activity falls through to logNavigationFailure without
        // navigating. The activity is read twice from the holder.
        if (activityHolder.getActivity() instanceof MainActivity) {
            Activity activity = activityHolder.getActivity();
            activity.getClass();
            ((MainActivity) activity).openExpandedTile(new SolarProductionExpandedTile(), view);
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final int getIndex() {
        return this.tileIndex;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bindTile(TileView2 tileView) {
        super.bindTile(tileView);
        setViewId(R.id.solarProductionTile);
        Resources resources = this.resources;
        setTitle(resources.getString(R.string.screen_dashboard_tile_title_solarProduction));
        // The view's content is cast to IconContent, so a view with any other content type throws
        // ClassCastException here.
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tileView.getContent(), R.drawable.ic_solar);
        // The same text becomes the view's content description, which accessibility services read.
        String description = resources.getString(R.string.tile_solarEnergyYield_description);
        ((View) tileView).setContentDescription(description);
    }
}
