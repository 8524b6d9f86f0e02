/*
 * Dashboard tile that opens the gas-consumption history for one installation device. The
 * constructor fixes a per-device id and the icon style, and bindView fills the title, icon and
 * accessibility text from resources. bind records an open action and opens the history fragment
 * for the device inside the main activity. refresh clears pending subscriptions and drops the
 * bound view, which bind later passes to openFragment.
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
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class GasConsumptionTile extends DashboardTilesBase
{
    /**
     * Computed once per class and returned by getIndex, so every gas tile reports the same view
     * type whatever its device.
     */
    public static final int typeOrder = AppUtils2.orderOfType(GasConsumptionTile.class);

    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final String tileId;

    public final int viewType;

    public final Resources resources;

    public final InstallationDevice device;

    @Override
    public final int getIndex()
    {
        return viewType;
    }

    @Override
    public final String getId()
    {
        return tileId;
    }

    @Override
    public final TileRepresentation.Style getRepresentation() {
        return tileKind;
    }

    public final TileRepresentation.DashboardTiles tileKind;



    public GasConsumptionTile(InstallationDevice device, Resources resources)
    {
        this.resources = resources;
        this.device = device;
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Prefix plus device id, so two gas devices give two distinct tile ids.
        this.tileId = FunctionalHelper.concat("GAS_CONSUMPTION_TILE_ID_", device.getId());
        this.viewType = typeOrder;
        this.tileKind = TileRepresentation.DashboardTiles.Icon;
    }

    @Override
    public final void bindView(TileView2 view)
    {
        super.bindView(view);
        this.setViewId(R.id.gasConsumptionTile);
        Resources resources = this.resources;
        this.setTitle(resources.getString(R.string.screen_dashboard_tile_title_gasConsumption));
        TileContent.IconContent.applyDefaultIconStyle((TileContent.IconContent) view.getContent(), R.drawable.ic_gas);
        String contentDescription = resources.getString(R.string.tile_gasConsumption_description);
        ((View) view).setContentDescription(contentDescription);
    }

    @Override
    public final void refresh() {
        disposables.clear();
        // Until bindView runs again the field stays null, and bind would then hand null to
        // openFragment.
        this.view = null;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator navigator) {

        // Tracked before the activity check, so the event is recorded even when navigation then
        // fails.
        AnalyticsTracker.trackUserAction("dashboard_gas_consumption_open",
                AnalyticsNames.UserAction.PressTitle,
                AnalyticsNames.Funnel.Dashboard);

        TileView2<TileContent.IconContent> tileView = this.view;
        String deviceId = device.getId();
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // Only a MainActivity can open the fragment; any other activity, or none at all, goes to
        // the failure log.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            MainActivity mainActivity = (MainActivity) activity;
            BaseHistoryScreen.DeviceParams params = new BaseHistoryScreen.DeviceParams(deviceId);
            AppFragment fragment = new GasConsumptionHistoryFragment();
            // The device params must be in the arguments bundle before openFragment hands the
            // fragment over.
            fragment.getArgumentsBundle().putParcelable("PARAMS", params);
            mainActivity.openFragment(fragment, tileView);
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
