package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 32 (edit time programs): what the app sends to the backend does not follow the device's locale. A time
 * program's phases go out in setSchedule's "newSchedule" as "HH:MM" with ASCII digits (EvSchedule.toPlanEntries,
 * as EvScheduleFeature.buildSetScheduleCommand sends them), also on a device set to a language that writes its
 * own digits (Arabic, Persian).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LocaleSeamRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String HEATING = "heating.circuits.0.heating.schedule";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void aTimeProgramGoesOutWithAsciiDigitsOnAnArabicOrPersianDevice() throws Exception {
        String week = "{\"mon\":[{\"start\":\"06:30\",\"end\":\"22:00\",\"mode\":\"normal\",\"position\":0}],"
                + "\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[]}";
        String setSchedule = backend.command("0", HEATING, "setSchedule", "\"newSchedule\":{\"type\":\"Schedule\",\"required\":true,"
                + "\"constraints\":{\"modes\":[\"normal\"],\"maxEntries\":4,\"resolution\":10,\"defaultMode\":\"reduced\",\"overlapAllowed\":true}}");
        ScheduleRequester program = (ScheduleRequester) BackendStandIn.feature(service, "0", HEATING,
                "\"active\":{\"type\":\"boolean\",\"value\":true},\"entries\":{\"type\":\"Schedule\",\"value\":" + week + "}", setSchedule);
        ObjectMapper json = new ObjectMapper();

        Locale deviceLocale = Locale.getDefault();
        try {
            for (String language : new String[]{"ar-EG", "fa-IR"}) {
                Locale.setDefault(Locale.forLanguageTag(language));
                backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
                program.buildSetScheduleCommand(program.getSchedule()).blockingGet();
                RecordedRequest call = backend.takeCall();
                assertEquals(language, json.readTree("{\"newSchedule\":" + week + "}"), json.readTree(call.getBody().readUtf8()));
            }
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }
}
