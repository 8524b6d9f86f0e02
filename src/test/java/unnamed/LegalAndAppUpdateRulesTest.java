package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Legal notes and consent, through the platform backend and the sessionless user repository as they
 * join the legal API: the updated documents to accept (EverestBackend.getLegalDocuments) are the obligatory ones
 * only, each typed by its tag ignoring case (a tag the app does not know is Other); accepting documents sends each
 * revision as accepted, one after the other in list order; the sessionless documents (EverestApiRepository) are the
 * optional ones, the obligatory ones, or both with the obligatory first, a missing link read as empty; the
 * software-update consent mode (getLegalXotaMode, the gateway updates' legal document) is read ignoring case, an
 * unknown mode as None.
 * In-app update, release notes: a forced update (AppUpdateManagerImpl.isEnabled) is asked for only while
 * the force flag is on and the installed version is below a well-formed required version; the release notes are
 * not asked for again while the installed version is the one last recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LegalAndAppUpdateRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theObligatoryDocumentsAreTypedByTagAndAcceptedOneByOne() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("{\"documents\":[" + document("Privacy", "r2", "PRIVACYPOLICY") + ","
                + document("Imprint", "r1", "imprint") + "],\"optionalDocuments\":[" + document("News", "r9", "marketing") + "]}");

        List<LegalDocument> documents = api.getLegalDocuments("DE").blockingGet();

        RecordedRequest call = backend.takeCall();
        assertTrue(call.getPath(), call.getPath().endsWith("/documents/updated?country=DE"));
        assertEquals(Arrays.asList(new LegalDocument("Privacy", "r2", "https://example.com/r2", LegalDocumentType.PrivacyPolicy, null),
                new LegalDocument("Imprint", "r1", "https://example.com/r1", LegalDocumentType.Other, null)), documents);

        backend.answer("");
        backend.answer("");
        api.acceptLegalDocuments(documents).blockingAwait();
        for (String revision : new String[]{"r2", "r1"}) {
            RecordedRequest accept = backend.takeCall();
            assertTrue(accept.getPath(), accept.getMethod().equals("POST") && accept.getPath().endsWith("/document-agreements"));
            String body = accept.getBody().readUtf8();
            assertTrue(body, body.contains("\"revisionId\":\"" + revision + "\"") && body.contains("\"accepted\":true"));
        }

        backend.answer("{\"xotaMode\":\"XOTA-SECURITY\"}");
        assertEquals(XotaMode.XOTASecurity, api.getLegalXotaMode().blockingGet());
        backend.answer("{\"xotaMode\":\"manual\"}");
        assertEquals(XotaMode.None, api.getLegalXotaMode().blockingGet());
    }

    @Test
    public void theSessionlessDocumentsAreTheOptionalTheObligatoryOrBoth() {
        EverestApiRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        String answer = "{\"documents\":[" + document("Terms", "r5", "termsOfUse") + "],\"optionalDocuments\":["
                + "{\"title\":\"News\",\"revisionId\":\"r9\",\"documentType\":\"dataUseAgreement\"}]}";
        LegalDocument terms = new LegalDocument("Terms", "r5", "https://example.com/r5", LegalDocumentType.TermsOfUse, null);
        LegalDocument news = new LegalDocument("News", "r9", "", LegalDocumentType.DataUseAgreement, null);

        backend.answer(answer);
        assertEquals(Arrays.asList(news), repository.getUserByEmail("DE").blockingGet());
        backend.answer(answer);
        assertEquals(Arrays.asList(terms), repository.resetPassword("DE").blockingGet());
        backend.answer(answer);
        assertEquals(Arrays.asList(terms, news), repository.getUser("DE").blockingGet());
    }

    @Test
    public void anUpdateIsForcedOnlyBelowAWellFormedRequiredVersion() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "3.42.1";
        Map<String, Object> flags = new HashMap<>();
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl(context, flags(flags), new SharedPrefsConfigurationCache(context),
                alias -> {
                    throw new AssertionError("release notes asked for " + alias);
                }, null, new AppBuildConfiguration());

        flags.put(FeatureFlag.RequiredAppVersionFlag.INSTANCE.key, "3.43");
        flags.put(FeatureFlag.ForceAppUpdateFlag.INSTANCE.key, false);
        assertFalse(manager.isEnabled());
        flags.put(FeatureFlag.ForceAppUpdateFlag.INSTANCE.key, true);
        assertTrue(manager.isEnabled());
        flags.put(FeatureFlag.RequiredAppVersionFlag.INSTANCE.key, "3.42.1");
        assertFalse(manager.isEnabled());
        flags.put(FeatureFlag.RequiredAppVersionFlag.INSTANCE.key, "v3.43");
        assertFalse(manager.isEnabled());

        // The version already recorded: no notes are asked for (the loader above would fail).
        manager.close();
        manager.getTranslations().test().assertEmpty();
    }

    // ---- stand-ins

    private static String document(String title, String revision, String type) {
        return "{\"title\":\"" + title + "\",\"revisionId\":\"" + revision + "\",\"link\":\"https://example.com/" + revision
                + "\",\"documentType\":\"" + type + "\"}";
    }
}
