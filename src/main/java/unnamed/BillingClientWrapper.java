/*
 * Passes a Play Billing internal message straight to MessageBuilder's constructor.
 */
package unnamed;

public final class BillingClientWrapper extends MessageBuilder implements BuilderContract {
    public BillingClientWrapper(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
