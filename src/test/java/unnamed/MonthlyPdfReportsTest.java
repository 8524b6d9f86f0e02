package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestReportsApi;
import com.zenbetor.platform.api.everest.protocol.reports.EverestMonthlyPdfReportStatus;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The monthly PDF reports of an installation's gateway are listed from the reports API of the
 * signed-in session (each with its process id, month and generation status), a new report for a month is
 * requested by POST with the year and month (and the user's language), and a finished report is read with
 * the address of its file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MonthlyPdfReportsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void reportsAreListedRequestedAndRead() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built as EverestAnalysisRepository (not in the build yet) builds its reports client.
        EverestReportsApi api = apiFactory.createSessionApi(session, apiModule.reportsProvider);
        backend.answer("{\"data\":[{\"processId\":\"p-1\",\"language\":\"de\",\"creationTime\":\"2026-12-02T08:00:00.000Z\",\"year\":2026,"
                + "\"month\":11,\"pdfGenerationStatus\":\"Completed\",\"installationId\":\"inst-1\",\"gatewaySerial\":\"gw-1\"}]}");

        EverestMonthlyPdfReport report = api.getReports("inst-1", "gw-1").blockingGet().data.get(0);

        assertEquals("p-1", report.processId);
        assertEquals(2026, report.year);
        assertEquals(11, report.month);
        assertEquals(EverestMonthlyPdfReportStatus.Completed, report.pdfGenerationStatus);
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v1/reports/installations/inst-1/personalReports?gatewaySerial=gw-1", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        backend.answer("");
        api.requestMonthlyPdfReportPreparation("inst-1", "gw-1", new MonthlyPdfReportRequest(2026, 11), "de-DE").blockingAwait();
        call = backend.takeCall();
        assertEquals("POST /iot/v1/reports/installations/inst-1/gateways/gw-1/personalReports", call.getMethod() + " " + call.getPath());
        assertEquals("{\"year\":2026,\"month\":11}", call.getBody().readUtf8());
        assertEquals("de-DE", call.getHeader("Accept-Language"));

        backend.answer("{\"data\":{\"language\":\"de\",\"creationTime\":\"2026-12-02T08:00:00.000Z\",\"fileUri\":\"https://files.example/p-1.pdf\","
                + "\"year\":2026,\"month\":11}}");
        GeneratedMonthlyPdfReport generated = api.getGeneratedReport("inst-1", "p-1").blockingGet().getData();
        assertEquals("https://files.example/p-1.pdf", generated.fileUri);
        call = backend.takeCall();
        assertEquals("GET /iot/v1/reports/installations/inst-1/personalReports/p-1", call.getMethod() + " " + call.getPath());
    }
}
