/*
 * Adapts MessageBuilder by passing a billing value straight to its constructor.
 */
package unnamed;

public final class DefaultMessageBuilder extends MessageBuilder {
    // Always fails with a NullPointerException.
    public DefaultMessageBuilder() {
        super((com.google.android.gms.internal.play_billing.u) null);
        throw null;
    }

    /**
     * The value is handed to MessageBuilder unchanged.
     */
    public DefaultMessageBuilder(com.google.android.gms.internal.play_billing.u value) {
        super(value);
    }
}
