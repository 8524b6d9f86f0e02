/*
 * Dashboard tile for thermal analysis. bindView fills a TileView with a fixed icon, subtitle and
 * style, plus a label taken from the monetization plan when one is set. bind tracks an analytics
 * event and then either loads feature details for the plan through the navigator or, with no plan,
 * notifies the router and opens the tile's navigation target. The plan therefore switches both the
 * label and the action.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ThermalTile extends DashboardTileBinder {
    public static final TaggedLogger LOGGER;
    public static final int TAG;

    public final MonetizationLocator monetizationLocator;
    public final MonetizationPlan monetizationPlan;
    public final Listener3 router;
    public final int viewType = TAG;

    public final String tileId = "THERMAL_TILE_ID";

    public final TileRepresentation.AnalysisTiles representation = TileRepresentation.AnalysisTiles.Icon;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // The logger is tagged with the nested ThermalTileKey class, not with ThermalTile itself.
        LOGGER = new TaggedLogger(ThermalTileKey.class);
        // TAG comes from AppUtils2.orderOfCompute at class load and is copied into viewType, which
        // getIndex returns.
        TAG = AppUtils2.orderOfCompute(ThermalTile.class);
    }

    public ThermalTile(final ResourceStrings2 resourceValue, final MonetizationLocator monetizationLocator,
                       final Listener3 router, final MonetizationPlan monetizationFeature) {
        super(resourceValue);
        this.monetizationLocator = monetizationLocator;
        this.router = router;
        this.monetizationPlan = monetizationFeature;
    }

    public final TileRepresentation.TileState getRepresentation() {
        return this.representation;
    }

    public final void bind(@NonNull final NavigationManager navigationFactory,
                           final MonetizationFeatureNavigator monetizationFeatureNavigator) {
        // The event is tracked on every call, before the plan check, so both branches count.
        AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", "thermal_tile");
        MonetizationPlan monetizationFeature = this.monetizationPlan;
        if (monetizationFeature != null) {
            // Errors go to DiscoveryErrorHandler with the navigation manager and success goes to
            // FeatureDetailsHandler with the navigator; the subscription joins the inherited
            // disposables so it can be disposed with them.
            io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(
                    monetizationFeatureNavigator.loadFeatureDetails(MonetizationFeature.BasicStatistics, monetizationFeature),
                    new DiscoveryErrorHandler(navigationFactory, 1),
                    new FeatureDetailsHandler(monetizationFeatureNavigator, 1));
            this.disposables.add(observer);
            return;
        }
        // Without a plan, the router is told of the click before navigation opens
        // navigationTarget.
        this.router.onTileClick();
        navigationFactory.openBackNavigableTile(this.navigationTarget);
    }

    public final int getIndex() {
        return this.viewType;
    }

    public final String getId() {
        return this.tileId;
    }

    public final void bindView(@NonNull TileView2 tileView) {
        super.bindView(tileView);
        setViewId(R.id.thermalTile);
        setSubtitle(this.dimensions.getString(R.string.analysis_thermal));
        ((TileContent.IconContent) tileView.getContent()).applyIconStyle(R.drawable.ic_thermal, this.defaultStyle, this.defaultMode);
        TileView tile = (TileView) tileView;
        tile.setStyle(new FunctionalState(R.drawable.ic_energy_thermal, (Integer) null, 5));
        tile.setSquare(false);
        MonetizationPlan monetizationFeature = this.monetizationPlan;
        // The label is the plan's title resource; it is null when there is no plan or when
        // getPlanResources returns null.
        if (monetizationFeature != null) {
            MonetizationLocator.PlanResources monetizationFeatureResources = this.monetizationLocator.getPlanResources(monetizationFeature);
            Integer num = null;
            if (monetizationFeatureResources != null) {
                num = monetizationFeatureResources.getTitleRes();
            }
            tile.setLabelContent(num);
            return;
        }
        tile.setLabelContent((Integer) null);
    }

    public final MonetizationPlan getMonetizationPlan() {
        return this.monetizationPlan;
    }

    /**
     * Empty class whose type tags LOGGER.
     */
    public static final class ThermalTileKey {
    }
}
