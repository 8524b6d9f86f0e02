package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.formatter.value.monetization.SubscriptionStateFormatter;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager.PurchaseState;
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.monetization.value.MonetizationScope;
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan;
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionDuration;
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.PurchaseToken;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules under the plan screens of plans and purchase, bundles, feature gating and dynamic assistant plans
 * (VicarePlusPresenter, PackageDetailsViewModel, the plan managers, DiscoveryChannelScreen):
 * MonetizationManager loads the packages and feature states of the selected installation (of the user without
 * one), asks the store for base plans only when forced and marks the one the subscription was bought with; a
 * paid subscription is an active package that is not the default one; an outside purchase check reports
 * InProgress, then Success for a paid plan, Idle otherwise and Error on failure; a purchase the backend was not
 * told about fails as FailedToNotifyBackendAboutPurchaseException and is reported again with the held purchase;
 * resolvePlan picks the dynamic assistant plan whose features need a firmware update (Pro first); a store price is
 * quoted per year, month or day of its period. SubscriptionStateFormatter gives each subscription status its
 * line. The bundle details (MonetizationPackageBundleDetailsArgsFactory with MonetizationFormatter, as
 * DiscoveryChannelScreen joins them) show the first claimable bundle, else the first claimed one, priced as the
 * sum of the yearly store prices of its plans, and only while one of its plans is active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MonetizationRulesTest {

    /**
     * Runs the same service through two managers that differ only in installation id, then once
     * more with failing feature states.
     */
    @Test
    public void theStateIsLoadedForTheSelectedInstallationOrForTheUser() {
        StandInService service = new StandInService();
        // userStates wraps the single Geofencing state in one installation, which is what the
        // manager reads feature states from.
        service.states = Single.just(userStates(state(MonetizationFeature.Geofencing, true, MonetizationFeatureConfigurationState.Configured)));
        service.packages = Single.just(Collections.singletonList(pack(MonetizationPlan.Plus, true, false, null, null, MonetizationFeature.Geofencing)));

        // With an installation id the installation-specific service calls are used, and the log
        // shows feature states are requested before packages.
        List<MonetizationPackageInformation> forInstallation = manager(service, new StandInBilling(), "inst-1").getMonetizationState(true).blockingGet();
        assertEquals(Arrays.asList("states inst-1", "packages inst-1"), service.calls);
        assertEquals(MonetizationFeatureConfigurationState.Configured, forInstallation.get(0).getFeatureConfigurationState(MonetizationFeature.Geofencing));

        // Cleared so the next assertion sees only the calls made for the manager without an
        // installation.
        service.calls.clear();
        // A null installation id, passed through the proxied InstallationRepository, switches both
        // loads to the user-level calls.
        manager(service, new StandInBilling(), null).getMonetizationState(true).blockingGet();
        assertEquals(Arrays.asList("states user", "packages user"), service.calls);

        // Feature states that fail to load count as none; the packages are still shown.
        service.states = Single.error(new IllegalStateException("offline"));
        // The packages Single is unchanged, so the only difference from the first load is the
        // failed feature-state request.
        List<MonetizationPackageInformation> withoutStates = manager(service, new StandInBilling(), "inst-1").getMonetizationState(true).blockingGet();
        assertEquals(MonetizationPlan.Plus, withoutStates.get(0).getMonetizationPackage().getPlan());
        assertTrue(withoutStates.get(0).getFeatureStates(MonetizationFeature.Geofencing).isEmpty());
    }

    /**
     * Two packages carry store metadata and one does not, so the count of store requests shows
     * which packages are asked.
     */
    @Test
    public void onlyAForcedLoadAsksTheStoreAndTheBoughtBasePlanIsActive() {
        // The two metadata objects are built alike; StandInBilling keys its answers by reference,
        // so each still gets its own base plans.
        MonetizationPackageMetadata plusMetadata = new MonetizationPackageMetadata(Collections.emptyList());
        MonetizationPackageMetadata proMetadata = new MonetizationPackageMetadata(Collections.emptyList());
        // Arguments are id, years, months, total price in micros and price per month in micros; a
        // one-month plan has both prices equal.
        MonetizationStoreBasePlan monthly = basePlan("plus-monthly", 0, 1, 4_990_000, 4_990_000, "EUR");
        // The per-month price is the total spread over twelve months: 49_990_000 / 12 =
        // 4_165_833.33, truncated to 4_165_833.
        MonetizationStoreBasePlan yearly = basePlan("plus-yearly", 1, 0, 49_990_000, 4_165_833, "EUR");
        StandInService service = new StandInService();
        // Plus is active and was bought with "plus-yearly"; Pro is inactive; Basic is the active
        // default package and has no metadata.
        service.packages = Single.just(Arrays.asList(
                pack(MonetizationPlan.Plus, true, false, plusMetadata, "plus-yearly", MonetizationFeature.Geofencing),
                pack(MonetizationPlan.Pro, false, false, proMetadata, null, MonetizationFeature.AdvancedReports),
                pack(MonetizationPlan.Basic, true, true, null, null, MonetizationFeature.HolidayMode)));
        StandInBilling billing = new StandInBilling();
        billing.basePlans.put(plusMetadata, Single.just(Arrays.asList(monthly, yearly)));
        // Pro's store request fails; the assertions below expect that failure to leave Pro with no
        // base plans rather than failing the whole load.
        billing.basePlans.put(proMetadata, Single.error(new IllegalStateException("store unavailable")));
        MonetizationManager manager = manager(service, billing, "inst-1");

        List<MonetizationPackageInformation> packages = manager.getMonetizationState(true).blockingGet();
        assertEquals(Arrays.asList(monthly, yearly), packages.get(0).getAvailableBasePlans());
        // assertSame proves the active base plan is the very store object whose id matches the
        // subscription's base plan id, not a copy.
        assertSame(yearly, packages.get(0).getActiveBasePlan());
        assertTrue(packages.get(1).getAvailableBasePlans().isEmpty());
        assertNull(packages.get(1).getActiveBasePlan());
        assertTrue(packages.get(2).getAvailableBasePlans().isEmpty());
        // Two requests for three packages: Plus and Pro have metadata, Basic has none and is never
        // sent to the store.
        assertEquals(2, billing.basePlanLoads);

        // Without force (the active features) the store is not asked; the active packages' features count.
        billing.basePlanLoads = 0;
        // Only active packages contribute: Plus gives Geofencing and Basic gives HolidayMode,
        // while inactive Pro's AdvancedReports is left out.
        assertEquals(new HashSet<>(Arrays.asList(MonetizationFeature.Geofencing, MonetizationFeature.HolidayMode)),
                manager.getActiveFeatures().blockingGet());
        assertTrue(manager.getMonetizationState(false).blockingGet().get(0).getAvailableBasePlans().isEmpty());
        assertEquals(0, billing.basePlanLoads);
    }

    /**
     * Packages are built without a bought base plan, so none carries a subscription state.
     */
    @Test
    public void aPaidSubscriptionIsAnActivePackageThatIsNotTheDefault() {
        StandInService service = new StandInService();
        // Plus is active and not default, Basic is active but default, Pro is inactive;
        // SavingAssistant is absent from the list.
        service.packages = Single.just(Arrays.asList(pack(MonetizationPlan.Plus, true, false, null, null),
                pack(MonetizationPlan.Basic, true, true, null, null), pack(MonetizationPlan.Pro, false, false, null, null)));
        StandInBilling billing = new StandInBilling();
        MonetizationManager manager = manager(service, billing, "inst-1");

        assertTrue(manager.hasPaidSubscription(MonetizationPlan.Plus).blockingGet());
        assertFalse(manager.hasPaidSubscription(MonetizationPlan.Basic).blockingGet());
        assertFalse(manager.hasPaidSubscription(MonetizationPlan.Pro).blockingGet());
        assertFalse(manager.hasPaidSubscription(MonetizationPlan.SavingAssistant).blockingGet());
        // Without a plan the store decides.
        assertTrue(manager.hasPaidSubscription(null).blockingGet());
        // checkedSubscriptions stays null unless the store is asked, so an empty list shows it was
        // asked with no subscription ids, since no package had a subscription.
        assertEquals(Collections.emptyList(), billing.checkedSubscriptions);
    }

    @Test
    public void anOutsidePurchaseCheckReportsItsOutcomePerPlan() {
        StandInService service = new StandInService();
        service.packages = Single.just(Arrays.asList(pack(MonetizationPlan.Plus, true, false, null, null),
                pack(MonetizationPlan.Pro, false, false, null, null)));
        MonetizationManager manager = manager(service, new StandInBilling(), "inst-1");
        List<PurchaseState> states = new ArrayList<>();
        // Subscribing before the checks captures every state emitted; each check emits InProgress
        // first, then one outcome.
        manager.stateSubject.subscribe(states::add);

        // Plus is active and not default, so this check ends in Success; Pro is inactive, so the
        // next one ends in Idle.
        manager.checkForPurchaseOutsideOfAppAndAcknowledge(MonetizationPlan.Plus);
        manager.checkForPurchaseOutsideOfAppAndAcknowledge(MonetizationPlan.Pro);
        // The package load now fails, so the third check ends in Error for Plus.
        service.packages = Single.error(new IllegalStateException("offline"));
        manager.checkForPurchaseOutsideOfAppAndAcknowledge(MonetizationPlan.Plus);

        assertEquals(Arrays.asList(new PurchaseState.InProgress(MonetizationPlan.Plus), new PurchaseState.Success(MonetizationPlan.Plus),
                new PurchaseState.InProgress(MonetizationPlan.Pro), new PurchaseState.Idle(MonetizationPlan.Pro),
                new PurchaseState.InProgress(MonetizationPlan.Plus), new PurchaseState.Error(MonetizationPlan.Plus)), states);
    }

    @Test
    public void aPurchaseTheBackendMissedIsReportedAgain() {
        StandInService service = new StandInService();
        StandInBilling billing = new StandInBilling();
        MonetizationManager manager = manager(service, billing, "inst-1");
        // Nothing is held yet, so the call completes without touching the service, as the empty
        // log confirms.
        manager.notifyBackendAboutPurchase().test().assertComplete();
        assertTrue(service.calls.isEmpty());

        service.submit = Completable.error(new IllegalStateException("backend down"));
        // The activity is null because StandInBilling ignores it; the store returns token
        // "purchase-1", the submit fails and the purchase surfaces as the dedicated exception.
        manager.purchase(null, new SubscriptionId("com.vicare.plus"), new OfferToken("token-1")).test()
                .assertError(MonetizationManager.FailedToNotifyBackendAboutPurchaseException.class);
        // With the backend answering again, the held purchase is submitted a second time, which
        // then reloads states and packages for the installation.
        service.submit = Completable.complete();
        manager.notifyBackendAboutPurchase().test().assertComplete();

        // Both submits carry the same installation, subscription id, purchase token and store
        // name, so the retry reuses the held purchase.
        assertEquals(Arrays.asList("submit inst-1 com.vicare.plus purchase-1 GooglePlay", "submit inst-1 com.vicare.plus purchase-1 GooglePlay",
                "states inst-1", "packages inst-1"), service.calls);
        // The store was asked to buy only once; the retry goes to the backend alone.
        assertEquals(Collections.singletonList(new OfferToken("token-1")), billing.purchasedOffers);
    }

    @Test
    public void theDynamicAssistantPlanIsTheOneWhoseFeaturesNeedAFirmwareUpdate() {
        // All three states are unsupported; two need a firmware update and one needs hardware.
        MonetizationFeatureState proUpdate = state(MonetizationFeature.SmartCharging, false, MonetizationFeatureConfigurationState.FirmwareUpdateNeeded);
        MonetizationFeatureState basicUpdate = state(MonetizationFeature.DynamicAssistantInsights, false, MonetizationFeatureConfigurationState.FirmwareUpdateNeeded);
        MonetizationFeatureState basicHardware = state(MonetizationFeature.TariffDataUsage, false, MonetizationFeatureConfigurationState.HardwareNeeded);

        // With firmware-update states for both SmartCharging and DynamicAssistantInsights present,
        // Pro is chosen ahead of Basic.
        assertEquals(MonetizationPlan.DynamicAssistantPro, MonetizationManager.resolvePlan(information(proUpdate, basicUpdate)));
        assertEquals(MonetizationPlan.DynamicAssistantBasic, MonetizationManager.resolvePlan(information(basicUpdate)));
        // A feature that needs hardware rather than a firmware update selects no plan.
        assertNull(MonetizationManager.resolvePlan(information(basicHardware)));
    }

    @Test
    public void aStorePriceIsQuotedPerTheLargestUnitOfItsPeriod() {
        // Arguments run days, months, years, as basePlan passes them; each case sets a single unit
        // and expects that unit back.
        assertEquals(ChronoUnit.YEARS, new MonetizationSubscriptionDuration(0, 0, 1).getUnit());
        assertEquals(ChronoUnit.MONTHS, new MonetizationSubscriptionDuration(0, 1, 0).getUnit());
        assertEquals(ChronoUnit.DAYS, new MonetizationSubscriptionDuration(7, 0, 0).getUnit());
    }

    @Test
    public void eachSubscriptionStatusHasItsLine() {
        // Expected lines are built from the same Robolectric resources the formatter receives, so
        // the test follows whatever text they hold.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Date end = new Date(1_800_000_000_000L);
        // The short date format of the default locale is what the expected lines embed for the
        // expiry date.
        String endDate = DateFormat.getDateInstance(DateFormat.SHORT).format(end);
        String store = resources.getString(R.string.app_store_name);

        // A cancelled subscription's line names only the store; the grace-period line takes the
        // end date and the store; trial and active take only the end date.
        assertEquals(resources.getString(R.string.monetization_package_details_subscription_state_cancelled, store),
                SubscriptionStateFormatter.INSTANCE.format(resources, subscription(SubscriptionStatus.Canceled, end)));
        assertEquals(resources.getString(R.string.monetization_package_details_subscription_state_grace_period, endDate, store),
                SubscriptionStateFormatter.INSTANCE.format(resources, subscription(SubscriptionStatus.GracePeriod, end)));
        assertEquals(resources.getString(R.string.monetization_package_details_subscription_state_trial, endDate),
                SubscriptionStateFormatter.INSTANCE.format(resources, subscription(SubscriptionStatus.Trial, end)));
        assertEquals(resources.getString(R.string.monetization_package_details_subscription_state_active, endDate),
                SubscriptionStateFormatter.INSTANCE.format(resources, subscription(SubscriptionStatus.Ok, end)));
    }

    @Test
    public void theBundleShownIsTheFirstClaimableOnePricedPerYearWhileOneOfItsPlansIsActive() {
        // Dates are relative to the current time, one day back and thirty days ahead, so expiry
        // checks give the same result whenever the test runs.
        Date past = new Date(System.currentTimeMillis() - 86_400_000L);
        Date future = new Date(System.currentTimeMillis() + 30 * 86_400_000L);
        MonetizationPackageMetadata plusMetadata = new MonetizationPackageMetadata(Collections.emptyList());
        MonetizationPackageMetadata proMetadata = new MonetizationPackageMetadata(Collections.emptyList());
        StandInBilling billing = new StandInBilling();
        // Plus has a yearly base plan; Pro has none, so its cheapest plan per month counts twelve times.
        billing.basePlans.put(plusMetadata, Single.just(Arrays.asList(basePlan("plus-monthly", 0, 1, 4_990_000, 4_990_000, "EUR"),
                basePlan("plus-yearly", 1, 0, 49_990_000, 4_165_833, "EUR"))));
        billing.basePlans.put(proMetadata, Single.just(Arrays.asList(basePlan("pro-monthly", 0, 1, 9_990_000, 9_990_000, "EUR"),
                basePlan("pro-quarterly", 0, 3, 26_970_000, 8_990_000, "EUR"))));
        StandInService service = new StandInService();
        // All three bundles share the same Plus and Pro entries, so only claim status and expiry
        // tell them apart.
        List<BundlePlan> plusAndPro = Arrays.asList(new BundlePlan(MonetizationPlan.Plus, plusMetadata), new BundlePlan(MonetizationPlan.Pro, proMetadata));
        // In list order: an unclaimed bundle already expired, a claimed one also past its date,
        // and an unclaimed one still open.
        service.bundles = Single.just(Arrays.asList(new BundleEntry("expired", "gw-1", plusAndPro, "P1M", past, BundleStatus.Unclaimed),
                new BundleEntry("claimed", "gw-1", plusAndPro, "P6M", past, BundleStatus.Claimed),
                new BundleEntry("open", "gw-1", plusAndPro, "P1Y", future, BundleStatus.Unclaimed)));
        // Plus is active, which makes the bundle eligible to be shown.
        service.packages = Single.just(Arrays.asList(pack(MonetizationPlan.Plus, true, false, plusMetadata, null),
                pack(MonetizationPlan.Pro, false, false, proMetadata, null)));
        MonetizationPackageBundleDetailsArgsFactory factory = new MonetizationPackageBundleDetailsArgsFactory(manager(service, billing, "inst-1"),
                new MonetizationFormatter());

        // The factory reads bundles and packages through the manager, so every service field set
        // above feeds this one call.
        MonetizationPackageBundleDetailsArgsFactory.Args args = factory.createBundleDetails().blockingGet();

        // A currency formatter for the default locale set to EUR, so the expected text matches the
        // formatter's output regardless of locale.
        NumberFormat euro = NumberFormat.getCurrencyInstance();
        euro.setCurrency(Currency.getInstance("EUR"));
        // The open unclaimed bundle wins over the expired one; its price is 49.99 for Plus plus 12
        // × 8.99 = 107.88 for Pro, 157.87 in all.
        assertEquals(new MonetizationPackageBundleDetailsArgsFactory.Args("open", "P1Y", future,
                Arrays.asList(MonetizationPlan.Plus, MonetizationPlan.Pro), euro.format(49.99 + 12 * 8.99)), args);

        // Without a claimable bundle the first claimed one is shown; without either there is nothing to show.
        service.bundles = Single.just(Arrays.asList(new BundleEntry("expired", "gw-1", plusAndPro, "P1M", past, BundleStatus.Unclaimed),
                new BundleEntry("claimed", "gw-1", plusAndPro, "P6M", past, BundleStatus.Claimed)));
        // The expired unclaimed bundle is skipped, and the claimed one is taken even though its
        // date has passed.
        assertEquals("claimed", factory.createBundleDetails().blockingGet().getBundleId());
        service.bundles = Single.just(Collections.singletonList(new BundleEntry("expired", "gw-1", plusAndPro, "P1M", past, BundleStatus.Unclaimed)));
        // A single expired unclaimed bundle leaves nothing to show and the Single fails with
        // NoSuchElementException.
        factory.createBundleDetails().test().assertError(NoSuchElementException.class);

        // None of the bundle's plans active: no details.
        service.bundles = Single.just(Collections.singletonList(new BundleEntry("open", "gw-1", plusAndPro, "P1Y", future, BundleStatus.Unclaimed)));
        // Plus and Pro are now inactive; only Basic is active, and it is not part of the bundle.
        service.packages = Single.just(Arrays.asList(pack(MonetizationPlan.Plus, false, false, plusMetadata, null),
                pack(MonetizationPlan.Pro, false, false, proMetadata, null), pack(MonetizationPlan.Basic, true, true, null, null)));
        factory.createBundleDetails().test().assertErrorMessage("None of monetization bundles is active");
    }

    // ---- stand-ins and builders

    private static MonetizationManager manager(MonetizationService service, SubscriptionBillingApi billing, String installationId) {
        // The proxied InstallationRepository answers getInstallationId with this value, null
        // included, which selects the user-level service calls.
        Map<String, Object> installation = new HashMap<>();
        installation.put("getInstallationId", installationId);
        // The store's AuthManager and FeatureFlagStore2 are proxies with no answers, so any
        // non-void call on them throws; the primary store and logger are overridden to return
        // null.
        BaseFeatureFlagStore store = new BaseFeatureFlagStore(standIn(AuthManager.class, new HashMap<>()), standIn(FeatureFlagStore2.class, new HashMap<>())) {
            @Override
            public PreferenceStore2 getPrimaryStore() {
                return null;
            }

            @Override
            public TaggedLogger getLogger() {
                return null;
            }
        };
        // One store object serves as the base store, its supplier and the third store argument.
        FeatureFlagManager flags = new FeatureFlagManager(store, () -> store, store,
                new MockFeatureFlagProvider(new AppBuildConfiguration(), standIn(FeatureFlagStore2.class, new HashMap<>())));
        // The AnalysisService proxy answers nothing, and the last-but-one argument is a supplier
        // of an already completed Completable.
        return new MonetizationManager(standIn(AnalysisService.class, new HashMap<>()), service, billing,
                standIn(InstallationRepository.class, installation), () -> Completable.complete(), flags);
    }

    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, Map<String, Object> answers) {
        // Answers are looked up by method name alone, so every overload of a name gets the same
        // value and arguments are ignored.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            // Void methods silently do nothing; any other unanswered method throws, including
            // hashCode, equals and toString, which a Proxy also routes through this handler.
            if (method.getReturnType() == void.class) {
                return null;
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private static MonetizationFeatureState state(MonetizationFeature feature, boolean supported, MonetizationFeatureConfigurationState configuration) {
        // Only feature, supported flag and configuration state are set; these are the fields the
        // rules under test read.
        MonetizationFeatureState state = new MonetizationFeatureState();
        state.setFeature(feature);
        state.setSupported(supported);
        state.setConfigurationState(configuration);
        return state;
    }

    private static MonetizationUserFeatureState userStates(MonetizationFeatureState... states) {
        // All given states go into one installation with id 0; the copy into an ArrayList keeps
        // the list mutable.
        MonetizationInstallationFeatureState installation = new MonetizationInstallationFeatureState(0);
        installation.setFeatures(new ArrayList<>(Arrays.asList(states)));
        return new MonetizationUserFeatureState(Collections.singletonList(installation));
    }

    private static MonetizationPackageInformation information(MonetizationFeatureState... states) {
        // MonetizationFeatureStates groups the states by feature, the form the package information
        // expects.
        Map<MonetizationFeature, List<MonetizationFeatureState>> byFeature = new MonetizationFeatureStates(userStates(states)).getFeatureStates();
        // The wrapped package is an inactive, non-default DynamicAssistantBasic package with no
        // base plans and no active base plan, so only the feature states drive resolvePlan.
        return new MonetizationPackageInformation(pack(MonetizationPlan.DynamicAssistantBasic, false, false, null, null), Collections.emptyList(), null, byFeature);
    }

    private static MonetizationPackage pack(MonetizationPlan plan, boolean active, boolean isDefault, MonetizationPackageMetadata metadata,
            String boughtBasePlan, MonetizationFeature... features) {
        // A subscription exists only when a bought base plan id is given; it is in status Ok and
        // carries that id, which is what marks the active base plan.
        MonetizationSubscriptionState subscription = boughtBasePlan == null ? null : new MonetizationSubscriptionState(new SubscriptionId("sub-" + plan),
                new Date(1_800_000_000_000L), new Date(1_700_000_000_000L),
                new MonetizationSubscriptionContext(false, false, SubscriptionStatus.Ok, new BasePlanId(boughtBasePlan), null, null), "googlePlay");
        // The varargs features become the package's feature list, empty when none are passed.
        return new MonetizationPackage(plan, Arrays.asList(features), active, isDefault, subscription, metadata, null, null,
                Collections.emptyList(), Collections.emptyList());
    }

    private static MonetizationStoreBasePlan basePlan(String id, int years, int months, long micros, long microsPerMonth, String currency) {
        // The id string fills both base plan ids, the offer token and the three text fields, so
        // each plan is told apart by its id alone.
        return new MonetizationStoreBasePlan(new SubscriptionId("sub"), new BasePlanId(id), new BasePlanId(id), new OfferToken(id), id, id, id,
                new MonetizationSubscriptionDuration(0, months, years), micros, microsPerMonth, false, null, currency);
    }

    /**
     * Fully qualified because the unqualified MonetizationSubscriptionState used by pack resolves
     * to this test's own package.
     */
    private static com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState subscription(SubscriptionStatus status, Date end) {
        return com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState.builder().packageName("plus").isActive(true)
                .subscriptionId("sub-1").scope(MonetizationScope.EMPTY).platform("googlePlay").userId("user-1").status(status).expiryDate(end).build();
    }

    /**
     * Each load and submit appends a line to calls; the bundle load and clearCache leave no entry.
     */
    private static final class StandInService implements MonetizationService {
        final List<String> calls = new ArrayList<>();
        /**
         * Defaults are an installation-free feature state, no packages, no bundles and a submit
         * that completes.
         */
        Single<MonetizationUserFeatureState> states = Single.just(userStates());
        Single<List<MonetizationPackage>> packages = Single.just(Collections.emptyList());
        Single<List<BundleEntry>> bundles = Single.just(Collections.emptyList());
        Completable submit = Completable.complete();

        @Override
        public Single<List<BundleEntry>> loadPlans() {
            return bundles;
        }

        @Override
        public Single<List<MonetizationPackage>> loadInstallationFeatures(String installationId) {
            calls.add("packages " + installationId);
            return packages;
        }

        @Override
        public Single<MonetizationUserFeatureState> getMonetizationFeatureStateForUser() {
            calls.add("states user");
            return states;
        }

        @Override
        public Single<MonetizationUserFeatureState> getMonetizationFeatureStateForInstallation(String installationId) {
            calls.add("states " + installationId);
            return states;
        }

        @Override
        public Single<List<MonetizationPackage>> loadUserFeatures() {
            calls.add("packages user");
            return packages;
        }

        @Override
        public void clearCache() {
        }

        @Override
        public Completable startPurchase(MonetizationPlan plan, String installationId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable submitPurchase(String installationId, String subscriptionId, String purchaseToken, String store) {
            calls.add("submit " + installationId + " " + subscriptionId + " " + purchaseToken + " " + store);
            return submit;
        }

        @Override
        public Completable requestPurchase(String installationId) {
            throw new UnsupportedOperationException();
        }
    }

    private static final class StandInBilling implements SubscriptionBillingApi {
        /**
         * Keyed by reference, so two metadata objects built alike stay separate whatever their
         * equals says.
         */
        final Map<MonetizationPackageMetadata, Single<List<MonetizationStoreBasePlan>>> basePlans = new java.util.IdentityHashMap<>();
        final List<OfferToken> purchasedOffers = new ArrayList<>();
        /**
         * Stays null until checkSubscriptions is called, which lets a test tell "never asked" from
         * "asked with no ids".
         */
        List<SubscriptionId> checkedSubscriptions;
        /**
         * Counts store requests so a test can assert when the store was and was not asked.
         */
        int basePlanLoads;

        @Override
        public String getStoreName() {
            // This name appears as the last word of each submit line in StandInService's log.
            return "GooglePlay";
        }

        @Override
        public Single<MonetizationPurchase> purchaseSubscription(Activity activity, SubscriptionId id, OfferToken token) {
            purchasedOffers.add(token);
            // Every purchase returns the same token, which lets a test match the later submit
            // lines against it.
            return Single.just(new MonetizationPurchase(id, new PurchaseToken("purchase-1")));
        }

        @Override
        public Single<List<MonetizationStoreBasePlan>> loadBasePlans(MonetizationPackageMetadata metadata) {
            basePlanLoads++;
            return basePlans.get(metadata);
        }

        @Override
        public Single<Boolean> checkSubscriptions(List<SubscriptionId> ids) {
            // Records the ids asked about and always reports an active subscription.
            checkedSubscriptions = ids;
            return Single.just(true);
        }

        @Override
        public Single<MonetizationPurchase> observeProducts() {
            throw new UnsupportedOperationException();
        }
    }
}
