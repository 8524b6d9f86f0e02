/*
 * Contract for a store billing backend. It reports its store name and exposes subscription
 * purchase, base-plan loading, subscription checks and product observation as RxJava Single
 * results.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.List;
import io.reactivex.Single;

public interface SubscriptionBillingApi {
    public abstract String getStoreName();

    /**
     * Takes the calling Activity with the subscription id and offer token, and emits a single
     * purchase result.
     */
    public abstract Single<MonetizationPurchase> purchaseSubscription(
            Activity activity, 
            SubscriptionId subscriptionId, 
            OfferToken offerToken);

    public abstract Single<List<MonetizationStoreBasePlan>> loadBasePlans(
            MonetizationPackageMetadata packageMetadata);

    public abstract Single<Boolean> checkSubscriptions(
            List<SubscriptionId> subscriptionIds);

    public abstract Single<MonetizationPurchase> observeProducts();
}
