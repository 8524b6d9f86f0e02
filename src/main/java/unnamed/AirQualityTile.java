/*
 * Dashboard tile for air quality. bindView names the view, sets its localized title and subscribes
 * to the sensor snapshot through a state consumer, keeping the subscription in a composite.
 * refresh clears that composite, resets the bound view to the generic tile size in both directions
 * and releases it. bind opens the air-quality details as an expanded tile from the bound view, but
 * only when the current activity is MainActivity, and logs a navigation failure otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.details.airquality.AirQualityDetailsFragment;

public final class AirQualityTile extends DashboardTilesBase {
    /**
     * Computed once per class from its type, so every instance reports the same index through
     * getIndex.
     */
    public static final int classKey = AppUtils2.orderOfType(AirQualityTile.class);
    public final TileRepresentation.DashboardTiles dashboardTile;
    public final String tileId;
    public final int tileTypeId;
    public final SensorSnapshot dashboardApi;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;
    public final FunctionalGravityProvider stateHolder;
    public final ResourceStrings2 dimensionProvider;
    public final Resources resources;

    public AirQualityTile(
            final SensorSnapshot cache,
            final Resources resources,
            final ResourceStrings2 shapePropertiesProvider) {
        super();
        this.dashboardApi = cache;
        this.resources = resources;
        this.dimensionProvider = shapePropertiesProvider;
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
        this.stateHolder = new FunctionalGravityProvider(true);
        this.tileId = "AIR_QUALITY_TILE";
        this.tileTypeId = classKey;
        this.dashboardTile = TileRepresentation.DashboardTiles.AirQuality;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return dashboardTile;
    }

    @Override
    public final void refresh() {
        // Disposes the snapshot subscription from bindView so the released view stops receiving
        // state; the composite itself stays usable for a later bindView.
        subscriptions.clear();
        if (null != tileView) {
            tileView.setSize(
                    dimensionProvider.getPixelSize(R.dimen.fractal_generic_tile_size),
                    dimensionProvider.getPixelSize(R.dimen.fractal_generic_tile_size));
        }
        // After this, bind reads a null tileView.
        tileView = null;
    }

    @Override
    public final void bind(NavigationManager navigator, MonetizationFeatureNavigator featureNavigator) {
        // Read before navigating, so the fragment opens from whichever view is bound at call time.
        final TileView2<TileContent.AirQualityContent> boundView = tileView;
        final Activity activity = navigator.activityProvider.getCurrentActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) navigator.activityProvider.getCurrentActivity()).openExpandedTile(new AirQualityDetailsFragment(), boundView);
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final int getIndex() {
        return tileTypeId;
    }

    @Override
    public final String getId() {
        return tileId;
    }

    @Override
    public final void bindView(final TileView2 view) {
        super.bindView(view);
        setViewId(R.id.airQualityTile);
        setTitle(resources.getString(R.string.screen_dashboard_tile_title_air_quality));
        final ViewStateConsumer2 stateUi = new ViewStateConsumer2(this, 1);
        // Kept in subscriptions so refresh can end it; calling bindView again without a refresh
        // adds a second subscription alongside the first.
        final WeakDisposable subscription = dashboardApi.observe(stateUi);
        subscriptions.add(subscription);
    }
}
