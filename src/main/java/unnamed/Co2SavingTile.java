/*
 * Dashboard tile for the CO2 savings of one installation device, drawn in the icon style. Its id
 * is fixed per device and its sort index is fixed per tile class. Binding the content fills the
 * title, icon and accessibility text from resources. Binding with a navigation manager records an
 * analytics action and opens the energy history screen from the tile's view, but only when the
 * current activity is the main activity.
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

public final class Co2SavingTile extends DashboardTilesBase {
    /**
     * Computed once, when the class loads, so every instance reports the same index through
     * getIndex.
     */
    public static final int typeId = AppUtils2.orderOfType(Co2SavingTile.class);
    public final Resources resources;
    public final TileRepresentation.DashboardTiles style;
    public final int tileTypeId;
    public final String tileId;

    public Co2SavingTile(InstallationDevice installationDevice, Resources resources) {
        resources.getClass();
        this.resources = resources;
        // The id is the prefix plus the device id, so two tiles for the same device get equal ids.
        this.tileId = FunctionalHelper.concat("CO2_SAVING_TILE_ID_", installationDevice.getId());
        this.tileTypeId = typeId;
        this.style = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.style;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        navigationManager.getClass();
        monetizationFeatureNavigator.getClass();
        // The action is tracked before the activity check, so it is recorded even when navigation
        // then fails.
        AnalyticsTracker.trackUserAction("dashboard_co2_saving_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
        TileView2 tileView = this.view;
        CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        // The activity is fetched again after the type check and then cast. Any other activity
        // type only logs a navigation failure and opens no screen.
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = currentActivityProvider.getCurrentActivity();
            currentActivity.getClass();
            ((MainActivity) currentActivity).showScreen(new EnergyHistoryScreen4(), tileView);
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final int getIndex() {
        return this.tileTypeId;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override // unnamed.DashboardTilesBase
    public final void bindContent(TileView2 tileView2) {
        // The base class binds the view first, and the id, title, icon and description below are
        // then applied on top of it.
        super.bindContent(tileView2);
        setViewId(R.id.carbonDioxideSavingsTile);
        Resources resources = this.resources;
        setTitle(resources.getString(R.string.screen_dashboard_tile_title_co2_saving));
        // The cast assumes the view's content is icon content, which fits the icon style that
        // getRepresentation returns.
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tileView2.getContent(), R.drawable.ic_co2);
        ((View) tileView2).setContentDescription(resources.getString(R.string.tile_carbonDioxideSavings_description));
    }
}
