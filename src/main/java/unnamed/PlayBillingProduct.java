package unnamed;

/**
 * Wraps the given billing message. All behaviour comes from MessageBuilder.
 */
public final class PlayBillingProduct extends MessageBuilder {
    public PlayBillingProduct(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
