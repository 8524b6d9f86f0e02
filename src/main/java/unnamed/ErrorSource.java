/*
 * A reactive source that fails each subscriber immediately with the same stored error and emits
 * nothing.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorSource extends ReactiveSource {
    public final Throwable error;

    public ErrorSource(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final void subscribeActual(SubscriberCallbacks subscriberCallbacks) {
        // EmptyDisposable.error gives the subscriber an empty disposable and then the error, so
        // there is nothing to cancel.
        EmptyDisposable.error(this.error, subscriberCallbacks);
    }
}
