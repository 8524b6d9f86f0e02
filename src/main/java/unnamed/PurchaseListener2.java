/*
 * Callback that reports a purchase result: product id, monetization plan and error message.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

public interface PurchaseListener2 extends TileHeaderContent {

    void onPurchase(String productId, MonetizationPlan plan, String errorMsg);

}
