/*
 * Dashboard tile for the energy cockpit. It reports a fixed id, index, tile kind and visibility,
 * and subscribes to gateway model changes when bound to a view. bindView gathers the gateway's
 * energy storage, feature set, photovoltaic, power balance and two feature nodes, then every node
 * and extra-node map value, into one list for an EnergyCockpitTileUpdater observer. The
 * subscription goes into a CompositeDisposable, and refresh clears it along with the view, so
 * bindView can run again afterwards. bind sends an analytics action and then opens the tile screen
 * for the current view.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.ArrayList;
import java.util.List;

public final class EnergyCockpitTile extends DashboardTilesBase {
    /**
     * Computed once from this class through TileIds and copied into tileId, which getIndex
     * returns.
     */
    public static final int logTag = TileIds.idFor(EnergyCockpitTile.class);
    public final GatewayModel gatewayModel;
    public final FeatureFlagManager eventBus;
    public final ResourceStrings2 analytics;
    public final NotificationParams navigation;
    public final BusAddressCommands listener;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;
    public final String cockpitId = "ENERGY_COCKPIT_ID";
    public final int tileId = logTag;
    public final TileRepresentation.DashboardTiles tile = TileRepresentation.DashboardTiles.EnergyCockpit;
    public final boolean visible = true;
    public final EnergyFlow navigator;
    public final PowerStateFactory powerScreen;

    public EnergyCockpitTile(GatewayModel gatewayModel, EnergyFlow energyFlow, PowerStateFactory powerScreen, FeatureFlagManager eventBus, ResourceStrings2 analytics, NotificationParams navigation, BusAddressCommands listener) {
        // Each getClass call throws NullPointerException at once for a null argument; energyFlow
        // is not checked.
        gatewayModel.getClass();
        powerScreen.getClass();
        eventBus.getClass();
        analytics.getClass();
        navigation.getClass();
        listener.getClass();
        this.gatewayModel = gatewayModel;
        this.navigator = energyFlow;
        this.powerScreen = powerScreen;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.navigation = navigation;
        this.listener = listener;
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tile;
    }

    @Override
    public final void refresh() {
        // Dropping the view and clearing the subscriptions stops the updater from the previous
        // bindView; after clear the CompositeDisposable can still accept new subscriptions.
        this.view = null;
        this.subscriptions.clear();
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator monetizationFeatureNavigator) {
        navigationManager.getClass();
        monetizationFeatureNavigator.getClass();
        // The analytics event is sent before navigation on every bind.
        AnalyticsTracker.trackUserAction("dashboard_energy_cockpit_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
        navigationManager.openTileScreen(this.view);
    }

    @Override
    public final int getIndex() {
        return this.tileId;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final String getId() {
        return this.cockpitId;
    }

    @Override
    public final void bindView(TileView2 view) {
        // Casts through DashboardTileView3 to EnergyCockpitTileView, so any other view type throws
        // ClassCastException.
        bindView((EnergyCockpitTileView) ((DashboardTileView3) view));
    }

    public final void bindView(EnergyCockpitTileView md) {
        super.bindView(md);
        setViewId(R.id.hemsEnergyCockpitTile);
        GatewayModel gatewayModel = this.gatewayModel;
        EnergyStorageModelImpl energyStorage = gatewayModel.getEnergyStorage();
        GatewayFeatureSet featureSet = gatewayModel.getFeatureSet();
        // featureSet, powerBalance and limitationSource must be non-null. energyStorage,
        // photovoltaic and hemsFeature may be null and are dropped by filterNotNull below.
        featureSet.getClass();
        PhotovoltaicFeatureModel photovoltaic = gatewayModel.getPhotovoltaic();
        PowerBalanceFeature powerBalance = this.navigator.getPowerBalance();
        powerBalance.getClass();
        NumberUnitFeature2 numberUnitFeature2 = featureSet.hemsFeature;
        LimitationSource limitationSource = featureSet.energyFeature;
        limitationSource.getClass();
        // toList copies the map values as they are at bind time, so the observed list does not
        // include nodes added later.
        List nodeList = kotlin.collections.CollectionsKt.toList(gatewayModel.getNodeMap().values());
        List extraNodeList = kotlin.collections.CollectionsKt.toList(gatewayModel.getExtraNodeMap().values());
        // The list holds the non-null direct nodes first, then the node map values, then the
        // extra-node map values. For example, with photovoltaic null and maps of 3 and 2 entries,
        // it has 5 + 3 + 2 = 10 items.
        ArrayList nodes = (ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.ArraysKt.filterNotNull(new TreeNode3[]{energyStorage, featureSet, photovoltaic, powerBalance, numberUnitFeature2, limitationSource}), nodeList), extraNodeList);
        WeakDisposable weakDisposable = gatewayModel.observe(new EnergyCockpitTileUpdater(nodes, this, energyStorage, featureSet, photovoltaic, powerBalance, numberUnitFeature2, limitationSource));
        // Keeping the disposable lets refresh end this observation.
        this.subscriptions.add(weakDisposable);
    }
}
