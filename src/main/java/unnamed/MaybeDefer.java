package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.MaybeObserver;

public final class MaybeDefer<T> extends Single<T> {

    public final Callable<? extends ContractorInvitationResult<? extends T>> supplier;

    public MaybeDefer(Callable<? extends ContractorInvitationResult<? extends T>> supplier) {
        this.supplier = supplier;
    }

    /**
     * The supplier is called once per subscription, so each subscriber gets its own source.
     */
    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        ContractorInvitationResult<? extends T> maybe;
        try {
            maybe = supplier.call();
            // If this check throws, the error reaches the observer through the catch below.
            Preconditions3.checkNotNull(maybe, "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable instance) {
            TextUtils3.rethrowFatal(instance);
            // onSubscribe must come before onError, so an empty disposable is sent first.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(instance);
            return;
        }
        maybe.subscribe(observer);
    }
}
