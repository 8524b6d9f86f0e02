/*
 * Dashboard tile for finance analysis. bindView fills in the tile's title, icon, background art
 * and an optional plan label. bind handles a tap: it records the tap, then either loads feature
 * details for the monetization plan, when one was given, or opens the finance analysis screen
 * inside the main activity. The subscription started in bind is stored in the inherited
 * disposables container. The tile index is a per-class value computed once at class load.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FinanceTile extends DashboardTileBinder {

    /**
     * Tags log output with the nested marker class rather than with this class.
     */
    public static final TaggedLogger LOGGER;
    /**
     * Computed once from this class and reused as every instance's index.
     */
    public static final int LOG_ID;
    public final MonetizationLocator monetizationLocator;
    /**
     * May be null, and a null plan switches both bind and bindView to their no-plan paths.
     */
    public final MonetizationPlan plan;

    public final String tileId;
    public final int tileIndex;
    public final TileRepresentation.AnalysisTiles analysisTile;

//------------------------------------------------------------------------------------------

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;

        LOGGER = new TaggedLogger(TileMarker.class);
        LOG_ID = AppUtils2.ordinal(FinanceTile.class);
    }

    public FinanceTile(ResourceStrings2 labelProvider, MonetizationLocator monetizationLocator, MonetizationPlan plan) {
        super(labelProvider);

        // getClass() on each argument throws NullPointerException early if it is null. plan is not
        // checked, since null is a valid value for it.
        labelProvider.getClass();
        monetizationLocator.getClass();

        this.monetizationLocator = monetizationLocator;
        this.plan = plan;
        
        this.tileId = "FINANCE_TILE_ID";
        this.tileIndex = LOG_ID;
        this.analysisTile = TileRepresentation.AnalysisTiles.Icon;
    }

//------------------------------------------------------------------------------------------

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.analysisTile;
    }

    @Override
    public final void bind(NavigationManager navigator, MonetizationFeatureNavigator featureNavigator) {
        navigator.getClass();
        featureNavigator.getClass();

        // Recorded before any branch, so every tap is tracked whether or not navigation succeeds.
        AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", "finance_tile");

        MonetizationPlan plan = this.plan;

        if (plan != null) {
            Single loadFeatureDetails = featureNavigator.loadFeatureDetails(MonetizationFeature.BasicStatistics, plan);
            LambdaDispatcher17 navigatorCallback = new LambdaDispatcher17(navigator, 26);
            LambdaDispatcher12 featureCallback = new LambdaDispatcher12(featureNavigator, 17);

            // In RxKotlin's subscribeBy parameter order, the first callback receives an error and
            // the second receives the loaded value.
            io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(loadFeatureDetails, navigatorCallback, featureCallback);

            // Kept so the pending load can be disposed later. The return skips the direct
            // navigation below.
            this.disposables.add(observer);
            return;
        }

        TileView2<TileContent.IconContent> view = this.view;
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        // Expanding a tile needs MainActivity. From any other activity, the tap only logs a
        // navigation failure.
        boolean equals = activityProvider.getCurrentActivity() instanceof MainActivity;

        if (equals) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            currentActivity.getClass();

            FinanceAnalysisFragment fragment = new FinanceAnalysisFragment();
            ((MainActivity) currentActivity).openExpandedTile(fragment, view);

        } else {
            NavigationManager.logNavigationFailure();
        }
    }

//------------------------------------------------------------------------------------------

    @Override
    public final void bindView(TileView2 tileView) {
        super.bindView(tileView);

        int i = R.id.financeTile;
        setViewId(i);

        setTitle(this.dimensions.getString(R.string.screen_finance_title));

        // Assumes the view was built with icon content; any other content type throws
        // ClassCastException.
        TileContent.IconContent iconContent = (TileContent.IconContent) tileView.getContent();

        int i2 = R.drawable.ic_money;

        iconContent.applyIconStyle(i2, this.defaultStyle, this.defaultMode);

        FunctionalState fractalResId = new FunctionalState(android.R.color.transparent, R.drawable.ic_fractal_energy_finance, com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView.Gravity.Center.INSTANCE);

        // The view is also cast to the concrete TileView, so only that type is accepted here.
        TileView tv = (TileView) tileView;
        tv.setStyle(fractalResId);
        tv.setFractalSize(0, 0);

        Integer resId = null;
        MonetizationPlan plan = this.plan;

        // The label shows the plan's title resource. With no plan, or a plan that has no
        // resources, the label is cleared with null.
        if (plan != null) {
            MonetizationLocator locator = this.monetizationLocator;
            locator.getClass();

            MonetizationLocator.PlanResources planResources = MonetizationLocator.getPlanResources(plan);

            if (planResources != null) {
                resId = Integer.valueOf( planResources.getTitleRes() );
            }
            tv.setLabelContent(resId);
            
        } else {
            tv.setLabelContent(null);
        }
    }

//------------------------------------------------------------------------------------------

    @Override
    public final String getId() { return this.tileId; }
    @Override
    public final MonetizationPlan getMonetizationPlan() { return this.plan; }
    @Override
    public final int getIndex() { return this.tileIndex; }

//------------------------------------------------------------------------------------------

    public static final class TileMarker { }
}
