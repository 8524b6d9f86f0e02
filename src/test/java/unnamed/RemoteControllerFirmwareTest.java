package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.viconnect.backend.zigbee.vitotrol.Vt300HostConfig;
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;

/**
 * The remote controller's firmware is updated over the phone's Wi-Fi link to the controller, over plain
 * HTTP on port 8080 of Vt300HostConfig.host (here a stand-in on this machine): the app reads the controller's
 * update state (case-insensitive; no state gives Unsupported), uploads the firmware file as the POST body, and
 * then triggers the reflashing.
 */
public class RemoteControllerFirmwareTest {
    private final MockWebServer device = new MockWebServer();
    private final String savedHost = Vt300HostConfig.host;

    @After
    public void tearDown() throws Exception {
        device.shutdown();
        Vt300HostConfig.host = savedHost;
    }

    @Test
    public void theStateIsReadAndTheFirmwareIsUploadedAndFlashed() throws Exception {
        device.start(8080); // the port is fixed by Vt300Backend
        Vt300HostConfig.host = device.getHostName();
        // Built as the app graph builds it: ConnectionProvider kind 14 on the given scheduler.
        ZigbeeFirmwareApi controller = (ZigbeeFirmwareApi) new ConnectionProvider(Schedulers::trampoline, 14).get();
        device.enqueue(new MockResponse().setBody("{\"updateStateInfo\":{\"updateState\":\"UPLOADED_FILE_VALID\"}}"));
        device.enqueue(new MockResponse().setBody("{\"updateStateInfo\":{}}"));

        assertEquals(ZigbeeUpdateState.Validated, controller.observeUpdateState().blockingGet());
        assertEquals(ZigbeeUpdateState.Unsupported, controller.observeUpdateState().blockingGet());
        assertEquals("GET /cgi-bin/state.cgi", line(device.takeRequest()));
        device.takeRequest();

        File firmware = File.createTempFile("vt300e", ".bin");
        firmware.deleteOnExit();
        Files.write(firmware.toPath(), "FIRMWARE-2.1".getBytes(StandardCharsets.UTF_8));
        device.enqueue(new MockResponse());
        device.enqueue(new MockResponse());

        controller.flashFirmwareFrom(firmware).blockingAwait();
        controller.flashFirmware().blockingAwait();

        RecordedRequest upload = device.takeRequest();
        assertEquals("POST /cgi-bin/upload.cgi", line(upload));
        assertEquals("FIRMWARE-2.1", upload.getBody().readUtf8());
        assertEquals("GET /cgi-bin/trigger_reflashing.cgi", line(device.takeRequest()));
    }

    private static String line(RecordedRequest request) {
        return request.getMethod() + " " + request.getPath();
    }
}
