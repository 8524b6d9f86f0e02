/*
 * Passes a Play Billing message straight to the MessageBuilder constructor and adds nothing else.
 */
package unnamed;

public final class PlayBillingMessageAdapter extends MessageBuilder {
    public PlayBillingMessageAdapter(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
