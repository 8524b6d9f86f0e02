/*
 * Rebuilds an energy cockpit dashboard tile when the gateway model or one of the watched models
 * changes. validate gathers power balances, charging stations and consuming devices from the
 * tile's collaborators and merges them into one naturally sorted list of compact items. It pushes
 * the first six of those items, plus an overflow label, to the tile view. It also sets the tile's
 * visibility from the status source, its state from the power screen, and a content description
 * listing every item. Each view call is skipped on its own when tile.view is null.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.builders.ListBuilder;

public final class EnergyCockpitTileUpdater implements ModelValidator {
    /**
     * Models other than the gateway whose change also triggers a rebuild; they are matched with
     * contains, so by equals.
     */
    public final ArrayList $watchedModels;
    public final EnergyCockpitTile $tile;
    public final EnergyStorageModel $capturedEnergyStorages;
    public final Gateway2 $capturedGatewayData;
    public final PhotovoltaicModel $photovoltaics;
    public final IdentifiableModel $capturedVehicleData;
    public final GatewayModelHolder $formatter;
    public final ExceptionStateSource $statusSource;

    public EnergyCockpitTileUpdater(ArrayList watchedModels, EnergyCockpitTile energyCockpitTile, EnergyStorageModel energyStorageModel, Gateway2 gateway2, PhotovoltaicModel photovoltaicModel, IdentifiableModel identifiableModel, GatewayModelHolder gatewayModelHolder, ExceptionStateSource exceptionStateSource) {
        this.$watchedModels = watchedModels;
        this.$tile = energyCockpitTile;
        this.$capturedEnergyStorages = energyStorageModel;
        this.$capturedGatewayData = gateway2;
        this.$photovoltaics = photovoltaicModel;
        this.$capturedVehicleData = identifiableModel;
        this.$formatter = gatewayModelHolder;
        this.$statusSource = exceptionStateSource;
    }

    @Override // unnamed.ModelValidator
    public final void validate(TreeNode3 node, TreeNode3 key) {
        EnergyCockpitTile tile = this.$tile;
        NotificationParams notificationParams = tile.navigation;
        // node must be a non-null GatewayModel, and key must be non-null. The cast and getClass
        // calls throw before any work is done.
        GatewayModel model = (GatewayModel) node;
        model.getClass();
        key.getClass();
        // Any other key returns without touching the view.
        if (key.equals(model) || this.$watchedModels.contains(key)) {
            BusAddressCommands busAddressCommands = tile.listener;
            GatewayModel gatewayModel = tile.gatewayModel;
            notificationParams.getClass();
            // Devices and stations are pre-sorted so that items comparing equal in the final
            // stable sort keep this order.
            List consumingDevices = kotlin.collections.CollectionsKt.sortedWith(NotificationParams.getConsumingDevices(gatewayModel), new DeviceComparator(3));
            busAddressCommands.getClass();
            List chargingStations = kotlin.collections.CollectionsKt.sortedWith(BusAddressCommands.getChargingStations(gatewayModel), new StationComparator(2));
            ResourceStrings2 resourceStrings2 = tile.analytics;
            IdentifiableModel vehicleData = this.$capturedVehicleData;
            EnergyStorageModel energyStorages = this.$capturedEnergyStorages;
            GatewayModelHolder formatter = this.$formatter;
            // Both balance lists come from the same vehicle, storage and formatter inputs, one
            // with the captured photovoltaics and one with the tile's heat pumps. Both lists are
            // passed again to the tile state further down.
            List photovoltaicBalances = PowerBalanceUtil.withPhotovoltaicBalance(vehicleData, energyStorages, formatter, this.$photovoltaics);
            List heatpumpBalances = PowerBalanceUtil.buildBalancesWithHeatpump(vehicleData, energyStorages, formatter, tile.heatpumps);
            ListBuilder builder = ListBuilders.newListBuilder();
            // Photovoltaic display items are built with flag true, and the remaining heat pump
            // balances with false.
            builder.addAll(PowerBalanceUtil.toDisplayItems(photovoltaicBalances, true));
            ArrayList otherBalances = new ArrayList();
            for (Object balance : (Iterable) heatpumpBalances) {
                // charging stations are added from their own models below
                if (((DevicePowerBalance) balance).type != DevicePowerBalance.Type.VehicleChargingStation) {
                    otherBalances.add(balance);
                }
            }
            builder.addAll(PowerBalanceUtil.toDisplayItems(otherBalances, false));
            ArrayList stationItems = new ArrayList();
            for (VehicleChargingStationModel vehicleChargingStationModel : (Iterable<VehicleChargingStationModel>) chargingStations) {
                // A station or device for which the item factory returns null is dropped.
                PowerBalanceUtil.ComparableCompactItem item = PowerBalanceUtil.createChargingStationItem(vehicleChargingStationModel, busAddressCommands);
                if (item != null) {
                    stationItems.add(item);
                }
            }
            builder.addAll(stationItems);
            ArrayList deviceItems = new ArrayList();
            for (Addressable device : (Iterable<Addressable>) consumingDevices) {
                PowerBalanceUtil.ComparableCompactItem item = PowerBalanceUtil.createDryContactItem(device, notificationParams);
                if (item != null) {
                    deviceItems.add(item);
                }
            }
            builder.addAll(deviceItems);
            // One natural-order sort across all four groups decides the final order, so the order
            // in which groups were added matters only for ties.
            Iterable sortedItems = (Iterable) kotlin.collections.CollectionsKt.sorted(builder.build());
            ArrayList compactItems = new ArrayList(CollectionUtils.sizeOrDefault(sortedItems, 10));
            for (PowerBalanceUtil.ComparableCompactItem item : (Iterable<PowerBalanceUtil.ComparableCompactItem>) sortedItems) {
                compactItems.add(item.compactItem);
            }
            // at most six items are shown, the rest is summarized as "+n more"
            int hiddenCount = compactItems.size() - 6;
            // For example, nine items give hiddenCount 3 and the label "+3 " followed by the
            // lowercased common_more string. Six or fewer items leave moreText null.
            Number number = hiddenCount;
            String moreText = null;
            if (hiddenCount <= 0) {
                number = null;
            }
            if (number != null) {
                int intValue = number.intValue();
                String more = resourceStrings2.getString(R.string.common_more).toLowerCase(Locale.ROOT);
                moreText = "+" + intValue + " " + more;
            }
            // With items, showEmpty is called before showDetails receives the label and at most
            // the first six items. With no items, only showLoading is called.
            if (!compactItems.isEmpty()) {
                DashboardTileView3 dashboardTileView3 = (DashboardTileView3) tile.view;
                if (dashboardTileView3 != null) {
                    dashboardTileView3.showEmpty();
                }
                DashboardTileView3 dashboardTileView32 = (DashboardTileView3) tile.view;
                if (dashboardTileView32 != null) {
                    dashboardTileView32.showDetails(moreText, kotlin.collections.CollectionsKt.take(compactItems, 6));
                }
            } else {
                DashboardTileView3 dashboardTileView33 = (DashboardTileView3) tile.view;
                if (dashboardTileView33 != null) {
                    dashboardTileView33.showLoading();
                }
            }
            Collection collection = (Collection) this.$statusSource.getCurrentValue();
            // The tile is visible only when the status source currently holds a non-empty
            // collection; null counts as empty.
            boolean z = (collection == null || collection.isEmpty()) ? false : true;
            DashboardTileView3 dashboardTileView34 = (DashboardTileView3) tile.view;
            if (dashboardTileView34 != null) {
                dashboardTileView34.setTileVisible(z);
            }
            DashboardTileView3 dashboardTileView35 = (DashboardTileView3) tile.view;
            if (dashboardTileView35 != null) {
                dashboardTileView35.showTileState(tile.powerScreen.createState(gatewayModel, photovoltaicBalances, heatpumpBalances));
            }
            // The description covers every compact item, including those beyond the six shown.
            StringBuilder sb = new StringBuilder(resourceStrings2.getString(R.string.tile_energyCockpit_description));
            if (!compactItems.isEmpty()) {
                for (ConsumerCompactItem consumerCompactItem : (ArrayList<ConsumerCompactItem>) compactItems) {
                    String str = consumerCompactItem.getValue();
                    String str2 = consumerCompactItem.getUnit();
                    Integer num = kotlin.text.StringsKt.toIntOrNull(str);
                    // The quantity for the watt plural is the value as an int, or 10 when the
                    // value is not a plain integer: "1500" gives 1500 and "1.5" gives 10.
                    int iIntValue = num != null ? num.intValue() : 10;
                    // Only the watt unit is localized; every other unit string is appended as it
                    // is.
                    if (str2.equals(Unit.Watt.toString())) {
                        str2 = resourceStrings2.getQuantityString2(R.plurals.common_unit_watt, iIntValue);
                    }
                    sb.append("\n");
                    Number titleRes = consumerCompactItem.getTitleRes();
                    // A title resource wins over the plain title. With neither, the item's line
                    // starts directly with the space.
                    if (titleRes != null) {
                        sb.append(resourceStrings2.getString(titleRes.intValue()));
                    } else {
                        String str3 = consumerCompactItem.getTitle();
                        if (str3 != null) {
                            sb.append(str3);
                        }
                    }
                    sb.append(" ");
                    sb.append(consumerCompactItem.getValue() + " " + str2);
                }
            }
            DashboardTileView3 dashboardTileView36 = (DashboardTileView3) tile.view;
            if (dashboardTileView36 != null) {
                dashboardTileView36.setContentDescription(sb.toString());
            }
        }
    }
}
