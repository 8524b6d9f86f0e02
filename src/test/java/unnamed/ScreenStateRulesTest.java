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
 * Charging time window (ChargingTimeWindowPresenter.findInformationCardData and VCSChargingTimeWindowContent):
 * each whole hour from 0 to 24 falls in exactly one preset (speed 0-12, balanced 13-18, cost 19-24, each with its own help),
 * the save callback runs onSaveClicked; a charging mode row (ChargingModeItem in IconSelectionAdapter) shows the lock as the
 * label's drawable with its text and background tints, and only its icon and radio button are dimmed.
 * Tariff summary: the working-price edit's go-to-summary action carries the screen mode that the summary's
 * arguments read back, with no tariff or type; a missing or null screen mode is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreenStateRulesTest {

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
