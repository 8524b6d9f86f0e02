/*
 * Builds a BillingRequest for subscription products from a list of SubscriptionId values. Each id
 * becomes a BillingRequest.Details whose title is the id's value and whose description is the
 * product type "subs". The build then applies three checks: no null id value, a non-empty list,
 * and at most one product type other than "play_pass_subs". On the first check that fails, it
 * reports through ErrorReporter.fail and returns null. A list that passes is handed to zzbw.l, and
 * the result is stored as the builder's products.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

public final class GmsBillingUtil {
    public static final TaggedLogger LOGGER;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("GmsBillingUtil");
    }

    @JvmStatic
    public static final BillingRequest buildSubscriptionParams(List<SubscriptionId> list) {
        BillingRequest.Builder requestBuilder = new BillingRequest.Builder();
        Iterable<SubscriptionId> iterable = list;
        ArrayList<BillingRequest.Details> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (SubscriptionId subscriptionId : iterable) {
            BillingRequest.Details.Builder builder = new BillingRequest.Details.Builder();
            String productId = builder.title = subscriptionId.getValue();
            builder.description = "subs";
            if (productId != null) {
                arrayList.add(new BillingRequest.Details(builder));
                continue;
            }
            // A null id value aborts the whole build, even if earlier ids were already converted.
            ErrorReporter.fail("Product id must be provided.");
            return null;
        }
        if (!arrayList.isEmpty()) {
            HashSet<String> productTypes = new HashSet<>();
            for (BillingRequest.Details details : arrayList) {
                if (!"play_pass_subs".equals(details.description)) {
                    productTypes.add(details.description);
                }
            }
            // Example: ids "a" and "b" both get description "subs", so the set holds one type and
            // the check passes.
            if (productTypes.size() <= 1) {
                // If zzbw.l yields null, the failure is reported and null is returned.
                if ((requestBuilder.products = zzbw.l(arrayList)) != null) {
                    return new BillingRequest(requestBuilder);
                }
                ErrorReporter.fail("Product list must be set to a non empty list.");
                return null;
            }
            ErrorReporter.fail("All products should be of the same product type.");
            return null;
        }
        // An empty input list ends up here, because the loop adds nothing.
        ErrorReporter.fail("Product list cannot be empty.");
        return null;
    }
}
