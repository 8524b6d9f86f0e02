/*
 * Checks, against the BackendStandIn reached through its proxy tunnel, that the platform backend
 * maps enum values between the wire and the app by name. Each test signs in, queues the JSON
 * answers in the order its calls will take them, makes the calls with blocking waits, and reads
 * the recorded requests back with takeCall. The full-potential test checks both directions:
 * statuses read from an answer and the status written into an update's body. The recommendations
 * answer is built from every constant of the backend category and type enums, so a constant added
 * there is covered without editing the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationCategory;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory;
import com.zenbetor.viconnect.logic.recommendations.RecommendationType;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Backend answers mapped into the app's model by EverestBackend (the app's ViconnectApi), each case of its
 * mappings once. Activate full potential: each full-potential status is read from and sent as the
 * status of the same name (NEW, VIEWED, ACKNOWLEDGED). Savings recommendations: each recommendation
 * category and each recommendation type of the backend becomes the app's one of the same name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackendAnswerMappingRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Each call builds its own factory, module and session, so the two tests share no client
     * state.
     */
    private EverestBackend signedInBackend() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // signIn answers the token call and takes its recorded request itself, so the test's first
        // queued answer and first takeCall belong to the test's first call.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void eachFullPotentialStatusIsReadAndSentAsTheOneOfTheSameName() throws Exception {
        EverestBackend api = signedInBackend();
        // The three arrays are parallel: index i pairs a wire name, the app status expected for
        // it, and a distinct setting id, so settings read back in the wrong order fail the
        // settingId check.
        String[] wire = {"NEW", "VIEWED", "ACKNOWLEDGED"};
        FullPotentialSettingStatus[] statuses = {FullPotentialSettingStatus.New, FullPotentialSettingStatus.Viewed,
                FullPotentialSettingStatus.Acknowledged};
        FullPotentialSettingId[] ids = {FullPotentialSettingId.CustomizedView, FullPotentialSettingId.UseHelpCenter,
                FullPotentialSettingId.AllowRemoteUpdates};
        StringBuilder answer = new StringBuilder("{\"bannerVisibility\":true,\"progress\":10,\"completed\":false,\"fullPotentialSettings\":[");
        for (int i = 0; i < wire.length; i++) {
            // The separator is empty for i = 0 and a comma afterwards; for i = 1 this appends one
            // setting whose name is UseHelpCenter's API value and whose status is "VIEWED".
            answer.append(i == 0 ? "" : ",").append("{\"name\":\"").append(ids[i].getApiValue()).append("\",\"status\":\"").append(wire[i])
                    .append("\",\"installations\":[],\"timestamp\":\"2026-12-15T07:00:00Z\"}");
        }
        backend.answer(answer.append("]}").toString());

        List<FullPotentialSetting> settings = api.getFullPotentialSettings().blockingGet().settings;

        for (int i = 0; i < wire.length; i++) {
            // The wire name is the assertion message, so a failure names the case.
            assertEquals(wire[i], ids[i], settings.get(i).settingId);
            assertEquals(wire[i], statuses[i], settings.get(i).status);
        }
        // Removes the GET's recorded request, so the next takeCall returns the first update's
        // request.
        backend.takeCall();
        for (int i = 0; i < wire.length; i++) {
            // Each update takes one answer, queued just before its call to keep answers and calls
            // aligned.
            backend.answer("");
            api.updateFullPotentialSetting(FullPotentialSettingId.UseHelpCenter, statuses[i]).blockingAwait();
            // The body must be exactly the status object, for i = 2 {"status":"ACKNOWLEDGED"}.
            assertEquals("{\"status\":\"" + wire[i] + "\"}", backend.takeCall().getBody().readUtf8());
        }
    }

    @Test
    public void eachRecommendationCategoryAndTypeBecomesTheAppsOneOfTheSameName() throws Exception {
        EverestBackend api = signedInBackend();
        // The closing braces end both the content object and the recommendation object it is
        // appended to.
        String content = ",\"content\":{\"title\":\"t\",\"subtitle\":\"s\",\"description\":\"d\",\"imageUrl\":\"i\",\"actionText\":\"a\","
                + "\"actionUrl\":\"u\",\"trackingId\":\"k\"}}";
        // One category entry per backend category, each holding one recommendation of every backend type.
        StringBuilder entries = new StringBuilder();
        for (EverestRecommendationType type : EverestRecommendationType.values()) {
            entries.append(entries.length() == 0 ? "" : ",").append("{\"priorityTag\":true,\"type\":\"").append(type.name()).append('"').append(content);
        }
        StringBuilder answer = new StringBuilder("{\"data\":[");
        for (EverestRecommendationCategory category : EverestRecommendationCategory.values()) {
            // The separator is keyed on the ordinal, so only the first category goes without a
            // comma.
            answer.append(category.ordinal() == 0 ? "" : ",").append("{\"category\":\"").append(category.name()).append("\",\"name\":\"")
                    .append(category.name()).append("\",\"recommendations\":[").append(entries).append("]}");
        }
        backend.answer(answer.append("]}").toString());

        Recommendations recommendations = api.getRecommendations("inst-1", "gw-1", "metric").blockingGet();

        for (EverestRecommendationCategory category : EverestRecommendationCategory.values()) {
            // valueOf throws when the app has no constant of the same name, which fails the test.
            List<Recommendation> list = recommendations.getByCategory(RecommendationCategory.valueOf(category.name()));
            assertEquals(category.name(), EverestRecommendationType.values().length, list.size());
            for (EverestRecommendationType type : EverestRecommendationType.values()) {
                // Indexing by type ordinal relies on the recommendations keeping the order they
                // were sent in.
                assertEquals(category + " " + type, RecommendationType.valueOf(type.name()), list.get(type.ordinal()).type);
            }
        }
    }
}
