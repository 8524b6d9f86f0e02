package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;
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
 * Help center, smart search: the session's backend (EverestBackend.getDeviceDetails) puts each hit in
 * the result category its clustering tag belongs to (product pages in Products, article and content pages in
 * Articles, reference pages in References, community pages in Community; News, Downloads and Other are checked in
 * SmartSearchTest), and the answer's text is made displayable by TextLinkifier.linkify as getDeviceDetails calls
 * it: a paragraph end without a newline becomes one line break, list markup loses its newlines, a bare http link
 * keeps its scheme, a link already inside an anchor is left alone and one after a closed anchor is linked.
 * Feedback, support request: the feedback form's three ratings go to the suggestions endpoint each under
 * its own key, with the form's source; a support request without a log file is sent without an attachment part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HelpCenterSupportRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void eachClusteringTagLandsInItsCategory() throws Exception {
        String hits = "";
        String[] tags = {"ProductOverview", "ContentPage", "ReferenceDetails", "Community"};
        for (int i = 0; i < tags.length; i++) {
            hits += (i == 0 ? "" : ",") + "{\"index\":" + (i + 1) + ",\"title\":\"T\",\"displayLink\":\"example.com\",\"htmlTitle\":\"T\","
                    + "\"link\":\"https://example.com/" + i + "\",\"clustering_tag\":\"" + tags[i] + "\",\"snippet\":\"S\"}";
        }
        EverestBackend api = everestBackend();
        backend.answer("{\"question\":\"Q\",\"summary\":\"A\",\"results\":[" + hits + "]}");

        SmartSearchAnswer answer = api.getDeviceDetails("Q", "DE", "de").blockingGet();

        assertEquals(SmartSearchResultCategory.Products, answer.getResults().get(0).getCategory());
        assertEquals(SmartSearchResultCategory.Articles, answer.getResults().get(1).getCategory());
        assertEquals(SmartSearchResultCategory.References, answer.getResults().get(2).getCategory());
        assertEquals(SmartSearchResultCategory.Community, answer.getResults().get(3).getCategory());
    }

    @Test
    public void theAnswerTextIsMadeDisplayable() {
        assertEquals("Heat pump<br>Boiler", TextLinkifier.linkify("<p>Heat pump</p>Boiler"));
        assertEquals("Parts:<ul><li>Pump</li><li>Valve</li></ul>Done",
                TextLinkifier.linkify("Parts:<ul>\n<li>Pump</li>\n<li>Valve</li>\n</ul>\nDone"));
        assertEquals("See <a href=\"http://example.com/a\">http://example.com/a</a> now",
                TextLinkifier.linkify("See http://example.com/a now"));
        assertEquals("<a href=\"https://example.com\">Example</a> or <a href=\"https://www.b.com\">www.b.com</a>",
                TextLinkifier.linkify("<a href=\"https://example.com\">Example</a> or www.b.com"));
    }

    @Test
    public void feedbackRatingsGoUnderTheirOwnKeysAndARequestWithoutLogHasNoAttachment() throws Exception {
        EverestBackend api = everestBackend();
        backend.answer("");

        api.sendFeedback(new FeedbackRequest("Pixel 8", "14", "Nice app", 5, 3, 4, "feedback")).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/users/suggestions", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"stability\":5") && body.contains("\"design\":3")
                && body.contains("\"functionality\":4") && body.contains("\"sourceFunction\":\"feedback\"")
                && body.contains("\"message\":\"Nice app\""));

        backend.answer("");
        api.submitFeedback(new SupportRequest("Pixel 8", "14", "No heat", "gw-1", "inst-1", null)).blockingAwait();

        RecordedRequest request = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/users/support-request", request.getMethod() + " " + request.getPath());
        String form = request.getBody().readUtf8();
        assertFalse(form, form.contains("name=\"attachments\""));
        assertTrue(form, form.contains("name=\"message\"") && form.contains("No heat"));
    }

    private EverestBackend everestBackend() throws InterruptedException {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }
}
