package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.time.Instant;
import java.util.Date;
import java.util.Properties;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 1 and 6: the backend status that the start checks (and the maintenance notice it shows) is read from the
 * status API of the app's environment and mapped by its "status" value. The backend is a stand-in on this
 * machine: the JVM's https proxy setting points the app's calls at it, and its certificate is trusted.
 */
public class BackendStatusTest {
    private final MockWebServer backend = new MockWebServer();
    private final Properties savedProperties = (Properties) System.getProperties().clone();

    @Before
    public void startBackend() throws Exception {
        String host = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(host).build();
        backend.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        backend.start();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", certificate.certificate());
        File trustStore = File.createTempFile("backend", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "changeit".toCharArray());
        }
        System.setProperty("https.proxyHost", backend.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(backend.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
        System.setProperties(savedProperties);
    }

    private StatusUpdate fetchStatus(String body) {
        backend.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        backend.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
        EverestApiRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        return (StatusUpdate) repository.fetchStatus().blockingGet();
    }

    @Test
    public void maintenanceIsReadFromTheStatusOfTheApp() throws Exception {
        StatusUpdate update = fetchStatus("{\"id\":\"app\",\"name\":\"App\",\"status\":\"under_maintenance\",\"next_maintenance\":"
                + "{\"status\":\"scheduled\",\"start_date\":\"2026-12-20T08:00:00Z\",\"end_date\":\"2026-12-20T10:00:00Z\","
                + "\"remind_from\":\"2026-12-19T08:00:00Z\"}}");

        assertEquals(CurrentBackendStatus.UnderMaintenance, update.status);
        assertEquals(Date.from(Instant.parse("2026-12-20T08:00:00Z")), update.maintenance.getStartDate());
        assertEquals(Date.from(Instant.parse("2026-12-20T10:00:00Z")), update.maintenance.getEndDate());
        assertEquals("CONNECT", backend.takeRequest().getMethod());
        String path = backend.takeRequest().getPath();
        assertTrue(path, path.startsWith("/status/v1/apps/") && path.endsWith("/summary"));
    }

    @Test
    public void anUnknownStatusValueIsUnknownWithoutMaintenance() {
        StatusUpdate update = fetchStatus("{\"id\":\"app\",\"name\":\"operational\",\"status\":\"sunny\"}");

        assertEquals(CurrentBackendStatus.Unknown, update.status);
        assertNull(update.maintenance);
    }
}
