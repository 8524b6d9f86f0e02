package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Legal notes and consent (and the account creation's documents to accept), where the legal mapper meets the
 * platform backend: a document of the updated-documents answer may come without a link (the wire document
 * requires only title and revision), and EverestBackend.getLegalDocuments then hands it on with an empty link
 * instead of failing the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NoteAndStoreGlueRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void anUpdatedDocumentWithoutLinkIsKeptWithAnEmptyLink() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("{\"documents\":[{\"title\":\"Terms\",\"revisionId\":\"r5\",\"documentType\":\"termsOfUse\"}]}");

        assertEquals(Arrays.asList(new LegalDocument("Terms", "r5", "", LegalDocumentType.TermsOfUse, null)),
                api.getLegalDocuments("DE").blockingGet());
    }
}
