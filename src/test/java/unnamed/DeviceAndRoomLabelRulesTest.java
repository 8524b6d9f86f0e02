/*
 * Checks, under Robolectric with the plain Application, the labels, icons and product logos picked
 * for room types, device groups and device roles, and the display names built for cascade devices.
 * Each test builds its formatter or provider from the runtime application context, so expected
 * strings come from the same resources the code under test reads. The table tests pair a group or
 * type with its expected resource and pass the group's name as the assertion message, so a failing
 * row names itself. The role test first pushes roles through Java serialization, so a pass shows
 * the name lookup does not depend on receiving the original instances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Room details and room settings (RoomManagementPresenter, AddRoomPresenter and RoomTypeSelectionFragment
 * show a room's type): every known room type has its own label and icon, "other" and unknown types get the generic
 * icon, and an unknown type keeps its raw name (RoomTypeLabels). Settings → Device (the device list items of
 * DispatchingLambda3/DeviceSettingsFactory and HeatingDeviceSettingsPresenter's product label): each device group
 * gets its name and icon, the storage group's name and icon follow the cascade bit (mask 2 cascade, mask 6 plain),
 * a ventilation or gateway role names the device whatever its group even when the role is a deserialized copy
 * (DeviceRole says compare with equals), and the product label prefers the role's label over the group's
 * (DeviceNameFormatter). Smart-note device labels (DeviceLabelProvider, the same lead/lag rule as the heating device
 * settings): a cascade lead gets the primary suffix, a lag the device caption, both only with a device number, and an
 * air purifier its own label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceAndRoomLabelRulesTest {

    @Test
    public void eachRoomTypeHasItsLabelAndIconAndAnUnknownTypeKeepsItsNameAndTheGenericIcon() {
        // Expected text is resolved through this same context, so it follows whatever
        // configuration the runner sets up rather than hard-coded words.
        Context context = RuntimeEnvironment.getApplication();
        RoomTypeLabels labels = new RoomTypeLabels(context);
        // The three arrays are parallel: index i of types, texts and icons belongs together, so a
        // new room type must be added to all three at the same position; for example index 2 pairs
        // hallway with common_hallway and ic_hallway.
        RoomType[] types = {RoomType.bathroom, RoomType.bedroom, RoomType.hallway, RoomType.livingRoom,
                RoomType.kitchen, RoomType.office, RoomType.toilet, RoomType.nursery, RoomType.other};
        int[] texts = {R.string.common_bathroom, R.string.common_bedroom, R.string.common_hallway, R.string.common_livingRoom,
                R.string.common_kitchen, R.string.common_office, R.string.common_toilet, R.string.common_kidsRoom, R.string.common_other};
        int[] icons = {R.drawable.ic_shower, R.drawable.ic_bedroom, R.drawable.ic_hallway, R.drawable.ic_holiday_home,
                R.drawable.ic_kitchen, R.drawable.ic_monitoring, R.drawable.ic_toilet, R.drawable.ic_kids_room, R.drawable.ic_more_horizontal};
        for (int i = 0; i < types.length; i++) {
            // The type's name is the failure message, so a mismatch reports the room type rather
            // than only the loop index.
            assertEquals(types[i].name, context.getString(texts[i]), labels.labelForRoomType(types[i]));
            assertEquals(types[i].name, icons[i], RoomTypeLabels.iconForRoomType(types[i]));
        }
        // A type built from an unlisted raw name: its label is that raw name itself, not a
        // resource string, and its icon falls back to the same one other gets.
        RoomType sauna = new RoomType("sauna");
        assertEquals("sauna", labels.labelForRoomType(sauna));
        assertEquals(R.drawable.ic_more_horizontal, RoomTypeLabels.iconForRoomType(sauna));
    }

    @Test
    public void eachDeviceGroupCaseHasItsIconAndTheStorageIconFollowsTheCascadeBit() {
        // getDeviceIcon and getDeviceName are static and take this formatter instance as their
        // first argument.
        DeviceNameFormatter names = new DeviceNameFormatter(RuntimeEnvironment.getApplication());
        // Each row is {group, expected drawable id}; the Object table is why the loop needs casts
        // to unbox the id and to get the group back.
        Object[][] cases = {
                {DeviceGroup.Hems, R.drawable.ic_electricity},
                {DeviceGroup.HeatPumpIndoorUnit, R.drawable.ic_heatpump},
                {DeviceGroup.GasBoiler, R.drawable.ic_gas},
                {DeviceGroup.FuelBoiler, R.drawable.ic_boiler},
                {DeviceGroup.FhtChannel, R.drawable.ic_underfloor_heating},
                {DeviceGroup.AirConditioning, R.drawable.ic_ventilation_house},
                {DeviceGroup.AirPurifier, R.drawable.ic_air_purifier},
                {DeviceGroup.WaterSoftener, R.drawable.ic_watersoftener},
                {DeviceGroup.SRC, R.drawable.ic_src},
                {DeviceGroup.Thermostat, R.drawable.ic_trv},
                {DeviceGroup.VehicleChargingStation, R.drawable.ic_charging_station},
                {DeviceGroup.ThirdPartyPvInverter, R.drawable.ic_inverter},
                {DeviceGroup.TelemetryControlUnit, R.drawable.ic_communication_module},
                {DeviceGroup.ThirdPartySolarLogHeater, R.drawable.ic_pv_heater},
                {DeviceGroup.CO2Sensor, R.drawable.ic_climate_sensor},
                {DeviceGroup.Repeater, R.drawable.ic_repeater},
                {DeviceGroup.RemoteController, R.drawable.ic_remote_control_vitotrol_300e},
                {DeviceGroup.DryContactGenericConsumer, R.drawable.ic_other_device},
                {DeviceGroup.EeBus, R.drawable.ic_puzzle},
        };
        for (Object[] c : cases) {
            // Every row passes 6 as the last argument, so none of these groups is checked on the
            // cascade path; (int) (Integer) unboxes the id so it is compared as a number with the
            // returned icon.
            assertEquals(c[0].toString(), (int) (Integer) c[1], DeviceNameFormatter.getDeviceIcon(names, (DeviceGroup) c[0], 6));
        }
        // Mask 2 gives the cascade commissioning icon for the battery group, while the next
        // assertion with 6 gives the plain battery icon for the monovalent-cascade group, so the
        // icon follows the mask rather than the group's name.
        assertEquals(R.drawable.ic_commissioning_cascade, DeviceNameFormatter.getDeviceIcon(names, DeviceGroup.BatteryPhotovoltaic, 2));
        assertEquals(R.drawable.ic_battery_full, DeviceNameFormatter.getDeviceIcon(names, DeviceGroup.VitochargeMonovalentCascade, 6));
    }

    @Test
    public void eachDeviceGroupCaseHasItsNameAndTheStorageNameFollowsTheCascadeBit() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceNameFormatter names = new DeviceNameFormatter(context);
        Object[][] cases = {
                {DeviceGroup.FuelCell, R.string.statistics_summary_consumption_fuelCell},
                {DeviceGroup.HeatPumpIndoorUnit, R.string.common_indoor_unit_brand},
                {DeviceGroup.AirConditioning, R.string.screen_dashboard_tile_title_air_conditioning},
                {DeviceGroup.AirPurifier, R.string.screen_dashboard_tile_title_air_purifier},
                {DeviceGroup.WaterSoftener, R.string.common_water_softener},
                {DeviceGroup.SRC, R.string.app_name_smart_climate},
                {DeviceGroup.Hems, R.string.screen_settings_option_energy_management},
                {DeviceGroup.Thermostat, R.string.screen_srcCommissioning_thermostat},
                {DeviceGroup.ThirdPartySolarLogHeater, R.string.settings_device_pv_immersion_heater},
                {DeviceGroup.CO2Sensor, R.string.screen_srcCommissioning_co2sensor},
                {DeviceGroup.ClimateSensor, R.string.screen_srcCommissioning_climateSensor},
                {DeviceGroup.DryContactGenericConsumer, R.string.common_other_device},
                {DeviceGroup.TelemetryControlUnit, R.string.common_tcu},
        };
        for (Object[] c : cases) {
            // The role argument is null here, so the name can come only from the group.
            assertEquals(c[0].toString(), context.getString((Integer) c[1]), DeviceNameFormatter.getDeviceName(names, (DeviceGroup) c[0], null, 6));
        }
        // The repeater and remote controller names are plural resources, read with quantity 1 so
        // the singular form is what must come back.
        assertEquals(context.getResources().getQuantityString(R.plurals.settings_device_repeater, 1),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.Repeater, null, 6));
        assertEquals(context.getResources().getQuantityString(R.plurals.settings_device_remote_controller, 1),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.RemoteController, null, 6));
        // With mask 2 the battery group gets the cascade product name instead of a plain group
        // name.
        assertEquals(context.getString(R.string.cascade_vitocharge_brand_zenbetor),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.BatteryPhotovoltaic, null, 2));
    }

    @Test
    public void aVentilationOrGatewayRoleNamesTheDeviceAlsoWhenTheRoleIsADeserializedCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DeviceNameFormatter names = new DeviceNameFormatter(context);
        // Both roles go through copyOf; the assertNotSame on the gateway copy proves the lookup
        // below is handed a distinct instance, not the constant.
        DeviceRole airCt = copyOf(DeviceRole.ProductViAir300CT);
        DeviceRole gateway = copyOf(DeviceRole.Gateway);
        assertNotSame(DeviceRole.Gateway, gateway);

        // The groups passed here are a heat pump and a gas boiler, yet the ventilation and
        // communication-module names come back, so the role decides the name over the group; the
        // last argument is 0 in both calls.
        assertEquals(context.getString(R.string.screen_dashboard_tile_title_ventilation),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatPump, airCt, 0));
        assertEquals(context.getString(R.string.common_communication_module),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.GasBoiler, gateway, 0));
    }

    @Test
    public void theProductLabelPrefersTheRolesLabelElseTheGroupsAndUnlabelledGroupsGetNone() {
        // The second argument is null in every call of this test; when the role has a logo of its
        // own, that logo is returned regardless of the heat pump group.
        assertEquals(R.drawable.ic_settings_product_label_vitovent_300,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductVitoconnectV));
        assertEquals(R.drawable.ic_settings_product_label_vitoair,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductViAir300FS));
        assertEquals(R.drawable.ic_settings_product_label_vitoair_ct,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductViAir300CT));
        assertEquals(R.drawable.ic_settings_product_label_dhw_hp_seg,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductVitocalDHW));
        assertEquals(R.drawable.ic_settings_product_label_heat_pump_gs,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductIndoorUnitGroundSourceCompact));
        // The gateway role has no logo, so the heat pump group's logo is returned instead.
        assertEquals("a role without a label leaves the group's", R.drawable.ic_settings_product_label_heat_pump,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.Gateway));

        // These rows pass no role, so the group alone picks the logo; 0 means no logo, as the
        // thermostat row shows.
        Object[][] groups = {
                {DeviceGroup.FuelCell, R.drawable.ic_settings_product_label_fuel_cell},
                {DeviceGroup.HeatPumpIndoorUnit, R.drawable.ic_settings_product_heat_pump_idu},
                {DeviceGroup.HeatPumpOutdoorUnit, R.drawable.ic_settings_product_heat_pump_odu},
                {DeviceGroup.FuelBoiler, R.drawable.ic_settings_product_label_boiler},
                {DeviceGroup.BatteryPhotovoltaic, R.drawable.ic_settings_product_label_battery},
                {DeviceGroup.AirConditioning, R.drawable.ic_settings_product_label_vitoair},
                {DeviceGroup.Ventilation, R.drawable.ic_settings_product_label_vitovent_300},
                {DeviceGroup.AirPurifier, R.drawable.ic_settings_product_label_vitopure},
                {DeviceGroup.WaterSoftener, R.drawable.ic_settings_product_label_watersoftener},
                {DeviceGroup.Thermostat, 0},
        };
        for (Object[] g : groups) {
            assertEquals(g[0].toString(), (int) (Integer) g[1], DeviceNameFormatter.getBrandLogo((DeviceGroup) g[0], null, null));
        }
    }

    @Test
    public void aCascadeLeadGetsThePrimarySuffixALagItsCaptionOnlyWithADeviceNumberAndAnAirPurifierItsOwnLabel() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceNameFormatter names = new DeviceNameFormatter(context);
        // The provider combines the name formatter with room labels; each display name below is
        // the group name, optionally followed by a cascade text in parentheses.
        DeviceLabelProvider provider = new DeviceLabelProvider(context, names, new RoomTypeLabels(context));
        String gas = context.getString(R.string.common_gas_boiler);
        String primary = context.getString(R.string.monovalent_cascade_primary);
        // The lag caption takes the device number as text, so for device number 3 the caption is
        // formatted with "3".
        String caption = context.getString(R.string.monovalent_cascade_device_caption, "3");

        // The lag role is listed first in an unordered set, yet the primary suffix comes out, so
        // the lead decides whenever both roles are present.
        assertEquals("the lead beats the lag", gas + " (" + primary + ")", provider.getDisplayName(DeviceGroup.GasBoiler,
                new HashSet<>(Arrays.asList(DeviceRole.CascadeV2Lag, DeviceRole.CascadeV2Lead)), 3L));
        assertEquals(gas + " (" + caption + ")",
                provider.getDisplayName(DeviceGroup.GasBoiler, Collections.singleton(DeviceRole.CascadeV2Lag), 3L));
        // A null device number drops the cascade text even for the lead, leaving the bare group
        // name.
        assertEquals("no device number, no cascade text", gas,
                provider.getDisplayName(DeviceGroup.GasBoiler, Collections.singleton(DeviceRole.CascadeV2Lead), null));
        // The air purifier gets common_air_purifier here, not the dashboard tile title the
        // formatter uses for that group, even with a device number and no roles.
        assertEquals(context.getString(R.string.common_air_purifier),
                provider.getDisplayName(DeviceGroup.AirPurifier, Collections.<DeviceRole>emptySet(), 3L));
    }

    /**
     * Round-trips a role through Java serialization into an in-memory byte array and back,
     * returning a deserialized instance that need not be the same object; the output stream is
     * closed by try-with-resources before toByteArray so every buffered byte is in the array.
     */
    private static DeviceRole copyOf(DeviceRole role) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(role);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (DeviceRole) in.readObject();
        }
    }
}
