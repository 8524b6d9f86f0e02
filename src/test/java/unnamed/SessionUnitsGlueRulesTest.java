package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * App settings, units: the unit system is a setting of the signed-in account; a MeasurementUnitsManager
 * registered through AuthManager.addSessionListener is told the current session at once, so a session restored at
 * start already shows the account's stored system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SessionUnitsGlueRulesTest {

    @After
    public void restore() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
    }

    @Test
    public void aSignedInAccountsStoredUnitSystemIsLoadedWhenTheManagerRegisters() {
        SharedPrefsConfigurationCache prefs = new SharedPrefsConfigurationCache(RuntimeEnvironment.getApplication());
        prefs.getConfiguration("TEMPERATURE_SETTING.user-1").putSerializable("KEY_TEMPERATURE_UNITS", MeasurementSystem.Imperial);
        AbstractAuthManager signedIn = new AbstractAuthManager() {
        };
        signedIn.session = StandIns.standIn(Session.class, (name, args) -> name.equals("getKey") ? "user-1" : null);

        assertEquals(MeasurementSystem.Imperial, new MeasurementUnitsManager(signedIn, prefs).getMeasurementSystem());
    }
}
