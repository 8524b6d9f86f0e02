/*
 * Builder over a play_billing message. finishMessage runs ensureOwnMessage first, then hands the
 * message, cast to g0, to g0.n.
 */
package unnamed;

public final class MutableProtoBuilder extends MessageBuilder {

    public MutableProtoBuilder() {
        super(null);
        // This constructor always throws, so usable instances come only from the constructor that
        // takes a message.
        throw null;
    }

    public final void finishMessage() {
        ensureOwnMessage();
        com.google.android.gms.internal.play_billing.g0.n((com.google.android.gms.internal.play_billing.g0) this.message);
    }

    public MutableProtoBuilder(com.google.android.gms.internal.play_billing.u message) {
        super(message);
    }
}
