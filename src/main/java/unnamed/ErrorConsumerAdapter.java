package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer over a Kotlin callback, used as an error consumer: accept hands the error to the
 * callback's invoke and drops its result. The kind only tells the call sites apart; every kind
 * forwards the same way. Kind 19 (SoftwareUpdatesOwnershipViewModel.onInitialized) wraps the
 * handler for a failed installations load.
 */
public final class ErrorConsumerAdapter implements Consumer {
    public final Object callback;
    public final int kind;

    public ErrorConsumerAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public ErrorConsumerAdapter(int kind, Object callback) {
        this(callback, kind);
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) callback).invoke(obj);
    }
}
