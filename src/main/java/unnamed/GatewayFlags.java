/*
 * Reads energy-management settings from a gateway's features and operating modes from a charging
 * station, answering with nullable Booleans, plain booleans or a list of indexed contact values.
 * Each gateway read walks features() and then energyManagement, and treats either being null as
 * not set. Two instance methods also read the feature flag store: resolveFlag returns a value only
 * when hasFlagOverride agrees, and hasUpdate needs pvImmersionHeater set and the immersion-heater
 * flag on.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class GatewayFlags {
    public final DeviceResolver deviceResolver;
    public final FeatureFlagManager settingsReader;
    public final CapabilityChecker capabilityChecker;
    public final ChargingModeChecker chargingModeChecker;

    public GatewayFlags(DeviceResolver deviceResolver, FeatureFlagManager settingsReader, CapabilityChecker capabilityChecker, ChargingModeChecker chargingModeChecker) {
        this.deviceResolver = deviceResolver;
        this.settingsReader = settingsReader;
        this.capabilityChecker = capabilityChecker;
        this.chargingModeChecker = chargingModeChecker;
    }

    /**
     * Returns batteryOptimization as it is. null covers both an unset field and missing features
     * or energyManagement.
     */
    public static Boolean readFlag(GatewayModel gatewayModel) {
        GatewayFeatures features = gatewayModel.features();
        if (features != null) {
            EnergyManagementFeatures energyManagement = features.energyManagement;
            if (energyManagement != null) {
                return energyManagement.batteryOptimization;
            }
        }
        return null;
    }

    /**
     * Pairs each configured circuit feature with its index (2 to 5).
     */
    public static List<Pair<Integer, ToggleValue>> collectPairs(GatewayModel gatewayModel) {
        // Only contacts that are set are added, and they stay in index order. For example, with
        // only dryContact2 and dryContact4 set the result is [(3, dryContact2), (5, dryContact4)].
        ListBuilder builder = ListBuilders.newListBuilder();
        GatewayFeatures features = gatewayModel.features();
        if (features != null) {
            EnergyManagementFeatures energyManagement = features.energyManagement;
            if (energyManagement != null) {
                ToggleValue second = energyManagement.dryContact1;
                if (second != null) {
                    Integer integer = 2;
                    builder.add(new Pair(integer, second));
                }
                ToggleValue third = energyManagement.dryContact2;
                if (third != null) {
                    Integer integer = 3;
                    builder.add(new Pair(integer, third));
                }
                ToggleValue fourth = energyManagement.dryContact3;
                if (fourth != null) {
                    Integer integer = 4;
                    builder.add(new Pair(integer, fourth));
                }
                ToggleValue fifth = energyManagement.dryContact4;
                if (fifth != null) {
                    Integer integer = 5;
                    builder.add(new Pair(integer, fifth));
                }
                return builder.build();
            }
        }
        // Missing features or energyManagement give the shared empty list, not a built one.
        return EmptyList.INSTANCE;
    }

    /**
     * True when any operating mode equals green or smart. A null mode source, a null list or an
     * empty list gives false.
     */
    public static boolean hasChargingMode(VehicleChargingStationModel vehicleChargingStationModel) {
        OperatingModeSource modeSource = vehicleChargingStationModel.getOperatingMode();
        if (modeSource != null) {
            List<OperatingMode> modes = modeSource.getOperatingModes();
            if (modes == null) {
                return false;
            }
            Iterable<OperatingMode> iterable = modes;
            // An empty collection skips the loop. An iterable that is not a Collection is always
            // iterated.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (OperatingMode operatingMode : iterable) {
                    // The green/smart set is rebuilt for each mode checked. contains compares with
                    // equals, so a mode counts only when it equals one of these two values.
                    if (kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.ArraysKt.toSet(new VehicleChargingStationChargingMode[]{VehicleChargingStationChargingMode.green,
                            VehicleChargingStationChargingMode.smart}), operatingMode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * heatpumpOptimization wins, and heatpumpTariffOptimization is used only when it is null. The value is
     * returned only when hasFlagOverride holds; otherwise the result is null.
     */
    public final Boolean resolveFlag(GatewayModel gatewayModel) {
        GatewayFeatures features = gatewayModel.features();
        if (features != null) {
            EnergyManagementFeatures energyManagement = features.energyManagement;
            if (energyManagement != null) {
                Boolean flag = energyManagement.heatpumpOptimization;
                if (flag == null) {
                    flag = energyManagement.heatpumpTariffOptimization;
                }
                // Whenever this check passes, flag is non-null, because the override needs one of
                // the two fields set. So a null result always means there is no override.
                if (hasFlagOverride(gatewayModel)) {
                    return flag;
                }
            }
        }
        return null;
    }

    /**
     * && binds tighter than ||. A set heatpumpOptimization is enough; otherwise the tariff one and
     * tariffDataUsage must both be set and the hemsTariffs flag on. E.g. heatpumpOptimization null,
     * heatpumpTariffOptimization false, tariffDataUsage present, flag on gives true, so resolveFlag returns false rather
     * than null.
     */
    public final boolean hasFlagOverride(GatewayModel gatewayModel) {
        GatewayFeatures features = gatewayModel.features();
        if (features != null) {
            EnergyManagementFeatures energyManagement = features.energyManagement;
            if (energyManagement != null && (energyManagement.heatpumpOptimization != null || energyManagement.heatpumpTariffOptimization != null && energyManagement.tariffDataUsage != null && this.settingsReader.getBooleanValue(FeatureFlag.HemsTariffsFlag.INSTANCE))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when pvImmersionHeater is set, whatever its value, and the ShowPvImmersionHeater
     * flag is on. For example, a false pvImmersionHeater with the flag on still gives true.
     */
    public final boolean hasUpdate(GatewayModel gatewayModel) {
        GatewayFeatures features = gatewayModel.features();
        EnergyManagementFeatures energyManagement;
        Boolean pvImmersionHeater;
        if (features != null && (energyManagement = features.energyManagement) != null) {
            pvImmersionHeater = energyManagement.pvImmersionHeater;
        } else {
            pvImmersionHeater = null;
        }
        // The && short-circuits, so the flag store is read only when the field is set.
        return pvImmersionHeater != null && this.settingsReader.getBooleanValue(FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE);
    }
}
