/*
 * Implements MonetizationService on a caching API client that is built lazily from three
 * session-scoped APIs. Queries fetch through that client and convert the response with SingleMap.
 * Purchase actions build request objects and return the client's Completable. The Lazy creates the
 * client once per repository, so clearCache and every other call share the same caches.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationCreateSubscriptionRequest;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationScopeRequest;
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestDeactivateBundleSubscriptionRequest;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import com.zenbetor.platform.api.everest.EverestMonetizationApi;
import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;
import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class MonetizationSubscriptionRepository implements MonetizationService {
    public final FeaturesService buildConfig;
    /**
     * Holds the CachingMonetizationSubscriptionApi. The three createSessionApi calls run when
     * getApi is first called, not in the constructor.
     */
    public final Lazy apiLazy;

    public MonetizationSubscriptionRepository(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session, FeaturesService buildConfig) {
        // Each getClass call throws NullPointerException for a null argument. session is not
        // checked here, only captured by the lazy initializer.
        apiFactory.getClass();
        apiModule.getClass();
        buildConfig.getClass();
        this.buildConfig = buildConfig;
        this.apiLazy = LazyKt.lazy(() -> new CachingMonetizationSubscriptionApi((EverestMonetizationApi) apiFactory.createSessionApi(session, apiModule.monetizationProvider), (EverestMonetizationIotApi) apiFactory.createSessionApi(session, apiModule.monetizationIotProvider), (EverestSubscriptionsApi) apiFactory.createSessionApi(session, apiModule.subscriptionsProvider)));
    }

    @Override
    public final Completable requestPurchase(String str) {
        // Rejects a null str before the lazy client is created.
        str.getClass();
        CachingMonetizationSubscriptionApi api = getApi();
        return api.activateSubscriptionBundle(str);
    }

    @Override
    public final Single<List<BundleEntry>> loadPlans() {
        Single subscriptionBundles = getApi().getSubscriptionBundles();
        // Maps the bundle list through a SwitchFunction3 created with 12. Like every SingleMap
        // here, the mapping runs only when the returned Single is subscribed.
        SwitchFunction3 bundleMapper = new SwitchFunction3(12);
        io.reactivex.functions.Function e = bundleMapper::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(subscriptionBundles, e);
    }

    @Override
    public final Single<List<MonetizationPackage>> loadUserFeatures() {
        CachingMonetizationSubscriptionApi api = getApi();
        FeaturesService buildConfig = this.buildConfig;
        // buildConfig is only null-checked. The package scope passed below is the fixed string
        // vicare.
        buildConfig.getClass();
        Single availablePackagesForUser = api.getAvailablePackagesForUser("vicare");
        // Converts the plan responses into MonetizationPackage values through MonetizationMapper.
        io.reactivex.functions.Function adapter = plans -> MonetizationMapper.toMonetizationPlans((List<MonetizationPlanResponse>) plans);
        return new io.reactivex.internal.operators.single.SingleMap<>(availablePackagesForUser, adapter);
    }

    public final CachingMonetizationSubscriptionApi getApi() {
        // The first call builds the client, and later calls return that same instance.
        return (CachingMonetizationSubscriptionApi)this.apiLazy.getValue();
    }

    @Override
    public final Single<MonetizationUserFeatureState> getMonetizationFeatureStateForInstallation(String str) {
        CachingMonetizationSubscriptionApi api = getApi();
        Single monetizationFeatureStateForInstallation = api.getMonetizationFeatureStateForInstallation(str);
        ValueMapper valueMapper = new ValueMapper(18);
        // A new ValueMapper and ResultMapper4 are created on every call and wrap the raw
        // installation state into a MonetizationUserFeatureState.
        ResultMapper4 resultMapper4 = new ResultMapper4(valueMapper, 20);
        return new io.reactivex.internal.operators.single.SingleMap<>(monetizationFeatureStateForInstallation, resultMapper4);
    }

    @Override
    public final Single<MonetizationUserFeatureState> getMonetizationFeatureStateForUser() {
        CachingMonetizationSubscriptionApi api = getApi();
        Single monetizationFeatureStateForUser = api.getMonetizationFeatureStateForUser();
        ValueMapper8 valueMapper = new ValueMapper8(11);
        FunctionAdapter9 adapter = new FunctionAdapter9(valueMapper, 23);
        return new io.reactivex.internal.operators.single.SingleMap<>(monetizationFeatureStateForUser, adapter);
    }

    @Override
    public final Single<List<MonetizationPackage>> loadInstallationFeatures(String str) {
        str.getClass();
        CachingMonetizationSubscriptionApi api = getApi();
        FeaturesService buildConfig = this.buildConfig;
        buildConfig.getClass();
        // Same mapping as loadUserFeatures, but scoped to the installation str and the same fixed
        // vicare scope.
        Single availablePackagesForInstallation = api.getAvailablePackagesForInstallation(str, "vicare");
        io.reactivex.functions.Function e = plans -> MonetizationMapper.toMonetizationPlans((List<MonetizationPlanResponse>) plans);
        return new io.reactivex.internal.operators.single.SingleMap<>(availablePackagesForInstallation, e);
    }

    @Override
    public final Completable submitPurchase(String str, String offerId, String provider, String productId) {
        str.getClass();
        offerId.getClass();
        provider.getClass();
        productId.getClass();
        // The scope is always owner-installations for installation str. The request constructor
        // takes productId, provider and offerId, the reverse of this method's parameter order
        // after str.
        EverestMonetizationScopeRequest monetizationScopeRequest = new EverestMonetizationScopeRequest("owner-installations", str);
        EverestMonetizationCreateSubscriptionRequest request = new EverestMonetizationCreateSubscriptionRequest(monetizationScopeRequest, productId, provider, offerId);
        CachingMonetizationSubscriptionApi api = getApi();
        return api.createSubscription(request);
    }

    @Override
    public final void clearCache() {
        CachingMonetizationSubscriptionApi api = getApi();
        api.clearCaches();
    }

    /**
     * Maps the plan onto the Everest plan of the same name and sends a deactivation request for
     * bundle subscriptions under str.
     */
    @Override
    public final Completable startPurchase(MonetizationPlan plan, String str) {
        str.getClass();
        plan.getClass();
        CachingMonetizationSubscriptionApi api = getApi();
        EverestMonetizationPlan everestPlan;
        switch(plan) {
            case Basic: {
                everestPlan = EverestMonetizationPlan.Basic;
                break;
            }
            case DynamicAssistantBasic: {
                everestPlan = EverestMonetizationPlan.DynamicAssistantBasic;
                break;
            }
            case DynamicAssistantPro: {
                everestPlan = EverestMonetizationPlan.DynamicAssistantPro;
                break;
            }
            case Plus: {
                everestPlan = EverestMonetizationPlan.Plus;
                break;
            }
            case Pro: {
                everestPlan = EverestMonetizationPlan.Pro;
                break;
            }
            case SavingAssistant: {
                everestPlan = EverestMonetizationPlan.SavingAssistant;
                break;
            }
            case Unknown: {
                everestPlan = EverestMonetizationPlan.Unknown;
                break;
            }
            default: {
                // Any plan value outside the listed cases is treated as impossible. null is
                // returned only if assertCannotHappen returns.
                ErrorReporter.assertCannotHappen();
                return null;
            }
        }
        EverestDeactivateBundleSubscriptionRequest deactivateRequest = new EverestDeactivateBundleSubscriptionRequest(everestPlan);
        return api.deactivateSubscriptionBundle(str, deactivateRequest);
    }
}
