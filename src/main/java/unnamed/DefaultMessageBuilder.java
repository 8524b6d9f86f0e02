package unnamed;

/**
 * Only the one-argument constructor produces a usable instance.
 */
public final class DefaultMessageBuilder extends MessageBuilder {
    // Not meant to be called; always fails.
    public DefaultMessageBuilder() {
        super(null);
        throw null;
    }

    public DefaultMessageBuilder(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
