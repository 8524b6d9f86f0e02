package unnamed;

import android.app.Activity;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.vicare.service.monetization.GmsBillingEngine;

import io.reactivex.subjects.SingleSubject;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose work depends on variant, with four captured objects. Variant 0
 * caches an analysis data set in the repository under a key made from a date, a time period and
 * the string held in an AtomicReference, and returns Unit. Any other variant starts a subscription
 * purchase: it gives the billing engine a fresh SingleSubject, queries product details for the
 * single subscription id, and returns that subject for the caller to subscribe to.
 */
public final class MultiModeLambda implements Function1 {
    public final int variant;
    public final Object this$0;
    public final Object $activity;
    public final Object $key;
    public final Object $payload;

    public MultiModeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.this$0 = obj;
        this.$activity = obj2;
        this.$key = obj3;
        this.$payload = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AnalysisRepositoryBase analysisRepositoryBase = (AnalysisRepositoryBase) this.this$0;
                LocalDate localDate = (LocalDate) this.$activity;
                TimePeriod timePeriod = (TimePeriod) this.$key;
                AtomicReference atomicReference = (AtomicReference) this.$payload;
                AnalysisDataSet analysisDataSet = (AnalysisDataSet) obj;
                analysisDataSet.getClass();
                Object obj2 = atomicReference.get();
                // The reference must already hold a value; a null throws NullPointerException here
                // instead of being used in the cache key.
                obj2.getClass();
                String str = (String) obj2;
                analysisRepositoryBase.getClass();
                AnalysisCacheKey analysisCacheKey = new AnalysisCacheKey(localDate, timePeriod, str);
                // An entry already cached under an equal key is replaced by this data set.
                analysisRepositoryBase.cache.put(analysisCacheKey, analysisDataSet);
                return Unit.INSTANCE;
            default:
                GmsBillingEngine gmsBillingEngine = (GmsBillingEngine) this.this$0;
                Activity activity = (Activity) this.$activity;
                SubscriptionId subscriptionId = (SubscriptionId) this.$key;
                OfferToken offerToken = (OfferToken) this.$payload;
                BillingApi billingApi = (BillingApi) obj;
                billingApi.getClass();
                // A new subject per purchase, so a result from an earlier purchase is not replayed
                // to this caller.
                gmsBillingEngine.purchaseSubject = SingleSubject.create();
                // The query is given a one-element list. PurchaseListener receives the engine, the
                // billing API, the activity and the offer token, so it can continue once details
                // arrive.
                billingApi.queryProductDetails(GmsBillingUtil.buildSubscriptionParams(ListBuilders.singletonList(subscriptionId)), new PurchaseListener(gmsBillingEngine, billingApi, activity, offerToken));
                return gmsBillingEngine.purchaseSubject;
        }
    }
}
