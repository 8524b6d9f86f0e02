/*
 * Checks monetization, voucher and contractor rules against the backend rule, which records HTTP
 * requests. Each test queues answers with backend.answer in the order its requests will arrive,
 * and uses Schedulers.trampoline so the RxJava chains run on the test thread. Recorded requests
 * can be read back with takeCall. monetizationApi signs in and wraps three session clients in the
 * caching subscription API. The free-period tests build plain model objects and pass them to
 * BundleStateHolder's checker, while the billing, message, unit and plan tests call the mappers
 * directly with Play Billing codes, resources and enum values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestEquipmentApi;
import com.zenbetor.platform.api.everest.EverestMonetizationApi;
import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;
import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;
import com.zenbetor.platform.api.everest.monetization.MonetizationError;
import com.zenbetor.platform.api.everest.monetization.MonetizationException;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherStatus;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherType;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationCreateSubscriptionRequest;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationScopeRequest;
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestBundleStatus;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import io.reactivex.schedulers.Schedulers;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Plans and purchase, bundles/free periods/vouchers, heating contractor: the rules under them.
 * <ul>
 * <li>MonetizationErrorMapper, in the error chain of the monetization, monetization-iot and subscriptions API clients
 * (EverestApiModule): the backend's "package not found" kinds become DeveloperError, invalid store validation data
 * BackendPurchaseVerificationFailed, a missing resource ResourceNotAvailable; anything else stays the HTTP error.</li>
 * <li>CachingMonetizationSubscriptionApi (what MonetizationSubscriptionRepository builds for the bundle screen): the
 * bundle list is read once and kept, a bundle's status the app does not know is Unknown, and the list is dropped only
 * when claiming (activating) a bundle succeeded.</li>
 * <li>BundleStateHolder (MonetizationManager.stateStore, read by the discovery channel's plan cards): a free period is
 * claimable only from an Unclaimed bundle that has not expired, of an inactive plan (for "any", of an inactive included
 * plan); a plan is on bundling while its bundling subscription runs, or while its next plan is still ahead.</li>
 * <li>BillingResultErrors (GmsBillingEngine): each failed Play Billing code becomes the monetization error of its name,
 * others Unknown; MonetizationMessages (the purchase screen's error dialog): each error group has its title and
 * message, the cancelled/owned/unknown ones none.</li>
 * <li>MonetizationLocator.localizedUnit (the purchase screen's price line, "4.99 month"): a price is quoted per year,
 * per month, else per day.</li>
 * <li>MonetizationPlanMapper2 (MonetizationMapper): each backend plan is the app plan of its name.</li>
 * <li>Vouchers (EverestEquipmentApi): "NotUsable" and type "01" (Modulation) are read; the status is required, the
 * type is not.</li>
 * <li>Contractor contact (ContractorRepositoryImpl with ContractorMapper, shown by the contractor overview): the first
 * number/e-mail is the primary one whatever its favourite flag, the second only when there are two, a missing
 * favourite flag is false, and a contractor without numbers has no primary number.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlanBundleAndContractorRulesTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own rule and its own
     * queue of answers. The rule is pointed at the production platform value from
     * EnvironmentHostProvider.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;

    /**
     * Error body in the backend's shape. errorType is the field that varies between the cases
     * below, while statusCode mirrors the HTTP status passed to answer. For example, error(404,
     * "RESOURCE_NOT_FOUND") yields statusCode 404 with that errorType.
     */
    private static String error(int status, String type) {
        return "{\"statusCode\":" + status + ",\"errorType\":\"" + type + "\",\"message\":\"failed\",\"extendedPayload\":{}}";
    }

    /**
     * One bundle with a single Pro plan carrying Play metadata, an offer duration of P1Y (one year
     * in ISO-8601) and a fixed eligibility expiry. Only the id and the status vary.
     */
    private static String bundle(String id, String status) {
        return "{\"bundleId\":\"" + id + "\",\"installationId\":\"inst-1\",\"plans\":[{\"name\":\"Pro\",\"metadata\":{\"googlePlay\":"
                + "{\"subscriptionId\":\"pro\",\"basePlan\":\"pro-yearly\"}}}],\"offerDuration\":\"P1Y\","
                + "\"eligibilityExpiration\":\"2027-06-30T00:00:00Z\",\"status\":\"" + status + "\"}";
    }

    /**
     * Sign-in has to come first, because all three clients are created on that session, each from
     * its own provider of the API module. The casts require createSessionApi to return the API
     * type of that provider.
     */
    private CachingMonetizationSubscriptionApi monetizationApi() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return new CachingMonetizationSubscriptionApi(
                (EverestMonetizationApi) apiFactory.createSessionApi(session, apiModule.monetizationProvider),
                (EverestMonetizationIotApi) apiFactory.createSessionApi(session, apiModule.monetizationIotProvider),
                (EverestSubscriptionsApi) apiFactory.createSessionApi(session, apiModule.subscriptionsProvider));
    }

    /**
     * When the error is not a MonetizationException, the assertion fails with the error's text, so
     * a wrong mapping shows which error actually arrived.
     */
    private static MonetizationError monetizationError(Throwable error) {
        assertTrue(String.valueOf(error), error instanceof MonetizationException);
        return ((MonetizationException) error).getError();
    }

    @Test
    public void monetizationBackendErrorsBecomeTheirMonetizationError() throws Exception {
        CachingMonetizationSubscriptionApi api = monetizationApi();

        // Each answer is consumed by the next request, so every answer is queued immediately
        // before the call meant to receive it.
        backend.answer(404, error(404, "RESOURCE_NOT_FOUND"));
        // test().await() blocks until the call ends, and errors().get(0) is its single error,
        // unwrapped by monetizationError.
        assertEquals(MonetizationError.ResourceNotAvailable, monetizationError(api.getSubscriptionBundles().test().await().errors().get(0)));
        backend.answer(400, error(400, "INVALID_STORE_VALIDATION_DATA"));
        EverestMonetizationCreateSubscriptionRequest purchase = new EverestMonetizationCreateSubscriptionRequest(
                new EverestMonetizationScopeRequest("installation", "inst-1"), "plus", "purchase-1", "sub-1");
        assertEquals(MonetizationError.BackendPurchaseVerificationFailed, monetizationError(api.createSubscription(purchase).test().await().errors().get(0)));
        backend.answer(400, error(400, "BAD_REQUEST"));
        // BAD_REQUEST has no monetization mapping, so the client's HTTP exception for status 400
        // passes through unchanged.
        Throwable other = api.activateSubscriptionBundle("b-1").test().await().errors().get(0);
        assertTrue(String.valueOf(other), other instanceof BadRequestException);

        // The subscriptions API client has the same chain.
        backend.answer(404, error(404, "PACKAGE_NOT_FOUND"));
        // 404 with PACKAGE_NOT_FOUND becomes DeveloperError on the subscriptions client as well.
        assertEquals(MonetizationError.DeveloperError,
                monetizationError(api.getAvailablePackagesForInstallation("inst-1", "vicare").test().await().errors().get(0)));
    }

    @Test
    public void theBundleListIsKeptUntilClaimingABundleSucceeds() throws Exception {
        CachingMonetizationSubscriptionApi api = monetizationApi();
        // In the order the calls must reach the backend: read, failed claim, claim, read again.
        backend.answer("[" + bundle("b-1", "Unclaimed") + "," + bundle("b-2", "Expired") + "]");
        backend.answer(500, error(500, "INTERNAL_SERVER_ERROR"));
        // An empty body answers the successful claim.
        backend.answer("");
        backend.answer("[" + bundle("b-1", "Claimed") + "]");

        List<EverestMonetizationPackageBundle> first = api.getSubscriptionBundles().blockingGet();
        assertEquals(EverestBundleStatus.Unclaimed, first.get(0).getStatus());
        assertEquals(EverestBundleStatus.Unknown, first.get(1).getStatus());
        // The second read compares equal and consumes no queued answer, because the list kept from
        // the first read is returned.
        assertEquals(first, api.getSubscriptionBundles().blockingGet());

        // The failed claim consumes the 500 and keeps the list, so the following read again makes
        // no request.
        api.activateSubscriptionBundle("b-1").test().await().assertError(Exception.class);
        assertEquals(first, api.getSubscriptionBundles().blockingGet());

        // The successful claim consumes the empty answer and drops the kept list. The next read
        // therefore takes the last queued list, in which b-1 is Claimed.
        api.activateSubscriptionBundle("b-1").test().await().assertComplete();
        assertEquals(EverestBundleStatus.Claimed, api.getSubscriptionBundles().blockingGet().get(0).getStatus());

        // Recorded requests come back in arrival order. Between the two activate POSTs and the
        // last GET, the cached reads do not appear as requests.
        assertEquals("GET /monetization/v1/subscription/bundle", call());
        assertEquals("POST /monetization/v1/subscription/bundle/b-1/activate", call());
        assertEquals("POST /monetization/v1/subscription/bundle/b-1/activate", call());
        assertEquals("GET /monetization/v1/subscription/bundle", call());
    }

    private String call() throws InterruptedException {
        // Takes the next recorded request and formats it as method, a space, then the path.
        okhttp3.mockwebserver.RecordedRequest request = backend.takeCall();
        return request.getMethod() + " " + request.getPath();
    }

    // ---- bundle free periods

    private static final Date PAST = new Date(System.currentTimeMillis() - DAY);
    private static final Date FUTURE = new Date(System.currentTimeMillis() + 30 * DAY);

    private static BundleEntry bundleEntry(BundleStatus status, Date expiresAt) {
        // A bundle with id b-1, gateway gw-1, no plans and a one-year offer; the status and expiry
        // vary.
        return new BundleEntry("b-1", "gw-1", Collections.emptyList(), "P1Y", expiresAt, status);
    }

    private static MonetizationSubscriptionState subscription(String source, Date expiry) {
        // Only the source string ("bundling", "googlePlay", "appStore") and the expiry vary. The
        // id, the epoch-0 date, the Ok status and the yearly base plan stay fixed.
        return new MonetizationSubscriptionState(new SubscriptionId("sub-1"), expiry, new Date(0),
                new MonetizationSubscriptionContext(false, false, SubscriptionStatus.Ok, new BasePlanId("yearly"), null, null), source);
    }

    private static MonetizationPackage plan(boolean active, MonetizationSubscriptionState subscription, MonetizationPackage.NextPlanLink next,
            List<MonetizationPackage> included, BundleEntry... bundles) {
        // Always a DynamicAssistantBasic package. The active flag, subscription, next-plan link,
        // included plans and own bundles vary, and the other arguments stay empty, false or null.
        return new MonetizationPackage(MonetizationPlan.DynamicAssistantBasic, Collections.emptyList(), active, false, subscription, null, null, next,
                included, Arrays.asList(bundles));
    }

    private static MonetizationPackageInformation info(MonetizationPackage pack) {
        // Wraps a package with no further data, in the form the checker takes.
        return new MonetizationPackageInformation(pack, Collections.emptyList(), null, Collections.emptyMap());
    }

    @Test
    public void aFreePeriodIsClaimableOnlyFromAnUnclaimedUnexpiredBundleOfAnInactivePlan() {
        BundleStateHolder.BundleChecker checker = new BundleStateHolder().getChecker();
        BundleEntry open = bundleEntry(BundleStatus.Unclaimed, FUTURE);

        // The first case is claimable. Each case after it changes one condition: the plan is
        // active, the expiry is past, the status is Claimed, or the plan has no bundle.
        assertTrue(checker.hasClaimableBundle(info(plan(false, null, null, Collections.emptyList(), open))));
        assertFalse(checker.hasClaimableBundle(info(plan(true, null, null, Collections.emptyList(), open))));
        assertFalse(checker.hasClaimableBundle(info(plan(false, null, null, Collections.emptyList(), bundleEntry(BundleStatus.Unclaimed, PAST)))));
        assertFalse(checker.hasClaimableBundle(info(plan(false, null, null, Collections.emptyList(), bundleEntry(BundleStatus.Claimed, FUTURE)))));
        assertFalse(checker.hasClaimableBundle(info(plan(false, null, null, Collections.emptyList()))));

        // "Any": the included plans count, not the plan's own bundles.
        MonetizationPackage inactiveIncluded = plan(false, null, null, Collections.emptyList(), open);
        MonetizationPackage activeIncluded = plan(true, null, null, Collections.emptyList(), open);
        // For hasAnyClaimableBundle only included plans count. An active parent with an inactive
        // included plan holding an open bundle is claimable. An inactive included plan is
        // required, and the parent's own open bundle counts for nothing.
        assertTrue(checker.hasAnyClaimableBundle(info(plan(true, null, null, Collections.singletonList(inactiveIncluded)))));
        assertFalse(checker.hasAnyClaimableBundle(info(plan(false, null, null, Collections.singletonList(activeIncluded)))));
        assertFalse(checker.hasAnyClaimableBundle(info(plan(false, null, null, Collections.emptyList(), open))));
    }

    @Test
    public void aPlanIsOnBundlingWhileItsBundlingSubscriptionRunsOrItsNextPlanIsAhead() {
        BundleStateHolder holder = new BundleStateHolder();
        BundleStateHolder.BundleChecker checker = holder.getChecker();
        List<MonetizationPackage> none = Collections.emptyList();

        // Active plan: the source "bundling" counts even after its expiry, while "googlePlay" does
        // not. Inactive plan: a bundling subscription counts only before its expiry, and a
        // next-plan link counts only while its date lies ahead.
        assertTrue(checker.hasBundling(info(plan(true, subscription("bundling", PAST), null, none))));
        assertFalse(checker.hasBundling(info(plan(true, subscription("googlePlay", FUTURE), null, none))));
        assertTrue(checker.hasBundling(info(plan(false, subscription("bundling", FUTURE), null, none))));
        assertFalse(checker.hasBundling(info(plan(false, subscription("bundling", PAST), null, none))));
        assertTrue(checker.hasBundling(info(plan(false, null, new MonetizationPackage.NextPlanLink(MonetizationPlan.DynamicAssistantPro, FUTURE, "b-1"), none))));
        assertFalse(checker.hasBundling(info(plan(false, null, new MonetizationPackage.NextPlanLink(MonetizationPlan.DynamicAssistantPro, PAST, "b-1"), none))));

        // The subscription's source string decides the result: googlePlay and bundling pass,
        // appStore does not.
        assertTrue(holder.getTypeChecks().isGooglePlayOrBundling(subscription("googlePlay", FUTURE)));
        assertTrue(holder.getTypeChecks().isGooglePlayOrBundling(subscription("bundling", FUTURE)));
        assertFalse(holder.getTypeChecks().isGooglePlayOrBundling(subscription("appStore", FUTURE)));
    }

    // ---- purchase errors and plans

    private static MonetizationError billing(int code) {
        // Builds a result that carries only a response code and returns the error of the mapped
        // exception.
        return BillingResultErrors.toMonetizationException(BillingResult.newBuilder().setResponseCode(code).build()).getError();
    }

    @Test
    public void eachFailedPlayBillingCodeBecomesTheMonetizationErrorOfItsName() {
        // Each failure code maps to the error of the matching name, and the generic ERROR code
        // falls to Unknown.
        assertEquals(MonetizationError.ServiceTimeout, billing(BillingClient.BillingResponseCode.SERVICE_TIMEOUT));
        assertEquals(MonetizationError.ServiceDisconnected, billing(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
        assertEquals(MonetizationError.ServiceUnavailable, billing(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE));
        assertEquals(MonetizationError.BillingUnavailable, billing(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
        assertEquals(MonetizationError.FeatureNotSupported, billing(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED));
        assertEquals(MonetizationError.DeveloperError, billing(BillingClient.BillingResponseCode.DEVELOPER_ERROR));
        assertEquals(MonetizationError.ItemUnavailable, billing(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE));
        assertEquals(MonetizationError.UserCancelled, billing(BillingClient.BillingResponseCode.USER_CANCELED));
        assertEquals(MonetizationError.ItemAlreadyOwned, billing(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED));
        assertEquals(MonetizationError.Unknown, billing(BillingClient.BillingResponseCode.ERROR));
    }

    @Test
    public void eachPurchaseErrorGroupHasItsTitleAndMessage() {
        // The expected texts are formatted from the same resources with the code words the mapper
        // supplies, and include the app name for the brand variants, so the assertions compare
        // complete strings.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String app = resources.getString(R.string.app_name);
        String failed = resources.getString(R.string.error_monetization_purchase_failed);

        // A user cancellation shows nothing: both title and message are the empty string.
        assertEquals("", MonetizationMessages.getErrorTitle(resources, MonetizationError.UserCancelled));
        assertEquals("", MonetizationMessages.getErrorMessage(resources, MonetizationError.UserCancelled));
        // The failure groups share the purchase-failed title, and each has its own message
        // carrying a lowercase code word such as item_unavailable.
        assertEquals(failed, MonetizationMessages.getErrorTitle(resources, MonetizationError.ItemUnavailable));
        assertEquals(resources.getString(R.string.error_monetization_processing_google, "item_unavailable"),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.ItemUnavailable));
        assertEquals(failed, MonetizationMessages.getErrorTitle(resources, MonetizationError.DeveloperError));
        assertEquals(resources.getString(R.string.error_monetization_developer_brand_any, "developer_error", app),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.DeveloperError));
        assertEquals(failed, MonetizationMessages.getErrorTitle(resources, MonetizationError.ServiceUnavailable));
        assertEquals(resources.getString(R.string.error_monetization_service_unavailable, "service_unavailable"),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.ServiceUnavailable));
        assertEquals(failed, MonetizationMessages.getErrorTitle(resources, MonetizationError.BackendPurchaseVerificationFailed));
        assertEquals(resources.getString(R.string.error_monetization_verification_failed_brand_any, "verification_failed", app),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.BackendPurchaseVerificationFailed));
        // Pending-purchase and restore errors each have a title of their own, in place of the
        // shared one.
        assertEquals(resources.getString(R.string.error_monetization_complete_your_purchase),
                MonetizationMessages.getErrorTitle(resources, MonetizationError.PendingPurchase));
        assertEquals(resources.getString(R.string.error_monetization_pending_purchase, "pending_purchase"),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.PendingPurchase));
        assertEquals(resources.getString(R.string.error_monetization_could_not_restore),
                MonetizationMessages.getErrorTitle(resources, MonetizationError.NothingToRestore));
        assertEquals(resources.getString(R.string.error_monetization_restore, "restore_none"),
                MonetizationMessages.getErrorMessage(resources, MonetizationError.NothingToRestore));
    }

    @Test
    public void aStorePriceIsQuotedPerTheNameOfItsUnit() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        MonetizationLocator locator = new MonetizationLocator(resources);

        // Years and months use the case-sensitive strings, while days use the plain common_day
        // string.
        assertEquals(resources.getString(R.string.common_year_case_sensitive), locator.localizedUnit(ChronoUnit.YEARS));
        assertEquals(resources.getString(R.string.common_month_case_sensitive), locator.localizedUnit(ChronoUnit.MONTHS));
        assertEquals(resources.getString(R.string.common_day), locator.localizedUnit(ChronoUnit.DAYS));
    }

    @Test
    public void eachBackendPlanIsTheAppPlanOfItsName() {
        // Loops over every backend enum constant, so any constant without an app plan of the same
        // name fails here.
        for (EverestMonetizationPlan plan : EverestMonetizationPlan.values()) {
            assertEquals(plan.name(), MonetizationPlanMapper2.toMonetizationPlan(plan).name());
        }
    }

    // ---- vouchers and contractors

    @Test
    public void aVoucherNeedsItsStatusAndMayLackItsType() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The equipment API is the lazily created client of a backend built on this session.
        EverestEquipmentApi equipment = backend.everestBackend(apiFactory, apiModule, session).getEquipmentApiLazy().getValue();

        // The type code "01" is read as Modulation.
        backend.answer("{\"status\":\"NotUsable\",\"type\":\"01\"}");
        assertEquals(new EverestVoucherVerification(EverestVoucherStatus.NotUsable, EverestVoucherType.Modulation),
                equipment.getVoucherStatus("VC-1").blockingGet());
        // A missing type is accepted and read as null.
        backend.answer("{\"status\":\"FreeToUse\"}");
        assertEquals(new EverestVoucherVerification(EverestVoucherStatus.FreeToUse, null), equipment.getVoucherStatus("VC-2").blockingGet());
        backend.answer("{\"type\":\"02\"}");
        // A body without a status makes the call end in an error.
        equipment.getVoucherStatus("VC-3").test().await().assertError(Exception.class);
    }

    @Test
    public void theFirstContactEntryIsPrimaryAndTheSecondOnlyWhenThereAreTwo() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The repository is built on the signed-in session. The single queued answer holds two
        // contractors.
        ContractorRepository3 repository = new ContractorRepositoryImpl(apiFactory, apiModule, session);
        // c1 has two phone numbers, of which only the second carries favorite true, and one e-mail
        // with favorite false. c2 has empty phone and e-mail lists.
        backend.answer("{\"data\":[{\"id\":\"c1\",\"companyName\":\"Warm GmbH\",\"latitude\":48.1,\"longitude\":11.5,"
                + "\"contact\":{\"phoneNumbers\":[{\"value\":\"+49 89 1\"},{\"value\":\"+49 89 2\",\"favorite\":true}],"
                + "\"emails\":[{\"value\":\"info@warm.example\",\"favorite\":false}]},\"status\":\"Accepted\",\"tokenType\":\"Requested\",\"dealerLocator\":true},"
                + "{\"id\":\"c2\",\"latitude\":0,\"longitude\":0,\"contact\":{\"phoneNumbers\":[],\"emails\":[]},\"status\":\"Pending\",\"tokenType\":\"Invited\",\"dealerLocator\":false}]}");

        List<Contractor> contractors = repository.getAssignedContractors("inst-1").blockingGet();

        Contact contact = contractors.get(0).getContact();
        // The first number is primary with favourite false, taken from its missing flag, even
        // though the second number is the favourite. The second number is then kept as the second
        // entry.
        assertEquals(new ContactElement("+49 89 1", false), contact.getPrimaryPhoneNumber());
        assertEquals(new ContactElement("+49 89 2", true), contact.getSecondPhoneNumber());
        assertEquals("+49 89 1", contractors.get(0).getPrimaryPhoneNumber());
        assertEquals(new ContactElement("info@warm.example", false), contact.getPrimaryEmail());
        // With a single e-mail there is no second one, and the shared EMPTY element is returned by
        // identity.
        assertFalse(contact.getHasSecondEmail());
        assertSame(ContactElement.Companion.getEMPTY(), contact.getSecondEmail());
        assertEquals(Contractor.TokenType.Requested, contractors.get(0).getTokenType());
        // With no numbers, the primary phone number is null, while an empty e-mail list yields the
        // EMPTY element rather than null.
        assertNull(contractors.get(1).getPrimaryPhoneNumber());
        assertSame(ContactElement.Companion.getEMPTY(), contractors.get(1).getContact().getPrimaryEmail());
    }
}
