package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestMonetizationApi;
import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;
import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionContext;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionState;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationFeature;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The plans (packages) available to an installation are read from the subscriptions API of the
 * signed-in session, with each plan's features, whether it is active or the default, and its running
 * subscription; the user's own plans are read with inactive ones included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlanPackagesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theAvailablePlansAreRead() throws Exception {
        // Trampoline runs the returned Rx work on the calling thread, so each blockingGet below
        // finishes within the call itself.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session from this sign-in is what each session API attaches as the bearer
        // Authorization header checked further down.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built as MonetizationSubscriptionRepository (not in the build yet) builds its API.
        CachingMonetizationSubscriptionApi api = new CachingMonetizationSubscriptionApi(
                (EverestMonetizationApi) apiFactory.createSessionApi(session, apiModule.monetizationProvider),
                (EverestMonetizationIotApi) apiFactory.createSessionApi(session, apiModule.monetizationIotProvider),
                (EverestSubscriptionsApi) apiFactory.createSessionApi(session, apiModule.subscriptionsProvider));
        // One plan with two features, active and not the default, with a trial subscription nested
        // under "subscription".
        backend.answer("[{\"plan\":\"VicarePrime\",\"features\":[\"FeedbackAndSupport\",\"geofencing\"],\"active\":true,\"isDefault\":false,"
                + "\"subscription\":{\"id\":\"sub-9\",\"expireDate\":\"2027-01-31T00:00:00Z\",\"startDate\":\"2026-12-01T00:00:00Z\","
                + "\"context\":{\"isTrial\":true,\"isCancelled\":false,\"status\":\"Trial\"},\"source\":\"GooglePlay\"}}]");

        // The installation id and the app name both end up as path segments of the features URL
        // checked below.
        List<MonetizationPlanResponse> plans = api.getAvailablePackagesForInstallation("42", "vicare").blockingGet();

        MonetizationPlanResponse plan = plans.get(0);
        assertEquals(EverestMonetizationPlan.SavingAssistant, plan.plan);
        assertEquals(Arrays.asList(EverestMonetizationFeature.FeedbackAndSupport, EverestMonetizationFeature.Geofencing), plan.features);
        assertTrue(plan.active);
        assertFalse(plan.isDefault);
        // The nested subscription object becomes a subscription state whose context holds the
        // trial flag and the status.
        EverestMonetizationSubscriptionState subscription = plan.subscription;
        assertEquals("sub-9", subscription.getSubscriptionId());
        // toInstant().toString() prints in UTC with a trailing Z, so this comparison does not
        // depend on the device's time zone.
        assertEquals("2027-01-31T00:00:00Z", subscription.getExpiryDate().toInstant().toString());
        assertEquals(EverestMonetizationSubscriptionContext.Status.Trial, subscription.getContext().getStatus());
        assertTrue(subscription.getContext().getIsTrial());
        // The request recorded for the installation call above.
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /subscriptions/v1/installations/42/apps/vicare/features", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // A plan with no features and no subscription, which must still be read.
        backend.answer("[{\"plan\":\"Plus\",\"features\":[],\"active\":false,\"isDefault\":true}]");
        assertEquals(EverestMonetizationPlan.Plus, api.getAvailablePackagesForUser("vicare").blockingGet().get(0).plan);

        call = backend.takeCall();
        // The user variant addresses users/me instead of an installation and asks for inactive
        // plans as well through the query parameter.
        assertEquals("GET /subscriptions/v1/users/me/apps/vicare/features?includeInactive=true", call.getMethod() + " " + call.getPath());
    }
}
