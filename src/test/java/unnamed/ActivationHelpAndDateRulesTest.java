/*
 * Checks three separate screen rules in one Robolectric class: the date text in the holiday row,
 * which ViShare CTAs the CTA manager reports, and parcel round trips of two screen states. The
 * date test swaps the JVM default zone and puts it back afterwards. The CTA test builds its
 * collaborators by hand, with a session and an auth manager answered by lambdas, and steers the
 * manager's sync flag and session listener directly. The parcel test uses one helper that writes,
 * rewinds and reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.widget.TextView;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidayProgramDateSelection;
import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The holiday program's departure and return rows (HolidayProgramDateSelection in
 * holiday_settings_fragment.xml) show their date as day, short month name and year
 * (DateFormats.formatCalendarDate), each month with its own short name, on the day the date falls on in the zone
 * set for the row; no zone means the device's zone.
 * The dashboard's ViShare CTA banners, which DashboardPresenter reads from the CTA manager: CtaStateTask
 * stores each ViShare CTA for the owner only, while its flag is on and the gateway has its device (heat pump, fuel cell, a battery or a Vitocharge cascade; the
 * household CTA needs none), unless the account closed it (CtaDismissalStore); CtaManagerImpl reports no CTA until
 * the sync completed, a new session makes the states stale and an ended one drops them.
 * Savings activation, help center: the two screens' states survive a parcel with their absent and
 * present sheets, dialogs, cards and links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ActivationHelpAndDateRulesTest {

    @Test
    public void theHolidayDateShowsDayShortMonthAndYearInTheRowsZone() {
        Context context = RuntimeEnvironment.getApplication();
        TimeZone deviceZone = TimeZone.getDefault();
        // The default zone is set to UTC so the row's no-zone case gives the same text on any
        // machine; the finally block puts the device zone back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            HolidayProgramDateSelection row = new HolidayProgramDateSelection(context);
            TextView shown = row.findViewById(R.id.dateValue);
            // Half an hour before midnight UTC on the year's last day, so in UTC the row shows
            // that last day.
            row.setDate(Date.from(Instant.parse("2026-12-31T23:30:00Z")));
            assertEquals("31 Common shortcut month december 2026", shown.getText().toString());
            // At GMT+02:00 the same instant is 01:30 the next morning, so day, month and year all
            // roll over.
            row.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
            assertEquals("1 Common shortcut month january 2027", shown.getText().toString());
            // A null zone falls back to the default, here UTC, and the first text comes back.
            row.setTimeZone(null);
            assertEquals("31 Common shortcut month december 2026", shown.getText().toString());

            String[] months = {"january", "february", "march", "april", "may", "june", "july", "august", "september",
                    "october", "november", "december"};
            // Month index 0 to 11 becomes 01 to 12 through %02d. Noon UTC on the 15th stays on the
            // 15th, so only the month text changes from step to step.
            for (int month = 0; month < 12; month++) {
                row.setDate(Date.from(Instant.parse(String.format("2027-%02d-15T12:00:00Z", month + 1))));
                assertEquals("15 Common shortcut month " + months[month] + " 2027", shown.getText().toString());
            }
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void aViShareCtaIsShownToTheOwnerWithFlagAndDeviceUnlessClosedAndOnlyAfterTheSync() {
        Context context = RuntimeEnvironment.getApplication();
        // Collects every listener added to the auth manager, so the test can fire session changes
        // by hand later.
        List<AuthManager.GatewayListener> sessionListeners = new ArrayList<>();
        // The session answers getAccount with the account name and null for any other call; that
        // name is part of the dismissal key stored below.
        Session session = standIn(Session.class, (name, args) -> name.equals("getAccount") ? "anna@example.com" : null);
        // addListener calls are captured, getSession returns the one session, and any other call
        // gets null.
        AuthManager auth = standIn(AuthManager.class, (name, args) -> {
            if (name.equals("addListener")) {
                sessionListeners.add((AuthManager.GatewayListener) args[0]);
            }
            return name.equals("getSession") ? session : null;
        });
        SharedPrefsConfigurationCache preferences = new SharedPrefsConfigurationCache(context);
        // A stored true under the fuel-cell key for this account marks that CTA as closed before
        // any task runs.
        preferences.getConfiguration("DISMISSAL_STATE_STORAGE").putBoolean("ViShareFuelCellKey_v3.anna@example.com", true);
        Map<String, Object> on = new HashMap<>();
        for (String flag : new String[]{"showViShare", "showViShareFuelCell", "showViShareVitocharge", "showViShareHousehold"}) {
            on.put(flag, true);
        }
        CtaManagerImpl manager = manager(auth, preferences, flags(on));
        // Shares auth and preferences with manager, but no flag is on.
        CtaManagerImpl flagsOff = manager(auth, preferences, flags(Collections.emptyMap()));
        // Holds a heat pump, a fuel cell and a Vitocharge cascade, one device for each
        // device-bound CTA.
        Gateway all = gateway(device(DeviceGroup.HeatPump), device(DeviceGroup.FuelCell), device(DeviceGroup.VitochargeMonovalentCascade));

        // run is called directly, so the states are stored before the next line, with no executor
        // in between.
        new CtaStateTask(0, all, manager, UserRole.Owner).run();
        // needsSync is still set, so isEnabled reports false even for a stored CTA.
        assertFalse("shown before the sync completed", manager.isEnabled(CtaType.ViShareHeatPump));
        // Clearing needsSync marks the sync as completed, which lets the stored states through.
        manager.needsSync.set(false);
        assertTrue(manager.isEnabled(CtaType.ViShareHeatPump));
        assertFalse("closed by the account", manager.isEnabled(CtaType.ViShareFuelCell));
        assertTrue("a Vitocharge cascade counts", manager.isEnabled(CtaType.ViShareVitocharge));
        assertTrue(manager.isEnabled(CtaType.ViShareHousehold));

        // A gateway without devices: running the task again replaces the states, so only the
        // household CTA stays on.
        new CtaStateTask(0, gateway(), manager, UserRole.Owner).run();
        assertFalse("no heat pump", manager.isEnabled(CtaType.ViShareHeatPump));
        assertFalse("no battery or cascade", manager.isEnabled(CtaType.ViShareVitocharge));
        assertTrue("the household CTA needs no device", manager.isEnabled(CtaType.ViShareHousehold));

        // A family member gets no ViShare CTA, not even the household one that needs no device.
        new CtaStateTask(0, all, manager, UserRole.FamilyMember).run();
        assertFalse("not the owner", manager.isEnabled(CtaType.ViShareHousehold));
        // With no flag on nothing is stored; needsSync is cleared so that the false comes from the
        // flag and not from the sync.
        new CtaStateTask(0, all, flagsOff, UserRole.Owner).run();
        flagsOff.needsSync.set(false);
        assertFalse("flag off", flagsOff.isEnabled(CtaType.ViShareHeatPump));

        new CtaStateTask(0, all, manager, UserRole.Owner).run();
        // Index 0 is the listener from manager, built before flagsOff. Even the same session makes
        // the states stale by setting needsSync again.
        sessionListeners.get(0).onSessionChanged(session);
        assertFalse("stale after a session change", manager.isEnabled(CtaType.ViShareHeatPump));
        manager.needsSync.set(false);
        assertTrue("kept for the same session", manager.isEnabled(CtaType.ViShareHeatPump));
        // A null session drops the states, so clearing needsSync does not bring them back.
        sessionListeners.get(0).onSessionChanged(null);
        manager.needsSync.set(false);
        assertFalse("dropped when the session ended", manager.isEnabled(CtaType.ViShareHeatPump));
        // No task ever stored Sales, so it is false however the sync stands.
        assertFalse("a type never stored", manager.isEnabled(CtaType.Sales));
    }

    @Test
    public void theActivationAndHelpCenterStatesSurviveAParcel() {
        // Dialog and sheet are null: the absent case must come back as null, not as some default.
        SavingsActivation.ScreenState closed = new SavingsActivation.ScreenState("savings_activation", true, false, true, false, null, null);
        // The booleans are flipped and a dialog and a sheet are set, so each field is written in
        // both of its states.
        SavingsActivation.ScreenState open = new SavingsActivation.ScreenState("savings_activation", false, true, false, true,
                SavingsActivation.DialogToShow.SOFTWARE_UPDATE_REQUIRED, SavingsActivation.BottomSheetType.Help);
        assertEquals(closed, throughParcel(closed, SavingsActivation.ScreenState.CREATOR));
        assertEquals(open, throughParcel(open, SavingsActivation.ScreenState.CREATOR));

        // Mixes an empty list, a list holding null, a null field and filled lists, so each kind of
        // list and nullable field is written and read back.
        HelpCenter.ScreenState help = new HelpCenter.ScreenState(true, false, true, false, true, false, true, false, true,
                Collections.emptyList(), Arrays.asList("+49 1", "+49 2"), Collections.singletonList("a@example.com"),
                Arrays.asList(new ContractorCardData("Installer", "Heiz GmbH", true, false, true, false), null),
                null, "https://example.com/faq", true, Collections.singletonList("Vitocal"), Arrays.asList("pump", "noise"));
        assertEquals(help, throughParcel(help, HelpCenter.ScreenState.CREATOR));
    }

    /**
     * Writes the state, rewinds, and reads it back with the creator. It then asserts that the read
     * stopped exactly at the end of the written data, which catches a field that is written but
     * not read, or read twice.
     */
    private static <T extends android.os.Parcelable> T throughParcel(T state, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            // Without the rewind, the read would start at the end of what was written.
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("all written data is read back", parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // The parcel is recycled even when an assertion above fails.
            parcel.recycle();
        }
    }

    /**
     * Each manager gets its own dismissal store over the shared preferences, so both see the
     * dismissal stored in the test; the installation repository answers null to every call.
     */
    private static CtaManagerImpl manager(AuthManager auth, SharedPrefsConfigurationCache preferences, FeatureFlagManager flags) {
        return new CtaManagerImpl(auth, new CtaDismissalStore(preferences), flags, new AppContextHolder3(RuntimeEnvironment.getApplication(), 0),
                standIn(InstallationRepository.class, (name, args) -> null));
    }

    /**
     * The devices form the gateway's list in the given order, and with none the list is empty. Id,
     * status and group are fixed, so only the devices differ between gateways.
     */
    private static Gateway gateway(Device... devices) {
        return new Gateway("gw-1", AggregatedStatus.WorksProperly, false, GatewayGroup.HeatBox2, "1", "gateway", "type",
                Arrays.asList(devices), Collections.emptySet());
    }

    /**
     * Every device is online with type Unknown; only the group, and the two strings taken from its
     * name, differ between devices.
     */
    private static Device device(DeviceGroup group) {
        return new Device(group.name(), Device.Status.Online, "model", DeviceType.Unknown, group.name(), Collections.emptySet(), group);
    }
}
