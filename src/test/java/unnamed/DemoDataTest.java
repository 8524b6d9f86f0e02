package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;
import com.zenbetor.platform.json.JsonMapperConfig;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Demo mode reads its installations from the app's assets through the demo locator. The
 * application class is not in the build yet, so the test runs on a plain Application. The app's own
 * Conscrypt (Android build, native library) stands on the class path, so Robolectric's is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemoDataTest {
    @Test
    public void demoModeFindsItsInstallationInTheAppAssets() throws Exception {
        DemoResourcesLocator locator = new DemoResourcesLocator(RuntimeEnvironment.getApplication(), new AppBuildConfiguration());

        List<? extends EverestInstallation> installations;
        try (InputStream stream = locator.openDefaultStreamAlt()) {
            installations = new JsonMapperConfig().mapper().readValue(stream, new EverestInstallationListType());
        }

        assertEquals(1, installations.size());
        assertEquals("demo", installations.get(0).getId());
    }
}
