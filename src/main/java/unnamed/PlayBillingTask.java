/*
 * MessageBuilder subclass that passes its billing library u argument straight to the superclass
 * constructor.
 */
package unnamed;

public final class PlayBillingTask extends MessageBuilder {
    public PlayBillingTask(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
