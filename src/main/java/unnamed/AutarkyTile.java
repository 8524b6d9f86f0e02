/*
 * Dashboard tile for the autarky screen, keyed per installation device. bindView subscribes to the
 * device's curve info stream, keeps that subscription in a CompositeDisposable, and sets the
 * tile's view id, title and icon. refresh drops those subscriptions and the view reference. When
 * the tile is pressed, bind records an analytics action and, if the current activity is
 * MainActivity, expands the tile into an AutarkyScreenFragment; otherwise it logs a navigation
 * failure. The expansion is handed whatever this.view holds, which refresh sets to null.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.util.Objects;
import io.reactivex.disposables.CompositeDisposable;

public final class AutarkyTile extends DashboardTilesBase {

    /**
     * Computed once, when the class loads, from AutarkyTile.class, and copied into index by every
     * instance.
     */
    public static final int TAG = AppUtils2.orderOfType(AutarkyTile.class);
    public final CompositeDisposable disposables;
    public final int index;
    public final Resources resources;
    public final String tileId;
    public final TileRepresentation.DashboardTiles tileKind;
    public final InstallationDevice user;

    public AutarkyTile(InstallationDevice user, Resources resources) {
        Objects.requireNonNull(resources);
        this.user = user;
        this.resources = resources;
        this.disposables = new CompositeDisposable();
        // Prefixing the device id keeps tile ids distinct per device; for example, an id of "42"
        // gives "AUTARKY_TILE_ID_42".
        this.tileId = FunctionalHelper.concat("AUTARKY_TILE_ID_", user.getId());
        this.index = TAG;
        this.tileKind = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileKind;
    }

    @Override
    public final void refresh() {
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so a
        // later bindView can add new ones to it.
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        Objects.requireNonNull(navigationManager);
        Objects.requireNonNull(monetizationFeatureNavigator);
        AnalyticsTracker.trackUserAction("dashboard_autarky_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
        TileView2<TileContent.IconContent> tileView2 = this.view;
        CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        // Only MainActivity can host the expanded tile; any other activity, or none, ends in the
        // failure log below.
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = currentActivityProvider.getCurrentActivity();
            Objects.requireNonNull(currentActivity);
            ((MainActivity) currentActivity).openExpandedTile(new AutarkyScreenFragment(), tileView2);
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final void bindView(TileView2 tileView2) {
        super.bindView(tileView2);
        // Each call adds one more subscription, and only refresh removes them.
        Disposable2 disposable = this.user.getCurveInfo().values.subscribe(new ScreenUpdater(this, 0));
        this.disposables.add(disposable);
        setViewId(R.id.autarkyTile);
        setTitle(this.resources.getString(R.string.screen_dashboard_tile_title_autarky));
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) tileView2.getContent(), R.drawable.ic_autarky);
    }
}
