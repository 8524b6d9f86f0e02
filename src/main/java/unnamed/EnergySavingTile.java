/*
 * Dashboard tile for the eco scene. On click it records an analytics event and then opens shortcut
 * setup for SceneType.Eco. bind fills a TileView with the eco title, the eco icon and an
 * accessibility description. Its id is a fixed string, and its order comes from a value computed
 * once per class.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

public final class EnergySavingTile extends TileBase {
    /**
     * Computed once from the class and used as the tile's order through getIndex.
     */
    public static final int logTag = AppUtils2.orderOfType(EnergySavingTile.class);
    public final Resources resources;
    public final String tileId;
    public final int tileOrder;
    public final TileRepresentation.DashboardTiles tileStyle;

    public EnergySavingTile(Resources resources) {
        super();
        this.resources = resources;
        this.tileId = "ENERGY_SAVING_TILE_ID";
        this.tileOrder = logTag;
        // Icon style, which getRepresentation returns.
        this.tileStyle = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public TileRepresentation.TileState getRepresentation() {
        return this.tileStyle;
    }

    @Override
    public void onClick(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        AnalyticsTracker.trackEvent(
                "dashboard_energy_saving_tile_open",
                AnalyticsNames.UserAction.PressTitle,
                AnalyticsNames.Funnel.Dashboard
        );
        // The event is tracked before navigation starts.
        navigationManager.openShortcutSetup(SceneType.Eco);
    }

    @Override
    public int getIndex() {
        return this.tileOrder;
    }

    @Override
    public String getId() {
        return this.tileId;
    }

    @Override
    public void bind(TileView2 tileView) {
        // The base binding runs first, then the view id and content are set on top of it.
        super.bind(tileView);
        setViewId(R.id.energySavingTile);
        // The view must be a TileView whose content is IconContent and which is also an Android
        // View; other types fail with ClassCastException.
        TileView view = (TileView) tileView;
        view.setHeaderInfo(this.resources.getString(R.string.value_sceneType_eco_title));
        TileContent.IconContent.applyDefaultIconStyle(
                (TileContent.IconContent) tileView.getContent(),
                R.drawable.ic_eco
        );
        ((View) tileView).setContentDescription(this.resources.getString(R.string.tile_economyMode_description));
    }
}
