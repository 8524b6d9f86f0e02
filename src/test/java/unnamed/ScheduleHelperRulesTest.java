package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The remaining time of a manual mode in the details summary (DetailsSummaryView, through
 * DurationFormatter) is a plural text read by ScheduleHelper.getQuantityStringSafe with the quantity and its format
 * arguments. A text whose placeholders the arguments do not fill never crashes the screen: it is shown unformatted
 * (the plain plural of that quantity) and the failure is logged as an invalid number of parameters, naming the
 * resource; a plural that cannot be read at all gives "" and is logged as a formatting error of an unnamed ("N/A")
 * resource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScheduleHelperRulesTest {

    @Test
    public void aQuantityTextThatCannotBeFormattedFallsBackToItsPlainTextElseToEmpty() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> logged = new ArrayList<>();
        LogWriter writer = new LogWriter() {
            @Override
            public void logEvent(Logger.LogType type, String eventName, String message, Object... parameters) {
                logged.add(type + " " + eventName + ": " + message);
            }

            @Override
            public boolean isEnabled(Logger.LogType type) {
                return true;
            }

            @Override
            public void report(String tag, String message) {
            }
        };
        Logger.addListener(writer);
        try {
            int twoPlaceholders = R.plurals.screen_settings_geofencing_circuits_count;
            // One argument for the resource's two placeholders (values/plurals.xml).
            assertEquals("%1$s %2$s Screen settings geofencing circuits count",
                    ScheduleHelper.getQuantityStringSafe(resources, twoPlaceholders, 3, 3));
            assertEquals("Error UnsafeFormattedStringUsage: Invalid number of parameters for quantity string resource: "
                    + "@screen_settings_geofencing_circuits_count (id=" + twoPlaceholders + "), args=[3]", logged.get(0));

            assertEquals("", ScheduleHelper.getQuantityStringSafe(resources, 0, 2));
            assertEquals("Error UnsafeFormattedStringUsage: Error formatting string quantity resource: @N/A (id=0), args=[]",
                    logged.get(1));
            assertEquals(2, logged.size());
        } finally {
            Logger.writers.remove(writer);
        }
    }
}
