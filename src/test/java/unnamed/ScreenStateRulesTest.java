package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingReference;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditFragmentDirections;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The state rules of built screen states whose screens' presenters hold the decisions.
 * Job 56/57 (contractor's phone numbers, EditPhoneNumberViewModel through MultiActionFunction2): the Java copy of the
 * screen state keeps, for each set bit of its mask, the field at that position and takes the new value for each clear bit.
 * Job 65 (EEBUS pairing, PowerLimitationPairingPresenter): the same mask rule for the pairing state (1535 clears the
 * message, 1791 sets the dialog), and the top bar's back reference runs navigateUp and refuses any other name.
 * Job 30 (charging time window, ChargingTimeWindowPresenter.findInformationCardData and VCSChargingTimeWindowContent):
 * each whole hour from 0 to 24 falls in exactly one preset (speed 0-12, balanced 13-18, cost 19-24, each with its own help),
 * the save callback runs onSaveClicked; a charging mode row (ChargingModeItem in IconSelectionAdapter) shows the lock as the
 * label's drawable with its text and background tints, and only its icon and radio button are dimmed.
 * Job 60 (tariff summary): the working-price edit's go-to-summary action carries the screen mode that the summary's
 * arguments read back, with no tariff or type; a missing or null screen mode is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreenStateRulesTest {

    private static EditPhoneNumber.ScreenState phone(Object[] v) {
        return new EditPhoneNumber.ScreenState((String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                (String) v[5], (String) v[6], (Boolean) v[7], (Boolean) v[8], (Boolean) v[9], (String) v[10]);
    }

    private static PowerLimitationPairing.ViewState pairing(Object[] v) {
        return new PowerLimitationPairing.ViewState((Boolean) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                (String) v[5], (String) v[6], (Boolean) v[7], (PowerLimitationPairing.DialogData) v[8], (String) v[9], (Boolean) v[10]);
    }

    /** Field i takes the new value, every other field keeps the old one. */
    private static Object[] onlyChanged(Object[] old, Object[] changed, int i) {
        Object[] v = old.clone();
        v[i] = changed[i];
        return v;
    }

    @Test
    public void phoneNumberStateCopyKeepsExactlyTheFieldsOfItsMaskBits() {
        Object[] old = {"c-1", "+49 1", "+49 12", "invalid", "+49 2", "+49 23", "too long", true, false, false, "failed"};
        Object[] changed = {"c-2", "+49 3", "+49 34", null, "+49 4", "+49 45", null, false, true, true, null};
        EditPhoneNumber.ScreenState state = phone(old);
        for (int i = 0; i <= 10; i++) {
            EditPhoneNumber.ScreenState copy = EditPhoneNumber.ScreenState.copyOf(state, (String) changed[0], (String) changed[1],
                    (String) changed[2], (String) changed[3], (String) changed[4], (String) changed[5], (String) changed[6],
                    (Boolean) changed[7], (Boolean) changed[8], (Boolean) changed[9], (String) changed[10], 2047 & ~(1 << i));
            assertEquals("bit " + i, phone(onlyChanged(old, changed, i)), copy);
        }
        // The view model's saving step (mask 1535) turns on only the progress.
        assertEquals(phone(onlyChanged(old, changed, 9)), EditPhoneNumber.ScreenState.copyOf(state, null, null, null, null,
                null, null, null, false, false, true, null, 1535));
    }

    @Test
    public void pairingStateCopyKeepsExactlyTheFieldsOfItsMaskBitsAndTheBackReferenceRunsOnlyNavigateUp() {
        PowerLimitationPairing.DialogData dialog = new PowerLimitationPairing.AlertDialog("Pairing", "Already paired", "OK");
        Object[] old = {true, "SKI 1", "ski-1", "ship-1", "HEMS", "Brand", "Model", false, null, "Pairing failed", false};
        Object[] changed = {false, "SKI 2", "ski-2", "ship-2", "CEM", "Other", "Other model", true, dialog, null, true};
        PowerLimitationPairing.ViewState state = pairing(old);
        for (int i = 0; i <= 10; i++) {
            PowerLimitationPairing.ViewState copy = PowerLimitationPairing.ViewState.copyWithDefaults(state, (Boolean) changed[0],
                    (String) changed[1], (String) changed[2], (String) changed[3], (String) changed[4], (String) changed[5],
                    (String) changed[6], (Boolean) changed[7], (PowerLimitationPairing.DialogData) changed[8], (String) changed[9],
                    (Boolean) changed[10], 2047 & ~(1 << i));
            assertEquals("bit " + i, pairing(onlyChanged(old, changed, i)), copy);
        }
        // onErrorDismissed (1535) clears only the message; a confirmation (1791) sets only the dialog.
        assertEquals(pairing(onlyChanged(old, changed, 9)), PowerLimitationPairing.ViewState.copyWithDefaults(state, false,
                null, null, null, null, null, null, false, null, null, false, 1535));
        assertEquals(pairing(onlyChanged(old, changed, 8)), PowerLimitationPairing.ViewState.copyWithDefaults(state, false,
                null, null, null, null, null, null, false, dialog, null, false, 1791));

        List<String> calls = new ArrayList<>();
        PowerLimitationPairing.Interaction interaction = StandIns.standIn(PowerLimitationPairing.Interaction.class,
                (name, args) -> calls.add(name) ? null : null);
        new PowerLimitationPairingReference(0, interaction, PowerLimitationPairing.Interaction.class, "navigateUp",
                "navigateUp()V", 0).invoke();
        assertEquals(List.of("navigateUp"), calls);
        try {
            new PowerLimitationPairingReference(0, interaction, PowerLimitationPairing.Interaction.class, "onBackClicked",
                    "onBackClicked()V", 0).invoke();
            fail("an action the top bar does not have is refused");
        } catch (IllegalStateException expected) {
            assertEquals(List.of("navigateUp"), calls);
        }
    }

    @Test
    public void eachHourFallsInOnePresetAndTheSaveAndModeRowsActAsTheScreenNeeds() {
        List<VCSChargingTimeWindow.InformationCardData> presets = VCSChargingTimeWindow.Companion.getPresets();
        for (int hour = 0; hour <= 24; hour++) {
            int matches = 0;
            for (VCSChargingTimeWindow.InformationCardData preset : presets) {
                matches += hour >= preset.getMin() && hour <= preset.getMax() ? 1 : 0;
            }
            assertEquals("hour " + hour, 1, matches);
        }
        int[][] expected = {
                {0, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_speed_title, R.string.smartChargingSettings_chargingTimeWindow_help_speed_title},
                {12, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_speed_title, R.string.smartChargingSettings_chargingTimeWindow_help_speed_title},
                {13, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_balanced_title, R.string.smartChargingSettings_chargingTimeWindow_help_balanced_title},
                {18, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_balanced_title, R.string.smartChargingSettings_chargingTimeWindow_help_balanced_title},
                {19, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_cost_title, R.string.smartChargingSettings_chargingTimeWindow_help_cost_title},
                {24, R.string.smartChargingSettings_chargingTimeWindow_timePeriod_cost_title, R.string.smartChargingSettings_chargingTimeWindow_help_cost_title}};
        for (int[] row : expected) {
            for (VCSChargingTimeWindow.InformationCardData preset : presets) {
                if (row[0] >= preset.getMin() && row[0] <= preset.getMax()) {
                    assertEquals("hour " + row[0], row[1], preset.getTitleRes());
                    assertEquals("hour " + row[0], row[2], preset.getHelpTitleRes());
                }
            }
        }

        List<String> calls = new ArrayList<>();
        VCSChargingTimeWindow.ViewEvents events = StandIns.standIn(VCSChargingTimeWindow.ViewEvents.class,
                (name, args) -> calls.add(name) ? null : null);
        new DelegatingFunction0(events, 1).invoke();
        assertEquals(List.of("onSaveClicked"), calls);

        // A smart row locked for want of a subscription (SmartChargingModePresenter.createModeItem).
        ChargingModeItem smart = new ChargingModeItem(VehicleChargingStationChargingMode.smart, "Smart", 0, "Pro",
                R.drawable.ic_lock, R.attr.colorBase40a80_base70, R.attr.colorBase70_base30, false);
        assertEquals("Pro", smart.getLabel());
        assertEquals(Integer.valueOf(R.drawable.ic_lock), smart.getLabelColor());
        assertEquals(Integer.valueOf(R.attr.colorBase40a80_base70), smart.getIconTint());
        assertEquals(Integer.valueOf(R.attr.colorBase70_base30), smart.getBackgroundTint());
        assertFalse(smart.isEnabled());
        assertTrue(smart.isSelectable());
    }

    @Test
    public void theSummaryReadsTheScreenModeItIsSentAndRefusesNone() {
        Bundle sent = TariffWorkingPriceEditFragmentDirections.actionGoToSummary(ScreenMode.EDIT).getBundle();
        TariffSummaryFragmentArgs args = TariffSummaryFragmentArgs.fromBundle(sent);
        assertEquals(ScreenMode.EDIT, args.getScreenMode());
        assertNull(args.getTariffId());
        assertNull(args.getTariffTypeProvider());

        Bundle missing = new Bundle();
        Bundle nullMode = new Bundle();
        nullMode.putSerializable("screenMode", null);
        for (Bundle bundle : new Bundle[]{missing, nullMode}) {
            try {
                TariffSummaryFragmentArgs.fromBundle(bundle);
                fail("the summary needs a screen mode");
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains("\"screenMode\""));
            }
        }
    }
}
