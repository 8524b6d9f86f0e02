package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The class the session's features mapper (EverestFeatureDeserializer, the FeatureAPI path of the device jobs 18-30,
 * 45, 59-66) parses a feature with, chosen by the type its name is registered with in FeatureRegistry: each
 * registered feature name is read by a class of that type, so a reader's cast to it holds (job 61: the list of
 * leakage sensors, registered as IndexListProvider2 and read so by the leakage subscription, FeatureUpdater2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeatureParserRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void everyRegisteredFeatureIsReadAsItsRegisteredType() throws Exception {
        List<String> wrong = new ArrayList<>();
        int read = 0;
        for (FeaturePattern<?> pattern : FeatureRegistry.getAll()) {
            for (StringValue name : pattern.expand()) {
                ScheduledItem feature = BackendStandIn.feature(service, "0", name.getValue(), null, "");
                if (feature != null) {
                    read++;
                    if (!pattern.getType().isInstance(feature)) {
                        wrong.add(name.getValue() + ": " + feature.getClass().getSimpleName() + " is no " + pattern.getType().getSimpleName());
                    }
                }
            }
        }
        assertTrue("read " + read, read > 600);
        assertEquals(new ArrayList<String>(), wrong);
    }
}
