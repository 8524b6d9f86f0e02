package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer over a Kotlin callback: accept hands the value to the callback's invoke and drops
 * its result. Kind 12 (SoftwareUpdatesAgreementViewModel's accept-all chain) wraps a
 * ContinuationHandler that receives the subscription.
 */
public final class ConsumerWrapper implements Consumer {
    public final Object callback;
    public final int kind;

    public ConsumerWrapper(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) callback).invoke(obj);
    }
}
