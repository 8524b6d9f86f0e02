/*
 * Builder for a billing message with two setters, each of which builds another builder's message
 * and hands it, together with this.message, to a static helper of the message class. The
 * no-argument constructor cannot produce a builder, so only the constructor taking an existing
 * message is usable.
 */
package unnamed;

public final class PlayBillingBuilder extends MessageBuilder {
    public PlayBillingBuilder() {
        super(unsupported());
    }

    public PlayBillingBuilder(com.google.android.gms.internal.play_billing.u uVar) {
        super(uVar);
    }

    // The no-argument constructor always fails
    private static com.google.android.gms.internal.play_billing.u unsupported() {
        throw null;
    }

    public final void mergeDetails(PlaceholderDescriptor placeholderDescriptor) {
        // Both setters call copyOnWrite before this.message is read, and the argument builder is
        // built at call time.
        copyOnWrite();
        com.google.android.gms.internal.play_billing.b0.u((com.google.android.gms.internal.play_billing.b0) this.message,
                (com.google.android.gms.internal.play_billing.d0) placeholderDescriptor.build());
    }

    public final void setDetails(PurchaseSubscriptionBuilder purchaseSubscriptionBuilder) {
        copyOnWrite();
        com.google.android.gms.internal.play_billing.b0.o((com.google.android.gms.internal.play_billing.b0) this.message,
                (com.google.android.gms.internal.play_billing.p0) purchaseSubscriptionBuilder.build());
    }
}
