package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The value rules the device screens show their readings by. The weather header's and the chart bubble's
 * temperatures are Celsius values shown in the unit of the measurement settings, in 0.5 steps, "‐‐" when missing, a
 * value just below zero as "0°". The heating zone's target supply slider shows its values in the stepping of
 * the setting's constraints (0.5 steps without constraints). A diagnostic sensor row shows "" for a
 * missing or disconnected sensor, "‐‐" for one without a value or in error, else its value to one fraction digit; the
 * burner tile splits a value into its whole part and its fraction. The remaining time of a manual
 * mode is shown in hours and minutes. A device's header names it by its role (ventilation product, gateway)
 * unless the role is dropped, else by its group, and picks the product label of its role before that of its group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceValueFormattingTest {
    private static final String MISSING = "\u2010\u2010";

    @After
    public void metricAgain() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
    }

    @Test
    public void anOutsideTemperatureIsShownInTheSetUnitInHalfSteps() {
        assertEquals(MISSING, TemperatureFormatter.format(null));
        assertEquals("21.5°", TemperatureFormatter.format(21.3f));
        assertEquals("0°", TemperatureFormatter.format(-0.2f));
        ServiceHolder.provider = () -> MeasurementSystem.Imperial;
        assertEquals("68°", TemperatureFormatter.format(20f));
    }

    @Test
    public void theSupplyTemperatureSliderShowsItsValuesInTheSettingsStepping() {
        assertEquals("45°", new com.zenbetor.vicare.screen.settings.subscreen.systemsettings.TemperatureFormatter(
                new FloatConstraints(10f, 70f, 1f)).format(45.4f));
        assertEquals("45.5°", new com.zenbetor.vicare.screen.settings.subscreen.systemsettings.TemperatureFormatter(null).format(45.4f));
        ServiceHolder.provider = () -> MeasurementSystem.Imperial;
        assertEquals("68°", new com.zenbetor.vicare.screen.settings.subscreen.systemsettings.TemperatureFormatter(
                new FloatConstraints(10f, 70f, 1f)).format(20f));
    }

    @Test
    public void aSensorRowShowsItsStatusOrItsValueToOneFractionDigit() {
        assertEquals("", TemperatureFormatter.formatSensorTemperature(null));
        assertEquals(MISSING, TemperatureFormatter.formatSensorTemperature(new CopyableSensor(null, Sensor.Status.Connected, null)));
        assertEquals("", TemperatureFormatter.formatSensorTemperature(new CopyableSensor(21.46f, Sensor.Status.Disconnected, null)));
        assertEquals(MISSING, TemperatureFormatter.formatSensorTemperature(new CopyableSensor(21.46f, Sensor.Status.Error, null)));
        assertEquals("21.5°", TemperatureFormatter.formatSensorTemperature(new CopyableSensor(21.46f, Sensor.Status.Connected, null)));
        assertEquals("21.5° C", TemperatureFormatter.formatSensorNamedDegrees(new CopyableSensor(21.46f, Sensor.Status.Connected, null)));

        DecomposedNumber burner = FloatFormatter.formatDecomposed(21.46f, NumberRounder.OneFractionDigit);
        assertEquals("21", burner.getIntegerPart());
        assertEquals(".5", burner.getFractionPart());
        DecomposedNumber whole = FloatFormatter.formatDecomposed(21.96f, NumberRounder.OneFractionDigit);
        assertEquals("22", whole.getIntegerPart());
        assertNull(whole.getFractionPart());
        assertNull(FloatFormatter.formatDecomposed(null, NumberRounder.OneFractionDigit));
    }

    @Test
    public void theRemainingManualTimeIsShownInHoursAndMinutes() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("2 Common hour 15 Common minute", DurationFormatter.formatDuration(135f, resources, true));
        assertEquals("2 Common hour", DurationFormatter.formatDuration(120f, resources, true));
        assertEquals("45 Common minute", DurationFormatter.formatDuration(45f, resources, true));
    }

    @Test
    public void aDeviceIsNamedByItsRoleUnlessDroppedElseByItsGroup() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceNameFormatter names = new DeviceNameFormatter(context);
        String ventilation = context.getString(R.string.screen_dashboard_tile_title_ventilation);
        String heatPump = context.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump);

        assertEquals(ventilation, DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatPump, DeviceRole.ProductVitoconnectV, 4));
        assertEquals(heatPump, DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatPump, DeviceRole.ProductVitoconnectV, 6));
        assertEquals(context.getString(R.string.common_communication_module),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.GasBoiler, DeviceRole.Gateway, 4));
        assertEquals(context.getString(R.string.screen_energyStorageSystem_vitocharge_brand_zenbetor),
                DeviceNameFormatter.getDeviceName(names, DeviceGroup.BatteryPhotovoltaic, null, 6));
        assertEquals("Settings device floor heating", DeviceNameFormatter.getDeviceName(names, DeviceGroup.FhtMain, null, 6));

        assertEquals(R.drawable.ic_settings_product_label_vitopure,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.HeatPump, null, DeviceRole.ProductVitopure));
        assertEquals(R.drawable.ic_settings_product_label_boiler,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.GasBoiler, DeviceBrandRole.Zenbetor, null));
        assertEquals(R.drawable.ic_settings_product_label_boiler_common,
                DeviceNameFormatter.getBrandLogo(DeviceGroup.GasBoiler, DeviceBrandRole.Toshiba, null));
        assertEquals(0, DeviceNameFormatter.getBrandLogo(DeviceGroup.GasBoiler, null, null));
    }
}
