/*
 * Dashboard tile for advanced reports. The constructor fixes its id, sort index and icon. bindView
 * styles the square tile view, and bind handles a tap. The nullable monetization plan decides both
 * paths. With a plan, a tap first loads the feature details for that plan, routes success and
 * failure to separate consumers, and shows the plan's title label. Without one, a tap opens the
 * reports screen directly and the label is cleared.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

public final class AdvancedReportsTile extends DashboardTileBinder {
    public static final TaggedLogger LOG = new TaggedLogger(LogTag.class);
    /**
     * Computed once when the class loads and copied into every instance as sortOrder, so all
     * instances share the same index.
     */
    public static final int classId = AppUtils2.orderOfCompute(AdvancedReportsTile.class);

    public final String tileId;
    public final int sortOrder;
    public final TileRepresentation.AnalysisTiles tileIcon;

    public final MonetizationLocator monetizationLocator;
    public final MonetizationPlan monetizationPlan;

    /**
     * monetizationPlan may be null. Null selects direct navigation in bind and a null label in
     * bindView.
     */
    public AdvancedReportsTile(ResourceStrings2 strings, MonetizationLocator monetizationLocator,
                               MonetizationPlan monetizationPlan) {
        super(strings);
        this.monetizationLocator = monetizationLocator;
        this.monetizationPlan = monetizationPlan;
        this.tileId = "ADVANCED_REPORTS_TILE_ID";
        this.sortOrder = classId;
        this.tileIcon = TileRepresentation.AnalysisTiles.Icon;
    }

    @Override
    public int getIndex() {
        return sortOrder;
    }

    @Override
    public String getId() {
        return tileId;
    }

    @Override
    public TileRepresentation.TileState getRepresentation() {
        return tileIcon;
    }

    @Override
    public void bind(final NavigationManager navigation,
                     final MonetizationFeatureNavigator monetizationNavigator) {
        // The tap is tracked before the branch, so it is recorded on both paths, even when loading
        // the feature details later fails.
        AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", "advanced_reports_tile");
        if (monetizationPlan != null) {
            Single monetizationObservable = monetizationNavigator.loadFeatureDetails(
                    MonetizationFeature.AdvancedReports, monetizationPlan);

            // Both consumers get the tag 1. The subscription goes into the inherited disposables
            // container instead of being dropped.
            io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(monetizationObservable,
                    new SuccessConsumer(navigation, 1),
                    new FailureConsumer(monetizationNavigator, 1));

            disposables.add(disposable);
        } else {
            // tileContext is inherited; it is not set by anything in this class.
            navigation.openAdvancedReports(tileContext);
        }
    }

    @Override
    public void bindView(TileView2 functionalView) {
        // Runs before the inherited setters below, which are called without passing the view.
        super.bindView(functionalView);
        setViewId(R.id.advancedReportsTile);
        setTitle(dimensions.getString(R.string.common_advanced_reports));
        ((TileContent.IconContent) functionalView.getContent()).applyIconStyle(R.drawable.ic_document, defaultStyle,
                defaultMode);
        ((TileView) functionalView).setStyle(new GravityOffset(R.drawable.ic_fractal_advanced_reports, FunctionalView.Gravity.Fractal.INSTANCE, 1));
        ((TileView) functionalView).setSquare(true);
        // Stays null when the plan has no resources, so a tile with a plan but no resources still
        // ends up with setLabelContent(null).
        Integer labelResourceId = null;
        if (monetizationPlan != null) {
            MonetizationLocator.PlanResources resources =
                    MonetizationLocator.getPlanResources(monetizationPlan);
            if (resources != null)
                labelResourceId = resources.getTitleRes();
            ((TileView) functionalView).setLabelContent(labelResourceId);
        } else {
            ((TileView) functionalView).setLabelContent(null);
        }
    }

    @Override
    public MonetizationPlan getMonetizationPlan() {
        return monetizationPlan;
    }

    public static final class LogTag {}
}
