/*
 * Dashboard tile that shows an energy storage system's charge as a percentage hero value and its
 * power as the header title, and opens the expanded energy storage screen when pressed. bindView
 * subscribes to the model with a callback bound to this tile, adds that subscription to tileState
 * and fills the tile at once through updateContent. refresh disposes everything in tileState,
 * restores the generic fractal size and drops the view reference, so bindView must run again
 * before any update shows. updateContent fills value, header, style, tray icons and an
 * accessibility description from one model.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

public final class BatteryTile extends DashboardTilesBase {
/**
 * Sort order taken from AppUtils2.orderOfType for this class; getIndex returns it through
 * sortOrder.
 */
public static final int TAG = AppUtils2.orderOfType(BatteryTile.class);

public final EnergyStorageModel energyStorage;
public final ResourceStrings2 resources;
public final EnergyStorageTileMapper tileConfig;
public final EnergyStorageMappings operationMapper;
/**
 * Holds the model subscriptions made in bindView so refresh can stop the tile reacting to the
 * model.
 */
public final io.reactivex.disposables.CompositeDisposable tileState;

public final String tileId = "BATTERY_TILE_ID";
public final int sortOrder = TAG;
public final TileRepresentation.DashboardTiles tileType = TileRepresentation.DashboardTiles.HeroValue;

public BatteryTile(EnergyStorageModel energyStorage, ResourceStrings2 resources, EnergyStorageMappings operationMapper) {
    super();
    // getClass() serves as a null check: a null resources or operationMapper throws
    // NullPointerException here, while energyStorage is not checked.
    resources.getClass();
    operationMapper.getClass();
    this.energyStorage = energyStorage;
    this.resources = resources;
    this.operationMapper = operationMapper;
    // Style mapper without padding; updateContent maps the stored energy storage model through it.
    this.tileConfig = new EnergyStorageTileMapper(FunctionalView.Gravity.PaddingConfiguration.NoPadding);
    this.tileState = new io.reactivex.disposables.CompositeDisposable();
}

@Override
public final TileRepresentation.DashboardTiles getRepresentation() {
    return tileType;
}

@Override
public final void refresh() {
    // clear disposes the subscriptions but keeps the container usable for the next bindView.
    tileState.clear();
    TileView2<TileContent.HeroValueContent> tileView = this.view;
    if (tileView != null) {
        // Restores the generic tile size in both dimensions, undoing the 0 × 0 size that
        // updateContent sets.
        tileView.setFractalSize(resources.getPixelSize(R.dimen.fractal_generic_tile_size), this.resources.getPixelSize(R.dimen.fractal_generic_tile_size));
    }

    // With the view gone, updateContent does nothing until bindView attaches a new one.
    this.view = null;
}

@Override
public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator featureNavigator) {
    navigationManager.getClass();
    featureNavigator.getClass();
    // Read before navigating so the expanded tile opens from this tile's current view, which may
    // be null.
    TileView2<TileContent.HeroValueContent> tileView = this.view;
    AnalyticsTracker.trackUserAction("dashboard_energy_storage_system_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard);
    CurrentActivityProvider activityProvider = navigationManager.activityProvider;
    // Expanding works only inside MainActivity; any other activity, or none, only logs a
    // navigation failure.
    if (activityProvider.getCurrentActivity() instanceof MainActivity) {
        Activity activity = activityProvider.getCurrentActivity();
        activity.getClass();
        ((MainActivity)activity).openExpandedTile(new EnergyStorageSystemFragment(), tileView);
    } else {
        NavigationManager.logNavigationFailure();
    }
}

@Override
public final int getIndex() {
    return this.sortOrder;
}

@Override
public final String getId() {
    return this.tileId;
}

@Override
public final void bindView(TileView2 tileView) {
    super.bindView(tileView);
    PresenterActions callback = new PresenterActions(this, 1);
    EnergyStorageModel model = this.energyStorage;
    // The subscription joins tileState so refresh can dispose it.
    WeakSubscription subscription = model.observe(callback);
    this.tileState.add(subscription);
    this.setViewId(R.id.batteryTile);
    String title = this.resources.getString(R.string.screen_energyStorageSystem_title);
    ((TileView)tileView).setHeaderInfo(title);
    // Shows the current values at once instead of waiting for the first model change.
    this.updateContent(model);
}

/**
 * With no bound view the method does nothing and reads nothing from the model.
 */
public final void updateContent(EnergyStorageModel model) {
    TileView2<TileContent.HeroValueContent> view = this.view;
    if (view != null) {
        view.setFractalSize(0, 0);
    }

    TileView2<TileContent.HeroValueContent> tileView = this.view;
    if (tileView != null) {
        Float charge = model.getChargeLevel();
        // A missing charge level shows as 0, and a null rounding result also falls back to 0
        // below.
        charge = charge != null ? charge.floatValue() : 0.0F;
        Integer roundedCharge = NumberRounder.roundToInteger(charge);

        String chargeValue = String.valueOf((roundedCharge != null) ? roundedCharge : 0);
        Float power = model.getPower();
        power = (power != null) ? power : 0.0F;

        Unit unit = model.getUnit();
        // Defaults of 0 and watts apply to the header text only; the content description below
        // reads the raw power and unit again.
        if (unit == null) unit = Unit.Watt;
        String powerValue = PowerFormatKt.formatPowerValue(unit, power);


        TileContent.HeroValueContent content = tileView.getContent();
        Unit percentageUnit = Unit.Percentage;
        String percentage = String.valueOf(percentageUnit);
        content.setValueAndUnit(chargeValue, percentage);
        tileView.getContent().setIcon(0);
        tileView.setHeaderTitle(powerValue);
        tileView.setStyle(this.tileConfig.map(energyStorage));
        TrayView.IconType alertType = TrayView.IconType.Alert;
        EnergyStorageModel.OperationState state = model.getOperationState();
        operationMapper.getClass();
        // Alert tray icon chosen from the operation state by EnergyStorageResourceMapper.
        int iconRes = EnergyStorageResourceMapper.getIconRes(state);
        tileView.setTrayIcon(iconRes, 0, 0, alertType);
        TrayView.IconType elevatedType = TrayView.IconType.Elevated;
        GatewayModel parent = model.getParent();
        // A model with no parent gateway throws NullPointerException here.
        parent.getClass();
        DeviceGroup group = DeviceGroup.BatteryPhotovoltaic;
        boolean isCascade = ((InstallationGatewayModel) parent).isMonovalentCascade(group);
        // Cascade icon when the parent gateway is a monovalent cascade for the
        // battery-photovoltaic group, resource 0 otherwise.
        tileView.setTrayIcon(isCascade ? R.drawable.ic_commissioning_cascade : 0, 0, 0, elevatedType);
        StringBuilder chargeText = (new StringBuilder()).append(chargeValue);
        chargeText.append(percentageUnit);
        String chargeDescription = chargeText.toString();
        Float currentPower = model.getPower();
        Unit powerUnit = model.getUnit();
        ResourceStrings2 resources = this.resources;
        resources.getClass();

        String powerDescription;
        // Known watt values are spoken as a truncated integer plus the plural unit, e.g. 1234.7F
        // gives 1234 and the plural chosen for 1234; any other case goes through formatPowerValue
        // with the raw, possibly null, values.
        if ((powerUnit == Unit.Watt) && (currentPower != null)) {
            powerDescription = CallbackHelper.intThenStrings(
                    currentPower.intValue(),
                    " ",
                    resources.getQuantityString2(R.plurals.common_unit_watt,
                            currentPower.intValue()));
        } else {
            powerDescription = PowerFormatKt.formatPowerValue(powerUnit, currentPower);
        }

        TileView2<TileContent.HeroValueContent> descriptionView = this.view;
        if (descriptionView != null) {
            // Description combines the charge text (value followed by the percentage unit) and the
            // power text.
            descriptionView.setContentDescription(ResourceUtils.getStringSafely(resources.context, R.string.tile_battery_description,
                    chargeDescription, powerDescription));
        }
    }
}
}
