/*
 * Fetches the backend status through EverestApiRepository against BackendStandIn, one queued JSON
 * answer per fetch, and checks the StatusUpdate it maps the answer to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.Date;
import org.junit.Rule;
import org.junit.Test;

/**
 * The backend status that the start checks (and the maintenance notice it shows) is read from the
 * status API of the app's environment and mapped by its "status" value.
 */
public class BackendStatusTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * The answer is queued before a fresh repository is built, so the single fetch takes it.
     */
    private StatusUpdate fetchStatus(String body) {
        backend.answer(body);
        EverestApiRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        return (StatusUpdate) repository.fetchStatus().blockingGet();
    }

    @Test
    public void maintenanceIsReadFromTheStatusOfTheApp() throws Exception {
        // Only the start and end dates of next_maintenance are checked below; remind_from is sent
        // but not asserted.
        StatusUpdate update = fetchStatus("{\"id\":\"app\",\"name\":\"App\",\"status\":\"under_maintenance\",\"next_maintenance\":"
                + "{\"status\":\"scheduled\",\"start_date\":\"2026-12-20T08:00:00Z\",\"end_date\":\"2026-12-20T10:00:00Z\","
                + "\"remind_from\":\"2026-12-19T08:00:00Z\"}}");

        assertEquals(CurrentBackendStatus.UnderMaintenance, update.status);
        assertEquals(Date.from(Instant.parse("2026-12-20T08:00:00Z")), update.maintenance.getStartDate());
        assertEquals(Date.from(Instant.parse("2026-12-20T10:00:00Z")), update.maintenance.getEndDate());
        // takeCall skips the tunnel's CONNECT requests; only the prefix and suffix are checked,
        // leaving the app segment between them free.
        String path = backend.takeCall().getPath();
        assertTrue(path, path.startsWith("/status/v1/apps/") && path.endsWith("/summary"));
    }

    @Test
    public void anUnknownStatusValueIsUnknownWithoutMaintenance() {
        // "sunny" is no listed status, and the answer has no next_maintenance, so maintenance must
        // be null.
        StatusUpdate update = fetchStatus("{\"id\":\"app\",\"name\":\"operational\",\"status\":\"sunny\"}");

        assertEquals(CurrentBackendStatus.Unknown, update.status);
        assertNull(update.maintenance);
    }
}
