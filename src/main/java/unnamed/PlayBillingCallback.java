/*
 * Thin MessageBuilder subclass that builds from a Play Billing source object and adds no behavior.
 */
package unnamed;

public final class PlayBillingCallback extends MessageBuilder {

    public PlayBillingCallback(com.google.android.gms.internal.play_billing.u source) {
        super(source);
    }
}
