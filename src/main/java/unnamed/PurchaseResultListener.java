/*
 * Callback receiving a billing result together with the list of purchases it reports.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseResultListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
