/*
 * Callback contract for paywall display, plan selection, purchase completion, restore, error and
 * dismiss events.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

public interface DiscoverTabView extends ComposedContract {
    void showPaywall();
    void restorePurchases();
    void onPlanSelected(MonetizationPlan plan);
    void onPurchaseComplete();
    void dismiss();
    void showError();
    void purchases();
}
