/*
 * These tests pin how the details screens turn model values into levels, colour resource ids,
 * labels and icons. Each test calls a mapper or formatter directly and compares its result with a
 * resource id, or with a string resolved through the Robolectric application's resources. Nothing
 * is shared between tests: each one fetches its own Context or Resources from RuntimeEnvironment.
 * Lookups that have no entry are also checked, to show which of them return null, an empty list,
 * zero or the raw input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.LevelStyle;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel.Status;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel.Variant;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Level styles and labels of the details screens.
 * Heating circuit details: HeatingTemperatureLevel pairs a level with its heating/cooling sibling
 * (HeatingCircuitDetailsPresenter's opposite()), gives the levels of an operating mode's program and of a schedule
 * level, and orders levels by declaration (HeatingCircuit2). Room details: the gauge colours a level by
 * the variant (GaugeView via LevelStyle.getVariantColor). Ventilation details: the summary label of an
 * operating reason (RoomReasonLabel.RoomReasonMapper). Air-quality statistics: the range text of a band
 * (AirQualityLevel.formatRange). Heat-pump diagnostics: the cascade caption (RoomTypeLabels.deviceCaption).
 * Charging station details: status text and icon, charging-mode label and icon (ChargingStationIcons).
 * Diagnostic information titles (DeviceTitleFormatter): the device group's name (DeviceNameFormatter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LevelAndLabelRulesTest {

    /**
     * opposite() swaps the heating and cooling members of a pair, in both directions, while
     * fromOperatingMode and findByScheduleLevel expand a mode or schedule level into its level
     * family.
     */
    @Test
    public void aHeatingLevelFindsItsSiblingAndTheLevelsOfAModeOrScheduleInPriorityOrder() {
        assertEquals(HeatingTemperatureLevel.ReducedHeating, HeatingTemperatureLevel.ReducedCooling.opposite());
        assertEquals(HeatingTemperatureLevel.NormalCooling, HeatingTemperatureLevel.NormalHeating.opposite());
        // Plain Comfort maps to itself rather than to one of its heating or cooling members.
        assertEquals(HeatingTemperatureLevel.Comfort, HeatingTemperatureLevel.Comfort.opposite());
        // findMatching does not fall back to the receiver: Manual asked for its Heating match
        // yields null.
        assertNull(HeatingTemperatureLevel.Manual.findMatching(Variant.Heating));

        // A mode with heating and cooling variants lists the plain level first, then heating, then
        // cooling; the same order holds for reduced, normal and comfort.
        assertEquals(Arrays.asList(HeatingTemperatureLevel.Reduced, HeatingTemperatureLevel.ReducedHeating, HeatingTemperatureLevel.ReducedCooling),
                HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.reducedMode));
        assertEquals(Arrays.asList(HeatingTemperatureLevel.Normal, HeatingTemperatureLevel.NormalHeating, HeatingTemperatureLevel.NormalCooling),
                HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.normalMode));
        assertEquals(Arrays.asList(HeatingTemperatureLevel.Comfort, HeatingTemperatureLevel.ComfortHeating, HeatingTemperatureLevel.ComfortCooling),
                HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.comfortMode));
        // Eco and manual modes carry a single level each, while standby carries none and returns
        // an empty list rather than null.
        assertEquals(Collections.singletonList(HeatingTemperatureLevel.Eco), HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.ecoMode));
        assertEquals(Collections.singletonList(HeatingTemperatureLevel.Manual), HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.manualMode));
        assertEquals(Collections.emptyList(), HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.standbyMode));

        // A schedule level resolves to the same three-level family as the matching operating mode,
        // and a null schedule level gives an empty list.
        assertEquals(Arrays.asList(HeatingTemperatureLevel.Comfort, HeatingTemperatureLevel.ComfortHeating, HeatingTemperatureLevel.ComfortCooling),
                HeatingTemperatureLevel.findByScheduleLevel(HeatingScheduleLevel.comfort));
        assertEquals(Collections.emptyList(), HeatingTemperatureLevel.findByScheduleLevel(null));

        // The input is deliberately out of order and mixes a plain level, a cooling variant and
        // the single-level programs.
        List<HeatingTemperatureLevel> levels = new ArrayList<>(Arrays.asList(HeatingTemperatureLevel.ComfortCooling,
                HeatingTemperatureLevel.Eco, HeatingTemperatureLevel.Normal, HeatingTemperatureLevel.Manual));
        // Descending priority puts Manual first, then Eco, then Normal, then ComfortCooling,
        // whatever order they arrived in.
        levels.sort(HeatingTemperatureLevel.COMPARE_BY_PRIORITY_DESC);
        assertEquals(Arrays.asList(HeatingTemperatureLevel.Manual, HeatingTemperatureLevel.Eco, HeatingTemperatureLevel.Normal,
                HeatingTemperatureLevel.ComfortCooling), levels);
    }

    /**
     * Cooling takes blue and heating takes red, and the shade steps 100, 80, 60 from comfort
     * through normal to reduced.
     */
    @Test
    public void theGaugeColourOfALevelFollowsTheVariantAndStepsDownFromComfortToReduced() {
        LevelStyle comfort = LevelStyle.ComfortLevel.INSTANCE;
        assertEquals(R.color.blue_100, comfort.getVariantColor(Variant.Cooling));
        assertEquals(R.color.red_100, comfort.getVariantColor(Variant.Heating));
        // Any variant other than cooling or heating, null included, gives the standby source
        // colour rather than throwing.
        assertEquals(R.color.level_standby_src, comfort.getVariantColor(Variant.EnergySaving));
        assertEquals(R.color.level_standby_src, comfort.getVariantColor(null));
        assertEquals(R.color.blue_80, LevelStyle.NormalLevel.INSTANCE.getVariantColor(Variant.Cooling));
        assertEquals(R.color.red_80, LevelStyle.NormalLevel.INSTANCE.getVariantColor(Variant.Heating));
        assertEquals(R.color.blue_60, LevelStyle.ReducedLevel.INSTANCE.getVariantColor(Variant.Cooling));
        assertEquals(R.color.red_60, LevelStyle.ReducedLevel.INSTANCE.getVariantColor(Variant.Heating));
        // Manual takes the comfort colours; a named program is drawn as standby.
        assertEquals(R.color.red_100, LevelStyle.ManualLevel.INSTANCE.getVariantColor(Variant.Heating));
        // A named program uses level_standby, not level_standby_src, even for the Heating variant,
        // and the name passed in does not affect the colour.
        assertEquals(R.color.level_standby, new LevelStyle.NamedLevel("party").getVariantColor(Variant.Heating));
    }

    /**
     * The boolean argument picks between two labels only for standby, silent and forcedLevelFour;
     * every other reason is checked with false alone.
     */
    @Test
    public void eachVentilationReasonGetsItsLabelAndTheProgramSupportPicksBetweenTwo() {
        // assertSame is used because the mapper returns the shared instances held by the
        // Companion, not new equal objects.
        RoomReasonLabel.RoomReasonMapper mapper = RoomReasonLabel.RoomReasonMapper.INSTANCE;
        RoomReasonLabel.Companion labels = RoomReasonLabel.Companion;
        // For standby, true gives the icon label and false the text-only label.
        assertSame(labels.getStandbyLabel(), mapper.fromOperatingReason(VentilationOperatingReason.standby, true));
        assertSame(labels.getStandbyTextLabel(), mapper.fromOperatingReason(VentilationOperatingReason.standby, false));
        // For silent, true gives the reduced label instead of the plain silent label.
        assertSame(labels.getSilentReducedLabel(), mapper.fromOperatingReason(VentilationOperatingReason.silent, true));
        assertSame(labels.getSilentLabel(), mapper.fromOperatingReason(VentilationOperatingReason.silent, false));
        // forcedLevelFour maps to the intensive labels, the electricity variant when the flag is
        // true.
        assertSame(labels.getIntensiveElectricityLabel(), mapper.fromOperatingReason(VentilationOperatingReason.forcedLevelFour, true));
        assertSame(labels.getIntensiveLabel(), mapper.fromOperatingReason(VentilationOperatingReason.forcedLevelFour, false));
        // The remaining reasons each have one fixed label.
        assertSame(labels.getFilterChangeLabel(), mapper.fromOperatingReason(VentilationOperatingReason.filterChange, false));
        assertSame(labels.getStandardLabel(), mapper.fromOperatingReason(VentilationOperatingReason.standard, false));
        assertSame(labels.getScheduleLabel(), mapper.fromOperatingReason(VentilationOperatingReason.schedule, false));
        assertSame(labels.getSensorOverrideLabel(), mapper.fromOperatingReason(VentilationOperatingReason.sensorOverride, false));
        assertSame(labels.getSensorDrivenLabel(), mapper.fromOperatingReason(VentilationOperatingReason.sensorDriven, false));
        assertSame(labels.getConstantLabel(), mapper.fromOperatingReason(VentilationOperatingReason.permanent, false));
        assertSame(labels.getTemporaryShutdownLabel(), mapper.fromOperatingReason(VentilationOperatingReason.temporaryShutdown, false));
        assertSame(labels.getComfortLabel(), mapper.fromOperatingReason(VentilationOperatingReason.comfort, false));
        assertSame(labels.getEcoLabel(), mapper.fromOperatingReason(VentilationOperatingReason.eco, false));
        assertSame(labels.getHolidayLabel(), mapper.fromOperatingReason(VentilationOperatingReason.holiday, false));

        // An unmapped reason shows its own code; a missing one the "unknown" text, with no icon either way.
        assertEquals(new RoomReasonLabel.Unknown("nightFlush"),
                mapper.fromOperatingReason(new VentilationOperatingReason("nightFlush"), true));
        // A null reason still returns a label object rather than null, so callers can ask it for
        // text.
        RoomReasonLabel missing = mapper.fromOperatingReason(null, true);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getText resolves the unknown-program string through the Resources it is given.
        assertEquals(resources.getString(R.string.value_operatingProgram_unknown), missing.getText(resources));
        // A title resource id of 0 means no icon is shown.
        assertEquals(0, missing.getTitleResId());
    }

    /**
     * formatRange prints lower-upper, appends the family's unit after a space where the family has
     * one, and prefixes "< " only on bands that set it; the unknown band prints nothing.
     */
    @Test
    public void aBandRangeIsPrintedWithItsFamilysUnitAndALessThanMarkOnlyWhereSet() {
        // The IAQ family has no unit, so FAIR prints just 51-100.
        assertEquals("51-100", AirQualityLevel.IaqLevel.IaqFairLevel.FAIR.formatRange());
        assertEquals("0-10 " + Unit.MicrogramsPerCubicMeter, AirQualityLevel.Pm1Level.Pm1GoodLevel.GOOD.formatRange());
        // Among these bands, only PM2.5 FAIR carries the "< " mark, which goes before the lower
        // bound.
        assertEquals("< 20-40 " + Unit.MicrogramsPerCubicMeter, AirQualityLevel.Pm25Level.Pm25FairLevel.FAIR.formatRange());
        assertEquals("41-60 " + Unit.Percentage, AirQualityLevel.PercentageLevel.OptimalHumidityLevel.OPTIMAL.formatRange());
        // The unknown band yields an empty string rather than null.
        assertEquals("", AirQualityLevel.UnknownLevel.UNKNOWN.formatRange());
    }

    /**
     * deviceCaption passes the position to the caption format as text, so 2L becomes "2"; a null
     * position becomes "-".
     */
    @Test
    public void theCascadeCaptionShowsTheDevicePositionOrADashWithoutOne() {
        Context context = RuntimeEnvironment.getApplication();
        // RoomTypeLabels reads its strings from the Context it is built with.
        RoomTypeLabels labels = new RoomTypeLabels(context);
        assertEquals(context.getString(R.string.monovalent_cascade_device_caption, "2"), labels.deviceCaption(2L));
        assertEquals(context.getString(R.string.monovalent_cascade_device_caption, "-"), labels.deviceCaption(null));
    }

    /**
     * formatStatus and statusIcon map each charging status, and getChargingModeLabel and
     * getChargingModeIcon map each charging mode.
     */
    @Test
    public void theChargingStationStatusAndModeGetTheirTextAndIcon() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // ChargingStationIcons resolves its texts through the Resources passed in;
        // getChargingModeIcon is static and needs none.
        ChargingStationIcons icons = new ChargingStationIcons(resources);

        assertEquals(resources.getString(R.string.common_charging), icons.formatStatus(Status.Charging));
        assertEquals(resources.getString(R.string.common_plugged), icons.formatStatus(Status.Plugged));
        assertEquals(resources.getString(R.string.common_unplugged), icons.formatStatus(Status.Unplugged));
        assertEquals(resources.getString(R.string.common_connected), icons.formatStatus(Status.Connected));
        // The Error status uses the error title text rather than a status-specific string.
        assertEquals(resources.getString(R.string.common_error_Title), icons.formatStatus(Status.Error));
        assertEquals(resources.getString(R.string.common_unknown), icons.formatStatus(Status.Unknown));
        // A null status has no text.
        assertNull(icons.formatStatus(null));

        assertEquals(Integer.valueOf(R.drawable.ic_wallbox_charging), icons.statusIcon(Status.Charging));
        assertEquals(Integer.valueOf(R.drawable.ic_wallbox_plugged), icons.statusIcon(Status.Plugged));
        assertEquals(Integer.valueOf(R.drawable.ic_wallbox_unplugged), icons.statusIcon(Status.Unplugged));
        // Two statuses share one icon here, so icons do not identify a status on their own.
        assertEquals("connected reuses the plugged icon", Integer.valueOf(R.drawable.ic_wallbox_plugged), icons.statusIcon(Status.Connected));
        assertEquals(Integer.valueOf(R.drawable.ic_warning), icons.statusIcon(Status.Error));
        // Unknown has text but no icon, while a null status has neither.
        assertNull(icons.statusIcon(Status.Unknown));
        assertNull(icons.statusIcon(null));

        // The smart, mixed and green modes each have a select-mode string.
        assertEquals(resources.getString(R.string.car_charger_select_charging_mode_smart_mode),
                icons.getChargingModeLabel(VehicleChargingStationChargingMode.smart));
        assertEquals(resources.getString(R.string.car_charger_select_charging_mode_mixed_mode),
                icons.getChargingModeLabel(VehicleChargingStationChargingMode.mixed));
        assertEquals(resources.getString(R.string.car_charger_select_charging_mode_green_mode),
                icons.getChargingModeLabel(VehicleChargingStationChargingMode.green));
        // A mode value built from an unmapped code.
        VehicleChargingStationChargingMode other = new VehicleChargingStationChargingMode("boost");
        // An unmapped mode is labelled with its raw code instead of a resource string.
        assertEquals("boost", icons.getChargingModeLabel(other));
        // getChargingModeIcon returns a plain int, unlike statusIcon's nullable Integer.
        assertEquals(R.drawable.ic_smart_charging, ChargingStationIcons.getChargingModeIcon(VehicleChargingStationChargingMode.smart));
        assertEquals(R.drawable.ic_wallbox_mixed_charging, ChargingStationIcons.getChargingModeIcon(VehicleChargingStationChargingMode.mixed));
        assertEquals(R.drawable.ic_eco, ChargingStationIcons.getChargingModeIcon(VehicleChargingStationChargingMode.green));
        // The unmapped mode gets icon 0 rather than null.
        assertEquals(0, ChargingStationIcons.getChargingModeIcon(other));
    }

    /**
     * getDeviceName is static and takes the formatter as its first argument.
     */
    @Test
    public void aDeviceGroupIsNamedByItsOwnTextAndGroupsSharingACaseShareIt() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceNameFormatter names = new DeviceNameFormatter(context);
        String heatPump = context.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump);
        // The null and 6 arguments are the same in every call, so only the device group varies
        // across these checks.
        assertEquals(heatPump, DeviceNameFormatter.getDeviceName(names, DeviceGroup.DryContactHeatPump, null, 6));
        assertEquals(context.getString(R.string.common_gas_boiler), DeviceNameFormatter.getDeviceName(names, DeviceGroup.GasBoiler, null, 6));
        assertEquals(context.getString(R.string.statistics_summary_consumption_boiler),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.FuelBoiler, null, 6));
        assertEquals(context.getString(R.string.common_outdoor_unit_brand),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatPumpOutdoorUnit, null, 6));
        assertEquals(context.getString(R.string.screen_dashboard_tile_title_ventilation),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.Ventilation, null, 6));
        assertEquals(context.getString(R.string.common_car_charger),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.VehicleChargingStation, null, 6));
        String inverter = context.getString(R.string.common_third_party_pv_inverter);
        // Photovoltaic and SolarLogGateway share the third-party inverter text, so changing one
        // entry changes both.
        assertEquals(inverter, DeviceNameFormatter.getDeviceName(names, DeviceGroup.Photovoltaic, null, 6));
        assertEquals(inverter, DeviceNameFormatter.getDeviceName(names, DeviceGroup.SolarLogGateway, null, 6));
        assertEquals(context.getString(R.string.common_communication_module), DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatBox, null, 6));
        // Unknown falls back to the generic other-device text.
        assertEquals(context.getString(R.string.common_other_device), DeviceNameFormatter.getDeviceName(names, DeviceGroup.Unknown, null, 6));
    }
}
