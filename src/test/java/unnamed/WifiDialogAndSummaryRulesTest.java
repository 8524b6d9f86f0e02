package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialog;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig.CipherType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Wi-Fi setup of the gateway (WifiSetupViewFragment of the wifi_* graphs opens HiddenNetworkDialog for a
 * hidden network): the dialog flags an empty network name and a password shorter than 8 characters, offers connect
 * only with a name, a real cipher (not None) and a password that fits it (Open needs none), hides and clears the
 * password for None and Open, shows the password in plain text while the box is checked, and hands name, cipher and
 * password to its opener. Heating circuit details (HeatingCircuitFragment with heating_circuit_details /
 * heating_circuit_summary): the target picker TemperatureView shows an arrow only where a step is left and none while
 * disabled, without a value or while an outside listener takes the arrow states; each arrow tells its own step; a
 * value is described with the temperature description. The summary
 * (DetailsSummaryView in details_screen) shows only the requested section, the manual state with its timer (stop) or
 * without (abolish), a progress indicator only over the manual state, the schedule state without the active-mode row
 * and the level state with both rows in the level's colours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WifiDialogAndSummaryRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** The dialog's opener in the app's theme, recording what the dialog submits. */
    public static class Host extends FragmentActivity implements HiddenNetworkDialog.HiddenNetworkCallback {
        final List<Object> submitted = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_ViCare_DayNight);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void submitWifiConfig(ReachableWifiConfig wifiConfig, String password) {
            submitted.add(wifiConfig);
            submitted.add(password);
        }
    }

    @Test
    public void hiddenNetworkDialogAsksForANameARealCipherAndAPasswordThatFitsIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HiddenNetworkDialog dialog = HiddenNetworkDialog.newInstance(false);
        dialog.show(host.getSupportFragmentManager(), "HiddenNetworkDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenNetworkBinding b = dialog.getBinding();
        b.cipherPicker.setValues(Arrays.asList(CipherType.None, CipherType.Open, CipherType.WPA2));
        String invalid = host.getString(R.string.invalid_input);

        // An empty name is flagged, a typed one clears the flag.
        b.editName.setText("x");
        b.editName.setText("");
        assertEquals(invalid, String.valueOf(b.layoutName.getError()));
        assertFalse(b.connectButton.isEnabled());
        b.editName.setText("Home");
        assertNull(b.layoutName.getError());

        // WPA2: the password shows and needs at least 8 characters.
        b.cipherPicker.setCurrentIndex(2, true);
        assertEquals(View.VISIBLE, b.layoutPassword.getVisibility());
        assertEquals(View.VISIBLE, b.checkPassword.getVisibility());
        b.editPassword.setText("1234567");
        assertEquals(invalid, String.valueOf(b.layoutPassword.getError()));
        assertFalse(b.connectButton.isEnabled());
        b.editPassword.setText("12345678");
        assertNull(b.layoutPassword.getError());
        assertTrue(b.connectButton.isEnabled());

        // Checked, the password is shown in plain text (no text class); unchecked, it is a password field again.
        b.checkPassword.setChecked(true);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, b.editPassword.getInputType());
        b.checkPassword.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, b.editPassword.getInputType());

        // None is no real cipher: the password is hidden and cleared, and connect is off.
        b.cipherPicker.setCurrentIndex(0, true);
        assertEquals(View.GONE, b.layoutPassword.getVisibility());
        assertEquals(View.GONE, b.checkPassword.getVisibility());
        assertEquals("", b.editPassword.getText().toString());
        assertFalse(b.connectButton.isEnabled());

        // Open needs no password: connect hands name, cipher and the empty password to the opener.
        b.cipherPicker.setCurrentIndex(1, true);
        assertEquals(View.GONE, b.layoutPassword.getVisibility());
        assertTrue(b.connectButton.isEnabled());
        b.connectButton.performClick();
        ReachableWifiConfig config = (ReachableWifiConfig) host.submitted.get(0);
        assertEquals("Home", config.getSsid());
        assertEquals(CipherType.Open, config.getCipherType());
        assertEquals("", host.submitted.get(1));
    }

    @Test
    public void temperaturePickerShowsAnArrowOnlyWhereAStepIsLeftAndDescribesItsValue() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
        List<String> heard = new ArrayList<>();
        TemperatureView view = new TemperatureView(context);
        View up = view.findViewById(R.id.increaseImage);
        View down = view.findViewById(R.id.decreaseImage);
        view.setTemperatureRange(10f, 12f, 0.5f, new TemperatureView.TemperatureChangeListener() {
            @Override public void onTemperatureChanged(float temperature) { heard.add("value " + temperature); }
            @Override public void onIncrease() { heard.add("increase"); }
            @Override public void onDecrease() { heard.add("decrease"); }
        });

        view.setValueInstantly(11f);
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        assertEquals("11.0" + context.getString(R.string.temperatureDescription), view.getContentDescription().toString());
        up.performClick();
        down.performClick();
        assertEquals(Arrays.asList("increase", "decrease"), heard);
        // At the maximum only the decrease arrow, at the minimum only the increase arrow.
        view.setValueInstantly(12f);
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        view.setValueInstantly(10f);
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());
        // Disabled: no arrow.
        view.setEnabled(false);
        assertEquals(View.INVISIBLE, up.getVisibility());
        view.setEnabled(true);

        // An outside listener gets the arrow states and the view's own arrows stay hidden.
        List<Boolean> states = new ArrayList<>();
        view.setOnArrowsVisibilityChangedListener((canUp, canDown) -> { states.clear(); states.add(canUp); states.add(canDown); });
        assertEquals(Arrays.asList(true, false), states);
        assertEquals(View.INVISIBLE, up.getVisibility());
        view.setOnArrowsVisibilityChangedListener(null);

        // No value: the text view instead of the picker, and no arrow.
        view.setValueInstantly(null);
        assertEquals(View.GONE, view.findViewById(R.id.temperaturePicker).getVisibility());
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());
    }

    @Test
    public void summaryShowsOnlyTheRequestedSectionAndTheScheduleRowsOfEachState() {
        DetailsSummaryView summary = (DetailsSummaryView) LayoutInflater.from(context).inflate(R.layout.details_screen, null);
        DetailsSummaryManualViewBinding manual = summary.detailsSummaryManualView.binding;
        DetailsSummaryScheduleViewBinding schedule = summary.detailsSummaryScheduleView.binding;
        View card = (View) summary.detailsSummaryScheduleView.getParent();
        DetailsSummaryView.SummaryLevelData level = new DetailsSummaryView.SummaryLevelData(
                R.drawable.ic_schedule, R.color.red_100, R.color.levels_default_empty_background_text, "Heat", "Tomorrow");

        // The additional info alone keeps the shared container; nothing requested hides it.
        summary.hideSections(true, false, false, false);
        assertEquals(View.VISIBLE, summary.manualAndShortcutContainerLayout.getVisibility());
        summary.hideSections(false, false, false, false);
        assertEquals(View.GONE, summary.manualAndShortcutContainerLayout.getVisibility());

        // Manual with a running timer: only the manual section, its duration row and a stop button; the schedule
        // card keeps only the paused schedule row.
        summary.showManualMode(level, "21°C", true, true, new Duration(90), null);
        assertEquals(View.VISIBLE, manual.root.getVisibility());
        assertEquals(View.GONE, summary.detailsSummaryAdditionalInfoView.getVisibility());
        assertEquals(View.GONE, summary.detailsSummaryActivateManualView.getVisibility());
        assertEquals(View.VISIBLE, summary.manualAndShortcutContainerLayout.getVisibility());
        assertEquals(View.VISIBLE, manual.layoutManualDuration.getVisibility());
        assertEquals(View.GONE, manual.textManualInfo.getVisibility());
        assertEquals(context.getString(R.string.common_stop), manual.buttonCta.getText().toString());
        assertEquals("Heat 21°C (tomorrow)", manual.textManualProgram.getText().toString());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, schedule.viewActiveMode.getVisibility());
        assertEquals(context.getString(R.string.value_temperatureSelectionMode_schedule_pause), schedule.textScheduleDescription.getText().toString());
        // The progress takes the button's place only over the manual state.
        summary.setManualProgressVisible(true);
        assertEquals(View.VISIBLE, manual.buttonCtaProgress.getVisibility());
        assertEquals(View.INVISIBLE, manual.buttonCta.getVisibility());
        summary.setManualProgressVisible(false);
        assertEquals(View.GONE, manual.buttonCtaProgress.getVisibility());
        assertEquals(View.VISIBLE, manual.buttonCta.getVisibility());

        // Manual without a timer: no duration row, the abolish button, hidden when it may not cancel.
        summary.showManualMode(level, "21°C", false, false, null, null);
        assertEquals(View.GONE, manual.layoutManualDuration.getVisibility());
        assertEquals(context.getString(R.string.common_AbolishButtonTitle), manual.buttonCta.getText().toString());
        assertEquals(View.GONE, manual.buttonCta.getVisibility());

        // Schedule: no section, no container, the schedule row without the active-mode row; no progress.
        summary.showSchedule("Eco", R.drawable.ic_schedule, false);
        assertEquals(View.GONE, manual.root.getVisibility());
        assertEquals(View.GONE, summary.manualAndShortcutContainerLayout.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, schedule.viewScheduleMode.getVisibility());
        assertEquals(View.GONE, schedule.viewActiveMode.getVisibility());
        assertEquals(View.GONE, schedule.textModulationValue.getVisibility());
        assertEquals("Eco", schedule.textScheduleDescription.getText().toString());
        summary.setManualProgressVisible(true);
        assertEquals(View.GONE, manual.buttonCtaProgress.getVisibility());

        // Level without an active mode: both rows, the schedule label, the level's background and text colours.
        summary.showSummaryLevel(level, "18°C", null);
        assertEquals(View.VISIBLE, schedule.viewActiveMode.getVisibility());
        assertEquals(View.VISIBLE, schedule.viewScheduleMode.getVisibility());
        assertEquals(View.VISIBLE, schedule.innerSpace.getVisibility());
        assertEquals("Heat 18°C (tomorrow)", schedule.textActiveMode.getText().toString());
        assertEquals(context.getString(R.string.value_temperatureSelectionMode_schedule), schedule.textScheduleDescription.getText().toString());
        assertEquals(context.getColor(R.color.red_100), ((ColorDrawable) schedule.scheduleView.getBackground()).getColor());
        assertEquals(context.getColor(R.color.levels_default_empty_background_text), schedule.textActiveMode.getCurrentTextColor());

        // Neither schedule part requested (the shortcut state): the card is hidden.
        summary.setScheduleContainerVisible(false, false);
        assertEquals(View.GONE, card.getVisibility());
    }
}
