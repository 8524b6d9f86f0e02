/*
 * MessageBuilder for a p0 message. Each setter calls ensureOwnMessage first and then changes
 * message through a static p0 method.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.p0;
import com.google.android.gms.internal.play_billing.u;

public final class PurchaseSubscriptionBuilder extends MessageBuilder {

    public PurchaseSubscriptionBuilder() {
        super((u) null);
        // This constructor always throws.
        throw null;
    }

    public final void setAutoRenew(boolean z) {
        ensureOwnMessage();
        p0.o((p0) message, z);
    }

    public PurchaseSubscriptionBuilder(u uVar) {
        super(uVar);
    }

    public final void cancelPurchase() {
        ensureOwnMessage();
        p0.p((p0) message);
    }
}
