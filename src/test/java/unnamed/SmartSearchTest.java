/*
 * Signs in through the backend rule, queues one search answer and asks one question through the
 * backend client. It then checks the mapped answer and the request that was sent. The three hits
 * cover a tag that maps to downloads, a news tag and a tag that is not mapped. The request is
 * checked for its path, its exact JSON body and the session's bearer token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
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
 * The help center's smart search asks the session's smart-search API a question (with the
 * language and country it is asked in) and the answer becomes the app's answer: the summary and the
 * snippets lose their citation markers and get their bare links made clickable, and each hit's
 * clustering tag becomes one of the app's result categories (tags the app does not group become Other).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartSearchTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aQuestionIsAskedAndTheAnswerIsMappedToCategories() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The summary is two HTML paragraphs, with the citation list [1, 2] and a bare link. The
        // first snippet carries [3], and the news hit has no preview image field.
        backend.answer("{\"question\":\"What is F4?\",\"summary\":\"<p>F4 means no flame [1, 2].</p>\\n<p>See www.example.com/f4</p>\","
                + "\"results\":[{\"index\":1,\"title\":\"Manual\",\"displayLink\":\"example.com\",\"htmlTitle\":\"<b>Manual</b>\","
                + "\"link\":\"https://example.com/manual.pdf\",\"clustering_tag\":\"ViBooksPdfs\",\"preview_image_url\":\"https://example.com/m.png\","
                + "\"snippet\":\"Error F4 [3]\"},{\"index\":2,\"title\":\"News\",\"displayLink\":\"example.com\",\"htmlTitle\":\"News\","
                + "\"link\":\"https://example.com/news\",\"clustering_tag\":\"NewsOverview\",\"snippet\":\"New boilers\"},"
                + "{\"index\":3,\"title\":\"Jobs\",\"displayLink\":\"example.com\",\"htmlTitle\":\"Jobs\",\"link\":\"https://example.com/jobs\","
                + "\"clustering_tag\":\"Unknown\",\"snippet\":\"Careers\"}]}");

        // The arguments are question, then country, then language. The body below shows "de" as
        // language_code and "DE" as country_code.
        SmartSearchAnswer answer = backend.everestBackend(apiFactory, apiModule, session).getDeviceDetails("What is F4?", "DE", "de").blockingGet();

        assertEquals("What is F4?", answer.getQuestion());
        assertEquals("F4 means no flame.<br><br>See <a href=\"https://www.example.com/f4\">www.example.com/f4</a>", answer.getSummary());
        SmartSearchResult manual = answer.getResults().get(0);
        // The ViBooksPdfs tag maps to Downloads.
        assertEquals(SmartSearchResultCategory.Downloads, manual.getCategory());
        assertEquals("https://example.com/manual.pdf", manual.getLink());
        assertEquals("https://example.com/m.png", manual.getPreviewImageUrl());
        // The snippet loses " [3]", including the space before the marker.
        assertEquals("Error F4", manual.getSnippet());
        assertEquals(SmartSearchResultCategory.News, answer.getResults().get(1).getCategory());
        // A hit without preview_image_url keeps null rather than an empty string.
        assertNull(answer.getResults().get(1).getPreviewImageUrl());
        // A tag that is literally named Unknown still falls to Other.
        assertEquals(SmartSearchResultCategory.Other, answer.getResults().get(2).getCategory());
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /smart-search/question", call.getMethod() + " " + call.getPath());
        // The body is matched exactly: the question first, then config with the language before
        // the country.
        assertEquals("{\"question\":\"What is F4?\",\"config\":{\"language_code\":\"de\",\"country_code\":\"DE\"}}", call.getBody().readUtf8());
        // The token comes from the session the rule signed in at the start of the test.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
