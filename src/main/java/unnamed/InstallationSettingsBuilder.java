/*
 * Builds the ordered list of SettingItem rows for an installation's settings screen from the
 * user's role, the installation, its plan access and its contractor list. Each row is added only
 * when its feature toggle, the role's permission and the state of the current gateway model allow
 * it. The order is fixed: general, software updates, tariffs, power limitation, friends and
 * family, geofencing or its locked variant, then heating contractor. The gateway model, toggles,
 * strings, formatter and geofencing check all come from the InstallationSettingsSource, and the
 * single list built here is the one returned.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.value.InstallationSetting;
import com.zenbetor.vicare.screen.settings.value.SettingItem;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public final class InstallationSettingsBuilder implements Function4 {
    public final InstallationSettingsSource source;

    public InstallationSettingsBuilder(InstallationSettingsSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object roleValue, Object installationValue, Object planAccessValue, Object contractorsValue) {
        // The four arguments arrive untyped through Function4. A wrong type fails its cast with
        // ClassCastException, and the getClass calls below reject nulls before any row is built.
        UserRole role = (UserRole) roleValue;
        Installation installation = (Installation) installationValue;
        com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager.PlanAccess planAccess = (com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager.PlanAccess) planAccessValue;
        List list = (List) contractorsValue;
        role.getClass();
        installation.getClass();
        planAccess.getClass();
        list.getClass();
        // Shared by the available and the locked geofencing rows, so both show the same icon.
        Integer integer = com.zenbetor.vicare.R.drawable.ic_geofencing;
        InstallationSettingsSource settingsSource = this.source;
        InstallationModelManager modelManager = settingsSource.modelManager;
        FeatureToggles featureToggles = settingsSource.featureToggles;
        StringProvider strings = settingsSource.strings;
        ArrayList items = new ArrayList<>();
        InstallationDescriptionFormatter formatter = settingsSource.descriptionFormatter;
        String description = installation.getDescription();
        // Only the first gateway is used for the subtitle. An installation without gateways
        // formats the description with a null serial.
        Gateway gateway = kotlin.collections.CollectionsKt.firstOrNull(installation.getGateways());
        PowerConsumptionLimitation limitation = null;
        String subtitle = formatter.format(description, gateway != null ? gateway.getSerial() : null);
        // The general row depends only on the formatted text: an empty result leaves the row out,
        // and any non-empty text becomes its subtitle.
        if (subtitle.length() > 0) {
            InstallationSetting.General general = InstallationSetting.General.INSTANCE;
            String title = strings.getString(com.zenbetor.vicare.R.string.screen_settings_general);
            items.add(new SettingItem(general, title, Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_house), subtitle, 0, false,
                    false, null, null, null, null, null, "settings_item_installation_general", 4080));
        }
        // Both the toggle and the role permission must hold, and the toggle is checked first.
        if (featureToggles.isEnabled(FeatureFlag.SoftwareUpdates.INSTANCE) && role.canUpdateSoftware()) {
            items.add(new SettingItem(InstallationSetting.SoftwareUpdates.INSTANCE,
                    strings.getString(com.zenbetor.vicare.R.string.settings_software_updates),
                    Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_update), null, 0, false, false, null, null, null,
                    null, null, "settings_item_software_updates", 4088));
        }
        GatewayModel model = modelManager.getGatewayModel();
        // The cast assumes the model is an InstallationGatewayModel; any other GatewayModel implementation
        // throws ClassCastException here.
        if (role.canManageTariffs() && model != null) {
            ActiveHemsType activeType = ((InstallationGatewayModel) model).gatewayInfo.activeHemsType;
            // Only the Lite and Full HEMS types qualify. A null type or any other type leaves the
            // tariffs row out even when the toggle is on.
            if (activeType != null && (activeType == ActiveHemsType.Lite || activeType == ActiveHemsType.Full) && featureToggles.isEnabled(FeatureFlag.Tariffs.INSTANCE)) {
                items.add(new SettingItem(InstallationSetting.Tariffs.INSTANCE,
                        strings.getString(com.zenbetor.vicare.R.string.common_tariffs),
                        Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_money), null, 0, false, false, null, null,
                        null, null, null, "settings_item_tariffs", 4088));
            }
        }
        // The gateway model is fetched again here. A null model makes every lookup below null, so
        // no power limitation row is added.
        GatewayModel model1 = modelManager.getGatewayModel();
        // The power limitation item is shown as soon as any component of the gateway reports a limitation.
        powerLimitation: {
            if (featureToggles.isEnabled(FeatureFlag.PowerLimitation.INSTANCE)) {
                GridConnectionModel gridConnection;
                PowerConsumptionLimitation gridLimitation;
                // The checks run in a fixed order and stop at the first hit: grid connection, any
                // vehicle charging station, heat pump, inverter consumption, inverter feed-in,
                // then energy storage.
                if (model1 != null && (gridConnection = ((GatewayModelImpl) model1).gridConnection) != null) {
                    gridLimitation = gridConnection.consumptionLimitation;
                } else {
                    gridLimitation = null;
                }
                // Inside this block, break hasLimitation jumps straight to adding the row, and
                // break powerLimitation leaves the toggle block without it. Falling through to the
                // end of the block also adds the row.
                hasLimitation: {
                    if (gridLimitation == null) {
                        chargingStations: {
                            if (model1 != null) {
                                HashMap map = ((InstallationGatewayModel) model1).vehicleStations;
                                if (map != null && !map.isEmpty()) {
                                    Iterator iterator = map.entrySet().iterator();
                                    // Scans station entries until one reports a consumption
                                    // limitation. Two stations with a null and then a non-null
                                    // limitation stop at the second; if all are null, the loop
                                    // breaks out to the heat pump check.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break chargingStations;
                                        }
                                    } while (((VehicleChargingStationModel) ((Map.Entry) iterator.next()).getValue())
                                            .getConsumptionLimitation() == null);
                                    // A station with a limitation skips the remaining component
                                    // checks.
                                    break hasLimitation;
                                }
                            }
                        }
                        HeatPumpModel heatPump;
                        PowerConsumptionLimitation heatPumpLimitation;
                        if (model1 != null && (heatPump = ((GatewayModelImpl) model1).heatPump) != null) {
                            heatPumpLimitation = heatPump.consumptionLimitation;
                        } else {
                            heatPumpLimitation = null;
                        }
                        if (heatPumpLimitation == null) {
                            InverterModel inverter;
                            PowerConsumptionLimitation inverterLimitation;
                            if (model1 != null && (inverter = ((GatewayModelImpl) model1).inverter) != null) {
                                inverterLimitation = inverter.consumptionLimitation;
                            } else {
                                inverterLimitation = null;
                            }
                            if (inverterLimitation == null) {
                                InverterModel feedinInverter;
                                PowerFeedinLimitation feedinLimitation;
                                if (model1 != null && (feedinInverter = ((GatewayModelImpl) model1).inverter) != null) {
                                    feedinLimitation = feedinInverter.feedinLimitation;
                                } else {
                                    feedinLimitation = null;
                                }
                                if (feedinLimitation == null) {
                                    if (model1 != null) {
                                        EnergyStorageModel energyStorage = ((InstallationGatewayModel) model1).energyStorage;
                                        if (energyStorage != null) {
                                            // limitation, declared near the top, is written only
                                            // here, so it stays null on every other path.
                                            limitation = energyStorage.consumptionLimitation;
                                        }
                                    }
                                    // Reaching this point without an energy storage limitation
                                    // means no component had one, so the row is skipped.
                                    if (limitation == null) {
                                        break powerLimitation;
                                    }
                                }
                            }
                        }
                    }
                }
                items.add(new SettingItem(InstallationSetting.PowerLimitation.INSTANCE,
                        strings.getString(com.zenbetor.vicare.R.string.screen_settings_power_limitation),
                        Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_power_limitation), null, 0, false, false,
                        null, null, null, null, null, "settings_item_power_limitation", 4088));
            }
        }
        // The permission is checked before the social feature toggle.
        if (role.canManageFriendsAndFamily() && featureToggles.isEnabled(SocialFeatureFlag.FriendsAndFamily.INSTANCE)) {
            items.add(new SettingItem(InstallationSetting.FriendsAndFamily.INSTANCE,
                    strings.getString(com.zenbetor.vicare.R.string.common_friends_and_family),
                    Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_family), null, 0, false, false, null, null, null,
                    null, null, "settings_item_friends_and_family", 4088));
        }
        ArrayList result;
        // Geofencing appears as a normal row when a gateway model exists and geofencing is
        // available. Otherwise a locked plan gets the intermediate upgrade row, and an unlocked
        // plan gets no geofencing row at all.
        if (modelManager.getGatewayModel() != null && settingsSource.geofencing.isAvailable()) {
            (result = items)
                    .add(new SettingItem(InstallationSetting.Geofencing.INSTANCE,
                    strings.getString(com.zenbetor.vicare.R.string.screen_settings_option_geofencing), integer, null, 0, false,
                    false, null, null, null, null, null, "settings_item_geofencing", 4088));
        } else {
            result = items;
            if (planAccess instanceof com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager.PlanAccess.Locked) {
                com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager.PlanAccess.Locked locked;
                // The locked plan supplies both the upgrade target carried by the setting and the
                // badge icon shown on the row.
                result.add(new SettingItem(new InstallationSetting.GeofencingIntermediate((locked = (com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager.PlanAccess.Locked) planAccess).upgradeTarget),
                        strings.getString(com.zenbetor.vicare.R.string.screen_settings_option_geofencing), integer, null, 0, false,
                        false, null, null, null, Integer.valueOf(locked.badge.getIconRes()), null, "settings_item_geofencing", 3064));
            }
        }
        // Contractor access needs both the installation's permission and the role's, and is
        // encoded as 1 or 0.
        int contractorAccess = installation.getAccess().isContractorAllowed() && role.canManageContractor() ? 1 : 0;
        // allMatch is true for an installation with no gateways, so such an installation never
        // gets the contractor row.
        boolean allMatch = installation.getGateways().stream().allMatch(new GatewayPredicate(1));
        if (featureToggles.isEnabled(FeatureFlag.HeatingContractor.INSTANCE) && contractorAccess != 0 && !allMatch) {
            // The row carries the number of entries in the contractors list, so an empty list
            // passes 0 in that position.
            result.add(new SettingItem(InstallationSetting.HeatingContractor.INSTANCE,
                    strings.getString(com.zenbetor.vicare.R.string.screen_settings_option_heating_contractor),
                    Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_tool), null, list.size(), false, false, null,
                    null, null, null, null, "settings_item_contractor", 4072));
        }
        // result and items are the same list, and it may be empty when no row qualifies.
        return result;
    }
}
