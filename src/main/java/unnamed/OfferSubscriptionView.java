/*
 * Callbacks a screen exposes for an offer subscription flow: loading toggles, error, retry and
 * empty states, prices, trial visibility, success, closing, and starting a purchase from a
 * subscription, offer identifier and token.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.UniqueOfferIdentifier;

public interface OfferSubscriptionView extends BaseScreenView2 {
    void close();

    void hideLoading();

    void setTrialVisible(boolean visible);

    void showEmptyState();

    void showError();

    void showLoading();

    void showOfferPurchase(SubscriptionId subscriptionId, UniqueOfferIdentifier uniqueOfferIdentifier, OfferToken offerToken);

    void showPrices();

    void showRetry();

    void showSuccess();
}
