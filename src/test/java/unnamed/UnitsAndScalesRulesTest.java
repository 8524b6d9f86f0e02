package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Units and scales where the app's code meets its callers.
 * Dashboard tiles in the account's unit system: a tile's temperature content
 * (TileContent.TemperatureContent) is handed the device's Celsius reading and shows it in the unit system the
 * signed-in account keeps (MeasurementUnitsManager), rounded to one fraction digit: 20 °C shows as 20 under Metric and
 * as 68 under Imperial, the number the app's temperature formatter gives for the same reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UnitsAndScalesRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @After
    public void metricAgain() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
    }

    /** Signs in an account whose stored unit system is the given one; the manager makes it the app's units. */
    private void signInWith(MeasurementSystem system) {
        SharedPrefsConfigurationCache prefs = new SharedPrefsConfigurationCache(RuntimeEnvironment.getApplication());
        prefs.getConfiguration("TEMPERATURE_SETTING.user-1").putSerializable("KEY_TEMPERATURE_UNITS", system);
        AbstractAuthManager signedIn = new AbstractAuthManager() {
        };
        signedIn.session = StandIns.standIn(Session.class, (name, args) -> name.equals("getKey") ? "user-1" : null);
        new MeasurementUnitsManager(signedIn, prefs);
    }

    private String tileShowing(float celsius) {
        FrameLayout tile = new FrameLayout(context);
        TileContent.TemperatureContent content = new TileContent.TemperatureContent();
        content.bind(tile);
        content.setTemperature(celsius);
        String text = ((TextView) tile.findViewById(R.id.temperatureValue)).getText().toString();
        return text.substring(0, text.length() - context.getString(R.string.international_degree_sign).length());
    }

    @Test
    public void aTilesCelsiusReadingIsShownInTheAccountsUnitSystem() {
        signInWith(MeasurementSystem.Metric);
        assertEquals("20", tileShowing(20f));

        signInWith(MeasurementSystem.Imperial);
        assertEquals("68", tileShowing(20f));
        assertEquals("68°", com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.formatTemperature(20f));
    }
}
