/*
 * Turns a device group into display resources: a localized name, an icon drawable and a product
 * label drawable. The name and label lookups check a few device roles first and use the role's
 * result if one matches; otherwise they switch over the group. The name and icon methods read the
 * context from a formatter instance, while getBrandLogo is static and needs none. An unlisted
 * group yields null for a name and 0 for an icon; a group with no matching label yields 0.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

public final class DeviceNameFormatter {
    /**
     * Only used for resource lookups; the static methods read it from the formatter passed to
     * them.
     */
    public final Context context;

    public DeviceNameFormatter(Context context) {
        this.context = context;
    }

    /**
     * The group's display name with the role and cascade left at their defaults (mask 6, the form
     * every static caller passes).
     */
    public final String getDeviceName(DeviceGroup group) {
        // Mask 6 is bits 2 and 4, so the role is cleared and 6 & 4 is nonzero, making cascade
        // false: both battery groups get the storage-system brand name, not the cascade one.
        return getDeviceName(this, group, null, 6);
    }

    /**
     * The group's icon with the cascade left at its default (mask 6, as the static callers pass).
     */
    public final int getDeviceIcon(DeviceGroup group) {
        // With mask 6 cascade is false, so BatteryPhotovoltaic and VitochargeMonovalentCascade get
        // ic_battery_full, not the cascade icon.
        return getDeviceIcon(this, group, 6);
    }

    // Bit 2 of the mask drops the device role, bit 4 turns the cascade variant off.
    public static String getDeviceName(DeviceNameFormatter deviceNameFormatter, DeviceGroup group, DeviceRole deviceRole, int mask) {
        // Bit 2 overrides any role passed in, so the role checks below see null and the name comes
        // from the group switch.
        if ((mask & 2) != 0) {
            deviceRole = null;
        }
        // Example: mask 0 gives cascade true; mask 4 or 6 gives false.
        boolean cascade = (mask & 4) == 0;
        String string;
        Context context = deviceNameFormatter.context;
        String roleName = null;
        // The constants are the receivers of equals, so a null role matches none of them. The
        // three ventilation product roles are named as ventilation and a gateway role as the
        // communication module, whatever the group.
        if (DeviceRole.ProductVitoconnectV.equals(deviceRole) || DeviceRole.ProductViAir300FS.equals(deviceRole) || DeviceRole.ProductViAir300CT.equals(deviceRole)) {
            roleName = context.getString(R.string.screen_dashboard_tile_title_ventilation);
        } else if (DeviceRole.Gateway.equals(deviceRole)) {
            roleName = context.getString(R.string.common_communication_module);
        }
        // A role-based name replaces the group name entirely; the switch runs only when no role
        // matched.
        if (roleName != null) {
            return roleName;
        }
        // group must not be null here, since switching on a null enum throws NullPointerException.
        switch (group) {
            case FuelCell:
                string = context.getString(R.string.statistics_summary_consumption_fuelCell);
                break;
            case HeatPump:
                string = context.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump);
                break;
            case HeatPumpIndoorUnit:
                string = context.getString(R.string.common_indoor_unit_brand);
                break;
            case HeatPumpOutdoorUnit:
                string = context.getString(R.string.common_outdoor_unit_brand);
                break;
            case GasBoiler:
                string = context.getString(R.string.common_gas_boiler);
                break;
            case FuelBoiler:
                string = context.getString(R.string.statistics_summary_consumption_boiler);
                break;
            case BatteryPhotovoltaic:
            // Both battery groups share this branch; cascade chooses between the cascade brand
            // string and the storage-system brand string.
            case VitochargeMonovalentCascade:
                string = context.getString(cascade ? R.string.cascade_vitocharge_brand_zenbetor
                        : R.string.screen_energyStorageSystem_vitocharge_brand_zenbetor);
                break;
            case FhtMain:
            case FhtChannel:
                // Plural resources are read with quantity 1 to get the singular wording.
                string = context.getResources().getQuantityString(R.plurals.settings_device_floor_heating, 1);
                break;
            case AirConditioning:
                string = context.getString(R.string.screen_dashboard_tile_title_air_conditioning);
                break;
            case Ventilation:
                string = context.getString(R.string.screen_dashboard_tile_title_ventilation);
                break;
            case AirPurifier:
                string = context.getString(R.string.screen_dashboard_tile_title_air_purifier);
                break;
            case WaterSoftener:
                string = context.getString(R.string.common_water_softener);
                break;
            case SRC:
                string = context.getString(R.string.app_name_smart_climate);
                break;
            case Hems:
                string = context.getString(R.string.screen_settings_option_energy_management);
                break;
            case Thermostat:
                string = context.getString(R.string.screen_srcCommissioning_thermostat);
                break;
            case VehicleChargingStation:
                string = context.getString(R.string.common_car_charger);
                break;
            case Photovoltaic:
            case ThirdPartyPvInverter:
            case SolarLogGateway:
                string = context.getString(R.string.common_third_party_pv_inverter);
                break;
            case HeatBox:
                // HeatBox shares its name with the gateway role's communication-module label.
                string = context.getString(R.string.common_communication_module);
                break;
            case ThirdPartySolarLogHeater:
                string = context.getString(R.string.settings_device_pv_immersion_heater);
                break;
            case CO2Sensor:
                string = context.getString(R.string.screen_srcCommissioning_co2sensor);
                break;
            case ClimateSensor:
                string = context.getString(R.string.screen_srcCommissioning_climateSensor);
                break;
            case Repeater:
                // Singular form again, as for floor heating; the remote controller below does the
                // same.
                string = context.getResources().getQuantityString(R.plurals.settings_device_repeater, 1);
                break;
            case RemoteController:
                string = context.getResources().getQuantityString(R.plurals.settings_device_remote_controller, 1);
                break;
            case DryContactGenericConsumer:
                string = context.getString(R.string.common_other_device);
                break;
            // Gets the same name as HeatPump, so the two groups are indistinguishable by name.
            case DryContactHeatPump:
                string = context.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump);
                break;
            case TelemetryControlUnit:
                string = context.getString(R.string.common_tcu);
                break;
            case EeBus:
            // These two share the generic other-device name with DryContactGenericConsumer,
            // although their icons differ.
            case Unknown:
                string = context.getString(R.string.common_other_device);
                break;
            default:
                // Any group constant not listed above ends here, and the method returns null, so
                // callers must allow a null name.
                ErrorReporter.unexpectedBranch();
                return null;
        }
        return string;
    }

    // Bit 4 of the mask turns the cascade variant off.
    public static int getDeviceIcon(DeviceNameFormatter deviceNameFormatter, DeviceGroup group, int mask) {
        // Only the cascade bit matters here; the icon depends on the group alone, with no role
        // lookup.
        boolean cascade = (mask & 4) == 0;
        switch (group) {
            case FuelCell:
            case Hems:
                return R.drawable.ic_electricity;
            case HeatPump:
            case HeatPumpIndoorUnit:
            case HeatPumpOutdoorUnit:
            // All four heat pump groups share one icon, although indoor and outdoor units have
            // their own names.
            case DryContactHeatPump:
                return R.drawable.ic_heatpump;
            case GasBoiler:
                return R.drawable.ic_gas;
            case FuelBoiler:
                return R.drawable.ic_boiler;
            case BatteryPhotovoltaic:
            case VitochargeMonovalentCascade:
                // Example: mask 0 gives the cascade icon; mask 4 or 6 gives the full battery icon.
                if (cascade) {
                    return R.drawable.ic_commissioning_cascade;
                }
                return R.drawable.ic_battery_full;
            case FhtMain:
            case FhtChannel:
                return R.drawable.ic_underfloor_heating;
            case AirConditioning:
            // AirConditioning uses the ventilation house icon although its name string is its own.
            case Ventilation:
                return R.drawable.ic_ventilation_house;
            case AirPurifier:
                return R.drawable.ic_air_purifier;
            case WaterSoftener:
                return R.drawable.ic_watersoftener;
            case SRC:
                return R.drawable.ic_src;
            case Thermostat:
                return R.drawable.ic_trv;
            case VehicleChargingStation:
                return R.drawable.ic_charging_station;
            case Photovoltaic:
            case ThirdPartyPvInverter:
            case SolarLogGateway:
                return R.drawable.ic_inverter;
            case HeatBox:
            // TelemetryControlUnit shares the communication module icon with HeatBox though the
            // two have different names.
            case TelemetryControlUnit:
                return R.drawable.ic_communication_module;
            case ThirdPartySolarLogHeater:
                return R.drawable.ic_pv_heater;
            case CO2Sensor:
            case ClimateSensor:
                return R.drawable.ic_climate_sensor;
            case Repeater:
                return R.drawable.ic_repeater;
            case RemoteController:
                return R.drawable.ic_remote_control_vitotrol_300e;
            case DryContactGenericConsumer:
                return R.drawable.ic_other_device;
            case EeBus:
            case Unknown:
                // EeBus and Unknown get the puzzle icon, while DryContactGenericConsumer, which
                // shares their name, gets the other-device icon.
                return R.drawable.ic_puzzle;
            default:
                ErrorReporter.unexpectedBranch();
                // 0 is not a valid Android resource id, so callers must check for it before
                // loading a drawable.
                return 0;
        }
    }

    /**
     * A matching role label takes precedence over the group. Example: role ProductViAir300CT with
     * group Ventilation returns the vitoair_ct label, while Ventilation alone would give
     * vitovent_300. Any unmatched case returns 0.
     */
    public static int getBrandLogo(DeviceGroup group, DeviceBrandRole brandRole, DeviceRole deviceRole) {
        // Boxed so that null can mean no role matched.
        Integer roleLogo = null;
        // DeviceRole is a class of constants, not an enum, so the role is matched with equals.
        if (deviceRole != null) {
            if (deviceRole.equals(DeviceRole.ProductVitoconnectV)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_vitovent_300);
            } else if (deviceRole.equals(DeviceRole.ProductViAir300FS)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_vitoair);
            } else if (deviceRole.equals(DeviceRole.ProductViAir300CT)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_vitoair_ct);
            } else if (deviceRole.equals(DeviceRole.ProductVitopure)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_vitopure);
            } else if (deviceRole.equals(DeviceRole.ProductVitocalDHW)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_dhw_hp_seg);
            } else if (deviceRole.equals(DeviceRole.ProductHeatGeneratorMonoGroundSource)
                    || deviceRole.equals(DeviceRole.ProductIndoorUnitGroundSourceCompact)) {
                roleLogo = Integer.valueOf(R.drawable.ic_settings_product_label_heat_pump_gs);
            }
        }
        if (roleLogo != null) {
            return roleLogo.intValue();
        }
        // Reached only when no role matched; group must not be null here, or the switch throws
        // NullPointerException.
        switch (group) {
            case FuelCell:
                return R.drawable.ic_settings_product_label_fuel_cell;
            case HeatPump:
                return R.drawable.ic_settings_product_label_heat_pump;
            case HeatPumpIndoorUnit:
                return R.drawable.ic_settings_product_heat_pump_idu;
            case HeatPumpOutdoorUnit:
                return R.drawable.ic_settings_product_heat_pump_odu;
            case GasBoiler:
                // Only a Zenbetor gas boiler gets the branded label. Four other brands share a
                // common one, and any other brand, including null, returns 0.
                if (brandRole == DeviceBrandRole.Zenbetor) {
                    return R.drawable.ic_settings_product_label_boiler;
                }
                if (((brandRole == DeviceBrandRole.Carrier || brandRole == DeviceBrandRole.Riello) || brandRole == DeviceBrandRole.Beretta) || brandRole == DeviceBrandRole.Toshiba) {
                    return R.drawable.ic_settings_product_label_boiler_common;
                }
                // Leaves the switch for the final return of 0.
                break;
            case FuelBoiler:
                return R.drawable.ic_settings_product_label_boiler;
            case BatteryPhotovoltaic:
                return R.drawable.ic_settings_product_label_battery;
            case AirConditioning:
                // AirConditioning shares the vitoair label with the ProductViAir300FS role.
                return R.drawable.ic_settings_product_label_vitoair;
            case Ventilation:
                return R.drawable.ic_settings_product_label_vitovent_300;
            case AirPurifier:
                return R.drawable.ic_settings_product_label_vitopure;
            case WaterSoftener:
                return R.drawable.ic_settings_product_label_watersoftener;
            // Groups with no product label, such as Thermostat or Repeater, end here and return 0.
            default:
                break;
        }
        return 0;
    }
}
