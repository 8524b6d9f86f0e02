/*
 * Dashboard tile for one device's thermal output. It builds a per-device id, keeps a fixed order
 * and the Icon representation, and fills the tile view with title, icon and accessibility text. On
 * bind it records an analytics action and opens the consumption history screen for thermal energy
 * as an expanded tile. The screen opens only when the current activity is a MainActivity;
 * otherwise the navigation failure is logged.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.energy.power.consumption.history.Configuration;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ElectricityConsumptionHistoryFragment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class ThermalOutputTile extends DashboardTilesBase {

    /**
     * Serves as the order returned by getIndex(), computed once per class by
     * AppUtils2.orderOfType.
     */
    public static final int LOG_TAG = AppUtils2.orderOfType(ThermalOutputTile.class);

    public final String tileId;
    public final int order;
    public final Resources resources;
    public final TileRepresentation.DashboardTiles tileStyle;

    public ThermalOutputTile(InstallationDevice device, Resources resources) {
        // getClass() here only forces a NullPointerException when resources is null.
        resources.getClass();
        this.resources = resources;
        // A device with id 42 gets THERMAL_OUTPUT_TILE_ID_42, so each device has its own tile id.
        tileId = StringBuilders.concat("THERMAL_OUTPUT_TILE_ID_", device.getId());
        order = LOG_TAG;
        tileStyle = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public final String getId() {
        return tileId;
    }

    @Override
    public final int getIndex() {
        return order;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return tileStyle;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        // Both getClass() calls only fail fast on a null argument.
        navigationManager.getClass();
        monetizationFeatureNavigator.getClass();

        // Tracked before the activity check, so the action is recorded even when navigation fails.
        AnalyticsTracker.trackUserAction("dashboard_hp_legacy_thermal_output_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
        TileView2<TileContent.IconContent> tileView2 = this.tileView;
        CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        Activity mActivity = currentActivityProvider.getCurrentActivity();
        if (mActivity instanceof MainActivity) {
            Activity activity = currentActivityProvider.getCurrentActivity();
            activity.getClass();
            MainActivity mainActivity = (MainActivity) activity;
            Configuration.EnergyConsumptionType energyConsumptionType = Configuration.EnergyConsumptionType.Thermal;
            AppFragment fragment = new ElectricityConsumptionHistoryFragment();
            // The consumption type is passed as a parcelable argument under the key
            // energyConsumptionType.
            fragment.getOrCreateArguments().putParcelable("energyConsumptionType", energyConsumptionType);
            mainActivity.openExpandedTile(fragment, tileView2);
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void bindTile(TileView2 tile) {
        // The superclass binding runs first, and the view id, title, icon and description are set
        // after it.
        super.bindTile(tile);

        setViewId(R.id.thermalOutputTile);
        setTitle(resources.getString(R.string.energy_cockpit_thermal_thermal_output));
        // The cast assumes the tile's content is icon content, matching the Icon representation.
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tile.getContent(), R.drawable.ic_thermal);

        ((View) tile).setContentDescription(resources.getString(R.string.tile_thermalOutput_description));
    }
}
