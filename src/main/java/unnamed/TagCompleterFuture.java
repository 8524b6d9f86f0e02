/*
 * Resolvable future whose pending description names the tag of the completer it refers to.
 */
package unnamed;
import androidx.concurrent.futures.AbstractResolvableFuture;

public final class TagCompleterFuture extends AbstractResolvableFuture {
    public final DelegatingFuture2 completerRef;

    public TagCompleterFuture(DelegatingFuture2 completerRef) {
        this.completerRef = completerRef;
    }

    /**
     * Returns a fixed message when completerRef.ownerRef yields null. Otherwise it returns
     * tag=[...] around String.valueOf of the completer's field a.
     */
    @Override
    public final String pendingToString() {
        com.google.android.gms.internal.play_billing.q0 completer = (com.google.android.gms.internal.play_billing.q0) this.completerRef.ownerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return ErrorReporter.concat("tag=[", String.valueOf(completer.a), "]");
    }
}
