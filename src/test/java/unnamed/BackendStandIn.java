package unnamed;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.rules.ExternalResource;

/**
 * Test helper: a stand-in for the platform backend on this machine. The JVM's https proxy setting points
 * the app's calls at it (each client opens a CONNECT tunnel), and its certificate, made for the backend's
 * host, is trusted. Each tunnel is opened as it is asked for, and calls take the answers in order whether their client
 * opens a new tunnel or reuses a pooled one.
 */
public final class BackendStandIn extends ExternalResource {
    private static final MockResponse TUNNEL = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/%s/features/";
    private static final MockResponse SHUT_DOWN = new MockResponse().setResponseCode(503);
    private final BlockingQueue<MockResponse> answers = new LinkedBlockingQueue<>();
    private final MockWebServer server = new MockWebServer();
    private final String host;
    private final Properties savedProperties = (Properties) System.getProperties().clone();

    public BackendStandIn(String host) {
        this.host = host;
    }

    @Override
    protected void before() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(host).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if ("CONNECT".equals(request.getMethod())) {
                    return TUNNEL;
                }
                MockResponse answer = answers.take();
                if (answer == SHUT_DOWN) {
                    answers.add(SHUT_DOWN);
                }
                return answer;
            }

            @Override
            public void shutdown() {
                answers.add(SHUT_DOWN);
            }

            @Override
            public MockResponse peek() {
                return TUNNEL;
            }
        });
        server.start();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", certificate.certificate());
        File trustStore = File.createTempFile("backend", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "changeit".toCharArray());
        }
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperties(savedProperties);
    }

    /** Answers the next call, whether its client opens a new tunnel or reuses a pooled one, with this JSON body. */
    public void answer(String json) {
        answers.add(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** Answers the next call, whether its client opens a new tunnel or reuses a pooled one, with this HTTP status and JSON body. */
    public void answer(int status, String json) {
        answers.add(new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json));
    }

    /** The next call that reached the backend through the tunnel. */
    public RecordedRequest takeCall() throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        while ("CONNECT".equals(request.getMethod())) {
            request = server.takeRequest();
        }
        return request;
    }

    /** Signs in with a password as the app does (IamAuthManager on the IAM backend) and returns the session. */
    public Session signIn(Context context, ZenbetorApiFactory apiFactory, EverestApiModule apiModule) throws InterruptedException {
        String claims = "{\"sub\":\"user-1\"}";
        answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh-1\","
                + "\"id_token\":\"eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig\"}");
        AccountManager accountManager = AccountManager.get(context);
        IamAuthManager manager = new IamAuthManager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "app"),
                new AppAuthManager(context, new ApiConfig()), new TimeProvider(), new ProcessHandler(), accountManager,
                new IamBackend(new ProcessHandler(), apiFactory, apiModule));
        Session session = manager.createSession("anna@example.com", "secret", Environment.Production, Session.Lifespan.PERSISTABLE)
                .blockingGet();
        takeCall();
        return session;
    }

    /** The session's platform backend, built as the session graph builds it: EverestBackendProvider kind 1 with the live-update channel. */
    public EverestBackend everestBackend(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session) {
        return (EverestBackend) new EverestBackendProvider(() -> apiFactory, () -> apiModule, () -> session,
                ProcessHandler::new, liveUpdateChannel(apiFactory, apiModule, session), 1).get();
    }

    /**
     * The session's features repository (devices' features, their commands and live updates), built as the session graph
     * (AssistantProviderSwitch kind 0, not in the build yet) builds it: the live-update channel, the features service on
     * the API host.
     */
    public ApiSessionService featuresRepository(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session) {
        return new ApiSessionService(session, apiFactory, (EverestLiveUpdateChannel) liveUpdateChannel(apiFactory, apiModule, session).get(),
                new FeaturesService(new EnvironmentHostProvider()));
    }

    /**
     * A feature of gateway gw-1 as the backend sends it, read by the session's features mapper as fetchDevices reads it
     * (by its registered name); without properties (null) that key is left out.
     */
    public static ScheduledItem feature(ApiSessionService service, String deviceId, String name, String properties, String commands)
            throws IOException {
        return service.mapper.readValue("{\"feature\":\"" + name + "\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\""
                + deviceId + "\",\"timestamp\":\"2026-12-15T08:00:00.000Z\"," + (properties == null ? "" : "\"properties\":{" + properties + "},")
                + "\"commands\":{" + commands + "}}", ScheduledItem.class);
    }

    /** A command of a feature of gateway gw-1's device as the backend lists it: its URI on this backend, its name and parameters. */
    public String command(String deviceId, String feature, String name, String params) {
        return "\"" + name + "\":{\"uri\":\"https://" + host + String.format(FEATURES, deviceId) + feature + "/commands/" + name
                + "\",\"name\":\"" + name + "\",\"isExecutable\":true,\"params\":{" + params + "}}";
    }

    /** Makes the command once the backend will answer it as executed, checks that it was posted to the feature's named command and returns the body sent. */
    public String sent(Callable<Completable> command, String deviceId, String feature, String name) throws Exception {
        answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        command.call().blockingAwait();
        RecordedRequest call = takeCall();
        assertEquals("POST " + String.format(FEATURES, deviceId) + feature + "/commands/" + name, call.getMethod() + " " + call.getPath());
        return call.getBody().readUtf8();
    }

    /** As sent(Callable, ...) for a command already made. */
    public String sent(Completable command, String deviceId, String feature, String name) throws Exception {
        return sent(() -> command, deviceId, feature, name);
    }

    /** The session's live-update channel: LiveUpdateChannelFactory kind 0 over the socket factory, with kind 6's settings. */
    private static LiveUpdateChannelFactory liveUpdateChannel(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session) {
        dagger.internal.Factory<Scheduler> scheduler = Schedulers::trampoline;
        return new LiveUpdateChannelFactory(() -> new LiveUpdateSocketFactory(apiFactory, apiModule, session),
                new LiveUpdateChannelFactory(scheduler, 6), scheduler, 0);
    }
}
