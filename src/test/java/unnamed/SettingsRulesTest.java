/*
 * Checks four pure decision rules from the settings screens without a backend.
 * NavigationStateHolder is tested as a one-shot hand-over: a stored tab is returned once, and
 * clear drops the pending state. ContextHolder15.format turns notification types into alerts whose
 * titles, messages and button ids come from the application's string resources.
 * RoomControlModeComparator is checked by sorting a deliberately reversed list, and
 * DeviceGroupMapper is checked one device group at a time, including a group that maps to null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationDeviceGroup;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementNotificationType;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The decision rules the settings subscreens rest on. Settings hub: a settings tab asked for by another
 * screen (NavigationStateHolder, read by SettingsViewModel) is handed over once, and clear() drops a pending tab and
 * main-screen item. Room control: the room management alerts (ContextHolder15, used by
 * RoomManagementPresenter) come one per type in the order given, a removed sensor and paused optimisation as
 * warnings and a calibration as info, and only the paused optimisation carries the details button; the control
 * modes offered (RoomControlModeComparator, used by ControlModePickerPresenter and RoomControlModeMapper) are listed
 * heating, cooling, heating/cooling, standby, unknown modes last. PV prioritisation: a device's group decides
 * its prioritisation group and so its help sheet (DeviceGroupMapper, used by PvPowerPrioritizationPresenter); a
 * group outside PV prioritisation has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsRulesTest {

    @Test
    public void aRequestedSettingsTabIsHandedOverOnce() {
        NavigationStateHolder store = new NavigationStateHolder();
        // Nothing is pending on a new holder.
        assertNull(store.getSettingsFilter());
        store.setSettingsFilter(Settings.SettingsFilter.INSTALLATION);
        assertEquals(Settings.SettingsFilter.INSTALLATION, store.getSettingsFilter());
        // The first read consumed the tab, so a second read returns null; a screen reading twice
        // would not see the same tab again.
        assertNull(store.getSettingsFilter());

        // Both a tab and a main-screen item are pending when clear runs, so the test shows that
        // clear drops both at once.
        store.setSettingsFilter(Settings.SettingsFilter.APP);
        store.setNavigationItem(InstallationMainScreen.NavigationItem.Home);
        store.clear();
        assertNull(store.getSettingsFilter());
        assertNull(store.getNavigationItem());
    }

    @Test
    public void roomAlertsFollowTheirTypesAndOnlyPausedOptimisationHasAButton() {
        Context context = RuntimeEnvironment.getApplication();
        // Input order is paused, removed, calibration, and the output must keep that order, not
        // sort by severity.
        List<RoomManagementNotification> alerts = new ContextHolder15(context).format(Arrays.asList(
                RoomManagementNotificationType.OptimizationPaused,
                RoomManagementNotificationType.TemperatureSensorRemoved,
                RoomManagementNotificationType.CalibrationInProgress));

        // The last argument is the button's string resource id, and only the paused-optimisation
        // alert has one; the other two pass null.
        assertEquals(new RoomManagementNotification(RoomManagementNotificationType.OptimizationPaused, AlertView.Type.Warning,
                context.getString(R.string.screen_settings_roomSettings_warning_optimization_paused_title),
                context.getString(R.string.screen_settings_roomSettings_warning_optimization_paused_message),
                R.string.smart_climate_optimization_details_button), alerts.get(0));
        assertEquals(new RoomManagementNotification(RoomManagementNotificationType.TemperatureSensorRemoved, AlertView.Type.Warning,
                context.getString(R.string.screen_settings_roomSettings_warning_temperature_sensor_removed_title),
                context.getString(R.string.screen_settings_roomSettings_warning_temperature_sensor_removed_message),
                null), alerts.get(1));
        assertEquals(new RoomManagementNotification(RoomManagementNotificationType.CalibrationInProgress, AlertView.Type.Info,
                context.getString(R.string.screen_settings_roomSettings_info_calibration_title),
                context.getString(R.string.screen_settings_roomSettings_info_calibration_message),
                null), alerts.get(2));
        // One alert per type given, with no extras added.
        assertEquals(3, alerts.size());
        // An empty list of types gives an empty list of alerts rather than failing.
        assertTrue(new ContextHolder15(context).format(new ArrayList<>()).isEmpty());
    }

    @Test
    public void controlModesAreOfferedInTheirFixedOrderWithUnknownModesLast() {
        // Given in the reverse of the expected order, with the unknown mode first, so any ordering
        // that merely keeps the input order fails.
        List<RoomControlOperatingMode> modes = new ArrayList<>(Arrays.asList(
                new RoomControlOperatingMode.Unknown("eco"), RoomControlOperatingMode.StandBy.INSTANCE,
                RoomControlOperatingMode.HeatingCooling.INSTANCE, RoomControlOperatingMode.Cooling.INSTANCE,
                RoomControlOperatingMode.Heating.INSTANCE));
        // List.sort is stable, so elements the comparator rates equal keep their input order.
        modes.sort(RoomControlModeComparator.INSTANCE);

        assertEquals(Arrays.asList(RoomControlOperatingMode.Heating.INSTANCE, RoomControlOperatingMode.Cooling.INSTANCE,
                RoomControlOperatingMode.HeatingCooling.INSTANCE, RoomControlOperatingMode.StandBy.INSTANCE), modes.subList(0, 4));
        // Only its type is checked, since any unknown mode sorts after the four known ones.
        assertTrue(modes.get(4) instanceof RoomControlOperatingMode.Unknown);
        // Two unknown modes compare equal whatever their names, so their relative order in a
        // sorted list stays as it was given.
        assertEquals(0, RoomControlModeComparator.INSTANCE.compare(
                new RoomControlOperatingMode.Unknown("eco"), new RoomControlOperatingMode.Unknown("boost")));
    }

    @Test
    public void eachPvPrioritisedDeviceGroupHasItsOwnGroupAndOthersNone() {
        // Each supported device group maps to the prioritisation group of the same or nearly the
        // same name, one to one.
        assertEquals(PvPowerPrioritizationDeviceGroup.BatteryWithPhotovoltaic,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.BatteryPhotovoltaic));
        assertEquals(PvPowerPrioritizationDeviceGroup.DryContactGenericConsumer,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.DryContactGenericConsumer));
        assertEquals(PvPowerPrioritizationDeviceGroup.DryContactHeatPump,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.DryContactHeatPump));
        assertEquals(PvPowerPrioritizationDeviceGroup.HeatPump,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.HeatPump));
        assertEquals(PvPowerPrioritizationDeviceGroup.ThirdPartySolarLogHeater,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.ThirdPartySolarLogHeater));
        assertEquals(PvPowerPrioritizationDeviceGroup.VehicleChargingStation,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.VehicleChargingStation));
        assertEquals(PvPowerPrioritizationDeviceGroup.VitochargeMonovalentCascade,
                DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.VitochargeMonovalentCascade));
        // Plain Photovoltaic, unlike BatteryPhotovoltaic, has no prioritisation group, so the
        // mapper returns null and no help sheet applies.
        assertNull(DeviceGroupMapper.toPvPowerPrioritizationGroup(DeviceGroup.Photovoltaic));
    }
}
