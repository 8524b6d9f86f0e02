package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.security.net.config.ApplicationConfig;
import android.security.net.config.ManifestConfigSource;
import com.zenbetor.viconnect.backend.zigbee.vitotrol.Vt300HostConfig;
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import okhttp3.internal.platform.Platform;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The manifest's network security configuration as built code reaches it. The remote controller's
 * firmware over the phone's Wi-Fi link: Vt300Backend talks plain HTTP to the controller's fixed link-local
 * address (Vt300HostConfig.DEVICE_DEFAULT, port 8080). The app targets API 34, where plain HTTP is refused unless
 * the app's network security configuration permits it for the host; OkHttp asks that policy before every plain
 * HTTP call. Robolectric's own policy permits every host, so the test puts the policy Android builds from the
 * manifest at start (ManifestConfigSource, ApplicationConfig) behind OkHttp's platform, and lets the platform
 * reach a stand-in for the controller on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class XmlResourceRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer controller = new MockWebServer();
    private final String savedHost = Vt300HostConfig.host;
    private final Platform savedPlatform = Platform.Companion.get();

    @After
    public void tearDown() throws IOException {
        controller.shutdown();
        Vt300HostConfig.host = savedHost;
        Platform.Companion.resetForTests(savedPlatform);
    }

    @Test
    public void theRemoteControllerIsReadOverPlainHttpAtItsLinkLocalAddress() throws Exception {
        controller.start();
        ApplicationConfig policy = new ApplicationConfig(new ManifestConfigSource(context));
        Platform.Companion.resetForTests(new Platform() {
            @Override
            public boolean isCleartextTrafficPermitted(String hostname) {
                return policy.isCleartextTrafficPermitted(hostname);
            }

            @Override
            public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout) throws IOException {
                super.connectSocket(socket, new InetSocketAddress(controller.getHostName(), controller.getPort()), connectTimeout);
            }
        });
        Vt300HostConfig.host = Vt300HostConfig.DEVICE_DEFAULT;
        // Built as the app graph builds it: ConnectionProvider kind 14 on the given scheduler.
        ZigbeeFirmwareApi remoteController = (ZigbeeFirmwareApi) new ConnectionProvider(Schedulers::trampoline, 14).get();
        controller.enqueue(new MockResponse().setBody("{\"updateStateInfo\":{\"updateState\":\"UP_TO_DATE\"}}"));

        assertEquals(ZigbeeUpdateState.UpToDate, remoteController.observeUpdateState().blockingGet());
        assertEquals("169.254.11.1:8080", controller.takeRequest().getHeader("Host"));
    }
}
