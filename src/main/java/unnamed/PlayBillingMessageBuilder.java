/*
 * A builder for a Play Billing protobuf lite message. setValue writes a value into the current
 * message once ensureOwnMessage has run, and the second constructor seeds the base builder with a
 * default instance.
 */
package unnamed;

public final class PlayBillingMessageBuilder extends MessageBuilder {

    public PlayBillingMessageBuilder() {
        super(null);
        // Always ends by throwing NullPointerException, so usable instances come only from the
        // other constructor.
        throw null;
    }

    public final void setValue(com.google.android.gms.internal.play_billing.g0 value) {
        ensureOwnMessage();
        com.google.android.gms.internal.play_billing.l0.s((com.google.android.gms.internal.play_billing.l0) message, value);
    }

    public PlayBillingMessageBuilder(com.google.android.gms.internal.play_billing.u defaultInstance) {
        super(defaultInstance);
    }
}
