/*
 * Cancellation handler that passes the cause of a cancel to a Kotlin callback and never reports
 * itself as cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallbackObserver extends CancelHandler {

    public final Function1<Throwable, Unit> callback;

    public ThrowableCallbackObserver(Function1<? super Throwable, Unit> callback) {
        // The unchecked cast only narrows the wildcard; a callback that accepts a supertype of
        // Throwable still accepts any Throwable passed here.
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void cancel(Throwable cause) {
        callback.invoke(cause);
    }
}
